/*
 * Shows a home screen that loads one index response from the network and fills a banner, a
 * hot-plan list, a picture tag grid, a picture grid, a designer list and a company list from it.
 * onCreateView binds the views, registers a message-count broadcast receiver, reads saved market
 * settings, starts the request and attaches the click listeners. The observer's onNext stores the
 * response in indexdata and calls bindDataToView, which sets adapters and stretches each list and
 * grid to its full content height so they can sit inside the scroll view. Every item-click and
 * banner handler indexes into indexdata by position, so it relies on a successful response having
 * arrived before a tap. The receiver registered in onCreateView is unregistered in onDestroyView.
 */
package com.garsarel.meijuapp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.IndexZzxResponse;
import com.garsarel.meijuapp.ui.activity.home.CityActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeZxGsActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeZxmtActivity;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.activity.home.jiameng.PlanJiamengActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.ScdpXqActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.ShangpinXqActivity;
import com.garsarel.meijuapp.ui.activity.home.yysj.HomeYysjActivity;
import com.garsarel.meijuapp.ui.activity.home.yysj.HomeYysjYfsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerDetailsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsFanganXiangqingActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsXiangqingActivity;
import com.garsarel.meijuapp.ui.activity.me.MyMessageActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.zzx.AnliListActivity;
import com.garsarel.meijuapp.ui.activity.zzx.ZzxBigImageMoreActivity;
import com.garsarel.meijuapp.ui.activity.zzx.ZzxOnePicBigImageActivity;
import com.garsarel.meijuapp.ui.adapter.zzx.shouye.IndexMeitu_Adapter;
import com.garsarel.meijuapp.ui.adapter.zzx.shouye.IndexZxFa_Adapter;
import com.garsarel.meijuapp.ui.adapter.zzx.shouye.IndexZxFa_Meitu_Tgas_Adapter;
import com.garsarel.meijuapp.ui.adapter.zzx.shouye.IndexZzx_Sjs_Adapter;
import com.garsarel.meijuapp.ui.adapter.zzx.shouye.Index_Zxgs_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.imageloader.GlideImageLoaderAd;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.garsarel.meijuapp.view.scrollerview.ObservableScrollView;
import com.garsarel.meijuapp.view.scrollerview.ScrollViewListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindRenovationFragment extends Fragment {
    @BindView(R.id.ll_banner)
    LinearLayout llbanner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_message)
    ImageView btnMessage;
    @BindView(R.id.btn_kefu)
    ImageView btnKefu;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tuku_tags_gridview)
    GridView tukuTagsGridview;
    @BindView(R.id.hot_fangan)
    ListView hotFangan;
    @BindView(R.id.tuku_gridview)
    GridView tukuGridview;
    @BindView(R.id.zxgs_listview)
    ListView zxgsListview;
    @BindView(R.id.sjs_listview)
    ListView sjsListview;
    /**
     * Banner image addresses, rebuilt by getAdpic in the same order as the response's banner list,
     * so a banner position also indexes that list; empty when the banner is first started.
     */
    private List<String> images = new ArrayList<>();
    private DisplayMetrics dm;
    private SharedPreferences sharedPreferences;
    /**
     * Null until the first response with status 200; click handlers read it without a null check.
     */
    private IndexZzxResponse indexdata;
    private IndexMeitu_Adapter indexMeitu_adapter;
    private IndexZxFa_Adapter indexZxFa_adapter;
    private IndexZxFa_Meitu_Tgas_Adapter indexZxFa_meitu_tgas_adapter;
    private IndexZzx_Sjs_Adapter indexZzx_sjs_adapter;
    private Index_Zxgs_Adapter index_zxgs_adapter;
    /**
     * Fields reused by several click handlers; every handler that uses them assigns both before
     * startActivity.
     */
    private Bundle bundle;
    private Intent intent;
    @BindView(R.id.shubar2)
    ImageView shubar2;
    @BindView(R.id.hot_fangan_bar)
    RelativeLayout hotFanganBar;
    @BindView(R.id.ll_sjs)
    RelativeLayout lsjs;
    @BindView(R.id.ll_zxgs)
    RelativeLayout zxgs;
    @BindView(R.id.rl_zxtk)
    RelativeLayout zxtk;
    @BindView(R.id.ll_spjx)
    LinearLayout spjx;
    @BindView(R.id.head)
    Toolbar head;
    @BindView(R.id.seek_zx_zxmj)
    LinearLayout seekZxZxmj;
    @BindView(R.id.seek_zx_zxgs)
    LinearLayout seekZxZxgs;
    @BindView(R.id.seek_zx_sjs)
    LinearLayout seekZxSjs;
    @BindView(R.id.seek_zx_yfs)
    LinearLayout seekZxYfs;
    @BindView(R.id.message_count)
    TextView messagecout;
    @BindView(R.id.scrcller)
    ObservableScrollView scrollView;
    /**
     * Reused by bannerJump for most jump types; reassigned on each jump.
     */
    private Bundle bundles;
    private String name, ename;
    private int category_id;
    /**
     * Loaded from the "FirstLaunch" preference (default true) in getindex, where it picks which
     * request variant is sent.
     */
    private boolean isFirst = true;
    private PhoneDailog phonedialog;
    private Uri uri;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.find_renovation_frag, container, false);
        // Must run before any view field is touched; every call below uses the injected views.
        ButterKnife.bind(this, view);
        //注册广播接收消息数
        registerBoradcastReceiver();
        //首页消息隐藏
        messagecout.setVisibility(View.GONE);
        btnKefu.setVisibility(View.GONE);
        btnMessage.setVisibility(View.GONE);
        //数据初始化
        initdata();
        initview();
        initListen();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registerReceiver call in onCreateView; both use the activity, so the
        // receiver must be removed here or it stays registered after the view is gone.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }


    /**
     * Receives the index response on the main thread. Only status 200 binds data; any other status
     * shows the server's message. onError and onCompleted do nothing, so a failed request leaves
     * the views as initview set them.
     */
    Observer<IndexZzxResponse> obserIndex = new Observer<IndexZzxResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(IndexZzxResponse indexZzxResponse) {
        if (indexZzxResponse.getStatus() == 200) {
            indexdata = indexZzxResponse;
            bindDataToView();
        } else {
            ToastUtil.showToast(indexZzxResponse.getMsg());
        }
    }

    };

    /**
     * Rebuilds the banner first, then attaches each adapter. Each sizing call must follow its
     * setAdapter, because the sizing methods read the adapter back from the view and return early
     * when it is null.
     */
    private void bindDataToView() {
        getAdpic();
        //热门方案
        indexZxFa_adapter = new IndexZxFa_Adapter(getContext(), indexdata.getData());
        hotFangan.setAdapter(indexZxFa_adapter);
        setListViewHeightBasedOnChildren(hotFangan);
        // Keeps the list from taking focus, which inside a ScrollView can make the page scroll to
        // the list when it is laid out.
        hotFangan.setFocusable(false);
        // The tag grid and the picture grid both get the same picture object; their click handlers
        // read getTags(i) and getList(i) respectively, so each adapter's positions must follow
        // that list.
        indexZxFa_meitu_tgas_adapter = new IndexZxFa_Meitu_Tgas_Adapter(getContext(), indexdata.getData().getPicture());
        tukuTagsGridview.setAdapter(indexZxFa_meitu_tgas_adapter);
        setGridViewHeightBasedOnChildren(tukuTagsGridview);
        indexMeitu_adapter = new IndexMeitu_Adapter(getContext(), indexdata.getData().getPicture());
        tukuGridview.setAdapter(indexMeitu_adapter);
        setGridViewHeightBasedOnChildren(tukuGridview);
        indexZzx_sjs_adapter = new IndexZzx_Sjs_Adapter(getContext(), indexdata.getData());
        sjsListview.setAdapter(indexZzx_sjs_adapter);
        setListViewHeightBasedOnChildren(sjsListview);
        index_zxgs_adapter = new Index_Zxgs_Adapter(getContext(), indexdata.getData());
        zxgsListview.setAdapter(index_zxgs_adapter);
        setListViewHeightBasedOnChildren(zxgsListview);
    }

    private void initview() {
        //屏幕适配
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        float deminw = 360;
        float deminh = 750;
        float deminvm = deminw / deminh;
        ViewGroup.LayoutParams params = llbanner.getLayoutParams();
        // Gives the banner a height of 60% of the screen width, e.g. 1080 px wide gives 648 px.
        params.height = (int) (dm.widthPixels * (0.6));
        llbanner.setLayoutParams(params);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared static jumppos before opening the city screen, which can read it
                // from there.
                CONTANCES.jumppos = 1;
                startActivity(new Intent(getContext(), CityActivity.class));

            }
        });
        // Starts the banner with the current image list, which is still empty here; getAdpic
        // restarts it once data arrives.
        advertismentHead();
        // The dialog is built once and reused; cancel only dismisses it.
        phonedialog = new PhoneDailog(getContext());
        phonedialog.setphonemnum("13800000000");
        phonedialog.setqxlistnet(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phonedialog.dismiss();
            }
        });
        phonedialog.setHujiaolistnet(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in without placing the call,
                // and needs no call permission.
                intent1.setAction(Intent.ACTION_DIAL);
                // The number is read from the dialog at tap time rather than captured when the
                // listener is set.
                intent1.setData(Uri.parse("tel:" + phonedialog.getPhone()));
                startActivity(intent1);
            }
        });

    }

    /**
     * Maps each bound view ID to a screen; several IDs share a destination. btn_message and
     * btn_kefu are hidden in onCreateView, so their cases run only while those buttons are
     * visible.
     */
    @OnClick({R.id.ll_zxgs, R.id.ll_spjx, R.id.rl_zxtk, R.id.ll_sjs, R.id.seek_zx_zxmj, R.id.seek_zx_zxgs, R.id.seek_zx_sjs, R.id.seek_zx_yfs, R.id.btn_message, R.id.btn_kefu, R.id.hot_fangan_bar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_zxgs:
                startActivity(new Intent(getActivity(), HomeZxGsActivity.class));
                break;
            case R.id.ll_spjx:
                startActivity(new Intent(getActivity(), HomeZxmtActivity.class));
                break;
            case R.id.rl_zxtk:
                startActivity(new Intent(getActivity(), HomeZxmtActivity.class));
                break;
            case R.id.ll_sjs:
                startActivity(new Intent(getActivity(), HomeYysjActivity.class));
                break;
            case R.id.seek_zx_zxmj:
                startActivity(new Intent(getActivity(), HomeZxmtActivity.class));
                break;
            case R.id.seek_zx_zxgs:
                startActivity(new Intent(getActivity(), HomeZxGsActivity.class));
                break;
            case R.id.seek_zx_sjs:
                startActivity(new Intent(getActivity(), HomeYysjActivity.class));
                break;
            case R.id.seek_zx_yfs:
                startActivity(new Intent(getActivity(), HomeYysjYfsActivity.class));
                break;
            case R.id.btn_message:
                // A null ticket is taken as not logged in; the user gets a login prompt instead of
                // the message screen.
                if (CONTANCES.ticket == null) {
                    ToastUtil.showToast("请先登录");
                } else {
                    startActivity(new Intent(getActivity(), MyMessageActivity.class));
                }
                break;
            case R.id.btn_kefu:
                phonedialog.show();
                break;
            case R.id.hot_fangan_bar:
                startActivity(new Intent(getActivity(), AnliListActivity.class));
                break;
        }
    }


    /**
     * banner的点击回调
     */
    private void initListen() {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes the response's banner list, which matches the images list
                // because getAdpic builds images in the same order.
                bannerJump(position, indexdata.getData().getBanner().get(position).getJump_type());
            }
        });
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Fades the toolbar background in over the first 300 px of scroll. Example:
                // scrollY 150 gives alpha 1 - 150/300 = 0.5, so the grey alpha is 127; from 300 px
                // the max clamps to 0 and the grey is opaque.
                float scrollY = scrollView.getScrollY();
                float headerBarOffsetY = 300;
                float alpha = 1 - Math.max((headerBarOffsetY - scrollY) / headerBarOffsetY, 0);
                head.setBackgroundColor(Color.argb((int) (255 * alpha), 210, 210, 210));
                // At the very top the fade would give alpha 0, so a fixed 180 grey is used
                // instead.
                if (scrollY == 0) {
                    head.setBackgroundColor(Color.argb(180, 210, 210, 210));
                }
                // From 330 px down, opaque white replaces the grey; between 300 and 330 px the
                // grey stays fully opaque.
                if (scrollY >= 330) {
                    head.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
//        点击标签跳新页面
        tukuTagsGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen tag is handed over through shared static fields rather than intent
                // extras, so all of them must be set before startActivity.
                CONTANCES.ename = indexdata.getData().getPicture().getTags().get(i).getEname();
                CONTANCES.name = indexdata.getData().getPicture().getTags().get(i).getName();
                CONTANCES.category_id = indexdata.getData().getPicture().getTags().get(i).getCategory_id();
                CONTANCES.jumptag = 6;
                startActivity(new Intent(getContext(), HomeZxmtActivity.class));
            }

        });


        hotFangan.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                intent = new Intent(getContext(), ZxgsFanganXiangqingActivity.class);
                Bundle bundle = new Bundle();
                // The hot-plan adapter receives the whole data object, so this assumes its row i
                // is getProject().get(i); the project ID travels under the key "case_id".
                bundle.putInt("case_id", indexdata.getData().getProject().get(i).getProject_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tukuGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Category 1 opens the single-picture viewer with the whole data object and the
                // position; category 2 opens the multi-image viewer with only the tapped item; any
                // other category opens the topic detail with its picture ID and favourite flag.
                if (indexdata.getData().getPicture().getList().get(i).getCategory_id() == 1) {
                    intent = new Intent(getContext(), ZzxOnePicBigImageActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("postion", i);
                    bundle.putSerializable("piclist", indexdata.getData());
                } else if (indexdata.getData().getPicture().getList().get(i).getCategory_id() == 2) {
                    intent = new Intent(getContext(), ZzxBigImageMoreActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("postion", i);
                    // The cast is checked at runtime, so an item type that is not Serializable
                    // would throw ClassCastException here.
                    bundle.putSerializable("piclist", (Serializable) indexdata.getData().getPicture().getList().get(i));
                } else {
                    intent = new Intent(getActivity(), ZhuantiXqActivity.class);
                    bundle = new Bundle();
                    int pic_id = indexdata.getData().getPicture().getList().get(i).getPicture_id();
                    bundle.putInt("pic_id", pic_id);
                    bundle.putInt("is_fav", indexdata.getData().getPicture().getList().get(i).getIs_fav());
                }
                // Every branch above assigns both intent and bundle, so no value is carried over
                // from an earlier tap.
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //设计师
        sjsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), DesigerDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The designer's decorator ID is passed under the key "sjs_id".
                bundle.putInt("sjs_id", indexdata.getData().getDesigner().get(position).getDecorator_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        zxgsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), ZxgsXiangqingActivity.class);
                Bundle bundle = new Bundle();
                // Assumes row position of the company adapter is getCompany().get(position).
                bundle.putInt("company_id", indexdata.getData().getCompany().get(position).getCompany_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }


    /**
     * Clearing first keeps a repeated response from appending duplicate banner images, then the
     * banner is restarted with the new list.
     */
    private void getAdpic() {
        images.clear();
        for (int i = 0; i < indexdata.getData().getBanner().size(); i++) {
            images.add(indexdata.getData().getBanner().get(i).getImage());
        }
        advertismentHead();
    }

    /**
     * Configures the banner for auto-play every 3000 ms with a centred indicator; start() comes
     * last so the settings above apply.
     */
    private void advertismentHead() {
        banner.setImageLoader(new GlideImageLoaderAd());
        banner.isAutoPlay(true);
        banner.setImages(images);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    private void initdata() {
        // The "market" preferences file holds the saved market name, city and IDs; the label shows
        // the saved market name or a default.
        sharedPreferences = getContext().getSharedPreferences("market", Context.MODE_PRIVATE);
        tv.setText(sharedPreferences.getString("MarketName", "全部"));
        getindex();

    }

    private void getindex() {
        sharedPreferences = getContext().getSharedPreferences("market", Context.MODE_PRIVATE);
        // A city name equal to the default label is sent as an empty string, and a missing one
        // defaults to empty.
        String cityname = sharedPreferences.getString("cityName", "");
        if (cityname.equals("全部")) {
            cityname = "";
        }
        // The saved market ID (default 0) is copied into the shared static field and sent with the
        // request.
        CONTANCES.market_id = sharedPreferences.getInt("market_id", 0);
        sharedPreferences.getInt("cityid", 1);
        isFirst = sharedPreferences.getBoolean("FirstLaunch", true);
        SP_AppStatus.getMarket_id();
        // On first launch only "0" is sent; otherwise the market ID as a string and the city name
        // are sent.
        if (isFirst) {
            // The call runs on the IO scheduler and delivers on the main thread, so onNext can
            // update views directly.
            NetWorks.getIndex().getZzxindex("0")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserIndex);
        } else {

            NetWorks.getIndex().getZzxindex(CONTANCES.market_id + "", cityname)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserIndex);
        }
    }

    /**
     * Sets a GridView's height to its full content height. The column count and spacing come from
     * private GridView fields through reflection; if that lookup throws, columns stays 0 and the
     * method returns without changing the height.
     */
    public void setGridViewHeightBasedOnChildren(GridView gridView) {
        // 获取gridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int rows = 0;
        int columns = 0;
        int horizontalBorderHeight = 0;
        Class<?> clazz = gridView.getClass();
        try {
            //利用反射，取得每行显示的个数
            Field column = clazz.getDeclaredField("mRequestedNumColumns");
            column.setAccessible(true);
            columns = (Integer) column.get(gridView);
            //利用反射，取得横向分割线高度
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
        // Measures items 0 to rows-1, one per row, and treats each as that row's height, so this
        // assumes all items in a row are equally tall. measure(0, 0) passes UNSPECIFIED specs, so
        // each item reports the size it wants.
        for (int i = 0; i < rows; i++) { // 只计算每项高度*行数
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // The spacing read above is added once between each pair of rows: 3 rows with 10 px
        // spacing add 20 px.
        params.height = totalHeight + horizontalBorderHeight * (rows - 1);//减一是因为各行之间存在分割线
        gridView.setLayoutParams(params);
    }

    /**
     * Sets a ListView's height to the sum of all item heights plus one divider between each pair,
     * e.g. 4 items of 200 px with 2 px dividers give 806 px. Items are created fresh with no
     * convertView and measured with UNSPECIFIED specs.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            getContext().getResources().getDimensionPixelSize(resourceId);
        }

        // Without an adapter there is nothing to measure, so the height is left unchanged.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;

        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度

        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * Opens the detail screen for a banner's jump type, passing the banner's jump ID under a
     * type-specific key; an unknown type does nothing. A null jump_type would throw
     * NullPointerException, since switching on a String calls its hashCode. "wiki" and "material"
     * both use the key "material_id" but open different screens.
     */
    private void bannerJump(int pos, String jump_type) {

        switch (jump_type) {
            case "wiki":
                intent = new Intent(getContext(), BaikeXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("material_id", indexdata.getData().getBanner().get(pos).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "article":
                intent = new Intent(getActivity(), PlanJiamengActivity.class);
                Bundle articleBundle = new Bundle();
                articleBundle.putInt("article_id", indexdata.getData().getBanner().get(pos).getJump_id());
                intent.putExtras(articleBundle);
                startActivity(intent);
                break;
            case "shop":
                intent = new Intent(getContext(), ScdpXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("shop_id", indexdata.getData().getBanner().get(pos).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "goods":
                intent = new Intent(getContext(), ShangpinXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("goods_id", indexdata.getData().getBanner().get(pos).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "company":
                intent = new Intent(getContext(), ZxgsXiangqingActivity.class);
                bundles = new Bundle();
                bundles.putInt("company_id", indexdata.getData().getBanner().get(pos).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "material":
                intent = new Intent(getContext(), CailiaoBaikeXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("material_id", indexdata.getData().getBanner().get(pos).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "picture":
                intent = new Intent(getActivity(), ZhuantiXqActivity.class);
                Bundle bundle = new Bundle();
                int pic_id = indexdata.getData().getBanner().get(pos).getJump_id();
                bundle.putInt("pic_id", pic_id);
                bundle.putInt("is_fav", 0);
                // The "picture" jump sends a fixed favourite flag of 0 and a fixed "rondom_id"
                // value along with the picture ID.
                bundle.putInt("rondom_id", 213);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
//广播接收

    public void registerBoradcastReceiver() {
        // Registration is on the activity, so it must be matched by the unregisterReceiver call in
        // onDestroyView; only the single action added below is delivered.
        messagecout.setVisibility(View.GONE);
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.doongfangmeuju.message");
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
    /**
     * Takes the message count from the shared static CONTANCES.messageCount, not from the intent.
     * The badge is set to GONE in both branches; the non-zero branch also writes the count into
     * its text.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.doongfangmeuju.message")) {
                if (CONTANCES.messageCount == 0) {
                    messagecout.setVisibility(View.GONE);
                } else {
                    messagecout.setVisibility(View.GONE);
                    messagecout.setText("" + CONTANCES.messageCount);
                }
            }
        }
    };

}
