/*
 * A detail screen with only the title "方案详情" and a back button. It reads no extras and makes no
 * requests.
 */
package com.garsarel.meijuapp.ui.activity.zzx.rmsj;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;

/**
 * 热门方案详情: opened from every row of RemenSj_Activity's list, with nothing passed.
 */
public class RemenFanAnXq_Activity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;

    @Override
    public int getLayout() {
        return R.layout.remen_fanan_xq_yc_activity;
    }

    @Override
    public void initView() {
        mytitle.setText("方案详情");
    }

    /**
     * Nothing is fetched here, so only the layout's static content shows.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @OnClick(R.id.back)
    @Override
    public void onClick(View v) {
        finish();
    }
}
