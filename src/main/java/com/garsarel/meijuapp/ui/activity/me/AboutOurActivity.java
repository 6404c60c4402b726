/*
 * Shows a fixed title and the build's version name under a header whose back action closes the
 * screen. Nothing is loaded, and onClick handles no clicks.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garsarel.meijuapp.BuildConfig;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.widget.PublicHead;

/**
 * 关于我们: the app's name and version.
 */
public class AboutOurActivity extends BaseActivity {
    @BindView(R.id.head)
    PublicHead head;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int getLayout() {
        return R.layout.about_our_yc_activity;
    }

    @Override
    public void initView() {
        head.setTitle("关于我们");
        head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        head.setShow(true, false, false);
        // VERSION_NAME is generated from the build configuration, so the shown version follows
        // each build without any edit to this class.
        tvVersion.setText("版本 " + BuildConfig.VERSION_NAME);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
