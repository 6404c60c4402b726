/*
 * Lists the followed "tester" entries in a pull-to-refresh list and lets the user unfollow checked
 * entries in bulk. Pull-down resets page and load so obserpic rebuilds Follow_Yfs_Adapter from the
 * whole response; pull-up advances page and appends the response through addData. The opertion and
 * opertionqx texts toggle a selection mode through quanxuan and qxsc. Tapping qxsc removes checked
 * entries from the adapter's data and sends one removeFavorite request per entry, reported by
 * obserFavPic. All callbacks share the page, load and adapter fields.
 */
package com.garsarel.meijuapp.ui.activity.me.follow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.garsarel.meijuapp.ui.adapter.me.follow.Follow_Yfs_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowYfsActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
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
    private List<String> data = new ArrayList<>();
    /**
     * True when the next successful response must build a new adapter; pull-down sets it and every
     * status-200 response clears it.
     */
    public boolean load = true;
    private Follow_Yfs_Adapter follow_yfs_adapter;
    /**
     * Page sent with each request; rolled back by one after a failed request above page 1 so the
     * same page is retried.
     */
    private int page = 1;
    /**
     * Adapter data held while onClick removes checked entries.
     */
    private FollowSjsListResponse sjsListRespose;
    Observer<FollowSjsListResponse> obserpic = new Observer<FollowSjsListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Example: page 4 fails and becomes 3, so the next pull-up requests 4 again; page 1
            // stays 1.
            if (page > 1) {
                page--;
            }
            listviewZxgl.onRefreshComplete();
        }

        @Override
        public void onNext(FollowSjsListResponse response) {
            if (response.getStatus() == 200) {
                if (load) {
                    // This adapter takes the whole response rather than its data part, which is
                    // why onClick reaches entries through getData().getList().
                    follow_yfs_adapter = new Follow_Yfs_Adapter(FollowYfsActivity.this, response);
                    listviewZxgl.setAdapter(follow_yfs_adapter);
                } else {
                    // Appends even when the page is empty; no end-of-list notice is shown here.
                    follow_yfs_adapter.addData(response);
                }
                load = false;
                listviewZxgl.onRefreshComplete();

            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.deconration_gonglue;
    }

    @Override
    public void initView() {
        mytitle.setText("关注的验房师");
        // Mode.BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page,
        // both handled by the listener in initListener.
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
                // No adapter means no response has arrived yet, so selection mode isn't entered.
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
            public void onClick(View v) {
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                follow_yfs_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);

            }
        });

        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page and load are reset before requesting so the reply replaces rather than
                // extends the list.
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
                sjsListRespose = follow_yfs_adapter.getData();
                int count = sjsListRespose.getData().getList().size();
                // Backwards loop: removing index i only shifts later entries, which were already
                // visited. For 4 entries with indices 0 and 2 checked, 2 goes first, then 0.
                for (int i = count - 1; i >= 0; i--) {
                    if (sjsListRespose.getData().getList().get(i).ischeck()) {
                        // Entries are identified to the server by getDecorator_id.
                        int id = sjsListRespose.getData().getList().get(i).getDecorator_id();
                        removeSc(id);
                        sjsListRespose.getData().getList().remove(i);
                    }
                }
                // The trimmed response goes back to the adapter, and the screen leaves selection
                // mode the same way the opertionqx handler does.
                follow_yfs_adapter.updataData(sjsListRespose);
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                follow_yfs_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
                break;
        }
    }

    private void getPicRequest() {

        // Fetches 15 entries of type "tester" for the current page with the stored ticket;
        // callbacks run on the main thread.
        NetWorks.aboutFavorite().getShouCangYfsList("tester", page, 15, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserpic);
    }

    /**
     * One removal per call; each result reaches obserFavPic separately.
     */
    private void removeSc(int ids) {
        NetWorks.aboutFavorite().removeFavorite("tester", ids, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * Toasts the server message for each successful removal; on an error the list is reloaded from
     * the server, which brings back rows that onClick had already removed locally.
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
