/*
 * Settings screen whose rows open the password change, feedback and about screens, show a cache
 * toast, or log the user out. Logout clears the static session fields in CONTANCES, blanks the
 * saved username and password in the private "market" preferences and empties the stored token,
 * then opens HomeActivity and closes this screen.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.widget.PublicHead;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.head)
    PublicHead head;
    @BindView(R.id.rl_xgmm)
    RelativeLayout rlXgmm;
    @BindView(R.id.rl_qchc)
    RelativeLayout rlQchc;
    @BindView(R.id.rl_yjfk)
    RelativeLayout rlYjfk;
    @BindView(R.id.rl_gywm)
    RelativeLayout rlGywm;
    @BindView(R.id.rl_tuisong)
    RelativeLayout rlTuisong;
    /**
     * Set only in the logout branch, where it is opened for editing.
     */
    private SharedPreferences sharedPreferences;
    @BindView(R.id.tv_logout)
    TextView logout;

    @Override
    public int getLayout() {
        return R.layout.setting_activity;
    }

    @Override
    public void initView() {
        head.setTitle("设置 ");
        head.setShow(true, false, false);
        // The back control in the header closes this screen.
        head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlGywm.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({R.id.rl_xgmm, R.id.rl_qchc, R.id.rl_yjfk, R.id.rl_gywm, R.id.tv_logout})
    public void onClick(View view) {
        // Only the five IDs listed in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.rl_xgmm://修改密码
                startActivity(new Intent(SettingActivity.this, ModifyPasswordActivity.class));
                break;
            case R.id.rl_qchc:
                ToastUtil.showToast("已为您清除缓存");
                break;
            case R.id.rl_yjfk:
                startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
                break;
            case R.id.rl_gywm:
                startActivity(new Intent(SettingActivity.this, AboutOurActivity.class));
                break;
            case R.id.tv_logout: { //退出登录
                // Session state is cleared before the credentials and token, so nothing that runs
                // after the next screen starts can still see the old user.
                CONTANCES.ticket=null;
                CONTANCES.userModel=null;
                //清除密码填写记录
                sharedPreferences =getSharedPreferences("market",Context.MODE_PRIVATE);//私有数据
                SharedPreferences.Editor editor=sharedPreferences.edit();//获取编辑器
                // Empty strings are written rather than the keys removed, so later reads get an
                // empty value instead of their default.
                editor.putString("username", "");
                editor.putString("password","");
                // commit writes synchronously, so the blanked credentials are on disk before
                // HomeActivity is started.
                editor.commit();//提交修改
                SP_AppStatus.setToken("");//清除token
                startActivity(new Intent(SettingActivity.this, HomeActivity.class));
                // Finishing after starting HomeActivity removes this screen from the back stack,
                // so Back from the home screen does not return to settings.
                finish();
                break;
            }
        }
    }
}
