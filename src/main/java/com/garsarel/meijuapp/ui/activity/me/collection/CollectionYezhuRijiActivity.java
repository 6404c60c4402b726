/*
 * Shows the user's saved favorites of kind "diary" in a pull-to-refresh list, loads them 15 per
 * page, and lets the user check entries and remove them. A pull-down sets load and resets page to
 * 1, so the next reply with status 200 replaces the adapter. A pull-up raises page, so that reply
 * is appended instead. The opertion and opertionqx labels switch an edit mode on and off, and the
 * qxsc button shows only while it is on. Pressing qxsc calls removeSc on the server for each
 * checked entry, drops those entries from the adapter's data, and leaves edit mode. Tapping a row
 * opens YzrjXqActivity with that row's diary_id.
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
import com.garsarel.meijuapp.response.DiaryListResponse2;
import com.garsarel.meijuapp.ui.activity.home.yzrj.YzrjXqActivity;
import com.garsarel.meijuapp.ui.adapter.me.Collection_YezhuRiji_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionYezhuRijiActivity extends BaseActivity {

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
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listview_zxgl)
    PullToRefreshListView listviewZxgl;
    /**
     * Stays true until a reply with status 200 arrives after a pull-down. While true, onNext
     * builds a new adapter instead of appending, and onError leaves page alone.
     */
    public boolean load = true;
    /**
     * One-based page number sent with each list request. A pull-down sets it back to 1 and a
     * pull-up raises it by one.
     */
    private int page = 1;
    private Collection_YezhuRiji_Adapter collection_yezhuRiji_adapter;
    /**
     * Holds the latest good reply. While deleting, it holds the adapter's current data, which is
     * pruned in place.
     */
    private DiaryListResponse2 dirayresponse;

    @Override
    public int getLayout() {
        return R.layout.deconration_gonglue;
    }

    @Override
    public void initView() {
        mytitle.setText("收藏的业主日记");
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
                // The adapter is null until the first good reply, so edit mode cannot be entered
                // before anything has loaded.
                if (collection_yezhuRiji_adapter == null) {
                    return;
                }
                opertion.setVisibility(View.GONE);
                opertionqx.setVisibility(View.VISIBLE);
                // Passes 1 to the adapter's quanxuan when edit mode starts. Both the cancel label
                // and the delete button pass 2 when it ends.
                collection_yezhuRiji_adapter.quanxuan(1);
                qxsc.setVisibility(View.VISIBLE);
            }
        });
        opertionqx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                collection_yezhuRiji_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
            }
        });
        listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(CollectionYezhuRijiActivity.this, YzrjXqActivity.class);
                Bundle bundle = new Bundle();
                // The clicked position has one subtracted before it indexes the adapter's nested
                // list, so position 1 reads element 0.
                bundle.putInt("diary_id", collection_yezhuRiji_adapter.getData().getData().getList().getList().get(i - 1).getDiary_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // The next reply with status 200 counts as a fresh first page that rebuilds the
                // adapter.
                load = true;
                page = 1;
                getPicRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // The page is advanced before the request. It is stepped back if the request
                // fails.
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
                dirayresponse = collection_yezhuRiji_adapter.getData();
                // The loop walks from the end so that removing element i does not shift indices it
                // has not reached yet. With three rows and rows 0 and 2 checked, index 2 goes
                // first and index 0 is still valid.
                int anInt = dirayresponse.getData().getList().getList().size();
                for (int i = anInt - 1; i >= 0; i--) {
                    if (dirayresponse.getData().getList().getList().get(i).ischeck()) {
                        //删除网络
                        removeSc(dirayresponse.getData().getList().getList().get(i).getDiary_id());
                        //删除本地
                        dirayresponse.getData().getList().getList().remove(i);
                    }
                }
                // The local rows are dropped without waiting for the removeSc replies, and edit
                // mode is then left just as the cancel label leaves it.
                collection_yezhuRiji_adapter.updataData(dirayresponse);
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                collection_yezhuRiji_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * All list requests share this observer, and observeOn delivers its callbacks on the main
     * thread.
     */
    Observer<DiaryListResponse2> obserpic = new Observer<DiaryListResponse2>() {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // With load still true the failed request was a pull-down, so page stays at 1. A
            // pull-up from 2 to 3 that fails returns page to 2.
            if (!load) {
                page = page - 1;
            }
            listviewZxgl.onRefreshComplete();
        }

        @Override
        public void onNext(DiaryListResponse2 response) {
            // Any other status leaves the adapter, load and page as they are and only ends the
            // refresh.
            if (response.getStatus() == 200) {
                dirayresponse = response;
                if (load) {
                    collection_yezhuRiji_adapter = new Collection_YezhuRiji_Adapter(CollectionYezhuRijiActivity.this, response);
                    listviewZxgl.setAdapter(collection_yezhuRiji_adapter);
                } else {
                    collection_yezhuRiji_adapter.addData(response);
                }
                // After the first good page, later pages append until the next pull-down sets load
                // again.
                load = false;
            }
            listviewZxgl.onRefreshComplete();
        }
    };


    private void getPicRequest() {
        // The list request runs on the io scheduler with page size 15, and the current ticket goes
        // with it.
        NetWorks.aboutFavorite().getYezhuRjList("diary", page, 15, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserpic);
    }


    private void removeSc(int id) {
        // Each checked row sends its own request, and every reply goes to obserFavPic.
        NetWorks.aboutFavorite().removeFavorite("diary", id, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }

    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            // Only a reply with status 200 shows the server's message. Errors and other statuses
            // show nothing.
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
            }
        }
    };
}
