/*
 * Shows a paged news list for one category in a pull-to-refresh list. newInstance stores the
 * category bean as an argument, and onCreateView reads its id, turns on both pull directions and
 * starts a first pull down. Pull down resets page and load, pull up advances page, and both call
 * initRequestList, which fetches 15 items off the main thread and hands the result to
 * obserBaikeList on the main thread. The observer builds a new adapter when load is set and
 * appends otherwise; a failure steps page back so the next pull up asks for the same page again.
 * onDestroyView cancels the latest request and then releases the view bindings.
 */
package com.garsarel.meijuapp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.NewsCtagoryRes;
import com.garsarel.meijuapp.response.NewsListResponse;
import com.garsarel.meijuapp.ui.activity.home.tjsc.XinwenXqActivity;
import com.garsarel.meijuapp.ui.adapter.home.TjscXinwenList_Adapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopBaikeAdapter;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TjscXinwenFragment extends Fragment {
    @BindView(R.id.bk_list)
    PullToRefreshListView bkList;
    /**
     * Holds every page loaded since the last pull down; item clicks read news ids from it, so it
     * must exist before any row can be tapped.
     */
    private TjscXinwenList_Adapter caiLiaoBaikeList_adapter;
    private PopBaikeAdapter popBaikeAdapter;
    private List<String> shuaimulu;
    private View mview;
    Unbinder unbinder;
    /**
     * Category bean from the arguments; only its category id is used here.
     */
    private NewsCtagoryRes.DataBean data;
    /**
     * Category sent with every list request.
     */
    private int category_id=0;
    private int type_id=0;

    /**
     * Next page to request, starting at 1.
     */
    private int page=1;
    /**
     * True means the next successful response replaces the list with a new adapter, false means it
     * is appended; pull down sets it and the first success clears it.
     */
    private boolean load=true;
    /**
     * Only the most recent request is kept, since each call to initRequestList overwrites it.
     */
    private Subscription subscription;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mview = inflater.inflate(R.layout.xinwen_fragment,container,false);
        unbinder = ButterKnife.bind(this, mview);
        // Fragment fields outlive a destroyed view, so a recreated view must reset these to load
        // page 1 into a new adapter.
        page=1;
        load=true;
        //设置下拉刷新&上拉加载
        bkList.setMode(PullToRefreshBase.Mode.BOTH);
        //进来主动刷新一次
        bkList.autoRefresh();
        /**
         * 用dataBean传递资讯分类的id
         */
        Bundle bundle = getArguments();
        if (bundle!=null){
            data = (NewsCtagoryRes.DataBean) bundle.getSerializable("dataBean");
            // category_id must be set before the pull-down that autoRefresh posts runs, because the request reads it.
            // Without arguments it stays 0.
            category_id=data.getCategory_id();

        }
        initListener();
        initView();
        return mview;
    }
    private void initListener() {
        bkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                          @Override
                                          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                              Intent intent = new Intent(getActivity(), XinwenXqActivity.class);
                                              Bundle bundle = new Bundle();
                                              // Subtracts 1 because the pull-to-refresh list puts
                                              // its header at position 0, so adapter item 0
                                              // appears at position 1.
                                              bundle.putInt("news_id", caiLiaoBaikeList_adapter.getData().getList().get(position - 1).getNews_id());
                                              intent.putExtras(bundle);
                                              startActivity(intent);
                                          }
                                      }
        );
        bkList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting both makes the response replace the current rows instead of adding
                // page 1 after them.
                page=1;
                load=true;
                initRequestList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request; if it fails, onRequestFailed undoes it,
                // so page 3 failing leaves page 2 and the next pull up asks for 3 again.
                page=page+1;
                initRequestList();
            }
        });
    }

    private void initView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // The request is cancelled first so that a late response is not delivered to bkList after
        // its binding is cleared.
        unbinder.unbind();
    }

    private void onRequestFailed() {
        // Page 1 is never lowered, so a failed pull down keeps page at 1 instead of going to 0.
        if (page > 1) {
            page = page - 1;
        }
        // Stops the refresh indicator, which would otherwise keep spinning after a failure.
        bkList.onRefreshComplete();
    }

    /**
     * 资讯列表
     * id：资讯类型id
     * market_id:市场id
     * page	无	int	当前页
     * 	page_size	无	int	每页条数
     */
    private void initRequestList() {
        // The market id comes from stored app status, not from the fragment's arguments.
        String market_id1 = SP_AppStatus.getMarket_id();
        // Asks for 15 items per page; subscribeOn runs the call on the io scheduler and observeOn
        // delivers the result on the main thread.
        subscription = NetWorks.aboutBaike().getNewsList(category_id,market_id1,page,15)
                .subscribeOn(Schedulers.io())                // 作用于调用线程
                .observeOn(AndroidSchedulers.mainThread())   // 作用于观察者的线程和OnError、OnComplete等回调方法的执行线程
                .subscribe(obserBaikeList);
    }
    /**
     * 通过Bundle传入分类数据创建Fragment
     */
    public static TjscXinwenFragment newInstance(NewsCtagoryRes.DataBean dataBean){
        // Arguments are saved with the fragment's state, so a fragment made this way keeps its
        // category when the system recreates it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBean",dataBean);
        TjscXinwenFragment baikeFragment = new TjscXinwenFragment();
        baikeFragment.setArguments(bundle);
        return baikeFragment;
    }


    Observer<NewsListResponse> obserBaikeList=new Observer<NewsListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            onRequestFailed();
        }

        @Override
        public void onNext(NewsListResponse baikeListResponse) {
            // Only status 200 counts as success; any other status shows the server message and is
            // handled like a network error.
            if (baikeListResponse.getStatus()==200){
                if (load){
                    caiLiaoBaikeList_adapter = new TjscXinwenList_Adapter(getContext(), baikeListResponse.getData());
                    bkList.setAdapter(caiLiaoBaikeList_adapter);
                    // Later pages are appended to this adapter until the next pull down sets load
                    // again.
                    load=false;
                }else {
                    caiLiaoBaikeList_adapter.addData(baikeListResponse.getData());
                }
                bkList.onRefreshComplete();
            }else {
                ToastUtil.showToast(baikeListResponse.getMsg());
                onRequestFailed();
            }
        }
    };
}
