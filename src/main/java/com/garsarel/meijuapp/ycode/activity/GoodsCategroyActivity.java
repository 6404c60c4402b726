/*
 * Shows a two-level goods category browser and opens the goods list for the type the user taps.
 * initView starts two requests: the full category tree, whose rows fill the left list, and a
 * recommended-types list, which fills the recommend grid. Left row 0 is a synthetic "recommend"
 * entry and row n maps to category data index n-1. The fields mianpos and categotyid hold the
 * current left selection, and all three click listeners read them. The grid click listeners send
 * the "from" extra, categoty_id and type_id to ShangPinListActivity.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.GoodsCategoryResponse;
import com.garsarel.meijuapp.response.GoodsRecommendResponse;
import com.garsarel.meijuapp.ui.activity.home.ShangPinListActivity;
import com.garsarel.meijuapp.ui.main.adapter.GoodsFirstAdapter;
import com.garsarel.meijuapp.ui.main.adapter.GoodsSecondAdapter;
import com.garsarel.meijuapp.ui.main.adapter.GoodsSecondTuijianAdapter;
import com.garsarel.meijuapp.ui.main.adapter.GoodsTuijianAdapter;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsCategroyActivity extends BaseActivity {
    @BindView(R.id.classify_mainlist)
    ListView classifyMainlist;
    @BindView(R.id.classify_morelist)
    GridView moregridview;
    @BindView(R.id.classify_tuijianlist)
    GridView tuijianfridview;
    @BindView(R.id.tv_tuijian)
            TextView tvTuijian;
    @BindView(R.id.tv_remen)
            TextView tvRemen;
    /**
     * Full category response; rows from index 1 of the left list read from it at position - 1, so
     * it must be loaded before any row other than 0 is clicked.
     */
    private GoodsCategoryResponse tuijianresponse;
    private GoodsFirstAdapter firstAdapter;
    private GoodsSecondAdapter goodsSecondAdapter;
    private GoodsSecondTuijianAdapter goodsectuijianAdapter;
    /**
     * Category id sent with every goods-list launch; it is 0 while the recommend row is selected.
     */
    private int categotyid;
    private int type_id;
    /**
     * Currently selected left row; 0 selects the recommend branch in both grid click handlers.
     */
    private int mianpos;
    private GoodsRecommendResponse mGoodsRecommendResponse;
    /**
     * Taken from the launching intent in initView and passed on unchanged to ShangPinListActivity.
     */
    private String from = "";

    @Override
    public int getLayout() {
        return R.layout.activity_good_categroy;
    }

    @Override
    public void initView() {
        from = getIntent().getStringExtra("from");
        getGoodsCatagroyList();
        goodsCommend();
    }

    @Override
    public void initData() {

    }

    /**
     * Fetches the category tree and maps the raw JSON to GoodsCategoryResponse before the
     * subscriber sees it; errors are dropped, so a failed load leaves the left list without an
     * adapter.
     */
    public void getGoodsCatagroyList() {
        RetrofitSingleton.getInstance();
        Http(RetrofitSingleton.getApiService()
                .getGoodsCategory()
                .map(json -> GsonUtils.parseJson(json, GoodsCategoryResponse.class)),
                new Subscriber<GoodsCategoryResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GoodsCategoryResponse bean) {
                        // Only a non-null response with status 200 replaces the adapter; any other
                        // response leaves the screen as it was.
                        if (bean != null && bean.getStatus() == 200) {

                            tuijianresponse = bean;
                            firstAdapter = new GoodsFirstAdapter(GoodsCategroyActivity.this, bean);
                            classifyMainlist.setAdapter(firstAdapter);
                            // Highlights row 0, matching the initial mianpos of 0 and the
                            // recommend grid that the recommend request fills.
                            firstAdapter.selectnum(0);
                        }
                    }
                });

    }

    /**
     * Receives the recommended-types list and shows it as the start state: recommend grid filled,
     * "more" grid and its title hidden.
     */
    Observer<GoodsRecommendResponse> obserRecommend = new Observer<GoodsRecommendResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(GoodsRecommendResponse goodsRecommendResponse) {
            mGoodsRecommendResponse = goodsRecommendResponse;
            GoodsTuijianAdapter goodsTuijianAdapter = new GoodsTuijianAdapter(GoodsCategroyActivity.this, goodsRecommendResponse);
            tuijianfridview.setAdapter(goodsTuijianAdapter);
            moregridview.setVisibility(View.GONE);
            tvRemen.setVisibility(View.GONE);
        }
    };


    /**
     * Runs the recommend request on the io scheduler and delivers the result on the main thread,
     * where obserRecommend touches views.
     */
    private void goodsCommend() {
        NetWorks.aboutGoods().getGoodsRecommend().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserRecommend);
    }

    @Override
    public void initListener() {
        classifyMainlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                firstAdapter.selectnum(position);
                // Row 0 rebuilds the recommend grid from the stored recommend response instead of
                // from category data.
                if (position == 0) {
                    tuijianfridview.setVisibility(View.VISIBLE);
                    tvTuijian.setVisibility(View.VISIBLE);
                    mianpos = 0;
                    categotyid = 0;
                    GoodsTuijianAdapter goodsTuijianAdapter = new GoodsTuijianAdapter(GoodsCategroyActivity.this, mGoodsRecommendResponse);
                    tuijianfridview.setAdapter(goodsTuijianAdapter);
                    moregridview.setVisibility(View.GONE);
                    tvRemen.setVisibility(View.GONE);
                } else {
                    moregridview.setVisibility(View.VISIBLE);
                    tvRemen.setVisibility(View.VISIBLE);
                    tuijianfridview.setVisibility(View.VISIBLE);
                    tvTuijian.setVisibility(View.VISIBLE);
                    mianpos = position;
                    // Row n reads category n-1. For example, clicking row 3 takes category_id from
                    // getData().get(2).
                    categotyid = tuijianresponse.getData().get(position - 1).getCategory_id();
                    List<Integer> tags = new ArrayList<Integer>();
                    // Collects the indexes of types flagged is_recommend "1". Flags "0","1","1"
                    // give tags [1,2], so the recommend grid stays visible; with no flagged types
                    // it is hidden.
                    for (int i = 0; i < tuijianresponse.getData().get(position - 1).getTypes().size(); i++) {
                        try {
                            if (tuijianresponse.getData().get(position - 1).getTypes().get(i).getIs_recommend().equals("1")) {
                                tags.add(i);
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (tags.size() <= 0) {
                        tuijianfridview.setVisibility(View.GONE);
                        tvTuijian.setVisibility(View.GONE);
                    }
                    try {

                        goodsSecondAdapter = new GoodsSecondAdapter(GoodsCategroyActivity.this, tuijianresponse.getData().get(position - 1));
                        goodsectuijianAdapter = new GoodsSecondTuijianAdapter(GoodsCategroyActivity.this, tuijianresponse.getData().get(position - 1));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    moregridview.setAdapter(goodsSecondAdapter);
                    tuijianfridview.setAdapter(goodsectuijianAdapter);
                }

            }
        });

        moregridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mianpos == 0) {
                    type_id = mGoodsRecommendResponse.getData().get(position).getType_id();
                    Intent intent = new Intent(GoodsCategroyActivity.this, ShangPinListActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("from", from);
                    bundle.putInt("categoty_id", categotyid);
                    bundle.putInt("type_id", type_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // The adapter's getdata() value at the tapped position is used as an index
                    // into the selected category's types list to find its type_id.
                    type_id = tuijianresponse.getData().get(mianpos - 1).getTypes().get(goodsSecondAdapter.getdata().get(position)).getType_id();
                    Intent intent = new Intent(GoodsCategroyActivity.this, ShangPinListActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("from", from);
                    bundle.putInt("categoty_id", categotyid);
                    bundle.putInt("type_id", type_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        tuijianfridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mianpos == 0) {
                    // In the recommend state the grid position indexes the recommend response
                    // directly, and categoty_id is sent as 0.
                    type_id = mGoodsRecommendResponse.getData().get(position).getType_id();
                    Intent intent = new Intent(GoodsCategroyActivity.this, ShangPinListActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("from", from);
                    bundle.putInt("categoty_id", categotyid);
                    bundle.putInt("type_id", type_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    type_id = tuijianresponse.getData().get(mianpos - 1).getTypes().get(goodsectuijianAdapter.getdata().get(position)).getType_id();
                    Intent intent = new Intent(GoodsCategroyActivity.this, ShangPinListActivity.class);
                    intent.putExtra("from", from);
                    Bundle bundle = new Bundle();
                    bundle.putInt("categoty_id", categotyid);
                    bundle.putInt("type_id", type_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
    }

    @OnClick
    @Override
    public void onClick(View v) {
        // No view ids are handled, so clicks forwarded here have no effect.
        switch (v.getId()) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through GoodsCategroyActivity_ViewBinding, which also
        // forwards clicks on the source view to onClick.
        ButterKnife.bind(this);
    }

}
