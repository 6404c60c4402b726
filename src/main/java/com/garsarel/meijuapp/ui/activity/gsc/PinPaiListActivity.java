/*
 * Shows a paged brand list: pull-down reloads from page 1 and pull-up fetches the next page of 15.
 * Both gestures call initRequs, which sends the brand-list request for the current page. The
 * shared obserPinpai observer then either replaces the adapter or appends to it, depending on the
 * load flag. The page counter and the load flag are shared by the gestures and the observer, and
 * the observer's error path restores them for the next attempt. Tapping a row opens
 * PinpaiXq_Activity with that brand's id.
 */
package com.garsarel.meijuapp.ui.activity.gsc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.PinpaiResponse;
import com.garsarel.meijuapp.ui.adapter.gscindex.PinpaiListAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinPaiListActivity extends BaseActivity {
    @BindView(R.id.pinpailist)
    PullToRefreshListView pinpailist;
    private PinpaiListAdapter pinpaiListAdapter;
    /**
     * True while the pending request should replace the whole list (pull-down), false when it
     * should append (pull-up); reset to false after each successful response.
     */
    private boolean load;
    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;
    private SharedPreferences sharedPreferences;
    @Override
    public int getLayout() {
        return R.layout.pinpailist_activity;
    }

    @Override
    public void initView() {
        pinpailist.setMode(PullToRefreshBase.Mode.BOTH);
        pinpailist.autoRefresh();
        pinpailist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load = true;
                page = 1;
                initRequs();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page += 1;
                initRequs();
            }
        });
        pinpailist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(PinPaiListActivity.this,PinpaiXq_Activity.class);
                Bundle bundle = new Bundle();
                // The pull-to-refresh list counts its header as position 0, so i-1 indexes the
                // adapter's brand list.
                bundle.putInt("brand_id",pinpaiListAdapter.getData().getList().get(i-1).getBrand_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({})
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    //初始化网络请求
    private void initRequs() {
        showProgressDialog();
        // market_id is read from the "market" preferences into CONTANCES.market_id, defaulting to
        // 0, while the request itself sends the string from SP_AppStatus.
        sharedPreferences = mContext.getSharedPreferences("market", Context.MODE_PRIVATE);
        CONTANCES.market_id = sharedPreferences.getInt("market_id", 0);
        String market_id = SP_AppStatus.getMarket_id();
        Log.e("===","brand/list"+ market_id);

        // Requests 15 brands per page; this size must match the divisor of 15 used in onError.
        NetWorks.aboutGoods().getBrandList(CONTANCES.ticket,market_id,page,15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserPinpai);
    }
    Observer<PinpaiResponse> obserPinpai = new Observer<PinpaiResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty2,null);
            if(pinpailist!=null) {
                pinpailist.setEmptyView(view);
                pinpailist.onRefreshComplete();
            }
            if (load) {
                // Rows already shown stay, so later pages append to them from the page after the
                // last one shown; without an adapter the next response still has to create one.
                load = pinpaiListAdapter == null;
                if (!load) {
                    // Ceiling division of the row count by 15: with 37 rows, (37 + 14) / 15 = 3,
                    // so the next pull-up asks for page 4.
                    page = (pinpaiListAdapter.getCount() + 14) / 15;
                }
            } else {
                // The pull-up advanced the page before the request, so step back to retry it.
                page -= 1;
            }
            dismissProgressDialog();
        }

        @Override
        public void onNext(PinpaiResponse pinpaiResponse) {
            // A reload swaps in a fresh adapter, dropping any pages appended earlier.
            if (load) {
                pinpaiListAdapter = new PinpaiListAdapter(PinPaiListActivity.this,pinpaiResponse.getData());
                pinpailist.setAdapter(pinpaiListAdapter);
            } else {
                // An empty page on pull-up means no more brands, so a toast says everything is
                // loaded and nothing is appended.
                if (pinpaiResponse.getData().getList().size() == 0) {
                    ToastUtil.showToast("已经全部加载完毕");
                } else {
                    pinpaiListAdapter.addData(pinpaiResponse.getData());
                }
            }
            // Cleared so that later pull-ups append, until the next pull-down sets it again.
            load = false;
            pinpailist.onRefreshComplete();
            // A new empty view is inflated on each response and is shown only when the adapter has
            // no rows.
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty2,null);
            pinpailist.setEmptyView(view);
            dismissProgressDialog();

        }
    };

}
