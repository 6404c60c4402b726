/*
 * Shown after a third-party login returns status 1003. It takes verify_token and name from the
 * intent extras, stores the token for the bind request, greets the user, and offers either
 * BindUserActivty or BindNewUserActivty.
 */
package com.garsarel.meijuapp.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.utils.CONTANCES;

public class LoginBindUser extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.height1)
    LinearLayout height1;
    @BindView(R.id.banding)
    Button banding;
    @BindView(R.id.xinyonghu)
    Button xinyonghu;
    private String verify_token;
    private String myname;


    @Override
    public int getLayout() {
        return R.layout.loginbinduser;
    }

    @Override
    public void initView() {
        // Requires an extras Bundle, which LoginActivity supplies; if the screen is started
        // without one, getExtras() returns null and this line throws.
        verify_token = (String) getIntent().getExtras().get("verify_token");
        myname = (String) getIntent().getExtras().get("name");
        // Copying the token into CONTANCES.ver_ticket is how BindUserActivty gets it for its
        // bindUser request.
        CONTANCES.ver_ticket = verify_token;
        // A missing "name" extra appears in the greeting as the text null, because string
        // concatenation turns a null reference into "null".
        name.setText("亲爱的" + myname + "，欢迎来到" + mContext.getString(R.string.app_name));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.back, R.id.banding, R.id.xinyonghu})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.banding:
                startActivity(new Intent(LoginBindUser.this, BindUserActivty.class));
                break;
            case R.id.xinyonghu:
                startActivity(new Intent(LoginBindUser.this, BindNewUserActivty.class));
                break;
        }
    }
}
