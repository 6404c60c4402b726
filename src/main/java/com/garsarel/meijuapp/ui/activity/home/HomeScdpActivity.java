/*
 * Runs a shop listing screen: a banner and a category grid built from a shop index request, and a
 * paged shop list below them that reloads whenever the chosen category or sort changes. initView
 * starts three requests side by side: the index, the category tree for the category popup, and
 * page 1 of the list. The shared fields category, order, page_num and load drive every list
 * request. Each filter change sets load true and page_num to 1 before requesting, so the next
 * response replaces the adapter, while a pull at the bottom bumps page_num and appends. A scroll
 * listener moves the xia2 filter bar between xia and search01 so it stays pinned.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.DianpuCaregory;
import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;
import com.garsarel.meijuapp.response.DianpuShouyeRes;
import com.garsarel.meijuapp.ui.activity.home.scdp.DianpuShuxingAllActivity;
import com.garsarel.meijuapp.ui.adapter.home.PopScdpSxAdapter;
import com.garsarel.meijuapp.ui.adapter.home.scdp.Home_scdp_Adapter_Bean_Tuijian;
import com.garsarel.meijuapp.ui.adapter.home.scdp.Home_scdp_fenleiAdapter;
import com.garsarel.meijuapp.ui.adapter.home.scdp.PopLeiBieAdapter;
import com.garsarel.meijuapp.ui.adapter.home.scdp.PopPaixuAdapter;
import com.garsarel.meijuapp.utils.Goback;
import com.garsarel.meijuapp.utils.PageChangedManager;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.imageloader.GlideImageLoaderAd;
import com.garsarel.meijuapp.view.scrollerview.ObservableScrollView;
import com.garsarel.meijuapp.ycode.activity.ExtendActivity;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.Util;
import com.garsarel.meijuapp.ycode.view.DialogUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements Goback so that the shared PageChangedManager can call shaixuan on this screen after
 * initView registers it.
 */
