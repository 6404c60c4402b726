/*
 * Shows the user's favourited inspection cases in a pull-to-refresh list, loaded page by page from
 * the favourites service, and lets the user select cases and remove them. Pull-down sets load and
 * resets page to 1, so the next successful reply replaces the adapter; pull-up bumps page, and its
 * reply is appended. The top-bar buttons toggle a selection mode. The remove button sends one
 * removal request per checked case and drops each one locally at once. Both observers are shared
 * fields, so every request of a kind reports into the same page, load and adapter state.
 */
package com.garsarel.meijuapp.ui.activity.me.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.garsarel.meijuapp.response.SjsAnliListResponse;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsYfsXqAnliActivity;
import com.garsarel.meijuapp.ui.adapter.me.Collection_Yanfang_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionYanfangActivity extends BaseActivity {

    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.listview_zxgl)
    PullToRefreshListView listviewZxgl;
    @BindView(R.id.opertion)
    TextView opertion;
    @BindView(R.id.opertion_qx)
    TextView opertionqx;
    @BindView(R.id.qxsc)
    Button qxsc;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.back)
    ImageView back;
    private Collection_Yanfang_Adapter collection_yanfang_adapter;
    /**
     * True means the next successful list reply builds a new adapter instead of appending to the
     * current one; it is cleared after each success so that later pages append.
     */
    public boolean load = true;
    /**
     * One-based page that getPicRequest asks for; a failed or non-200 load steps it back, but
     * never below 1.
     */
    private int page = 1;
    /**
     * Holds the latest page's data after a success; the remove handler replaces it with the
     * adapter's full data before editing it.
     */
    private SjsAnliListResponse.DataBean dirayresponse;

    @Override
    public int getLayout() {
        return R.layout.deconration_gonglue;
    }

    @Override
    public void initView() {
        mytitle.setText("收藏的验房案例");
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
                // Selection mode works on the adapter's data, so this button does nothing until a
                // first page has loaded.
                if (collection_yanfang_adapter == null) {
                    return;
                }
                opertion.setVisibility(View.GONE);
                opertionqx.setVisibility(View.VISIBLE);
                collection_yanfang_adapter.quanxuan(1);
                qxsc.setVisibility(View.VISIBLE);
            }
        });
        opertionqx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                collection_yanfang_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
            }
        });

        listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CollectionYanfangActivity.this, ZxgsYfsXqAnliActivity.class);
                Bundle bundle = new Bundle();
                // The clicked position is shifted down by one before indexing the adapter's list,
                // so position 1 opens the case at index 0 and passes its case_id on.
                bundle.putInt("case_id", collection_yanfang_adapter.getData().getList().get(position - 1).getCase_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting load and page makes the reply replace the whole list with page 1.
                load = true;
                page = 1;
                getPicRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the next page; onError or a non-200 reply steps it back so the same
                // page is retried.
                page++;
                getPicRequest();
            }
        });
    }

    Observer<SjsAnliListResponse> obserpic = new Observer<SjsAnliListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            if (page > 1) {
                page--;
            }
            // Ends the refresh only while the list view reference is still set.
            if (listviewZxgl != null) {
                listviewZxgl.onRefreshComplete();
            }
        }

        @Override
        public void onNext(SjsAnliListResponse response) {
            // Responses with any status other than 200 leave the list unchanged, end the refresh
            // and step the page back.
            if (response.getStatus() == 200) {
                dirayresponse = response.getData();
                if (load) {
                    collection_yanfang_adapter = new Collection_Yanfang_Adapter(CollectionYanfangActivity.this, response.getData());
                    listviewZxgl.setAdapter(collection_yanfang_adapter);
                } else {
                    collection_yanfang_adapter.addData(response.getData());
                }
                load = false;
                listviewZxgl.onRefreshComplete();
            } else {
                if (page > 1) {
                    page--;
                }
                listviewZxgl.onRefreshComplete();
            }
        }
    };

    @Override
    @OnClick({R.id.back, R.id.qxsc})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qxsc:
                dirayresponse = collection_yanfang_adapter.getData();
                int size = dirayresponse.getList().size();
                // Walks backwards so that a removal never shifts the indexes still to be checked.
                // With four cases where 1 and 3 are checked, index 3 goes first, then index 1, and
                // cases 0 and 2 keep their places until they are reached.
                for (int i = size - 1; i >= 0; i--) {
                    if (dirayresponse.getList().get(i).ischeck()) {
                        int case_id = dirayresponse.getList().get(i).getCase_id();
                        // One removal request per checked case; the local list is edited without
                        // waiting for the replies.
                        removeSc(case_id);
                        dirayresponse.getList().remove(i);
                    }
                }
                // Pushes the trimmed list back into the adapter, then leaves selection mode the
                // same way the opertionqx button does.
                collection_yanfang_adapter.updataData(dirayresponse);
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                collection_yanfang_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Removal failures are neither reported nor followed by a reload, so a case dropped locally
     * stays hidden until the list is next loaded from page 1.
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
            }
        }
    };

    /**
     * Requests the current page of favourited cases on the io scheduler and delivers the result to
     * obserpic on the main thread.
     */
    private void getPicRequest() {
        NetWorks.aboutFavorite().getYanfangAnliList("test_case", page, 15, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserpic);
    }

    private void removeSc(int id) {
        NetWorks.aboutFavorite().removeFavorite("test_case", id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }
}
