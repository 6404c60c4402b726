/*
 * Shows a paged list of shops that the user can filter by category and sort by order through two
 * dropdown popups. On start it fetches an index response that supplies both filter tag lists. It
 * also triggers a pull-down refresh that loads page 1. Every list request goes through
 * initRequestDianpuList, and the shared fields page_num, category, order and load decide whether
 * the next response replaces the adapter or is appended to it. Each popup is built on the first
 * tap of its header once the index has arrived, then reused on later taps.
 */
package com.garsarel.meijuapp.ui.activity.home.scdp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;
import com.garsarel.meijuapp.response.DianpuShouyeRes;
import com.garsarel.meijuapp.ui.adapter.home.scdp.Home_scdp_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.scdp.Home_scdp_Adapter_Bean;
import com.garsarel.meijuapp.ui.adapter.home.scdp.Home_scdp_fenleiAdapter;
import com.garsarel.meijuapp.ui.adapter.home.scdp.PopLeiBieAdapter;
import com.garsarel.meijuapp.ui.adapter.home.scdp.PopPaixuAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DpListActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.opertion_qx)
    ImageView opertionQx;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.height1)
    LinearLayout height1;
    @BindView(R.id.listview_scdp)
    PullToRefreshListView listviewScdp;
    @BindView(R.id.line_shaixuan)
    LinearLayout lineShaixuan;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.xia)
    LinearLayout xia;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.xia2)
    LinearLayout xia2;
    /**
     * Next page to request, starting at 1; a pull-up increments it before sending, and a failed
     * pull-up decrements it again.
     */
    private int page_num=1;
    private int pagesize=15;
    /**
     * True when the next successful list response should replace the whole list with a new
     * adapter; every reset to page 1 sets it, and the first replacement clears it so later pages
     * append.
     */
    private boolean load = true;
    /**
     * Index response holding the filter tag lists; it stays null until a status-200 reply, and
     * both popup headers refuse to open while it is null.
     */
    private DianpuShouyeRes mdianpuShouyeRes;
    private PopupWindow popWindow;
    /**
     * Category id sent with each list request; it is 0 until a tag is picked in the category
     * popup.
     */
    private int category;
    /**
     * Whether the category popup has already been built; true means a tap only shows it again.
     */
    private boolean isshow =false;
    private Home_scdp_Adapter home_scdp_adapter;
    private Home_scdp_fenleiAdapter home_scdp_fenleiAdapter;
    private PopupWindow popWindow2;
    private Home_scdp_Adapter_Bean home_scdp_adapter_bean;
    private DisplayMetrics dm;

    private SharedPreferences sharedPreferences;

    private int market_id;
    /**
     * Sort key sent with each list request, taken as the raw tag id string from the order popup;
     * it is empty until one is chosen.
     */
    private String order = "";
    /**
     * Latest list request, kept so that a page-1 reload can cancel it.
     */
    private Subscription listSubscription;
    private PopLeiBieAdapter popHomeAdapter;
    private PopPaixuAdapter popPaixuAdapter;
    private GridView gridview;
    private LinearLayout dismiss;
    /**
     * Same role as isshow, for the order popup.
     */
    private boolean isIsshow2 = false;
    private RelativeLayout lllocation;

    @Override
    public int getLayout() {
        return R.layout.dp_liebiao;
    }

    @Override
    public void initView() {
        sharedPreferences=getSharedPreferences("market",MODE_PRIVATE);
        market_id = sharedPreferences.getInt("market_id",0);
        initRequest();
        // Mode BOTH enables pull-down reload and pull-up paging; autoRefresh then fires
        // onPullDownToRefresh, which loads page 1 while the index request from the line above is
        // still running.
        listviewScdp.setMode(PullToRefreshBase.Mode.BOTH);
        listviewScdp.autoRefresh();
    }

    @Override
    public void initData() {
        // The screen height from these metrics is the base for both popup heights.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public void initListener() {

       listviewScdp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               DianpuLieBiaoResponse.DataBean data = home_scdp_adapter_bean.getData();
               Intent intent=new Intent(DpListActivity.this,ScdpXqActivity.class);
               Bundle bundle=new Bundle();
               // position - 1 skips the single leading row the pull-to-refresh list places before
               // the data, so row 1 maps to list entry 0. It reads from the current adapter bean,
               // which holds only the pages loaded so far.
               bundle.putInt("shop_id",data.getList().get(position-1).getShop_id());
               intent.putExtras(bundle);
               startActivity(intent);
           }
       });

       listviewScdp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
           @Override
           public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
               // Resetting load and page_num makes the response replace the list rather than
               // append to it.
               load=true;
               page_num=1;
               // Reloads with the current category and order and an empty keyword.
               initRequestDianpuList(page_num,category,order,"", CONTANCES.location.getLongitude(),CONTANCES.location.getLatitude());

           }

           @Override
           public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
               // The increment happens before the response arrives; onError rolls it back if the
               // request fails.
               page_num++;
               initRequestDianpuList(page_num,category,order,"",CONTANCES.location.getLongitude(),CONTANCES.location.getLatitude());
           }
       });
    }

    @Override
    @OnClick({R.id.re_1, R.id.re_2, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.re_1:
                // Without the index the popup has no tags, so the tap only requests the index
                // again, and the user must tap again once it has loaded.
                if (mdianpuShouyeRes == null) {
                    initRequest();
                    break;
                }
                if (isshow == true) {
                    showPopwindos0();
                } else {
                    downPopwindow();
                    isshow = true;
                }
                break;
            case R.id.re_2:
                if (mdianpuShouyeRes == null) {
                    initRequest();
                    break;
                }
                if (isIsshow2 == true) {
                    showPopwindos1();
                } else {
                    downPopwindow3();
                    isIsshow2 = true;
                }
                break;

            case R.id.back:
                   finish();
                break;
        }
    }

    private void downPopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gsshaixuan, null);
        int statusBarHeight1 = 0;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        int height2 = height1.getHeight();
        // The popup fills the screen below the filter bar. For example, a 1920-pixel screen minus
        // a 144-pixel height1, a 72-pixel status bar and a 120-pixel xia leaves 1584. It is
        // measured when the popup is first built and is not recomputed when the popup is shown
        // again.
        int screenHeight = dm.heightPixels - height2-statusBarHeight1-xia.getHeight();
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);

        popWindow.setFocusable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        lllocation = (RelativeLayout) contentView.findViewById(R.id.rl_location);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);

        lllocation.setVisibility(View.GONE);
        // Entry 0 of the index category lists feeds this popup and entry 1 feeds the order popup,
        // so the index must carry at least two lists.
        popHomeAdapter = new PopLeiBieAdapter(this, mdianpuShouyeRes.getData().getCategory_list().get(0));
        gridview.setAdapter(popHomeAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popHomeAdapter.selectnum(position);
                 // The tag id string is parsed as an integer, so a non-numeric id throws
                 // NumberFormatException here.
                 category = Integer.parseInt(mdianpuShouyeRes.getData().getCategory_list().get(0).getTags().get(position).getId());
                load=true;
                page_num=1;
                // Changing the category keeps the current order and restarts at page 1, which
                // replaces the list.
                initRequestDianpuList(page_num,category,order,"",CONTANCES.location.getLongitude(),CONTANCES.location.getLatitude());

                popWindow.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        popWindow.showAsDropDown(xia);
    }

    private void showPopwindos0() {
        popWindow.showAsDropDown(xia);
    }

    private void downPopwindow3() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.scdp_paixu, null);
        int statusBarHeight1 = 0;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        int screenHeight = dm.heightPixels - height1.getHeight()-statusBarHeight1-xia.getHeight();
        popWindow2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);

        ListView lv = (ListView) contentView.findViewById(R.id.paixu_listview);
        popPaixuAdapter = new PopPaixuAdapter(this, mdianpuShouyeRes.getData().getCategory_list().get(1));
        lv.setAdapter(popPaixuAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popPaixuAdapter.selectnum(position);
                  // The order popup stores the tag id unparsed and keeps the current category.
                  order = mdianpuShouyeRes.getData().getCategory_list().get(1).getTags().get(position).getId();
                  load=true;
                  page_num=1;
                  initRequestDianpuList(page_num,category,order,"",CONTANCES.location.getLongitude(),CONTANCES.location.getLatitude());
                popWindow2.dismiss();
            }
        });
        popWindow2.setFocusable(true);
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        popWindow2.setOutsideTouchable(true);

        dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow2.dismiss();
            }
        });
        popWindow2.showAsDropDown(xia);
    }


    private void showPopwindos1() {
        popWindow2.showAsDropDown(xia);
    }


    private void initRequest() {
        String market_id = SP_AppStatus.getMarket_id();
        NetWorks.getDianpuIndex().getShaopIndex(market_id,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oberverDianpuindex);

    }

    private void initRequestDianpuList(int pagemum,int catagory_id,String order,String keyword,double lng,double lat){
        String market_id = SP_AppStatus.getMarket_id();
        // Only a page-1 request cancels the previous one, so a late reply from an older filter or
        // page cannot land after the reset. A pull-up request leaves any earlier one running.
        if (pagemum == 1 && listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // Coordinates are sent as strings built by concatenation, and every caller in this class
        // passes an empty keyword.
        listSubscription = NetWorks.getDianpuIndex().getDianpuList(CONTANCES.ticket,pagemum,pagesize,market_id,catagory_id,order,keyword,""+lng,""+lat,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerDianpuList);
    }

    /**
     * Observer for the index. Errors are ignored, so after a failure the headers keep requesting
     * the index again on each tap.
     */
    Observer<DianpuShouyeRes> oberverDianpuindex = new Observer<DianpuShouyeRes>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(DianpuShouyeRes dianpuShouyeRes) {
            // Only a status-200 reply is stored; any other status shows the server message and
            // leaves the index null.
            if (dianpuShouyeRes.getStatus() == 200) {
                mdianpuShouyeRes = dianpuShouyeRes;
                home_scdp_fenleiAdapter = new Home_scdp_fenleiAdapter(DpListActivity.this, dianpuShouyeRes.getData());
            } else {
                ToastUtil.showToast(dianpuShouyeRes.getMsg());
            }
        }
    };
    Observer<DianpuLieBiaoResponse> observerDianpuList = new Observer<DianpuLieBiaoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The refresh spinner is stopped on failure. page_num is rolled back only for a
            // pull-up, because a reset page-1 request leaves load true.
            listviewScdp.onRefreshComplete();
            if (!load) {
                page_num--;
            }
        }

        @Override
        public void onNext(DianpuLieBiaoResponse dianpuLieBiaoResponse) {
            if (dianpuLieBiaoResponse.getStatus()==200){
                // The first successful response after a reset swaps in a fresh adapter and clears
                // load, so the following pages go through addData.
                if (load) {
                    home_scdp_adapter_bean = new Home_scdp_Adapter_Bean(DpListActivity.this, dianpuLieBiaoResponse.getData());
                    listviewScdp.setAdapter(home_scdp_adapter_bean);
                    listviewScdp.setFocusable(false);
                    load=false;
                }else {
                    home_scdp_adapter_bean.addData(dianpuLieBiaoResponse.getData());
                    listviewScdp.setFocusable(false);
                }
                listviewScdp.onRefreshComplete();

            }else {
                // A non-200 reply stops the spinner and shows the message; page_num keeps whatever
                // value the request was sent with.
                listviewScdp.onRefreshComplete();
                ToastUtil.showToast(dianpuLieBiaoResponse.getMsg());
            }
        }
    };

}
