/*
 * Shows the user's multi-picture favorites in a pull-to-refresh grid and lets them remove the
 * checked ones. initView registers the receiver for two broadcast actions and starts the first
 * load. Pull-down resets page to 1 and sets load; pull-up advances page. Both call getPicRequest,
 * whose result reaches obserpic, which either builds a new adapter or appends to the current one.
 * The qxsc button drops checked items from the local list, sends one removal request per item to
 * obserFavPic, and broadcasts the action that leaves selection mode. A failed removal reloads the
 * grid.
 */
package com.garsarel.meijuapp.ui.fragment.me.collection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.bean.PicArticle;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.ui.activity.home.BigImageMoreActivity;
import com.garsarel.meijuapp.ui.adapter.CollectionMorePicAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述: 我的多图收藏
 */
public class CollectionMorePicFragment extends BaseFragment {
    /**
     * True means the next status-200 list response builds a new adapter. obserpic clears it after
     * any such response, and pull-down sets it again.
     */
    public boolean load = true;
    @BindView(R.id.pic_resources)
    PullToRefreshGridView pListView;
    @BindView(R.id.qxsc)
    Button qxsc;
    private CollectionMorePicAdapter collectionMorePicAdapter;
    /**
     * One-based page number sent with each request for 15 items. Pull-up raises it before
     * requesting, and the failure paths lower it again while it is above 1.
     */
    private int page = 1;
    /**
     * Holds the adapter's data during removal in onClick. Its list is edited in place and then
     * handed back to the adapter.
     */
    private PicArticle.DataBean picdata;
    /**
     * Switches the grid between normal and selection mode. "com.garsarel.quanxuan" shows qxsc
     * and passes 1 to quanxuan. "com.garsarel.zhengcheng" hides qxsc and passes 2.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The adapter exists only after the first successful load, so a broadcast that arrives
            // earlier is ignored and qxsc keeps its visibility.
            if (collectionMorePicAdapter == null) return;
            if (action.equals("com.garsarel.quanxuan")) {
                qxsc.setVisibility(View.VISIBLE);
                collectionMorePicAdapter.quanxuan(1);
            } else if (action.equals("com.garsarel.zhengcheng")) {
                qxsc.setVisibility(View.GONE);
                collectionMorePicAdapter.quanxuan(2);
            }
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration made in initView. The same receiver instance registered when
        // the view was built must be unregistered here.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }

    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.garsarel.quanxuan");
        myIntentFilter.addAction("com.garsarel.zhengcheng");
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);

    }

    @Override
    public int getMyLayout() {
        return R.layout.collectio_one_pic;
    }

    @Override
    public void initView() {

        // Registration happens before the first response arrives, which is why the receiver checks
        // for a null adapter.
        registerBoradcastReceiver();
        pListView.setMode(PullToRefreshBase.Mode.BOTH);
        pListView.autoRefresh();//进入页面，自动刷新
        pListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Setting load makes the response replace the grid's contents instead of appending
                // to them.
                load = true;
                page = 1;
                getPicRequest();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Page goes up before the request is made. obserpic lowers it again on an error or
                // a non-200 status, so a later pull-up asks for the same page.
                page++;
                getPicRequest();
            }
        });
        qxsc.setText("取消收藏");
    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({R.id.qxsc})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qxsc:
                picdata = collectionMorePicAdapter.getData();
                int size = picdata.getList().size();

                // Walks backward so that removing index i does not shift indices not yet visited.
                // With five items checked at 1 and 3, index 3 is removed first, then 1, leaving
                // three items.
                for (int i = size - 1; i >= 0; i--) {
                    if (picdata.getList().get(i).ischeck()) {
                        // Each checked item sends its own removal request. The item leaves the
                        // local list at once, without waiting for the reply.
                        removeSc(picdata.getList().get(i).getPicture_id());
                        picdata.getList().remove(i);
                    }
                }
                collectionMorePicAdapter.updata(picdata);//刷新列表数据
                // Passing 2 takes the adapter out of selection mode, the same thing the receiver
                // does for the broadcast sent below.
                collectionMorePicAdapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
                // This fragment is registered for this action, so it receives its own broadcast as
                // well as any other receiver registered for the action.
                Intent mIntent2 = new Intent("com.garsarel.zhengcheng");
                // 发送广播
                getActivity().sendBroadcast(mIntent2);
                break;

            default:
        }
    }

    //删除收藏
    private void removeSc(int id) {
        NetWorks.aboutFavorite().removeFavorite("multi_picture", id, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }

    //获取多图收藏列表
    private void getPicRequest() {
        NetWorks.aboutFavorite().getFavPicList("multi_picture", page, 15, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserpic);
    }

    /**
     * Handles each removal reply. The local list was already trimmed, so an error or a non-200
     * status reloads the grid to bring back what the server still holds.
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("取消收藏失败");
            if (pListView != null) {
                pListView.autoRefresh();
            }
        }

        @Override
        public void onNext(BaseFav o) {
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
            } else {
                ToastUtil.showToast(o.getMsg());
                if (pListView != null) {
                    pListView.autoRefresh();
                }
            }
        }
    };
    /**
     * Receives each list page on the main thread, because getPicRequest observes on
     * AndroidSchedulers.mainThread().
     */
    Observer<PicArticle> obserpic = new Observer<PicArticle>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            // Undoes the pull-up increment so that a retry asks for the same page, and never
            // lowers page below 1. For example, a failed page 3 sets page back to 2.
            if (page > 1) {
                page--;
            }
            if (pListView != null) {
                pListView.setEmptyView(inflate);
                pListView.onRefreshComplete();
            }
        }

        @Override
        public void onNext(PicArticle picArticle) {
            // Only status 200 changes the list; any other status just ends the refresh.
            if (picArticle.getStatus() == 200) {
                if (load) {
                    collectionMorePicAdapter = new CollectionMorePicAdapter(getContext(), picArticle.getData());
                    pListView.setAdapter(collectionMorePicAdapter);
                    // A tap opens BigImageMoreActivity with the tapped position and the adapter's
                    // full current data. The tapped item is marked as a favorite just before the
                    // data is passed on.
                    pListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                            Intent intent = new Intent(getActivity(), BigImageMoreActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("postion", positions);
                            PicArticle.DataBean data = collectionMorePicAdapter.getData();
                            data.getList().get(positions).setIs_fav(1);
                            bundle.putSerializable("piclist", data);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                } else {
                    // An empty page on pull-up only shows a message. Page is not lowered here, so
                    // the next pull-up asks for the following page.
                    if (picArticle.getData().getList().size() == 0) {
                        ToastUtil.showToast("已经全部加载完毕");
                    } else {
                        collectionMorePicAdapter.addData(picArticle.getData());
                    }

                }
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
                if (pListView != null) {
                    pListView.setEmptyView(inflate);
                }
                // Cleared after every successful response, so later pages are appended until a
                // pull-down sets it again.
                load = false;
                pListView.onRefreshComplete();


            } else {
                if (page > 1) {
                    page--;
                }
                if (pListView != null) {
                    pListView.onRefreshComplete();
                }
            }
        }
    };

    /**
     * Runs on the posting thread when an event tagged "moreSuccess" is posted, and reloads the
     * grid with the same autoRefresh call that initView uses.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "moreSuccess")
    private void picsuccess(String picsuccess) {
        pListView.autoRefresh();
    }
}
