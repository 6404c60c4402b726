/*
 * Shows a brand's name, description and picture, fetched once in initData using the saved login
 * token and the brand id from the Intent. The Observable is subscribed on the IO scheduler and
 * observed on the main thread, so onNext can update views directly. Status 200 fills all three
 * views, any other status shows the server's message, and a transport or parse failure shows a
 * fixed toast.
 */
package com.garsarel.meijuapp.ui.activity.gsc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.PinpaiXqResponse;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 品牌详情 (/brand/info by "brand_id").
 */
public class PinpaiXq_Activity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.img_pinpai)
    ImageView imgPinpai;
    @BindView(R.id.tv_pinpai_name)
    TextView tvPinpaiName;
    @BindView(R.id.tv_pinpai_info)
    TextView tvPinpaiInfo;

    @Override
    public int getLayout() {
        return R.layout.pinpai_xq_yc_activity;
    }

    @Override
    public void initView() {
        mytitle.setText("品牌详情");
    }

    @Override
    public void initData() {
        // brand_id defaults to 0 when the Intent lacks it, so a missing extra still sends a
        // request, with id 0.
        NetWorks.getDianpuIndex().getPinPaiInfo(SP_AppStatus.getToken(), getIntent().getIntExtra("brand_id", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PinpaiXqResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("网络请求失败");
                    }

                    @Override
                    public void onNext(PinpaiXqResponse res) {
                        if (res.getStatus() == 200) {
                            // The name and description come from the same data object as the
                            // picture. On the 200 branch, all three are read from res.getData().
                            tvPinpaiName.setText(res.getData().getName());
                            tvPinpaiInfo.setText(res.getData().getInfo());
                            // Glide fetches the image in the background, so the two texts usually
                            // appear before the picture.
                            Glide.with(mContext).load(res.getData().getImage()).into(imgPinpai);
                        } else {
                            ToastUtil.showToast(res.getMsg());
                        }
                    }
                });
    }

    @Override
    public void initListener() {
    }

    /**
     * back is the only view bound here, so any call closes the screen.
     */
    @OnClick(R.id.back)
    @Override
    public void onClick(View v) {
        finish();
    }
}
