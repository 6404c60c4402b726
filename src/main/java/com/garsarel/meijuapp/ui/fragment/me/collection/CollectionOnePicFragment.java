/*
 * Shows the user's single-picture favorites in a pull-to-refresh grid. Pull-down reloads from page
 * 1 and pull-up fetches the next page of 15. Checked items can be removed through qxsc, and
 * removal replies go to obserFavPic. List requests send SP_AppStatus.getToken(), while removals
 * send CONTANCES.ticket. On the first load every item is marked as a favorite before the adapter
 * is built. Tapping an item opens BigImageCollectionActivity with a SinglePicBean that carries the
 * data, the tapped position and the current page.
 */
package com.garsarel.meijuapp.ui.fragment.me.collection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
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
import com.garsarel.meijuapp.ui.activity.home.zxgs.BigImageCollectionActivity;
import com.garsarel.meijuapp.ui.adapter.me.CollectionOnePicAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.bean.SinglePicBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述: 单图收藏
 */

public class CollectionOnePicFragment extends BaseFragment {
    @BindView(R.id.pic_resources)
    PullToRefreshGridView pListView;
    @BindView(R.id.qxsc)
    Button qxsc;
    /**
     * Set by pull-down and cleared after each status-200 response. While true, a response builds a
     * new adapter. The failure paths also use it to decide whether page should be lowered.
     */
    public boolean load = true;
    private CollectionOnePicAdapter collectionOnePicAdapter;
    /**
     * Page number for requests of 15 items. Pull-up raises it before the request is made.
     */
    private int page = 1;
    private PicArticle.DataBean picdata;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // "com.garsarel.quanxuan" enters selection mode: qxsc is shown and quanxuan gets
            // 1. "com.garsarel.zhengcheng" leaves it: qxsc is hidden and quanxuan gets 2.
            if (action.equals("com.garsarel.quanxuan")) {
                qxsc.setVisibility(View.VISIBLE);
                // The adapter exists only after the first successful load. Before that, a
                // broadcast still changes qxsc's visibility but skips the adapter.
                if (collectionOnePicAdapter != null) {
                    collectionOnePicAdapter.quanxuan(1);
                }
            } else if (action.equals("com.garsarel.zhengcheng")) {
                qxsc.setVisibility(View.GONE);
                if (collectionOnePicAdapter != null) {
                    collectionOnePicAdapter.quanxuan(2);
                }
            }
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver that initView registered, using the same instance.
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
        registerBoradcastReceiver();
        pListView.setMode(PullToRefreshBase.Mode.BOTH);
        pListView.autoRefresh();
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
                // Page goes up before the request. When load is false, obserpic lowers it again on
                // failure.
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
                picdata = collectionOnePicAdapter.getdata();
                int size = picdata.getList().size();

                // Walks backward so that removing index i does not shift indices not yet visited.
                // With checked items at 0 and 2, index 2 goes first, then 0.
                for (int i = size - 1; i >= 0; i--) {
                    if (picdata.getList().get(i).ischeck()) {
                        // Sends one "single_picture" removal request per checked item and drops
                        // the item locally without waiting for the reply.
                        removeSc(picdata.getList().get(i).getPicture_id());
                        picdata.getList().remove(i);
                    }
                }
                collectionOnePicAdapter.updata(picdata);//刷新列表数据
                collectionOnePicAdapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
                Intent mIntent2 = new Intent("com.garsarel.zhengcheng");
                // 发送广播
                getActivity().sendBroadcast(mIntent2);
                break;

            default:
        }

    }

    //删除收藏
    private void removeSc(int id) {
        NetWorks.aboutFavorite().removeFavorite("single_picture", id, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }

    //获取单图收藏列表
    private void getPicRequest() {
        NetWorks.aboutFavorite().getFavPicList("single_picture", page, 15, SP_AppStatus.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserpic);
    }

    /**
     * Handles each removal reply. An error or a non-200 status reloads the grid to restore the
     * server's list over the trimmed local one.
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
    Observer<PicArticle> obserpic = new Observer<PicArticle>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Only a pull-up leaves load false when the request is sent, so page is lowered only
            // in that case. For example, a failed page 4 sets page back to 3.
            if (!load) {
                page--;
            }
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            if (pListView != null) {
                pListView.setEmptyView(inflate);
                pListView.onRefreshComplete();
            }
        }

        @Override
        public void onNext(PicArticle picArticle) {
            // Stops early if the grid is gone, since every step below touches it.
            if (pListView == null) {
                return;
            }
            if (picArticle.getStatus() == 200) {
                if (load) {
                    // Only the first page's items are marked as favorites here. Pages appended
                    // later go to addData unmarked.
                    for (int i = 0; i < picArticle.getData().getList().size(); i++) {
                        picArticle.getData().getList().get(i).setIs_fav(1);
                    }
                    collectionOnePicAdapter = new CollectionOnePicAdapter(getContext(), picArticle.getData());
                    pListView.setAdapter(collectionOnePicAdapter);
                    pListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int positions,
                                                long id) {
                            PicArticle.DataBean data = collectionOnePicAdapter.getData();
                            SinglePicBean sb = new SinglePicBean();
                            // Passes the current value of page at tap time, not the page that
                            // holds the tapped item.
                            sb.setIndex(page);
                            sb.setData(data);
                            sb.setPosition(positions);
                            Intent intent = new Intent(getActivity(), BigImageCollectionActivity.class);
                            intent.putExtra("SinglePicBean", sb);
                            startActivity(intent);
                        }
                    });
                } else {
                    // An empty page on pull-up only shows a message. Page is not lowered, so the
                    // next pull-up asks for the page after it.
                    if (picArticle.getData().getList().size() == 0) {
                        ToastUtil.showToast("已经全部加载完毕");
                    } else {
                        collectionOnePicAdapter.addData(picArticle.getData());
                    }

                }
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
                if (pListView != null) {
                    pListView.setEmptyView(inflate);
                }
                // Cleared after each successful response, so later pages are appended until
                // pull-down sets it again.
                load = false;
                pListView.onRefreshComplete();


            } else {
                // As in onError, page is lowered only when a pull-up advanced it.
                if (!load) {
                    page--;
                }
                pListView.onRefreshComplete();
            }
        }
    };

    /**
     * Runs on the posting thread when an event tagged "OneSuccess" is posted, and reloads the grid
     * with the same autoRefresh call that initView uses.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "OneSuccess")
    private void picsuccess(String picsuccess) {
        Log.e("===", "图片刷新成功");
        pListView.autoRefresh();
    }
}
