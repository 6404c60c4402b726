/*
 * Lists the user's followed decoration companies in a pull-to-refresh list, loaded 15 at a time
 * from the favorites service with type "company". Tapping a row opens that company's detail
 * screen, and several follows can be removed together. Pull-down sets page to 1 and load to true,
 * so the next response builds a new adapter; pull-up increments page, so the response is appended.
 * The opertion and opertionqx labels switch the adapter through quanxuan and show or hide qxsc,
 * which sends a removeFavorite per checked company and prunes those rows locally. This screen
 * shows no progress dialog.
 */
package com.garsarel.meijuapp.ui.activity.me.follow;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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
import com.garsarel.meijuapp.response.ZXgsListResponse;
import com.garsarel.meijuapp.ui.adapter.me.follow.Follow_ZxGs_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 关注的装修公司
 */

public class FollowDevocateCompanyActivity extends BaseActivity {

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
     * Used only inside the qxsc click, to hold the adapter's data while checked rows are removed
     * from it.
     */
    private ZXgsListResponse zXgsListResponse;
    private Follow_ZxGs_Adapter follow_zxGs_adapter;
    private List<String> data = new ArrayList<>();
    /**
     * True until the first status-200 list response after a reset. While it is true, onNext
     * replaces the adapter; afterwards it appends.
     */
    public boolean load = true;
    /**
     * Current 1-based page. Pull-up increments it before requesting, and onError steps it back.
     */
    private int page = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        mytitle.setText("关注的装修公司");
        listviewZxgl.autoRefresh();
        // BOTH lets pull-down reload from page 1 and pull-up fetch the next page, through the
        // listener set below.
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
                // No adapter exists until a page has loaded, so there is nothing to select yet.
                if (follow_zxGs_adapter == null) return;
                opertion.setVisibility(View.GONE);
                opertionqx.setVisibility(View.VISIBLE);

                follow_zxGs_adapter.quanxuan(1);

                qxsc.setVisibility(View.VISIBLE);
            }
        });

        opertionqx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);

                follow_zxGs_adapter.quanxuan(2);

                qxsc.setVisibility(View.GONE);
            }
        });

        listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Opens the detail screen and passes the tapped row's company id under the key
                // "company_id".
                Intent intent = new Intent(FollowDevocateCompanyActivity.this, DevocateCompanyDetailsActivity.class);
                Bundle bundle = new Bundle();
                // position counts the pull-to-refresh header, hence the -1
                bundle.putInt("company_id", follow_zxGs_adapter.getData().getData().getList().get(position - 1).getCompany_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset so that onNext rebuilds the adapter from page 1 instead of adding to the
                // old rows.
                load = true;
                page = 1;
                getPicRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // From page 2 this requests page 3; if that fails, onError restores page 2.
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
                // qxsc becomes visible only through the opertion handler, which requires an
                // adapter.
                zXgsListResponse = follow_zxGs_adapter.getData();
                int size = zXgsListResponse.getData().getList().size();
                // Iterating downward keeps pending indices valid as remove(i) shifts later rows.
                // With rows 0 and 2 of 3 checked, row 2 is removed first, then row 0, and none is
                // skipped.
                for (int i = size - 1; i >= 0; i--) {
                    if (zXgsListResponse.getData().getList().get(i).ischeck()) {
                        // Sends one removeFavorite per checked company, all sharing obserFavPic,
                        // and removes the row locally before the server answers.
                        removeSc(zXgsListResponse.getData().getList().get(i).getCompany_id());
                        zXgsListResponse.getData().getList().remove(i);
                    }
                }
                // Redisplays the pruned list and returns the toolbar to its non-selection state.
                follow_zxGs_adapter.updataData(zXgsListResponse);
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                follow_zxGs_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Requests the current page on the io scheduler and delivers the response to obserpic on the
     * main thread.
     */
    private void getPicRequest() {
        NetWorks.aboutFavorite().getShouCangZxGsList("company", page, 15, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserpic);
    }

    Observer<ZXgsListResponse> obserpic = new Observer<ZXgsListResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Reverts the pull-up increment so the same page is retried; page 1 stays at 1.
            if (page > 1) {
                page = page - 1;
            }
            View viewnew = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            // The null check covers a list field that unbinding has already cleared.
            if (listviewZxgl != null) {
                listviewZxgl.setEmptyView(viewnew);
                listviewZxgl.onRefreshComplete();
            }
        }

        @Override
        public void onNext(ZXgsListResponse response) {
            // A non-200 response changes nothing: the adapter, load, the empty view and the
            // refresh indicator stay as they were.
            if (response.getStatus() == 200) {
                if (load) {
                    follow_zxGs_adapter = new Follow_ZxGs_Adapter(FollowDevocateCompanyActivity.this, response);
                    listviewZxgl.setAdapter(follow_zxGs_adapter);
                } else {
                    // An empty later page is reported with a toast and leaves the current rows as
                    // they are.
                    if (response.getData().getList().size() == 0) {
                        ToastUtil.showToast("已经全部加载完毕");
                    } else {
                        follow_zxGs_adapter.addData(response);
                    }
                }
                load = false;
                // In this screen the empty view is attached after a successful response as well as
                // on error.
                View viewnew = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
                if (listviewZxgl != null) {
                    listviewZxgl.setEmptyView(viewnew);
                }
                listviewZxgl.onRefreshComplete();
            }
        }
    };

    /**
     * Sends the unfollow request for one company id under type "company"; the result goes to
     * obserFavPic.
     */
    private void removeSc(int id) {
        NetWorks.aboutFavorite().removeFavorite("company", id, CONTANCES.ticket)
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
            // The row was already removed locally, so a failed unfollow reloads from page 1 to
            // bring the list back in line with the server.
            ToastUtil.showToast("取消关注失败");
            load = true;
            page = 1;
            getPicRequest();
        }

        @Override
        public void onNext(BaseFav response) {
            if (response.getStatus() == 200) {
                // The message appears only on status 200. Other statuses produce no
                // feedback.
                ToastUtil.showToast(response.getMsg());
            }
        }
    };
}
