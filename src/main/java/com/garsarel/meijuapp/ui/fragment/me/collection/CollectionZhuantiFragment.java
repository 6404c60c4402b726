/*
 * Shows the user's favourited album pictures in a pull-to-refresh grid, fetched 15 per page, and
 * lets several be unfavourited at once. Pull-down and pull-up both call getPicRequest. Its
 * observer either builds a fresh adapter for the first page or appends to the existing one, and
 * the page and load fields are shared between those paths. A broadcast receiver turns the delete
 * button and the adapter's selection on and off. Pressing the button removes the checked items
 * locally, sends one removal request per item, and broadcasts the end of selection. The receiver
 * is registered in initView and unregistered in onDestroyView.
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
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.adapter.me.follow.Follow_mtzhuanti_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionZhuantiFragment extends BaseFragment {


    @BindView(R.id.pic_resources)
    PullToRefreshGridView pListView;
    @BindView(R.id.qxsc)
    Button qxsc;
    /**
     * True until a page is shown successfully; it decides whether a successful reply replaces the
     * adapter or appends to it, and whether a failure rolls page back.
     */
    public boolean load=true;
    private Follow_mtzhuanti_Adapter follow_mtzhuanti_adapter;
    /**
     * 1-based page number sent to the server; it is advanced before each load-more request and
     * stepped back if that request fails.
     */
    private int page=1;
    private PicArticle.DataBean picdata;


    @Override
    public void initData() {



    }


    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts that arrive before the first successful load are dropped, since there is
            // no adapter to update yet.
            if(follow_mtzhuanti_adapter == null) return;
            // Entering selection shows the delete button and passes 1 to the adapter's quanxuan;
            // the other action hides the button and passes 2.
            if(action.equals("com.garsarel.quanxuan")){
                qxsc.setVisibility(View.VISIBLE);
                follow_mtzhuanti_adapter.quanxuan(1);

            } else  if(action.equals("com.garsarel.zhengcheng")){
                qxsc.setVisibility(View.GONE);
                follow_mtzhuanti_adapter.quanxuan(2);
            }
        }
    };


    @Override
    public void onDestroyView() {
        // Pairs with registerBoradcastReceiver in initView; unregistering a receiver that was
        // never registered throws IllegalArgumentException, so the two calls must stay balanced.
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

        return R.layout.collectio_zhuanti_pic;
    }

    @Override
    public void initView() {
        registerBoradcastReceiver();
        pListView.setMode(PullToRefreshBase.Mode.BOTH);
        pListView.autoRefresh();
        pListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // A pull-down restarts from page 1 and sets load, so the reply replaces the
                // adapter instead of appending to it.
                load=true;
                page=1;
                getPicRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {

                // Advanced before the request; obserpic steps it back if the page fails, so a
                // retry asks for the same page.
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
    public void onClick(View view){
        switch (view.getId()){
            case R.id.qxsc:
                picdata = follow_mtzhuanti_adapter.getData();
                int size=picdata.getList().size();
                // Walks from the end so that a removal never shifts an index still to be visited.
                // With items 0 and 2 checked in a list of 3, i=2 removes the last item, i=1 is
                // skipped and i=0 removes the first, leaving the former item 1.
                for(int i =  size-1;i>=0;i--){
                    if(picdata.getList().get(i).ischeck()){
                        // Each checked item gets its own removal request and leaves the list at
                        // once, before any reply; a failed reply reloads the grid.
                        removeSc(picdata.getList().get(i).getPicture_id());
                        picdata.getList().remove(i);

                    }
                }

                follow_mtzhuanti_adapter.updata(picdata);
                follow_mtzhuanti_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
                // This fragment's own receiver also gets this action, as does any other receiver
                // registered for it.
                Intent mIntent2 = new Intent("com.garsarel.zhengcheng");
                getActivity().sendBroadcast(mIntent2);

                break;
        }
    }

    private void removeSc(int id) {
        NetWorks.aboutFavorite()
                .removeFavorite("album_picture", id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * Shared by every removal request; an error or a non-200 status asks the grid to refresh so
     * the list matches the server again.
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("取消收藏失败");
            if(pListView!=null) {
                pListView.autoRefresh();
            }
        }

        @Override
        public void onNext(BaseFav o) {
            if(o.getStatus()==200){
                ToastUtil.showToast(o.getMsg());
            } else {
                ToastUtil.showToast(o.getMsg());
                if(pListView!=null) {
                    pListView.autoRefresh();
                }
            }
        }
    };
    private void getPicRequest() {
        NetWorks.aboutFavorite()
                .getFavPicList("album_picture",  page, 15, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserpic);
    }
    Observer<PicArticle> obserpic = new Observer<PicArticle>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            if(pListView!=null) {
                pListView.setEmptyView(view2);
                pListView.onRefreshComplete();
            }
            // Only a load-more failure rolls the page back; a failed first page leaves page at 1.
            if(!load) page--;
        }

        @Override
        public void onNext(PicArticle picArticle) {
            // A non-200 reply is handled like a failure, with a rollback on load-more and the
            // refresh indicator stopped; nothing else runs for it.
            if(picArticle.getStatus() != 200) {
                if(!load) page--;
                if(pListView!=null) {
                    pListView.onRefreshComplete();
                }
            }
            if(picArticle.getStatus() == 200) {
                if (load) {
                    // First page: a new adapter replaces any old one and discards the pages loaded
                    // earlier.
                    follow_mtzhuanti_adapter = new Follow_mtzhuanti_Adapter(getContext(), picArticle.getData());
                    pListView.setAdapter(follow_mtzhuanti_adapter);
                    pListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                            Intent intent = new Intent(getActivity(), ZhuantiXqActivity.class);
                            Bundle bundle = new Bundle();
                            int pic_id = follow_mtzhuanti_adapter.getData().getList().get(i).getPicture_id();
                            bundle.putInt("pic_id", pic_id);
                            bundle.putInt("is_fav",1);
                            // rondom_id is the picture id at a random index in 0..size-1; with 15
                            // items and Math.random() returning 0.5, the index is (int) 7.5 = 7.
                            bundle.putInt("rondom_id", follow_mtzhuanti_adapter.getData().getList().get((int) (Math.random() *
                                    follow_mtzhuanti_adapter.getData().getList().size())).getPicture_id());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });

                } else {
                    // An empty later page means the end was reached. page is not rolled back here,
                    // so each further pull-up keeps advancing it.
                    if (picArticle.getData().getList().size() == 0) {
                        ToastUtil.showToast("已经全部加载完毕");
                    } else {
                        follow_mtzhuanti_adapter.addData(picArticle.getData());

                    }
                }

                View view2 = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
                if(pListView!=null) {
                    pListView.setEmptyView(view2);
                }

                // From here on, pull-ups append until the next pull-down sets load again.
                load=false;
                pListView.onRefreshComplete();



            }

        }
    };

    /**
     * Event bus subscriber for the Picsuccess tag; any such post reloads the grid.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "Picsuccess")
    private void picsuccess(String picsuccess){
        pListView.autoRefresh();
    }

}
