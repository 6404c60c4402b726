/*
 * Shows the user's followed shops in a pull-to-refresh list and lets them unfollow several at
 * once. Pull-down resets page to 1 and sets load, so the next successful response in obserpic
 * builds a new Follow_SxDp_Adapter; pull-up advances page and appends instead. The opertion and
 * opertionqx texts move the adapter in and out of a selection mode through quanxuan and show or
 * hide qxsc. Tapping qxsc drops checked shops from the adapter's data and sends one removeFavorite
 * request per shop, whose results reach obserFavPic. All callbacks share the page, load and
 * adapter fields and are delivered on the main thread.
 */
package com.garsarel.meijuapp.ui.activity.me.follow;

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
import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;
import com.garsarel.meijuapp.ui.adapter.me.follow.Follow_SxDp_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowShopActivity extends BaseActivity {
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
     * When true, the next successful list response replaces the adapter instead of appending to
     * it; pull-down sets it and every status-200 response clears it.
     */
    public boolean load = true;
    private Follow_SxDp_Adapter follow_sxDp_adapter;
    /**
     * One-based page number sent with each list request; after a failed request above page 1 it is
     * stepped back so the next pull-up asks for the same page again.
     */
    private int page = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_my_collection;
    }

    /**
     * Receives every list response. Status 200 either rebuilds or extends the adapter depending on
     * load; any other status is not acted on here.
     */
    Observer<DianpuLieBiaoResponse> obserpic = new Observer<DianpuLieBiaoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On failure the empty layout is attached, so a list with no rows shows it, and the
            // refresh indicator is stopped.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            if (listviewZxgl != null) {
                listviewZxgl.setEmptyView(emptyView);
                listviewZxgl.onRefreshComplete();
            }
            // Example: pulling up from page 2 sets page to 3; if that fails, page returns to 2 and
            // the next pull-up requests 3 again. Page 1 is never lowered to 0.
            if (page > 1) {
                page--;
            }
        }

        @Override
        public void onNext(DianpuLieBiaoResponse response) {
            if (response.getStatus() == 200) {

                if (load) {
                    follow_sxDp_adapter = new Follow_SxDp_Adapter(FollowShopActivity.this, response.getData());
                    listviewZxgl.setAdapter(follow_sxDp_adapter);
                } else {
                    // An empty page while appending means nothing more is left; the adapter is
                    // left untouched and only a toast is shown.
                    if (response.getData().getList().size() == 0) {
                        ToastUtil.showToast("已经全部加载完毕");
                    } else {
                        follow_sxDp_adapter.addData(response.getData());
                    }

                }
                load = false;
                View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
                if (listviewZxgl != null) {
                    listviewZxgl.setEmptyView(emptyView);
                }
                listviewZxgl.onRefreshComplete();

            }
        }
    };
    /**
     * Working reference used only by the qxsc branch of onClick while checked shops are removed.
     */
    private DianpuLieBiaoResponse.DataBean dianpuLieBiaoResponse;

    @Override
    public void initView() {
        mytitle.setText("关注的商场店铺");
        // The list is filled only through the refresh listener set in initListener; Mode.BOTH
        // enables both pull-down (reload from page 1) and pull-up (next page).
        listviewZxgl.autoRefresh();
        listviewZxgl.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        opertion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection mode is offered only once a response has created the adapter.
                if (follow_sxDp_adapter == null) {
                    return;
                }
                opertion.setVisibility(View.GONE);
                opertionqx.setVisibility(View.VISIBLE);
                follow_sxDp_adapter.quanxuan(1);
                qxsc.setVisibility(View.VISIBLE);
            }
        });
        opertionqx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                follow_sxDp_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);

            }
        });
        listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is offset by one, so position 1 opens the shop at index 0 of the
                // adapter's list.
                if (follow_sxDp_adapter.getData() != null && follow_sxDp_adapter.getData().getList() != null)
                    toShopDetailsActivity(follow_sxDp_adapter.getData().getList().get(position - 1).getShop_id() + "");
            }
        });
        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before the request so a successful reply rebuilds the adapter from page 1.
                load = true;
                page = 1;
                getPicRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                getPicRequest();
            }
        });
    }

    @OnClick({R.id.back, R.id.qxsc})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qxsc:
                dianpuLieBiaoResponse = follow_sxDp_adapter.getData();
                int count = dianpuLieBiaoResponse.getList().size();
                // Walks backwards so removing an entry doesn't shift entries not yet visited: with
                // checked indices 1 and 3 out of 5, removing 3 first leaves index 1 in place.
                for (int i = count - 1; i >= 0; i--) {
                    if (dianpuLieBiaoResponse.getList().get(i).ischeck()) {
                        int id = dianpuLieBiaoResponse.getList().get(i).getShop_id();
                        // Shops leave the local list right away, before the server answers; each
                        // checked shop issues its own request.
                        removeSc(id);
                        dianpuLieBiaoResponse.getList().remove(i);
                    }
                }
                // The trimmed data goes back to the adapter and the screen leaves selection mode
                // the same way the opertionqx handler does.
                follow_sxDp_adapter.updataData(dianpuLieBiaoResponse);
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                follow_sxDp_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
                break;
        }
    }

    private void getPicRequest() {

        // Requests the current page with 15 items of type "shop" and the stored ticket; the call
        // runs on the io scheduler and the result arrives on the main thread, where obserpic can
        // touch the views.
        NetWorks.aboutFavorite().getShicDinaPuList("shop", page, 15, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserpic);

    }

    private void removeSc(int ids) {
        NetWorks.aboutFavorite().removeFavorite("shop", ids, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * Shows the server message once per removed shop on success. On an error the list is reloaded
     * from the server.
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("取消关注失败");
            if (listviewZxgl != null) {
                listviewZxgl.autoRefresh();
            }
        }

        @Override
        public void onNext(BaseFav o) {
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
            }
        }
    };
}
