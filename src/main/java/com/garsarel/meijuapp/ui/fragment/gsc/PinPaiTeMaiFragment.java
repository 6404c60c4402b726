/*
 * Lists brand sale activities 15 at a time in a pull-to-refresh list. initData turns on both pull
 * directions and starts a refresh; pull down resets pager_num and load, pull up advances
 * pager_num, and both request that page for the stored market id. obserPinpaiHuodong creates the
 * adapter when load is set and appends otherwise. Tapping a row opens the detail screen with that
 * row's activity id and image.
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
import com.garsarel.meijuapp.bean.shichang.PinpaiTemai;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.ui.activity.gsc.PinpaiTemaiXqActivity;
import com.garsarel.meijuapp.ui.adapter.huodong.Temai_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinPaiTeMaiFragment extends BaseFragment {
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
    private Temai_Adapter temai_adapter;
    @Override
    public void initData() {
        // The refresh started here goes through the pull-down listener, which resets the page and
        // load before it requests.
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
        //上拉下拉监听
        fragmentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting load makes the response replace the current rows instead of adding
                // page 1 after them.
                load=true;
                pager_num=1;
                initRequestHuodong(CONTANCES.market_id,pager_num,15);//品牌特卖
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request; onError rolls it back if the request fails.
                pager_num=pager_num+1;
                initRequestHuodong(CONTANCES.market_id,pager_num,15);//品牌特卖
            }
        });
        fragmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    Intent intent=new Intent(getActivity(), PinpaiTemaiXqActivity.class);
                                                    Bundle bundle=new Bundle();
                                                    // Subtracts 1 for the pull-to-refresh header at
                                                    // position 0; the activity id is turned into a
                                                    // string by appending an empty string.
                                                    bundle.putString("activity_id",temai_adapter.getData().getList().get(position-1).getActivity_id()+"");
                                                    // The image url of the same row is passed along with
                                                    // its id.
                                                    bundle.putString("image_url",temai_adapter.getData().getList().get(position-1).getImage());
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
     * 品牌特卖
     * @param market_id
     * @param page
     * @param page_size 品牌特卖接口
     */
    private void initRequestHuodong(int market_id,int page,int page_size){
        // The market id sent with the request is the stored one read here.
        String market_id1 = SP_AppStatus.getMarket_id();
        Log.e("===", "品牌特卖-/brand/activity_list"+market_id1 );
        NetWorks.getSchdlist().getPinpaiHuodong(market_id1,page,page_size)
                .subscribeOn(Schedulers.io())                // 作用于调用线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserPinpaiHuodong);

    }
    /**
     * 品牌活动
     */
    Observer<PinpaiTemai> obserPinpaiHuodong=new Observer<PinpaiTemai>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Roll back the page advanced by a failed pull up; pull down always resets it to 1.
            if (pager_num>1){
                pager_num=pager_num-1;
            }
            fragmentList.onRefreshComplete();
            ToastUtil.showToast("网络请求失败");
        }

        @Override
        public void onNext(PinpaiTemai pinpaiTemai) {
            // Status 200 is success; any other status shows the server message.
            if (pinpaiTemai.getStatus()==200){
                //第一次 设置适配器 刷新时添加数据
                if (load){
                    temai_adapter = new Temai_Adapter(getContext(),pinpaiTemai.getData());
                    fragmentList.setAdapter(temai_adapter);
                }else {
                    temai_adapter.addData(pinpaiTemai.getData());
                }
                // Cleared in both branches, so later pages append until the next pull down.
                load=false;
                //刷新每次添加完成 否则会一直刷新
                fragmentList.onRefreshComplete();
            }else {
                // Unlike onError, this branch leaves pager_num at its advanced value, so the next
                // pull up asks for the page after it.
                ToastUtil.showToast(pinpaiTemai.getMsg());
                fragmentList.onRefreshComplete();
            }
        }
    };
}
