/*
 * Shows a two-level goods catalogue. The left list's first row stands for recommended goods, and
 * its other rows are the categories held in CONTANCES.goodscatagory; grids of types sit beside it.
 * On start the shared category data is cloned and the recommended types are fetched, then the
 * response is stored in CONTANCES.recommendResponse and the adapters are built on the main thread.
 * Tapping a left row swaps the grid adapters and records the selected row and category id in
 * fields that the grid click handlers read later. Tapping a grid item opens ShangPinListActivity
 * with the chosen category id and type id.
 */
package com.garsarel.meijuapp.ui.activity.gsc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.garsarel.meijuapp.utils.CONTANCES;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KanGoodsActivity extends BaseActivity {

    @BindView(R.id.classify_mainlist)
    ListView classifyMainlist;
    @BindView(R.id.classify_morelist)
    GridView moregridview;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mytitle)
    TextView mytitle;
    /**
     * Adapter for the left list, built only when the recommend response arrives in onNext.
     */
    private GoodsFirstAdapter firstAdapter;
    /**
     * Adapters for the two right-hand grids of the selected category; the grid click handlers map
     * positions through their getdata() lists, so both are replaced whenever a category row is
     * chosen.
     */
    private GoodsSecondAdapter goodsSecondAdapter;
    private GoodsSecondTuijianAdapter goodsectuijianAdapter;
    /**
     * Selected left row: 0 means the recommend row, and any other value n means category n-1 in
     * CONTANCES.goodscatagory.getData().
     */
    private int mianpos;
    /**
     * category_id of the selected category; it is set to 0 while the recommend row is selected and
     * is sent that way to the goods list.
     */
    private int categotyid;
    private int type_id;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.classify_tuijianlist)
    GridView tuijianfridview;
    @BindView(R.id.tv_remen)
    TextView tvRemen;
    /**
     * Clone of the shared category response; the second-level adapters are built from its entries
     * rather than from CONTANCES.goodscatagory itself.
     */
    private GoodsCategoryResponse tuijianresponse;
    private GoodsCategoryResponse remenrensponse;

    @Override
    public int getLayout() {
        return R.layout.lookgoods_activity;
    }

    @Override
    public void initView() {
        try {

            tuijianresponse = (GoodsCategoryResponse) CONTANCES.goodscatagory.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        goodsCommend();
    }

    @Override
    public void initData() {

    }

    //请求推荐的商品
    private void goodsCommend() {
        // The request runs on the io scheduler and the observer runs on the Android main thread,
        // which onNext needs because it touches views.
        NetWorks.aboutGoods().getGoodsRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserRecommend);
    }

    Observer<GoodsRecommendResponse> obserRecommend = new Observer<GoodsRecommendResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // On failure the left list never gets an adapter, so the screen shows no categories,
            // only this toast.
            Toast.makeText(KanGoodsActivity.this, "推荐商品加载失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(GoodsRecommendResponse goodsRecommendResponse) {
            // Stored globally because the row-0 and grid click handlers read the recommended types
            // from CONTANCES.recommendResponse later.
            CONTANCES.recommendResponse = goodsRecommendResponse;
            firstAdapter = new GoodsFirstAdapter(KanGoodsActivity.this, CONTANCES.goodscatagory);
            GoodsTuijianAdapter goodsTuijianAdapter = new GoodsTuijianAdapter(KanGoodsActivity.this, CONTANCES.recommendResponse);
            classifyMainlist.setAdapter(firstAdapter);
            // Marks row 0, the recommend row, as selected, matching the initial mianpos of 0.
            firstAdapter.selectnum(0);
            tuijianfridview.setAdapter(goodsTuijianAdapter);
            // Only the recommend grid is shown at first; the category grid and its heading appear
            // once a category row is chosen.
            moregridview.setVisibility(View.GONE);
            tvRemen.setVisibility(View.GONE);
        }
    };

    @Override
    public void initListener() {
        classifyMainlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                firstAdapter.selectnum(i);
                // Row 0 restores the recommend view: the recommend grid is rebuilt from the stored
                // response and the category grid is hidden.
                if (i == 0) {
                    mianpos = 0;
                    categotyid = 0;
                    GoodsTuijianAdapter goodsTuijianAdapter = new GoodsTuijianAdapter(KanGoodsActivity.this, CONTANCES.recommendResponse);
                    tuijianfridview.setAdapter(goodsTuijianAdapter);
                    tuijianfridview.setVisibility(View.VISIBLE);
                    tvTuijian.setVisibility(View.VISIBLE);
                    moregridview.setVisibility(View.GONE);
                    tvRemen.setVisibility(View.GONE);
                } else {
                    // Both grids are shown first; the recommend grid is hidden again below if the
                    // category has no recommended types.
                    moregridview.setVisibility(View.VISIBLE);
                    tvRemen.setVisibility(View.VISIBLE);
                    tuijianfridview.setVisibility(View.VISIBLE);
                    tvTuijian.setVisibility(View.VISIBLE);
                    mianpos = i;
                    // Rows are shifted by one against the category list because row 0 is the
                    // recommend entry; for example, row 3 reads category index 2.
                    categotyid = CONTANCES.goodscatagory.getData().get(i - 1).getCategory_id();
                    List<Integer> tags = new ArrayList<>();
                    // Collects the indexes of types flagged is_recommend "1"; an entry whose flag
                    // check throws, such as a null flag, is skipped instead of stopping the scan.
                    for (int j = 0; j < CONTANCES.goodscatagory.getData().get(i - 1).getTypes().size(); j++) {
                        try {
                            if (CONTANCES.goodscatagory.getData().get(i - 1).getTypes().get(j).getIs_recommend().equals("1")) {
                                tags.add(j);
                            }
                        } catch (Exception e) {

                        }
                    }
                    // tags is only used to test whether at least one recommended type exists; with
                    // none, the recommend grid and its heading are hidden.
                    if (tags.size() <= 0) {
                        tuijianfridview.setVisibility(View.GONE);
                        tvTuijian.setVisibility(View.GONE);
                    }
                    try {
                        // Both adapters are built from the same cloned category entry and their
                        // constructors may throw CloneNotSupportedException; in that case the
                        // adapters built for the previous selection are set again below.
                        goodsSecondAdapter = new GoodsSecondAdapter(KanGoodsActivity.this, tuijianresponse.getData().get(i - 1));
                        goodsectuijianAdapter = new GoodsSecondTuijianAdapter(KanGoodsActivity.this, tuijianresponse.getData().get(i - 1));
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // mianpos tells what the position refers to: with the recommend row selected, the
                // position indexes the recommended types directly.
                if (mianpos == 0) {
                    type_id = CONTANCES.recommendResponse.getData().get(i).getType_id();
                    Intent intent = new Intent(KanGoodsActivity.this, ShangPinListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("categoty_id", categotyid);
                    bundle.putInt("type_id", type_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // For a category, the adapter's getdata() list maps a grid position to an
                    // index in that category's types list; if getdata() holds [2, 5], tapping
                    // position 1 opens the type at index 5.
                    type_id = CONTANCES.goodscatagory.getData().get(mianpos - 1).getTypes().get(goodsSecondAdapter.getdata().get(i)).getType_id();

                    Intent intent = new Intent(KanGoodsActivity.this, ShangPinListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("categoty_id", categotyid);
                    bundle.putInt("type_id", type_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        tuijianfridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mianpos == 0) {
                    type_id = CONTANCES.recommendResponse.getData().get(i).getType_id();
                    Intent intent = new Intent(KanGoodsActivity.this, ShangPinListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("categoty_id", categotyid);
                    bundle.putInt("type_id", type_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {

                    // Same mapping as the category grid, but through the recommend-grid adapter
                    // built for the selected category.
                    type_id = CONTANCES.goodscatagory.getData().get(mianpos - 1).getTypes().get(goodsectuijianAdapter.getdata().get(i)).getType_id();
                    Intent intent = new Intent(KanGoodsActivity.this, ShangPinListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("categoty_id", categotyid);
                    bundle.putInt("type_id", type_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.back)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }
}
