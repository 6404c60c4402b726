/*
 * Shows a market's name, address, contact, description and cover image, all read from one
 * MarketInfoBean in the starting intent during initView. Nothing is fetched from the network, so
 * initData and initListener stay empty and the back button only closes the screen.
 */
package com.garsarel.meijuapp.ui.activity.home.tjsc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.ycode.bean.MarketInfoBean;

/**
 * 市场简介: the market passed as "indexGsc" (absent when the market page had no data yet).
 */
public class ShichangXqActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tv_sc_name)
    TextView tvScName;
    @BindView(R.id.tv_sc_address)
    TextView tvScAddress;
    @BindView(R.id.tv_sc_contact)
    TextView tvScContact;
    @BindView(R.id.tv_sc_info)
    TextView tvScInfo;

    @Override
    public int getLayout() {
        return R.layout.shichang_xq_yc_activity;
    }

    @Override
    public void initView() {
        mytitle.setText("市场简介");
        // The cast expects the sender to have put a MarketInfoBean under this key; when the extra
        // is missing the result is null and every view keeps its layout default.
        MarketInfoBean info = (MarketInfoBean) getIntent().getSerializableExtra("indexGsc");
        if (info != null) {
            tvScName.setText(info.getName());
            tvScAddress.setText(info.getAddress());
            tvScContact.setText(info.getContact());
            tvScInfo.setText(info.getInfo());
            Glide.with(this).load(info.getCover()).into(imgCover);
        }
    }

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
