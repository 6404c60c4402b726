/*
 * Loads one market's details and fills a cover image and four text views from the market_info part
 * of the response. The market id from the Intent is wrapped in a JSON object and posted as the
 * request body. The response is handled on the main thread: status 200 fills the views, and any
 * other status shows the server's message. A separate control opens the market news screen.
 */
package com.garsarel.meijuapp.ui.activity.home.tjsc;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.IndexGscResponse;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 推荐市场: the market of "market_id" (/market/index), with a way to its news.
 */
public class HomeTjscActivity extends BaseActivity {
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
    @BindView(R.id.tv_sc_total)
    TextView tvScTotal;

    @Override
    public int getLayout() {
        return R.layout.home_tjsc_yc_activity;
    }

    @Override
    public void initView() {
        mytitle.setText("推荐市场");
    }

    @Override
    public void initData() {
        HashMap<String, Object> map = new HashMap<>();
        // The id is boxed to an Integer, and 0 is used when the Intent has no market_id, so a
        // request is still sent.
        map.put("market_id", getIntent().getIntExtra("market_id", 0));
        // Gson turns the map into the body, so a market_id of 7 yields {"market_id":7}. This
        // create overload takes the media type first and the content second, and the type marks
        // the body as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        NetWorks.getIndex().getGscindex(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IndexGscResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("网络请求失败");
                    }

                    @Override
                    public void onNext(IndexGscResponse res) {
                        if (res.getStatus() == 200) {
                            // Every view below is filled from this one market_info object, so this
                            // branch needs it to be present.
                            IndexGscResponse.DataBean.MarketInfoBean info = res.getData().getMarket_info();
                            tvScName.setText(info.getName());
                            tvScAddress.setText(info.getAddress());
                            tvScContact.setText(info.getContact());
                            // Both totals are joined as text with two spaces between the parts,
                            // e.g. a brand total of 12 and a car total of 300 show as 品牌 12  车位
                            // 300.
                            tvScTotal.setText("品牌 " + info.getBrand_total() + "  车位 " + info.getCar_total());
                            Glide.with(mContext).load(info.getCover()).into(imgCover);
                        } else {
                            ToastUtil.showToast(res.getMsg());
                        }
                    }
                });
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.back, R.id.tv_sc_news})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sc_news:
                // The news screen is started with no extras, so it receives no market_id from this
                // screen.
                startActivity(new Intent(mContext, ShichangXinwenActivity.class));
                break;
        }
    }
}
