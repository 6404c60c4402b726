/*
 * Lists market activities 15 at a time in a pull-to-refresh list, following the same pattern:
 * initData starts a refresh, pull down resets pager_num and load, pull up advances pager_num, and
 * obserHuodong either creates the adapter or appends to it. The adapter receives the whole
 * response bean. Tapping a row passes that row's list item to the detail screen as a Serializable
 * extra named "huodong".
 */
package com.garsarel.meijuapp.ui.fragment.gsc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.bean.shichang.ShichangHuodongBean;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.ui.activity.gsc.HuodongXqActivity;
import com.garsarel.meijuapp.ui.adapter.huodong.Huodong_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShicHuodongFragment extends BaseFragment {

    @BindView(R.id.fragment_list)
    PullToRefreshListView fragmentList;
    /**
     * Next page to request, starting at 1.
     */
    private int pager_num=1;
    /**
     * True makes the next successful response build a new adapter instead of appending.
     */
    public boolean load=true;
    private Huodong_Adapter huodong_adapter;

    @Override
    public void initData() {
        //设置下拉上拉的区分 默认是下拉
        fragmentList.setMode(PullToRefreshBase.Mode.BOTH);//下拉刷新&&上拉加载
        //进来主动刷新一次
        fragmentList.autoRefresh();
    }

    @Override
    public int getMyLayout() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        fragmentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting load makes the response replace the list instead of adding page 1
                // after the old rows.
                load=true;
                pager_num=1;
                initRequestHuodong(CONTANCES.market_id,pager_num,15);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request; both a network error and a non-200 status roll it
                // back.
                pager_num=pager_num+1;
                initRequestHuodong(CONTANCES.market_id,pager_num,15);
            }
        });
        fragmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    Intent intent=new Intent(getActivity(), HuodongXqActivity.class);
                                                    Bundle bundle=new Bundle();
                                                    // Subtracts 1 for the pull-to-refresh header at
                                                    // position 0; the cast throws ClassCastException if
                                                    // the list item does not implement Serializable.
                                                    bundle.putSerializable("huodong",(Serializable) huodong_adapter.getData().getData().getList().get(position-1));
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                }

                                            }
        );
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * 市场活动列表，传市场id和page
     * */
    private void initRequestHuodong(int market_id,int page,int page_size){
        // The market id sent with the request is the stored one read here.
        String market_id1 = SP_AppStatus.getMarket_id();
        Log.e("===", "市场活动列表/market/activity_list---"+market_id1 );
        NetWorks.getSchdlist().getScHuoDong(market_id1,page,page_size)
                .subscribeOn(Schedulers.io())                // 作用于调用线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserHuodong);

    }
    /**
     * 市场活动订阅
     */
    Observer<ShichangHuodongBean> obserHuodong=new Observer<ShichangHuodongBean>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Logs the error with its stack trace before rolling back the page.
            Log.e("===", "市场活动列表 error", e);
            // Page 1 is never lowered; a failed pull up from page 3 goes back to 2, so the next
            // pull up retries 3.
            if (pager_num>1){
                pager_num=pager_num-1;
            }
            fragmentList.onRefreshComplete();
        }

        @Override
        public void onNext(ShichangHuodongBean shichangHuodongBean) {
            if (shichangHuodongBean.getStatus()==200){
                if (load){
                    // The whole response bean is passed in, so the click handler reaches the rows
                    // through getData().getData().getList().
                    huodong_adapter = new Huodong_Adapter(getContext(),shichangHuodongBean);
                    fragmentList.setAdapter(huodong_adapter);
                }else {
                    huodong_adapter.addData(shichangHuodongBean);
                }
                // Later pages append to this adapter until the next pull down sets load again.
                load=false;
            }else if (pager_num>1){
                pager_num=pager_num-1;
            }
            //刷新每次添加完成 否则会一直刷新
            fragmentList.onRefreshComplete();
        }
    };

}
