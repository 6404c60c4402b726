/*
 * Screen for changing the password, submitted with the text of the username field and a new
 * password typed twice. mycheck requires both password fields to hold at least eight characters
 * and to match, and shows a toast otherwise. Only then does xiugaimima show the progress dialog
 * and call changePassword with the session ticket. The changemima observer closes the screen on
 * status 200, shows the server message for other statuses, shows a failure toast on error, and
 * dismisses the dialog in every case.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.widget.PublicHead;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyPasswordActivity extends BaseActivity {
    @BindView(R.id.username)
    AppCompatEditText username;
    @BindView(R.id.checknum)
    AppCompatEditText checknum;
    @BindView(R.id.ll_hind_keyboard)
    LinearLayout llHindKeyboard;
    @BindView(R.id.register_head)
    PublicHead registerHead;
    @BindView(R.id.pwdEdt)
    AppCompatEditText pwdEdt;
    @BindView(R.id.tv_register)
    Button tvRegister;

    @Override
    public int getLayout() {
        return R.layout.modifypwd_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        registerHead.setShow(true,false,false);
        registerHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        registerHead.setTitle("修改密码");
    }

    @OnClick(R.id.tv_register)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                if(mycheck()){
                xiugaimima();}
                break;
            default:
                break;
        }
    }
    private boolean mycheck(){
        boolean isOk=false;
        // A length above 7 means at least 8 characters: "abcdefgh" passes and "abcdefg" shows the
        // length toast. Equality is checked only after both fields pass.
        if(pwdEdt.getText().toString().length()>7&&checknum.getText().toString().length()>7){
            if(pwdEdt.getText().toString().equals( checknum.getText().toString())){
                isOk=true;
            }else{
                ToastUtil.showToast("新密码输入不一致");
            }
        }else{
            ToastUtil.showToast("密码不能低于8位数");
        }
        return isOk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    Observer<BaseFav> changemima=new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
            ToastUtil.showToast("密码修改失败");

        }

        @Override
        public void onNext(BaseFav baseFav) {
            if(baseFav.getStatus()==200){
                ToastUtil.showToast("密码修改成功");
                finish();
            }else{
                ToastUtil.showToast(baseFav.getMsg());
            }
            dismissProgressDialog();
        }
    };
    private void xiugaimima() {
        showProgressDialog();
        // Sends checknum, the confirmation copy, which mycheck has already shown to equal pwdEdt.
        NetWorks.userApi().changePassword(CONTANCES.ticket,username.getText().toString(),checknum.getText().toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changemima);
    }
}
