/*
 * Shows the user's followed designers in a pull-to-refresh list, loaded 15 at a time from the
 * favorites service with type "designer", and lets several follows be removed at once. Pull-down
 * sets page to 1 and load to true, so onNext builds a fresh adapter; pull-up increments page, so
 * onNext appends. The opertion and opertionqx labels switch the adapter through quanxuan and show
 * or hide qxsc. A qxsc click sends one removeFavorite request per checked row and drops those rows
 * locally. The load flag and page counter are shared by the refresh listener and both observers.
 */
package com.garsarel.meijuapp.ui.activity.me.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.FollowSjsListResponse;
import com.garsarel.meijuapp.ui.adapter.me.follow.Follow_SjS_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 关注的设计师
 */

public class FollowDesigerActivity extends BaseActivity {

    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.opertion)
    TextView opertion;
    @BindView(R.id.opertion_qx)
    TextView opertionqx;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.qxsc)
    Button qxsc;
    @BindView(R.id.listview_zxgl)
    PullToRefreshListView listviewZxgl;
    /**
     * Holds the adapter's response only during a qxsc click, so checked rows can be removed from
     * it in place before updataData.
     */
    private FollowSjsListResponse sjsListRespose;
    private Follow_SjS_Adapter follow_yfs_adapter;
    private List<String> data = new ArrayList<>();
    /**
     * While true, the next status-200 list response replaces the adapter instead of appending;
     * every status-200 response sets it back to false.
     */
    public boolean load = true;
    /**
     * 1-based page number sent with each list request. The refresh listener moves it, and onError
     * rolls it back.
     */
    private int page = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        mytitle.setText("关注的设计师");
        listviewZxgl.autoRefresh();
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which fetches the next
        // page, through the listener set in initListener.
        listviewZxgl.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        opertion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An adapter exists only after a page has loaded, so selection cannot start before
                // there is data.
                if (follow_yfs_adapter == null) {
                    return;
                }
                opertion.setVisibility(View.GONE);
                opertionqx.setVisibility(View.VISIBLE);
                follow_yfs_adapter.quanxuan(1);

                qxsc.setVisibility(View.VISIBLE);
            }
        });

        opertionqx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                follow_yfs_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
            }
        });

        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting both makes onNext rebuild the adapter from page 1 rather than add to
                // the old rows.
                load = true;
                page = 1;
                getPicRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page advances before the request. If the request fails, onError steps it back,
                // so the next pull-up retries the same page: page 3 fails, page returns to 2, and
                // the next pull-up asks for 3 again.
                page = page + 1;
                getPicRequest();
            }
        });
    }

    @Override
    @OnClick({R.id.back, R.id.qxsc})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qxsc:
                // qxsc is shown only by the opertion handler, which returns early when no adapter
                // exists.
                sjsListRespose = follow_yfs_adapter.getData();
                int size = sjsListRespose.getData().getList().size();
                // Walking from the last index down keeps the indices still to be visited valid
                // while remove(i) shifts later rows. With rows 1 and 3 of 4 checked, row 3 is
                // removed first and row 1 is still at index 1.
                for (int i = size - 1; i >= 0; i--) {
                    if (sjsListRespose.getData().getList().get(i).ischeck()) {
                        // Each checked row fires its own request to the shared obserFavPic, and
                        // the row is dropped locally without waiting for the answer.
                        removeSc(sjsListRespose.getData().getList().get(i).getDecorator_id());
                        sjsListRespose.getData().getList().remove(i);
                    }
                }
                // Pushes the pruned list into the adapter, then restores the non-selection toolbar
                // exactly as the opertionqx handler does.
                follow_yfs_adapter.updataData(sjsListRespose);
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                follow_yfs_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Requests the current page on the io scheduler and delivers the result to obserpic on the
     * main thread; the progress dialog stays up until an observer callback dismisses it.
     */
    private void getPicRequest() {
        showProgressDialog();
        NetWorks.aboutFavorite().getShouCangYfsList("designer", page, 15, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserpic);
    }

    Observer<FollowSjsListResponse> obserpic = new Observer<FollowSjsListResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Reverts the pull-up increment; page 1 is never decremented.
            if (page > 1) {
                page = page - 1;
            }
            View viewnew = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            // The null check covers a list field that unbinding has already cleared.
            if (listviewZxgl != null) {
                listviewZxgl.setEmptyView(viewnew);
                listviewZxgl.onRefreshComplete();
            }
            dismissProgressDialog();
        }

        @Override
        public void onNext(FollowSjsListResponse response) {
            // A non-200 response leaves the adapter, load and the refresh indicator unchanged;
            // only the empty view is set and the dialog is dismissed.
            if (response.getStatus() == 200) {
                if (load) {
                    follow_yfs_adapter = new Follow_SjS_Adapter(FollowDesigerActivity.this, response);
                    listviewZxgl.setAdapter(follow_yfs_adapter);
                } else {
                    // An empty later page means nothing more is available, so a toast is shown and
                    // the existing rows are kept.
                    if (response.getData().getList().size() == 0) {
                        ToastUtil.showToast("已经全部加载完毕");
                    } else {
                        follow_yfs_adapter.addData(response);
                    }
                }
                load = false;
                listviewZxgl.onRefreshComplete();
            }
            View viewnew = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            if (listviewZxgl != null) {
                listviewZxgl.setEmptyView(viewnew);
            }
            dismissProgressDialog();
        }
    };

    /**
     * Sends one unfollow request for a decorator_id under type "designer" and shows the dialog
     * until obserFavPic dismisses it.
     */
    private void removeSc(int id) {
        showProgressDialog();
        NetWorks.aboutFavorite().removeFavorite("designer", id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
            ToastUtil.showToast("取消关注失败");
            if (listviewZxgl != null) {
                // The rows were already removed locally, so a failed unfollow reloads from page 1
                // to match the list to the server again.
                load = true;
                page = 1;
                getPicRequest();
            }
        }

        @Override
        public void onNext(BaseFav response) {
            if (response.getStatus() == 200) {
                ToastUtil.showToast(response.getMsg());
            }
            dismissProgressDialog();
        }
    };
}
