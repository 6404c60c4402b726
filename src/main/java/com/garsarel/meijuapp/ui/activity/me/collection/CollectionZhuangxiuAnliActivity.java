/*
 * Shows the user's saved favorites of kind "design_case" in a pull-to-refresh list, loads them 15
 * per page, and lets the user check cases and remove them. A pull-down sets load and resets page
 * to 1, so the next reply with status 200 replaces the adapter. A pull-up raises page, so that
 * reply is appended instead, and an empty page only produces a toast. The opertion and opertionqx
 * labels switch an edit mode in which the qxsc button shows. Pressing it removes checked cases
 * both locally and through removeSc. If a removal fails, the list is reloaded from page 1. Tapping
 * a row opens DesigerCaseDetailsActivity with that row's case_id.
 */
package com.garsarel.meijuapp.ui.activity.me.collection;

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
import com.garsarel.meijuapp.response.SjsAnliListResponse;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerCaseDetailsActivity;
import com.garsarel.meijuapp.ui.adapter.me.Collection_ZxAnli_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionZhuangxiuAnliActivity extends BaseActivity {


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
     * Stays true until a reply with status 200 arrives after a pull-down. While true, onNext
     * rebuilds the adapter, and failures do not step page back.
     */
    public boolean load = true;
    private int page = 1;
    /**
     * Holds the data part of the latest good reply. During deletion it holds the adapter's data,
     * which is pruned in place.
     */
    private SjsAnliListResponse.DataBean dirayresponse;
    /**
     * Stays null until the first good reply, so the edit toggle returns early before then.
     */
    private Collection_ZxAnli_Adapter collection_zxAnli_adapter;


    @Override
    public int getLayout() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        mytitle.setText("收藏的设计案例");
        qxsc.setText("取消收藏");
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
            public void onClick(View view) {
                if (collection_zxAnli_adapter == null) {
                    return;
                }
                opertion.setVisibility(View.GONE);
                opertionqx.setVisibility(View.VISIBLE);
                // Passes 1 to the adapter's quanxuan when edit mode starts. Both the cancel label
                // and the delete button pass 2 when it ends.
                collection_zxAnli_adapter.quanxuan(1);
                qxsc.setVisibility(View.VISIBLE);
            }
        });
        opertionqx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                collection_zxAnli_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
            }
        });
        listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(CollectionZhuangxiuAnliActivity.this, DesigerCaseDetailsActivity.class);
                Bundle bundle = new Bundle();
                // One is subtracted from the clicked position before indexing the adapter's list,
                // so position 1 reads case 0.
                bundle.putInt("case_id", collection_zxAnli_adapter.getData().getList().get(i - 1).getCase_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                load = true;
                page = 1;
                getPicRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // The page is advanced before the request; a failed request steps it back, an
                // empty page does not.
                page = page + 1;
                getPicRequest();
            }
        });
    }

    @OnClick({R.id.qxsc, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qxsc:
                dirayresponse = collection_zxAnli_adapter.getData();
                // The loop walks from the end so that each removal does not shift indices still to
                // be checked. With rows 1 and 2 checked out of three, row 2 goes first and row 1
                // keeps its index.
                int anInt = dirayresponse.getList().size();
                for (int i = anInt - 1; i >= 0; i--) {
                    if (dirayresponse.getList().get(i).ischeck()) {
                        //删除网络
                        removeSc(dirayresponse.getList().get(i).getCase_id());
                        //删除本地
                        dirayresponse.getList().remove(i);
                    }
                }
                // The rows disappear at once. If any removeSc reply fails, obserFavPic reloads the
                // list from the server.
                collection_zxAnli_adapter.updataData(dirayresponse);
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                collection_zxAnli_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * All list requests share this observer, and it runs on the main thread because of observeOn.
     */
    Observer<SjsAnliListResponse> obserpic = new Observer<SjsAnliListResponse>() {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Only a failed pull-up undoes its page bump. A failed pull-down leaves page at 1.
            if (!load) {
                page = page - 1;
            }
            View emptyview = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            // unbind sets listviewZxgl to null, so a reply that arrives after the views are
            // cleared must not touch them.
            if (listviewZxgl != null) {
                listviewZxgl.setEmptyView(emptyview);
                listviewZxgl.onRefreshComplete();
            }
        }

        @Override
        public void onNext(SjsAnliListResponse response) {
            if (listviewZxgl == null) {
                return;
            }
            // Responses with a status other than 200 leave the list untouched and only end the
            // refresh.
            if (response.getStatus() == 200) {
                dirayresponse = response.getData();
                if (load) {
                    collection_zxAnli_adapter = new Collection_ZxAnli_Adapter(CollectionZhuangxiuAnliActivity.this, response.getData());
                    listviewZxgl.setAdapter(collection_zxAnli_adapter);
                } else {
                    // An empty page on a pull-up adds nothing and shows the all-loaded toast.
                    int size = response.getData().getList().size();
                    if (size == 0) {
                        ToastUtil.showToast("已经全部加载完毕");
                    } else {
                        collection_zxAnli_adapter.addData(response.getData());
                    }

                }
                // A new empty view is inflated and attached after each good reply, so an empty
                // first page shows it.
                View emptyview = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
                if (listviewZxgl != null) {
                    listviewZxgl.setEmptyView(emptyview);
                }
                load = false;
                listviewZxgl.onRefreshComplete();
            } else {
                // A non-200 reply on a pull-up undoes the page bump just as a failure does. For
                // example, page 4 goes back to 3.
                if (!load) {
                    page = page - 1;
                }
                listviewZxgl.onRefreshComplete();
            }
        }
    };


    private void getPicRequest() {
        // The request runs on the io scheduler with page size 15 and the current ticket.
        NetWorks.aboutFavorite().getYanfangAnliList("design_case", page, 15, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserpic);
    }


    private void removeSc(int id) {
        // Each checked case sends its own request, and every reply goes to obserFavPic.
        NetWorks.aboutFavorite().removeFavorite("design_case", id, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }

    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The rows were already removed locally, so a pull-down style reload from page 1
            // brings the list back in line with the server.
            ToastUtil.showToast("取消收藏失败");
            load = true;
            page = 1;
            getPicRequest();
        }

        @Override
        public void onNext(BaseFav o) {
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
            } else {
                ToastUtil.showToast(o.getMsg());
                // A non-200 reply shows the server's message and triggers the same reload as a
                // failure.
                load = true;
                page = 1;
                getPicRequest();
            }
        }
    };
}
