/*
 * Shows the details of one market promotion: initView reads an activity id from the launching
 * intent, initRequest fetches the details on an IO thread and delivers them to obserDetails on the
 * main thread, and onNext fills the status label, countdown, promotion icon, texts, dates and a
 * goods grid. The loaded response is kept in mhuodongXq, which the grid-item and location click
 * handlers read, so both do nothing until a successful response has arrived. onDestroy cancels the
 * pending request, and setGridViewHeightBasedOnChildren stretches the grid so every row is shown
 * at once.
 */
package com.garsarel.meijuapp.ui.activity.gsc;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.shichang.HuodongXq;
import com.garsarel.meijuapp.bean.shichang.ShichangHuodongBean;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.ui.activity.home.MapNaviActivity;
import com.garsarel.meijuapp.ui.adapter.home.scdp.DpShangpin_Adapter;
import com.garsarel.meijuapp.utils.DateUtils;
import com.zzhoujay.richtext.RichText;

import java.lang.reflect.Field;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuodongXqActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.rl_bg)
    ImageView rlBg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.djs_time)
    CountdownView djsTime;
    @BindView(R.id.hd_name)
    TextView hdName;
    @BindView(R.id.cuxiao_icon)
    ImageView cuxiaoIcon;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.shubar2)
    ImageView shubar2;
    @BindView(R.id.begin)
    TextView begin;
    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.shubar)
    ImageView shubar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_xq)
    RelativeLayout rlXq;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.shubar3)
    ImageView shubar3;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.shangpinGrid)
    GridView mshangpinGrid;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.tv_jjkaishi)
    TextView jjkaishi;
    @BindView(R.id.rl_daojishi)
    RelativeLayout daojishi;
    private DpShangpin_Adapter dpShangpin_adapter;
    private Intent intent;
    private Bundle bundle;
    private Drawable drawable;
    private ShichangHuodongBean.DataBean.ListBean data;
    /**
     * Last response with status 200; it stays null until then and after any error, which is what
     * the click handlers check before reading it.
     */
    private HuodongXq mhuodongXq;
    /**
     * Kept so onDestroy can cancel the request if the screen closes before the response arrives.
     */
    private Subscription detailsSubscription;
    /**
     * Receives the detail response on the main thread; onError and onCompleted are empty, so a
     * failed request leaves the screen unfilled and mhuodongXq null.
     */
    Observer<HuodongXq> obserDetails = new Observer<HuodongXq>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(HuodongXq huodongXq) {
            // Any status other than 200 is ignored and nothing on screen changes.
            if (huodongXq.getStatus() == 200) {
                mhuodongXq = huodongXq;

                // Status 1 keeps the countdown and hides the label; 0 hides the countdown and
                // shows the label with its layout text; 2 does the same but sets the text to 已结束.
                // Any other value leaves visibility as laid out.
                if (mhuodongXq.getData().getActivity_info().getActivity_status() == 1) {
                    jjkaishi.setVisibility(View.GONE);
                } else if (mhuodongXq.getData().getActivity_info().getActivity_status() == 0) {
                    daojishi.setVisibility(View.GONE);
                    jjkaishi.setVisibility(View.VISIBLE);
                } else if (mhuodongXq.getData().getActivity_info().getActivity_status() == 2) {
                    daojishi.setVisibility(View.GONE);
                    jjkaishi.setVisibility(View.VISIBLE);
                    jjkaishi.setText("已结束");
                }


                dpShangpin_adapter = new DpShangpin_Adapter(HuodongXqActivity.this, huodongXq.getData());
                mshangpinGrid.setAdapter(dpShangpin_adapter);
                hdName.setText(huodongXq.getData().getActivity_info().getTitle());
                // Fav type "1" and "2" each pick their own icon; every other value falls through
                // to the baokuan icon.
                if (huodongXq.getData().getActivity_info().getFav_type().equals("1")) {
                    cuxiaoIcon.setImageResource(R.drawable.hui);
                } else if (huodongXq.getData().getActivity_info().getFav_type().equals("2")) {
                    cuxiaoIcon.setImageResource(R.drawable.zhe);
                } else {
                    cuxiaoIcon.setImageResource(R.drawable.baokuan);
                }
                text1.setText(huodongXq.getData().getActivity_info().getFav_name());
                location.setText(huodongXq.getData().getActivity_info().getAddress());
                RichText.fromHtml(mhuodongXq.getData().getActivity_info().getContent()).into(content);

                // left_time is in seconds and the countdown view takes milliseconds, so a
                // left_time of 90 starts a 90000 ms countdown.
                long all = huodongXq.getData().getActivity_info().getLeft_time();
                long tt = all * 1000;
                djsTime.start(tt);

                beginTime.setText(DateUtils.times(huodongXq.getData().getActivity_info().getStart_time()));
                endTime.setText(DateUtils.times(huodongXq.getData().getActivity_info().getEnd_time()));
                // Resized only after the adapter is set, because the height is measured from the
                // adapter's item views.
                setGridViewHeightBasedOnChildren(mshangpinGrid);
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.huodongxq;
    }

    @Override
    public void initView() {
        initDatas();
    }

    @Override
    public void initData() {

    }

    /**
     * Accepts either the whole list-item bean under "huodong" or a bare int under "activity_id",
     * and the bean wins when both are present. With no extras or neither key, no request is made
     * and the screen stays empty.
     */
    public void initDatas() {
        //获取传递过来的数据
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey("huodong")) {
            data = (ShichangHuodongBean.DataBean.ListBean) intent.getExtras().get("huodong");
            initRequest("" + data.getActivity_id());
        } else if (bundle != null && bundle.containsKey("activity_id")) {
            // If the value is not an int, getIntExtra returns the default 0, and 0 is still sent
            // as the id.
            int activity_id = intent.getIntExtra("activity_id", 0);
            System.out.println("得到 activity_id  ===  " + activity_id);
            initRequest("" + activity_id);
        }
    }

    @Override
    public void initListener() {
        // Assumes grid position i matches entry i of goods_list in the loaded response; taps
        // before a response has loaded are ignored.
        mshangpinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mhuodongXq != null && mhuodongXq.getData() != null) {
                    toGoodsDetailsActivity("" + mhuodongXq.getData().getGoods_list().get(i).getGoods_id());
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.location})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.location:
                // details not loaded yet
                if (mhuodongXq == null || mhuodongXq.getData() == null) {
                    break;
                }
                intent = new Intent(HuodongXqActivity.this, MapNaviActivity.class);
                bundle = new Bundle();
                // The map screen receives the market's longitude, latitude and name as strings
                // under the keys lng, lat and name.
                bundle.putString("lng", mhuodongXq.getData().getActivity_info().getMarket_info().getLng());
                bundle.putString("lat", mhuodongXq.getData().getActivity_info().getMarket_info().getLat());
                bundle.putString("name", mhuodongXq.getData().getActivity_info().getMarket_info().getName());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * The id goes out as a string; results are moved to the main thread so obserDetails can update
     * views directly.
     */
    private void initRequest(String aid) {
        detailsSubscription = NetWorks.getSchdlist()
                .getScHuoDongDetail(aid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserDetails);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onNext from touching the views of a destroyed activity.
        if (detailsSubscription != null && !detailsSubscription.isUnsubscribed()) {
            detailsSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Sets the grid's height to the sum of one sampled item height per row, plus the status bar
     * height, plus the gaps between rows, so every row is shown without the grid scrolling itself.
     */
    public void setGridViewHeightBasedOnChildren(GridView gridView) {
        int hight = 0;
        // The status bar height is added as extra room; if the system dimen is not found it stays
        // 0.
        int resourceId2 = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId2 > 0) {
            hight = getResources().getDimensionPixelSize(resourceId2);
        }
        // 获取listview的adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter != null) {
            // 固定列宽，有多少列
            int col = 0;
            int horizontalSpacing = 0;
            // Column count and spacing come from GridView's private fields by reflection. If the
            // column lookup fails, col stays 0 and the method returns without resizing; if only
            // the spacing lookup fails, the spacing counts as 0.
            Class<?> clazz = gridView.getClass();
            try {
                Field colField = clazz.getDeclaredField("mRequestedNumColumns");
                colField.setAccessible(true);
                col = (int) colField.get(gridView);

                Field horizontalSpacingField = clazz.getDeclaredField("mRequestedHorizontalSpacing");
                horizontalSpacingField.setAccessible(true);
                horizontalSpacing = (int) horizontalSpacingField.get(gridView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (col == 0) {
                return;
            }

            // 行数
            int rows;
            // Rounds up: 7 items in 2 columns give 3 full rows plus 1, so 4 rows, while 6 items
            // give exactly 3.
            if (listAdapter.getCount() % col > 0) {
                rows = listAdapter.getCount() / col + 1;
            } else {
                rows = listAdapter.getCount() / col;
            }

            int totalHeight = 0;
            for (int i = 0; i < rows; i++) {
                // 获取 item的view
                View listItem = listAdapter.getView(i, null, gridView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            totalHeight = totalHeight + hight;
            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            // 加上行之间的间距
            params.height = (rows - 1) * horizontalSpacing + totalHeight;
            gridView.setLayoutParams(params);
        }
    }
}