public class HomeScdpActivity extends BaseActivity implements Goback{


    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.fenlei_gridview)
    GridView fenleiGridview;

    @BindView(R.id.re_1)
    RelativeLayout re1;
    private RelativeLayout rllocation;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    @BindView(R.id.opertion_qx)
    ImageView opertionQx;
    @BindView(R.id.xia)
    LinearLayout xia;
    @BindView(R.id.line_home)
    View lineHome;
    @BindView(R.id.mytitle)
    TextView mytitle;
    private Home_scdp_fenleiAdapter home_scdp_fenleiAdapter;
    private GridView gridview;
    private Intent intent;
    private Uri uri;
    /**
     * "home" makes requests filter by city and send no market id; any other value, including null
     * when the extra is missing, filters by the stored market bean.
     */
    private String from="";
    @BindView(R.id.height1)
    LinearLayout height1;
    @BindView(R.id.height2)
    LinearLayout height2;

    @BindView(R.id.listscrcller)
    ObservableScrollView scrollView;
    @BindView(R.id.listview_scdp)
    ListView listviewScdp;
    @BindView(R.id.height3)
    LinearLayout height3;
    @BindView(R.id.xia2)
    LinearLayout xia2;
    @BindView(R.id.search01)
    LinearLayout search01;
    private List<String> piclist=new ArrayList<>();
    private List<String> bannerImages=new ArrayList<>();
    private boolean isshow=false;//分类是否打开
    private boolean isIsshow2=false;//排序是否打开
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    /**
     * True while the category popup is shown; only that popup's dismiss listener sets it back to
     * false.
     */
    private boolean click=false;//分类是否打开
    /**
     * Same flag for the sort popup, reset by popWindow2's dismiss listener.
     */
    private boolean click1=false;//排序是否打开
    private int pos1=0;
    private Home_scdp_Adapter_Bean_Tuijian home_scdp_adapter_bean;
    private DisplayMetrics dm;
    /**
     * Bottom edge of height3 in pixels, measured once the window has focus; the scroll listener
     * pins the filter bar once scrollY reaches it.
     */
    private int searchLayoutTop;
    private PopScdpSxAdapter popscdpSxadapter;
    private PopLeiBieAdapter popHomeAdapter;
    private ListView mylistview;
    private LinearLayout dismiss;
    private DianpuCaregory dianpuCaregory;
    private int sxid;
    private Button shaixuanQX,shaixuanQd;
    /**
     * Read from the "market" preferences in initView, defaulting to 0; list requests take the
     * market id from MyApp instead.
     */
    private int market_id;
    private SharedPreferences sharedPreferences;
    private PageChangedManager pageChangedManager;
    private LinearLayout ll_quanbu;
    private PopPaixuAdapter popPaixuAdapter;
    /**
     * Row last chosen in the sort popup, restored each time that popup is rebuilt.
     */
    private int pos2=0;
    /**
     * Status bar height in pixels, or 0 if the platform dimen is not found; downPopwindow3
     * subtracts it from the screen height.
     */
    private int result;
    @BindView(R.id.ll_stage)
    LinearLayout llstage;
    /**
     * 1-based page sent with each list request; reset to 1 on every filter change and increased by
     * one per load-more pull.
     */
    private int page_num=1;
    private int pagesize=15;
    private DianpuShouyeRes mdianpuShouyeRes;

    /**
     * Counts ACTION_MOVE events from the scroll view; a lift only triggers load-more when more
     * than one move has been seen.
     */
    private int index=0;
    /**
     * When true the next list response builds a new adapter; the response handler then sets it
     * false so later pages are appended.
     */
    private boolean load=true;
    /**
     * Selected category id; 0 stands for the all choice and is sent as the string "0".
     */
    private int category;
    /**
     * Sort tag id from the sort popup; null until one is picked and passed to the request as is.
     */
    private String order;
    private PopupWindow popWindow,popWindow2;
    @BindView(R.id.tv_empty_data_context)
    TextView tvEmptyDataContext;
    /**
     * For message 0 with no category chosen (category 0 or below), shows a dialog that cannot be
     * closed by tapping outside it. Both buttons finish this screen, and the positive one first
     * opens ExtendActivity with jump_id 4 and type 1.
     */
    Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:

                    if (category <= 0) {
                        AlertDialog dialog = new AlertDialog.Builder(HomeScdpActivity.this)
                                .setMessage("该市场尚未加盟家品汇，欢迎加盟入驻")
                                .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton("加盟入驻", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intentleft = new Intent(mContext, ExtendActivity.class);
                                        intentleft.putExtra("jump_id", 4);
                                        intentleft.putExtra("type", 1);
                                        startActivity(intentleft);
                                        finish();
                                        dialog.dismiss();
                                    }
                                }).create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        // Dialog buttons can only be fetched after show(), so their colours are
                        // set here rather than on the builder.
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.home_scdp_activity;
    }

    @Override
    public void initView() {
        // May be null when the starting intent has no "from" extra; every comparison uses
        // "home".equals(from) so null falls to the market branch.
        from=getIntent().getStringExtra("from");
        sharedPreferences = getSharedPreferences("market", Context.MODE_PRIVATE);
        market_id = sharedPreferences.getInt("market_id", 0);
        // Paired with unregisterReceiver in onDestroy; the receiver lets another screen push a
        // category choice here.
        registerBoradcastReceiver();
        // The three requests run in parallel and may finish in any order. Grid and banner need
        // only the index response, and page 1 of the list uses load's initial true to build its
        // adapter.
        initRequest();
        fenlei();
        initRequestDianpuList();
        // Registers on a shared static manager so that shaixuan can be called on this activity
        // from elsewhere.
        PageChangedManager.manger.setGoback(this);

        //获取status_bar_height资源的ID
        result =0;
        // Looks up the platform's status_bar_height dimen; a resource id of 0 means it was not
        // found and result stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = getResources().getDimensionPixelSize(resourceId);
        }
        // Keeps the list and grid from taking focus inside the outer scroll view when their
        // adapters fill them.
        listviewScdp.setFocusable(false);
        fenleiGridview.setFocusable(false);
    }



    @Override
    public void initData() {
         // The screen metrics filled here give heightPixels, which both popup builders use to size
         // themselves.
         dm=new DisplayMetrics();
         getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // View positions are laid out by the time focus arrives, so height3.getBottom() is valid
        // here. If it returns 600, the bar pins at scrollY 600 and above.
        if(hasFocus){
            searchLayoutTop = height3.getBottom();
            Log.e("===", "searchLayoutTop: "+searchLayoutTop );
        }
    }


    @Override
    public void initListener() {
        //自定义scrollerview 重写的监听
        scrollView.setOnScrollListener(new ObservableScrollView.OnCustomserScrollListener() {
            @Override
            public void onMyScroll(int scrollY) {
                Log.e("===", "scrollY: "+scrollY );
                // Moves xia2 into search01 once the header has scrolled past, and back into xia
                // otherwise. The getParent checks stop a second add, because addView throws when
                // the child already has a parent.
                if (scrollY >= searchLayoutTop) {
                    //判断tabIcon是够已经被添加了
                    if (xia2.getParent() != search01) {
                        xia.removeView(xia2);
                        search01.addView(xia2);
                    }
                } else {
                    if (xia2.getParent() != xia) {
                        search01.removeView(xia2);
                        xia.addView(xia2);
                    }
                }

            }
        });
        listviewScdp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clicked position indexes the adapter's own data list, which holds every
                    // page appended so far, so the shop id matches the row shown.
                    DianpuLieBiaoResponse.DataBean data = home_scdp_adapter_bean.getData();
                    if (data == null) return;
                    if (data.getList() == null) return;
                    toShopDetailsActivity(data.getList().get(position).getShop_id() + "");

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // The banner only has images after the index arrives, but these guards keep a
                // click from reading a missing index or banner list.
                if(mdianpuShouyeRes==null)return;
                if(mdianpuShouyeRes.getData()==null)return;
                if(mdianpuShouyeRes.getData().getBanner()==null)return;
                if(mdianpuShouyeRes.getData().getBanner().size()<=0)return;
                // bannerImages was filled in banner-list order, so the clicked position picks the
                // matching jump type, id and url.
                String jump_type = mdianpuShouyeRes.getData().getBanner().get(position).getJump_type();
                int jump_id = mdianpuShouyeRes.getData().getBanner().get(position).getJump_id();
                String url = mdianpuShouyeRes.getData().getBanner().get(position).getJump_url();
                bannerJumpYC(jump_type,jump_id,url);
            }
        });

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Only moves are counted; the check below runs on ACTION_UP.
                        index++;
                        break;
                    case MotionEvent.ACTION_UP: {


                    }
                    break;
                }
                // 抬起时已滑到底部则加载下一页
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (index > 1) {
                        if (scrollView.getChildAt(0).getHeight() - scrollView.getHeight() == scrollView.getScrollY()) {
                            page_num = page_num + 1;
                            initRequestDianpuList();
                        }
                    }
                }
                // Returning false leaves the touch to the scroll view, so scrolling still works.
                return false;
        }});

        fenleiGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid items are only clickable after the index response has set the adapter, so
                // mdianpuShouyeRes is present here. Every cell except position 9 maps to the tag
                // at the same index in category list 0, and its id, parsed as an int, becomes
                // category.
                if(position!=9){
                    category = Integer.parseInt(mdianpuShouyeRes.getData().getCategory_list().get(0).getTags().get(position).getId());
                    tv1.setText(mdianpuShouyeRes.getData().getCategory_list().get(0).getTags().get(position).getName());
                    load=true;
                    page_num=1;
                    home_scdp_fenleiAdapter.selectnum(position);
                    initRequestDianpuList();
                }else {
                    // Position 9 instead sends the whole index response to
                    // DianpuShuxingAllActivity with request code 333; the choice comes back
                    // through onActivityResult.
                    home_scdp_fenleiAdapter.selectnum(10);
                    Intent intent=new Intent(HomeScdpActivity.this,DianpuShuxingAllActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("tags",mdianpuShouyeRes);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 333);
                }

            }
        });
    }



    /**
     * Handles "com.garsarel.scdpsx" broadcasts carrying an int "shaixuanid", which becomes
     * category. The list restarts from page 1 and the category popup is dismissed afterwards.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("com.garsarel.scdpsx")){

                    Bundle b = new Bundle();
                    b = intent.getExtras();
                    // Bundle.getInt gives 0 when the key is missing, which is the same as the all
                    // choice.
                    sxid=b.getInt("shaixuanid");
                    load=true;
                    page_num=1;
                    // Puts the matching tag's name in the title. If no tag has this id, or the
                    // shop index has not arrived, the title stays the same but category still changes.
                    for (int i = 0; mdianpuShouyeRes != null && i <mdianpuShouyeRes.getData().getCategory_list().get(0).getTags().size() ; i++) {
                        if(Integer.valueOf(mdianpuShouyeRes.getData().getCategory_list().get(0).getTags().get(i).getId())==sxid){
                            tv1.setText(mdianpuShouyeRes.getData().getCategory_list().get(0).getTags().get(i).getName());
                        }
                    }
                    category = sxid;
                    initRequestDianpuList();
                popWindow.dismiss();
                }


        }
    };



    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.garsarel.scdpsx");
        // 注册广播
        registerReceiver(this.mBroadcastReceiver, myIntentFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the receiver registered in initView is released
        // with this activity.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    @OnClick({ R.id.back,R.id.re_1,R.id.re_2,R.id.opertion_qx})
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.opertion_qx:
                startActivity(new Intent(this, SearchScdpActivity.class).putExtra("from", from));
                break;

            case R.id.back:
                finish();
                break;
            // Tapping re_1 toggles the category popup. Offline it only shows a toast. Otherwise it
            // opens the popup when click is false and dismisses it when true; the dismiss listener
            // clears click.
            case R.id.re_1:
                if(!Util.isNetworkConnected(mContext)) {
                    com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
                }else{

                        if(!click){
                            height2.setVisibility(View.GONE);
                            height3.setVisibility(View.GONE);
                            downPopwindow();
                            click=true;
                            // Dismissing the sort popup runs its dismiss listener, which makes
                            // height2 and height3 visible again, so they are hidden a second time
                            // just after.
                            if(popWindow2!=null){
                                popWindow2.dismiss();
                                height2.setVisibility(View.GONE);
                                height3.setVisibility(View.GONE);
                            }
                        }else {
                                popWindow.dismiss();
                        }

                }

                break;
            // Offline this shows a toast. Online, the sort popup only opens once the index
            // response has arrived, since its tags come from category list 1.
            case R.id.re_2:
                if(!Util.isNetworkConnected(mContext)) {
                    com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
                } else if (mdianpuShouyeRes != null) {
                        // Same toggle for the sort popup, which closes the category popup. Its
                        // sort tags come with the shop index; until it arrives the tap does nothing.
                        if(!click1){
                            height2.setVisibility(View.GONE);
                            height3.setVisibility(View.GONE);
                            downPopwindow3();
                            click1=true;
                            // As with re_1, closing the other popup re-shows height2 and height3
                            // through its listener, so they are hidden again.
                            if(popWindow!=null){
                                popWindow.dismiss();
                                height2.setVisibility(View.GONE);
                                height3.setVisibility(View.GONE);
                            }

                        }else {
                            popWindow2.dismiss();
                        }

                }

                break;
        }

    }
    /**
     * Fetches the category tree that downPopwindow hands to PopScdpSxAdapter. The progress dialog
     * is dismissed only when a response arrives.
     */
    private void fenlei() {
        showProgressDialog();
        NetWorks.getDianpuIndex().getShaopCategory().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(obsercate);
    }

    Observer<DianpuCaregory> obsercate = new Observer<DianpuCaregory>() {
        @Override
        public void onCompleted() {}
        @Override
        public void onError(Throwable e) {}
        @Override
        public void onNext(DianpuCaregory mdianpuCaregory) {
            // Kept for the next time the category popup is built; a popup opened before this
            // arrives has no adapter.
            dianpuCaregory=mdianpuCaregory;
            dismissProgressDialog();
        }
    };


    /**
     * Builds a new category popup on every open. It is neither focusable nor closed by outside
     * touches, so only its own list, the all entry, the dismiss area, re_1 or the broadcast close
     * it.
     */
    private void downPopwindow() {
        // 一个自定义的布局，作为显示的内容
         View contentView = LayoutInflater.from(this).inflate(R.layout.item_scdp_sx, null);

        int statusBarHeight1 = 0;
        int resourceId1 = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId1 > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId1);
        }
        // Popup height is the screen height minus toolbar, status bar and xia heights. For
        // example, 1920 - 150 - 72 - 120 gives 1578 px.
        int ii=dm.heightPixels-toolbar.getHeight()-statusBarHeight1-xia.getHeight();
        popWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, ii );
        //设置是否可以获取焦点
        popWindow.setFocusable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());

        //能否点击其他地方消失
        popWindow.setOutsideTouchable(false);
        // Restores the header rows, the grey title and the closed arrow, clears click and nudges
        // the scroll view to y 2.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                height2.setVisibility(View.VISIBLE);
                height3.setVisibility(View.VISIBLE);
                llstage.setVisibility(View.GONE);
                tv1.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click=false;
                scrollView.scrollTo(0,2);
            }
        });

         ll_quanbu = (LinearLayout) contentView.findViewById(R.id.ll_shai_bg);
          TextView tv_shai = (TextView) contentView.findViewById(R.id.tv_shai);
          mylistview = (ListView)contentView.findViewById(R.id.mylist);
          dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);
          shaixuanQX=(Button)contentView.findViewById(R.id.yjsc);
          shaixuanQd=(Button)contentView.findViewById(R.id.yjszyd);
        // Offline, returns before any listener is set or the popup is shown.
        if(!Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
            return;
        }

        if(dianpuCaregory!=null){
            popscdpSxadapter=new PopScdpSxAdapter(this,dianpuCaregory);
            mylistview.setAdapter(popscdpSxadapter);
        }


        // A row tap only restyles the header and closes the popup; it does not change category or
        // reload.
        mylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv1.setTextColor(getResources().getColor(R.color.def_text));
                imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                popWindow.dismiss();}
        });
        shaixuanQX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        shaixuanQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });


        // Clears the category, sets the title to the all label and reloads from page 1.
        ll_quanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load=true;
                page_num=1;
                category=0;
                tv1.setText("全部");
                initRequestDianpuList();
                popWindow.dismiss();
            }
        });
        // Highlights the all entry while the title still shows the default label or the all label,
        // and shows it unselected otherwise.
        if("类目".equals(tv1.getText().toString().trim())||"全部".equals(tv1.getText().toString().trim())){
            ll_quanbu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_iamge_tag_select));
            tv_shai.setTextColor(mContext.getResources().getColor(R.color.main_green));
        }else {
                ll_quanbu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_select_shop_tag_bg));
                tv_shai.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.scrollTo(0,2);
                popWindow.dismiss();}
        });
        // Scrolls to y 2 before anchoring, so the header positions used in the offset below are
        // taken from near the top.
        scrollView.scrollTo(0,2);

        // Places the popup at the screen top plus height1, xia2 and the status bar. With 400, 120
        // and 72 px it opens at y 592.
        popWindow.showAtLocation(xia, Gravity.NO_GRAVITY, 0,height1.getHeight()+xia2.getHeight()+statusBarHeight1);

            // Green title and open arrow mark the category tab as active until the dismiss
            // listener resets them.
            tv1.setTextColor(getResources().getColor(R.color.main_green));
            imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));

    }

    /**
     * Builds the sort popup from category list 1 of the index response. mdianpuShouyeRes must be
     * set, which re_2 checks before calling.
     */
    private void downPopwindow3() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.scdp_paixu, null);
        int statusBarHeight1 = 0;
        int resourceId1 = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId1 > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId1);
        }
        // Unlike the category popup, this height subtracts height1 and the cached result instead
        // of the toolbar and a fresh status bar lookup.
        int ii=dm.heightPixels-height1.getHeight()-result-xia.getHeight();
        popWindow2 = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, ii );
        popWindow2.setClippingEnabled(true);
        //设置是否可以获取焦点
        popWindow2.setFocusable(false);
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        //能否点击其他地方消失
        popWindow2.setOutsideTouchable(false);
        popWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                height2.setVisibility(View.VISIBLE);
                height3.setVisibility(View.VISIBLE);
                llstage.setVisibility(View.GONE);
                tv2.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click1=false;
                scrollView.scrollTo(0,2);
            }
        });
        ListView  lv = (ListView) contentView.findViewById(R.id.paixu_listview);
         popPaixuAdapter=new PopPaixuAdapter(
                 HomeScdpActivity.this,mdianpuShouyeRes.getData().getCategory_list().get(1));
        lv.setAdapter(popPaixuAdapter);
        // Reapplies the previous sort row, because a new adapter is made on every open.
        popPaixuAdapter.selectnum(pos2);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popPaixuAdapter.selectnum(position);
                pos2=position;
                // The chosen tag's id becomes order. The list reloads from page 1 before the popup
                // closes and the tab title takes the tag name.
                order = mdianpuShouyeRes.getData().getCategory_list().get(1).getTags().get(position).getId();
                load=true;
                page_num=1;
                initRequestDianpuList();
                popWindow2.dismiss();
                tv2.setText(mdianpuShouyeRes.getData().getCategory_list().get(1).getTags().get(position).getName());
            }
        });

        dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {scrollView.scrollTo(0,2);popWindow2.dismiss();}
        });
        scrollView.scrollTo(0,2);

        popWindow2.showAtLocation(xia, Gravity.NO_GRAVITY, 0,height1.getHeight()+xia2.getHeight()+statusBarHeight1);

        tv2.setTextColor(getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));


    }
    /**
     * The index request takes a city id when opened from home, and otherwise the market id from
     * MyApp's market bean; the other argument is null.
     */
    private void initRequest() {
        showProgressDialog();
        if("home".equals(from)){
            NetWorks.getDianpuIndex().getShaopIndex(MyApp.getInstance().getCityBean().getId(), null).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(oberverDianpuindex);
        }else {
            NetWorks.getDianpuIndex().getShaopIndex(null, MyApp.getInstance().getMarketBean().getMarket_id()).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(oberverDianpuindex);
        }

    }

    Observer<DianpuShouyeRes> oberverDianpuindex =new Observer<DianpuShouyeRes>() {
        @Override
        public void onCompleted() {}

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(DianpuShouyeRes dianpuShouyeRes) {
            // Only status 200 fills the screen and dismisses the progress dialog; any other status
            // just shows the server message.
            if (dianpuShouyeRes.getStatus() == 200) {
                mdianpuShouyeRes = dianpuShouyeRes;
                    // Image urls are appended in banner order, which the banner click handler
                    // relies on to map positions.
                    for (int i = 0; i < dianpuShouyeRes.getData().getBanner().size(); i++) {
                        bannerImages.add(dianpuShouyeRes.getData().getBanner().get(i).getImage());
                    }
                advertismentHead();
                    home_scdp_fenleiAdapter = new Home_scdp_fenleiAdapter(HomeScdpActivity.this, dianpuShouyeRes.getData());
                    fenleiGridview.setAdapter(home_scdp_fenleiAdapter);
                    // Runs after setAdapter because the height calculation reads the grid's
                    // adapter.
                    setGridViewHeightBasedOnChildren(fenleiGridview);
                dismissProgressDialog();
            } else {
                ToastUtil.showToast(dianpuShouyeRes.getMsg());
            }
        }
    };

    /**
     * Always goes through getShopList, which reads the current page_num, category and order.
     */
    private void initRequestDianpuList() {
        getShopList();
    }

    /**
     * Uses the same rule as the subscriber in the eight-argument method: load true replaces the
     * adapter and scrolls to the top, load false appends to it.
     */
    Observer<DianpuLieBiaoResponse> observerDianpuList =new Observer<DianpuLieBiaoResponse>() {
        @Override
        public void onCompleted() {}

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(DianpuLieBiaoResponse dianpuLieBiaoResponse) {
            if (dianpuLieBiaoResponse.getStatus()==200){
                if (load == true) {
                    home_scdp_adapter_bean=new Home_scdp_Adapter_Bean_Tuijian(HomeScdpActivity.this,dianpuLieBiaoResponse.getData(),from);
                    listviewScdp.setAdapter(home_scdp_adapter_bean);
                    setListViewHeightBasedOnChildren(listviewScdp);
                    listviewScdp.setFocusable(false);
                    listviewScdp.setSelection(0);
                    load = false;
                } else {
                    home_scdp_adapter_bean.addData(dianpuLieBiaoResponse.getData());
                    setListViewHeightBasedOnChildren(listviewScdp);
                    listviewScdp.setFocusable(false);
                }
            }else {
                ToastUtil.showToast(dianpuLieBiaoResponse.getMsg());
            }
        }
    };

    /**
     * 参数解释
     * @param pagemum       页码
     * @param market_id     市场id
     * @param catagory_id   分类id
     * @param order         排序id
     * @param keyword       关键字
     * @param lng           当前定位经度
     * @param lat           当前定位纬度
     * @param city_id       当前城市id（同城city_id不为null，非同城city_id为null）
     */
    private void initRequestDianpuList(int pagemum, String market_id, String catagory_id, String order, String keyword,
                                       String lng, String lat, String city_id) {

        // Page size is fixed at 10 here. The raw JSON reply is mapped to DianpuLieBiaoResponse
        // before it reaches the subscriber, and the user token comes from SP_AppStatus.
        RetrofitSingleton.getInstance();
        Http(RetrofitSingleton.getApiService()
                        .getShopList(SP_AppStatus.getToken(), pagemum,
                                10, market_id, catagory_id, order, keyword, lng, lat, city_id)
                        .map(json -> GsonUtils.parseJson(json, DianpuLieBiaoResponse.class)), new Subscriber<DianpuLieBiaoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the progress dialog is closed; load and page_num keep
                        // their values.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(DianpuLieBiaoResponse bean) {
                        if (bean != null && bean.getStatus() == 200) {
                            // First page of a new filter: builds a new adapter, resizes the list
                            // to fit every row, and shows the empty text when no shops came back.
                            if (load == true) {
                    home_scdp_adapter_bean=new Home_scdp_Adapter_Bean_Tuijian(HomeScdpActivity.this,bean.getData(),from);
                    listviewScdp.setAdapter(home_scdp_adapter_bean);
                    setListViewHeightBasedOnChildren(listviewScdp);
                    listviewScdp.setFocusable(false);
                    listviewScdp.setSelection(0);
                    load = false;
                                List<DianpuLieBiaoResponse.DataBean.ListBean> list = bean.getData().getList();
                                if (list.size() == 0) {
                                    tvEmptyDataContext.setVisibility(View.VISIBLE);
                                    // An empty first page with no category filter means the market
                                    // has no shops at all, so a dialog offers joining. Both of its
                                    // choices finish this screen.
                                    if (category == 0) {
                                        DialogUtils.showDialog(mContext, "该市场尚未加盟家品汇，欢迎入住加盟", "", "立即入住", "返回", new DialogUtils.OnClickYesListener() {
                                            @Override
                                            public void yesListener() {
                                                Intent intentleft = new Intent(mContext, ExtendActivity.class);
                                                intentleft.putExtra("jump_id", 4);
                                                intentleft.putExtra("type", 1);
                                                HomeScdpActivity.this.startActivity(intentleft);
                                                finish();
                                            }

                                            @Override
                                            public void noListener() {
                                                finish();
                                            }
                                        });
                                    }
                                } else {
                                    tvEmptyDataContext.setVisibility(View.GONE);
                                }

                        } else {
                    // Later page: an empty list shows an all-loaded toast, and anything else is
                    // appended and the list is resized again.
                    if (bean.getData().getList().size() == 0) {
                        ToastUtil.showToast("已经全部加载完毕");
                    } else {
                        home_scdp_adapter_bean.addData(bean.getData());
                        setListViewHeightBasedOnChildren(listviewScdp);
                        listviewScdp.setFocusable(false);
                    }

                }
            }else if (bean != null) {
                ToastUtil.showToast(bean.getMsg());
            }
        }
    });
    }


    /**
     * ------------------banner  加载布局
     */

    private void advertismentHead() {
        // Rotates bannerImages through the Glide loader every 3000 ms with a centered indicator;
        // start() applies these settings.
        banner.setImageLoader(new GlideImageLoaderAd());
        banner.isAutoPlay(true);
        banner.setImages(bannerImages);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Sets a fixed height equal to every row plus dividers, so the whole list lays out inside the
     * outer scroll view. Each row is measured with unspecified size; 3 rows of 200 px with 2 px
     * dividers give 604 px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            int len = listAdapter.getCount();
            for (int i = 0; i < len; i++) {
                // listAdapter.getCount()返回数据项的数目
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // listView.getDividerHeight()获取子项间分隔符占用的高度
            // params.height最后得到整个ListView完整显示需要的高度
            params.height = totalHeight + listView.getDividerHeight()
                    * (listAdapter.getCount() - 1);
            listView.setLayoutParams(params);
        }
    }
    /**
     * Sizes the grid to show all rows. The column count and spacing are read from GridView's
     * private fields by reflection. If reading fails, columns stays 0 and the method returns
     * without resizing.
     */
    public void setGridViewHeightBasedOnChildren(GridView gridView) {

        //获取status_bar_height资源的ID
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = getResources().getDimensionPixelSize(resourceId);
        }

        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        if (listAdapter != null) {
            int rows;
            int columns = 0;
            int horizontalBorderHeight = 0;
            Class<?> clazz = gridView.getClass();
            try {
                //利用反射，取得每行显示的个数
                Field column = clazz.getDeclaredField("mRequestedNumColumns");
                column.setAccessible(true);
                columns = (Integer) column.get(gridView);
                //利用反射，取得横向分隔线高度
                Field horizontalSpacing = clazz.getDeclaredField("mRequestedHorizontalSpacing");
                horizontalSpacing.setAccessible(true);
                horizontalBorderHeight = (Integer) horizontalSpacing.get(gridView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (columns == 0) {
                return;
            }
            //判断数据总数除以每行个数是否整除。不能整除代表有多余，需要加一行
            if (listAdapter.getCount() % columns > 0) {
                rows = listAdapter.getCount() / columns + 1;
            } else {
                rows = listAdapter.getCount() / columns;
            }
            int totalHeight = 0;
            for (int i = 0; i < rows; i++) { //只计算每项高度*行数
                View listItem = listAdapter.getView(i, null, gridView);
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
            //加上状态栏高度
            totalHeight +=result;
            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            params.height = totalHeight + horizontalBorderHeight * (rows - 1);
            //设置GridView
            gridView.setLayoutParams(params);
        }
    }

    /**
     * Goback callback: pos is matched against tag ids, not list positions. For example, pos 5
     * selects the tag whose id is "5". If no tag matches, load and page_num are reset but nothing
     * is requested.
     */
    @Override
    public void shaixuan(int pos) {

        load=true;
        page_num=1;
        // Position 9 is the more cell, so its highlight goes to index 10 as the grid's own handler
        // does.
        if (pos==9){
            home_scdp_fenleiAdapter.selectnum(10);
        }else {
            home_scdp_fenleiAdapter.selectnum(pos);
        }
        
            for (int i = 0; i <mdianpuShouyeRes.getData().getCategory_list().get(0).getTags().size() ; i++) {
                if(Integer.valueOf(mdianpuShouyeRes.getData().getCategory_list().get(0).getTags().get(i).getId())==pos){
                    tv1.setText(mdianpuShouyeRes.getData().getCategory_list().get(0).getTags().get(i).getName());
                    category = pos;
                    initRequestDianpuList();
                }
            }
    }
    /**
     * Any request code with RESULT_OK and data is taken as a category pick. A missing "id" gives
     * 0, the all choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            int id = data.getIntExtra("id", 0);
            String name = data.getStringExtra("name");
            Log.e("===", "id=" + id);
            category = id;
            tv1.setText(name);
            load = true;
            page_num = 1;
            getShopList();
        }
    }

    /**
     * From home, sends no market id but the city id; otherwise sends the market id and a null
     * city. Both branches send the stored location, an empty keyword, and category as text, for
     * example "0".
     */
    private void getShopList() {
        if ("home".equals(from)) {
            initRequestDianpuList(page_num, null, "" + category, order, "", MyApp.getInstance().getLocatioinBean().getLng(),
                    MyApp.getInstance().getLocatioinBean().getLat(), MyApp.getInstance().getCityBean().getId());
        } else {
            initRequestDianpuList(page_num, MyApp.getInstance().getMarketBean().getMarket_id(), "" + category, order,
                    "", MyApp.getInstance().getLocatioinBean().getLng(), MyApp.getInstance().getLocatioinBean().getLat(), null);
        }
    }
}
