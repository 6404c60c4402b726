/*
 * Shows a paged, pull-to-refresh list of designers for the company whose id arrives in the intent
 * extras. Pulling down resets to page 1 and builds a new adapter; pulling up requests the next
 * page and appends it. Each request runs on an IO thread and reports back on the main thread to
 * one shared observer. That observer uses the load flag to choose between replacing and appending,
 * and on failure it undoes the page step.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.SjsListRespose;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.Zxgs_SjS_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.adapter.DesingerAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DesigerListActivity extends BaseActivity {

    @BindView(R.id.listview_zxgl)
    PullToRefreshListView listviewZxgl;
    private List<String> data = new ArrayList<>();
    private Zxgs_SjS_Adapter zxgs_sjS_adapter;
    private DesingerAdapter mDesingerAdapter;
    /**
     * Page number sent with the next request, starting at 1.
     */
    private int page = 1;
    private int company_id;
    /**
     * True when the next successful response should replace the list with a new adapter rather
     * than append to it. It starts true so the first response builds the adapter.
     */
    private boolean load = true;

    @Override
    public int getLayout() {
        return R.layout.activity_desiger_list;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the "company_id" key is absent.
        company_id = bundle.getInt("company_id");

        // BOTH enables pull-down and pull-up, which initListener maps to refresh and next page.
        listviewZxgl.setMode(PullToRefreshBase.Mode.BOTH);

    }

    @Override
    public void initData() {
        initRequestSjsListOfCompany();
    }

    @Override
    public void initListener() {
        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load = true;
                page = 1;
                initRequestSjsListOfCompany();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page advances before the request and onError steps it back. For example, a
                // failed load of page 3 leaves page at 2, so the next pull-up asks for 3 again.
                page++;
                initRequestSjsListOfCompany();
            }
        });
    }

    @Override
    @OnClick({})
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private void initRequestSjsListOfCompany() {
        // Dismissed again in either onNext or onError.
        showProgressDialog();
        String market_id = SP_AppStatus.getMarket_id();
        Log.e("===", "/decorator/list" + market_id);
        // Sends the current page and company_id. Every request reports to the same observer below.
        NetWorks.aboutDesigner().getSjsList(CONTANCES.ticket, null, 1, page, 15, null, null, company_id, 0, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserSjslist);
    }

    Observer<SjsListRespose> obserSjslist = new Observer<SjsListRespose>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Keeps page from dropping below 1 when a first-page request fails.
            if (page > 1) {
                page--;
            }
            listviewZxgl.onRefreshComplete();
            dismissProgressDialog();
        }

        @Override
        public void onNext(SjsListRespose sjsListRespose) {
            // After the first response, load is false and later pages are appended through
            // addData. A pull-down sets load back to true so a fresh adapter replaces the old
            // list.
            if (load) {
                mDesingerAdapter = new DesingerAdapter(mContext, sjsListRespose.getData());
                listviewZxgl.setAdapter(mDesingerAdapter);
                load = false;
            } else {
                mDesingerAdapter.addData(sjsListRespose.getData());
            }
            // Called in both onNext and onError, so the pull indicator stops whatever the outcome.
            listviewZxgl.onRefreshComplete();
            dismissProgressDialog();
        }
    };
}
