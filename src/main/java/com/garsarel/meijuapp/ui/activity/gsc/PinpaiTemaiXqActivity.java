/*
 * Shows a brand-sale activity: the header image comes straight from the launching Intent, and the
 * goods list is fetched by id and handed to a ListView adapter. The request runs on an IO thread
 * and its result comes back on the main thread. A status of 200 fills the list, and any other
 * status shows the server's message.
 */
package com.garsarel.meijuapp.ui.activity.gsc;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.shichang.PinpaiTemaiXqBean;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.ui.adapter.home.scdp.PinpTmShangpin_Adapter;
import com.garsarel.meijuapp.utils.ToastUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 品牌特卖详情: the activity's picture ("image_url") over its goods (/brand/activity_info by "activity_id").
 */
public class PinpaiTemaiXqActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.img_temai)
    ImageView imgTemai;
    @BindView(R.id.list_goods)
    ListView listGoods;

    @Override
    public int getLayout() {
        return R.layout.pinpai_temai_xq_yc_activity;
    }

    @Override
    public void initView() {
        mytitle.setText("品牌特卖");
        // image_url is used as given. getStringExtra returns null when the launching Intent does
        // not carry it.
        Glide.with(this).load(getIntent().getStringExtra("image_url")).into(imgTemai);
    }

    @Override
    public void initData() {
        // activity_id is read as an int, 0 if absent, and sent as its decimal text, e.g. 15
        // becomes "15".
        NetWorks.getSchdlist().getPinpaiHdDetail(String.valueOf(getIntent().getIntExtra("activity_id", 0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PinpaiTemaiXqBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError covers failures before any result arrives, such as transport or
                        // parsing errors, and always shows the same fixed toast.
                        ToastUtil.showToast("加载失败，请稍后重试");
                    }

                    @Override
                    public void onNext(PinpaiTemaiXqBean bean) {
                        if (bean.getStatus() == 200) {
                            // Each successful response builds a new adapter from bean.getData(),
                            // which replaces any list shown before.
                            listGoods.setAdapter(new PinpTmShangpin_Adapter(mContext, bean.getData()));
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void initListener() {
    }

    /**
     * Only the back view is bound to this method, so every call closes the screen.
     */
    @OnClick(R.id.back)
    @Override
    public void onClick(View v) {
        finish();
    }
}
