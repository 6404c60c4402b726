/*
 * Shows a paged, pull-to-refresh list of material wiki entries for one category, filtered by a
 * horizontal strip of types. initView takes the category DataBean from the arguments, puts an
 * extra leading filter with type id 0 in front of its types, builds the strip and wires its
 * clicks; initListener wires list clicks and pull gestures. Each reload sets page and load and
 * calls initRequestList, whose RxJava result reaches obserBaikeList on the main thread. That
 * observer replaces the adapter when load is set and otherwise appends the returned page.
 */
package com.garsarel.meijuapp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaikeListResponse;
import com.garsarel.meijuapp.response.BaikeResponse;
import com.garsarel.meijuapp.ui.activity.xzx.CaiLiaoBaikeList_Adapter;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopBaikeAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CailiaoFragment extends BaseFragment {


    @BindView(R.id.bk_list)
    PullToRefreshListView bkList;

    /**
     * Category sent with each request, read from the arguments in initView.
     */
    private int category_id = 0;
    /**
     * Selected type filter; 0 both before any click and when the leading filter cell is chosen.
     */
    private int type_id = 0;
    /**
     * One-based page requested at 15 items each; pull-down and filter clicks reset it, pull-up
     * increments it.
     */
    private int page = 1;
    /**
     * When true, the next successful response installs a new adapter; onNext then clears it so
     * further pages are appended.
     */
    private boolean load = true;
    private View mview;
    private List<String> shuaimulu;

    @BindView(R.id.gridview_erji)
    GridView gridviewErji;
    private PopBaikeAdapter popBaikeAdapter;
    private BaikeResponse.DataBean data;

    Unbinder unbinder;

    @Override
    public void initData() {

    }

    @Override
    public int getMyLayout() {
        return R.layout.fengge_fragment;
    }

    @Override
    public void initListener() {
        bkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CailiaoBaikeXqActivity.class);
                Bundle bundle = new Bundle();
                // Position minus one indexes the adapter's loaded list, so position 1 is the first
                // entry; its material id is passed to the detail screen under "material_id".
                bundle.putInt("material_id", caiLiaoBaikeList_adapter.getData().getList().get(position-1).getMaterial_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        bkList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Start over: page 1 with load set, so the result replaces the list.
                page = 1;
                load = true;
                initRequestList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Next page with load still false, so the result is appended; page 1 becomes 2.
                page++;
                initRequestList();
            }
        });

    }




    @Override
    public void onClick(View v) {

    }


    @Override
    public void initView() {
        page = 1;
        load = true;
        bkList.setMode(PullToRefreshBase.Mode.BOTH);//允许下拉刷新还有上拉加载
        bkList.autoRefresh();
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = (BaikeResponse.DataBean) bundle.getSerializable("dataBean");
            // The shared bean is inserted at index 0 of data's types before the grid is built, so
            // the first filter cell requests with type_id 0 and every other type moves one
            // position later, matching the grid positions used in the click handler.
            bean.setName("全部");
            bean.setType_id(0);
            data.getTypes().add(0, bean);

            category_id = data.getCategory_id();

        }
        setGridView();
        gridviewErji.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the clicked cell, takes type_id from the same index of data's types,
                // and reloads from page 1 so the list is replaced.
                popBaikeAdapter.selectnum(position);
                type_id = data.getTypes().get(position).getType_id();
                page = 1;
                load = true;

                initRequestList();
            }
        });
    }

    private void initRequestList() {
        showProgressDialog();

        // Fetches 15 items of the current page for category_id and type_id, authorised with
        // CONTANCES.ticket; work runs on the io scheduler and results are observed on the main
        // thread.
        NetWorks.aboutBaike().getBaikeList(CONTANCES.ticket, page, 15, category_id, type_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserBaikeList);

    }

    /**
     * Inserted as the first filter in initView; being a field initializer it exists from
     * construction, before initView runs.
     */
    private BaikeResponse.DataBean.TypesBean bean = new BaikeResponse.DataBean.TypesBean();
    private CaiLiaoBaikeList_Adapter caiLiaoBaikeList_adapter;
    Observer<BaikeListResponse> obserBaikeList = new Observer<BaikeListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            View inflater = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            if (bkList != null) {
                bkList.setEmptyView(inflater);
                bkList.onRefreshComplete();
            }
            dismissProgressDialog();

        }

        @Override
        public void onNext(BaikeListResponse baikeListResponse) {
            // Only status 200 changes the list; otherwise the server message is shown and the
            // refresh animation ended.
            if (baikeListResponse.getStatus() == 200) {
                if (load) {
                    caiLiaoBaikeList_adapter = new CaiLiaoBaikeList_Adapter(getContext(), baikeListResponse.getData());
                    bkList.setAdapter(caiLiaoBaikeList_adapter);
                    load = false;
                } else {
                    // An empty appended page shows a toast that everything has been loaded; page
                    // is not reduced.
                    if (baikeListResponse.getData().getList().size() == 0) {
                        ToastUtil.showToast("已经全部加载完毕");
                    } else {
                        caiLiaoBaikeList_adapter.addData(baikeListResponse.getData());
                    }
                }
                bkList.onRefreshComplete();
            } else {
                ToastUtil.showToast(baikeListResponse.getMsg());
                bkList.onRefreshComplete();
            }
            // A new empty view is inflated and set after every response, shown whenever the
            // adapter has no rows.
            View inflater = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            if (bkList != null) {
                bkList.setEmptyView(inflater);
            }
            dismissProgressDialog();
        }
    };



    /**
     * Stores the DataBean under "dataBean", the key initView reads.
     */
    public static CailiaoFragment newInstance(BaikeResponse.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBean", dataBean);
        CailiaoFragment fragment = new CailiaoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setGridView() {
        int size = data.getTypes().size();
        int length = 85;
        // 动态计算
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // With 5 types (four plus the leading filter) and density 1.5, the grid is 5 × 89 × 1.5 =
        // 667 px wide and each column 85 × 1.5 = 127 px after truncation.
        int gridviewWidth = (int) (size * (length + 4) * density);
        int itemWidth = (int) (length * density);
        // 设置GridView组件的布局
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.FILL_PARENT);
        // NO_STRETCH plus one column per type, set below, keeps all filter cells in a single row
        // of the width computed above.
        gridviewErji.setLayoutParams(params);
        // 设置列的宽度
        gridviewErji.setColumnWidth(itemWidth);
        // 设置GridView横向间距
        gridviewErji.setHorizontalSpacing(5);
        // 设置GridView的拉伸模式
        gridviewErji.setStretchMode(GridView.NO_STRETCH);
        // 设置GridView显示的栏目数量
        gridviewErji.setNumColumns(size);

        popBaikeAdapter = new PopBaikeAdapter(getContext(), data);
        //适配器
        gridviewErji.setAdapter(popBaikeAdapter);


    }

}
