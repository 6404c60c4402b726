/*
 * Shows a place name and its coordinates, and on request asks the system for an app that can open
 * a geo: address for them. initView copies the three Intent extras into fields that onClick reads
 * later, so the tap handler depends on initView having run first.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.utils.ToastUtil;

/**
 * 地图导航: shows the place ("name", "lng", "lat" as strings) and hands it to a map app.
 */
public class MapNaviActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.tv_navi_name)
    TextView tvNaviName;
    @BindView(R.id.tv_navi_location)
    TextView tvNaviLocation;

    private String lng;
    private String lat;
    private String name;

    @Override
    public int getLayout() {
        return R.layout.map_navi_yc_activity;
    }

    @Override
    public void initView() {
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        name = getIntent().getStringExtra("name");
        mytitle.setText("地图导航");
        tvNaviName.setText(name);
        // Latitude comes first, e.g. lat "31.2" and lng "121.5" display as 31.2,121.5. A missing
        // extra shows as the word null.
        tvNaviLocation.setText(lat + "," + lng);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.back, R.id.tv_navi_go})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_navi_go:
                // Builds geo:LAT,LNG?q=LAT,LNG(NAME). Uri.encode percent-encodes the name, e.g. a
                // space becomes %20, so spaces or parentheses in it cannot break the query.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(name) + ")"));
                // resolveActivity returns null when no installed app handles the Intent. Checking
                // first avoids the ActivityNotFoundException that startActivity would throw.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("未安装地图应用");
                }
                break;
        }
    }
}
