/*
 * Builds a decoration home page that loads one index response for the selected market and city,
 * then fills a banner, a featured-plans list, a picture grid with tag chips, a designer list and a
 * company list. initView binds the views, registers a broadcast receiver, shows the stored market
 * name and calls getindex. The obserIndex observer stores a successful response in indexdata, and
 * bindDataToView then fills each adapter and sizes each list to its content. Every item and banner
 * click handler reads indexdata by position. Choosing a city goes through onActivityResult, which
 * reloads the page. Detail screens get their ids through intent extras or static CONTANCES fields.
 */
package com.garsarel.meijuapp.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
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
import com.garsarel.meijuapp.base.BaseActivity;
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

/**
 * 装修墙
 */
public class DecorationForActivity extends BaseActivity {

    /**
     * Request code that the city picker is started with; onActivityResult reloads the page only
     * when this code comes back with RESULT_OK.
     */
    private static final int REQUEST_FOR_SELECT_CITY=632;

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.back)
    ImageView bac;

    @BindView(R.id.tv_select)
    TextView tvSelect;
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
    @BindView(R.id.hot_fangan_bar)
    RelativeLayout hotFanganBar;
    @BindView(R.id.hot_fangan)
    ListView hotFangan;
    @BindView(R.id.tuku_gridview)
    GridView tukuGridview;
    @BindView(R.id.tuku_tags_gridview)
    GridView tukuTagsGridview;
    @BindView(R.id.sjs_listview)
    ListView sjsListview;
    @BindView(R.id.btn_message)
    ImageView btnMessage;
    @BindView(R.id.message_count)
    TextView messagecout;

    /**
     * Created in the instance initializer block below, which runs at construction, so it is
     * already non-null when initView registers it.
     */
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Reused by several click handlers; each handler assigns it before use, so no value carries
     * over between taps.
     */
    private Intent intent;
    private Bundle bundle;

    /**
     * Last response with status 200, or null before the first one arrives; every click handler and
     * bannerJump indexes into it by adapter position.
     */
    private IndexZzxResponse indexdata;
    private IndexZzx_Sjs_Adapter indexZzx_sjs_adapter;
    private Index_Zxgs_Adapter index_zxgs_adapter;

    private IndexZxFa_Meitu_Tgas_Adapter indexZxFa_meitu_tgas_adapter;
    private IndexMeitu_Adapter indexMeitu_adapter;

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Banner image URLs, rebuilt from indexdata's banner list by getAdpic and passed to the Banner
     * in advertismentHead.
     */
    private List<String> images = new ArrayList<>();

    private IndexZxFa_Adapter indexZxFa_adapter;
    @BindView(R.id.rl_zxtk)
    RelativeLayout zxtk;
    private String name;
    private String ename;
    private int category_id;
    /**
     * Extras holder used by bannerJump for the wiki, shop, goods, company and material cases.
     */
    private Bundle bundles;

    private SharedPreferences sharedPreferences;
    /**
     * Overwritten from the "FirstLaunch" preference on each getindex call, so the initial true
     * value only matters until the first load.
     */
    private boolean isFirst = true;
    @BindView(R.id.ll_zxgs)
    RelativeLayout zxgs;
    @BindView(R.id.zxgs_listview)
    ListView zxgsListview;
    @BindView(R.id.ll_sjs)
    RelativeLayout lsjs;
    @BindView(R.id.scrcller)
    ObservableScrollView scrollView;
    @BindView(R.id.ll_spjx)
    LinearLayout spjx;
    @BindView(R.id.ll_banner)
    LinearLayout llbanner;
    @BindView(R.id.shubar2)
    ImageView shubar2;
    @BindView(R.id.btn_kefu)
    ImageView btnKefu;

    private PhoneDailog phonedialog;
    private Uri uri;
    private DisplayMetrics dm;

    @Override
    public int getLayout() {
        return R.layout.find_renovation_frag;
    }

    @Override
    public void initView() {
        // Binding must come first, because registerBoradcastReceiver and every later line use the
        // injected views.
        ButterKnife.bind(this);
        registerBoradcastReceiver();

        messagecout.setVisibility(View.GONE);
        btnKefu.setVisibility(View.GONE);
        // The message badge, service button and message button stay hidden; nothing else in this
        // class makes them visible again.
        btnMessage.setVisibility(View.GONE);

        sharedPreferences = getSharedPreferences("market", Context.MODE_PRIVATE);
        tvSelect.setText(sharedPreferences.getString("MarketName", "全部"));
        // The first load starts before the banner is configured; advertismentHead runs again from
        // getAdpic once data arrives.
        getindex();

        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        float jscale = 360.0f/750.0f;

        ViewGroup.LayoutParams lp = llbanner.getLayoutParams();
        // The banner container is 0.6 times the screen width, so a 1080 px wide screen gives a 648
        // px tall banner.
        lp.height = (int) (dm.widthPixels*0.6);
        llbanner.setLayoutParams(lp);

        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the city picker's launch source in a static field and sends "back"="1" as
                // an extra; the picker's answer arrives in onActivityResult.
                CONTANCES.jumppos = 1;
                Bundle bundle = new Bundle();
                Intent intent = new Intent(DecorationForActivity.this, CityActivity.class);
                bundle.putString("back","1");
                intent.putExtras(bundle);
                startActivityForResult(intent,REQUEST_FOR_SELECT_CITY);
            }
        });
        // Starts the banner with the still-empty images list; getAdpic fills the list and calls
        // this again after the response arrives.
        advertismentHead();

        phonedialog=new PhoneDailog(this);
        phonedialog.setphonemnum("13000000000");
        // The cancel button only dismisses the dialog.
        phonedialog.setqxlistnet(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phonedialog.dismiss();
            }
        });
        phonedialog.setHujiaolistnet(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the dialog's number filled in; the user still
                // has to place the call.
                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+phonedialog.getPhone()));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result is not read from data; the market name is read again from the
        // "market" preferences, and getindex fetches the page for the new selection.
        if (requestCode==REQUEST_FOR_SELECT_CITY)
        {
            if (resultCode==Activity.RESULT_OK)
            {
                tvSelect.setText(sharedPreferences.getString("MarketName", "全部"));
                getindex();
            }
        }

    }

    @Override
    public void initListener() {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner position indexes the same banner list that getAdpic turned into
                // images, so the position matches the item's jump type and id.
                bannerJump(position,indexdata.getData().getBanner().get(position).getJump_type());

            }
        });

        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Toolbar fade: alpha = 255 * (1 - max((300 - y) / 300, 0)); at y = 150 that is
                // 255 * 0.5, about 127, and from y = 300 on it is fully opaque grey.
                float yss = scrollView.getScrollY();

                float height = 300;
                float i = 1 - Math.max((height - yss) / height, 0);
                head.setBackgroundColor(Color.argb((int) (255 * i), 210, 210, 210));
                // At the very top the formula would give alpha 0, so a fixed semi-opaque grey
                // (alpha 180) is used instead.
                if (yss == 0) {
                    head.setBackgroundColor(Color.argb(180, 210, 210, 210));
                }
                // Past 330 px the grey gives way to opaque white, checked last so it wins over the
                // faded value.
                if (yss >= 330) {
                    head.setBackgroundColor(Color.argb(255,255,255,255));
                }
            }
        });

        tukuTagsGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag is handed to HomeZxmtActivity through static CONTANCES fields, not
                // extras, with jumptag set to 6 before the start.
                CONTANCES.ename = indexdata.getData().getPicture().getTags().get(position).getEname();
                CONTANCES.name = indexdata.getData().getPicture().getTags().get(position).getName();
                CONTANCES.category_id = indexdata.getData().getPicture().getTags().get(position).getCategory_id();
                CONTANCES.jumptag = 6;
                startActivity(new Intent(DecorationForActivity.this, HomeZxmtActivity.class));
            }
        });

        hotFangan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(DecorationForActivity.this, ZxgsFanganXiangqingActivity.class);
                Bundle bundle = new Bundle();

                // The project id is sent under the key "case_id", which is the key the detail
                // screen receives.
                bundle.putInt("case_id", indexdata.getData().getProject().get(position).getProject_id());

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        tukuGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item's category_id picks the screen: 1 opens the single-picture viewer with
                // the position and the whole data object, 2 opens the multi-image viewer with just
                // that item, and any other value opens the topic detail with pic_id and is_fav.
                if (indexdata.getData().getPicture().getList().get(position).getCategory_id() == 1) {
                    intent = new Intent(DecorationForActivity.this, ZzxOnePicBigImageActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("postion", position);
                    bundle.putSerializable("piclist", indexdata.getData());
                } else if (indexdata.getData().getPicture().getList().get(position).getCategory_id() == 2) {
                    intent = new Intent(DecorationForActivity.this, ZzxBigImageMoreActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("postion", position);
                    bundle.putSerializable("piclist", (Serializable) indexdata.getData().getPicture().getList().get(position));
                } else {
                    intent = new Intent(DecorationForActivity.this, ZhuantiXqActivity.class);
                    bundle = new Bundle();
                    int pic_id = indexdata.getData().getPicture().getList().get(position).getPicture_id();
                    bundle.putInt("pic_id", pic_id);
                    bundle.putInt("is_fav", indexdata.getData().getPicture().getList().get(position).getIs_fav());

                }
                // Each branch above replaces both the intent and bundle fields, so these lines
                // always use the values from this tap.
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        sjsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DecorationForActivity.this, DesigerDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The designer's decorator_id is sent as "sjs_id".
                bundle.putInt("sjs_id", indexdata.getData().getDesigner().get(position).getDecorator_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        zxgsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DecorationForActivity.this, ZxgsXiangqingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("company_id", indexdata.getData().getCompany().get(position).getCompany_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    @Override
    @OnClick({R.id.back, R.id.btn_kefu, R.id.btn_message, R.id.hot_fangan_bar, R.id.seek_zx_sjs, R.id.seek_zx_yfs, R.id.seek_zx_zxgs, R.id.seek_zx_zxmj,R.id.rl_zxtk,R.id.ll_sjs,R.id.ll_zxgs,R.id.ll_spjx})
    public void onClick(View view) {
        // Several ids lead to the same screen: ll_zxgs and seek_zx_zxgs open HomeZxGsActivity;
        // ll_spjx, rl_zxtk and seek_zx_zxmj open HomeZxmtActivity; ll_sjs and seek_zx_sjs open
        // HomeYysjActivity.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_zxgs:
                startActivity(new Intent(DecorationForActivity.this, HomeZxGsActivity.class));
                break;
            case R.id.ll_spjx:
                startActivity(new Intent(DecorationForActivity.this, HomeZxmtActivity.class));
                break;
            case R.id.rl_zxtk:
                startActivity(new Intent(DecorationForActivity.this, HomeZxmtActivity.class));
                break;
            case R.id.ll_sjs:
                startActivity(new Intent(DecorationForActivity.this, HomeYysjActivity.class));
                break;
            case R.id.seek_zx_zxmj:
                startActivity(new Intent(DecorationForActivity.this, HomeZxmtActivity.class));
                break;
            case R.id.seek_zx_zxgs:
                startActivity(new Intent(DecorationForActivity.this, HomeZxGsActivity.class));
                break;
            case R.id.seek_zx_sjs:
                startActivity(new Intent(DecorationForActivity.this, HomeYysjActivity.class));
                break;
            case R.id.seek_zx_yfs:
                startActivity(new Intent(DecorationForActivity.this, HomeYysjYfsActivity.class));
                break;

            case R.id.btn_message:
                // A null ticket means no one is logged in, so a login prompt is shown instead of
                // the message list.
                if(CONTANCES.ticket == null)
                {
                    ToastUtil.showToast("请先登录");
                } else
                {
                    startActivity(new Intent(DecorationForActivity.this, MyMessageActivity.class));
                }

                break;
            case R.id.btn_kefu:
                phonedialog.show();

                break;
            case R.id.hot_fangan_bar:
                startActivity(new Intent(DecorationForActivity.this, AnliListActivity.class));
                break;
        }
    }

    /**
     * 获取首页广告图片
     */
    private void getAdpic() {

        // Cleared first so that a reload after a city change replaces the banner URLs instead of
        // adding to them.
        images.clear();
        for (int i = 0; i < indexdata.getData().getBanner().size(); i++) {
            images.add(indexdata.getData().getBanner().get(i).getImage());
        }
        advertismentHead();
    }

    /**
     * 轮播
     */
    private void advertismentHead() {

        //广告
        banner.setImageLoader(new GlideImageLoaderAd());
        // Uses Glide-based loading, autoplay every 3000 ms and a centered indicator; start() must
        // come after setImages so the banner shows the current list.
        banner.isAutoPlay(true);
        banner.setImages(images);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();

    }

    /**
     * 获取首页基本资料
     */
    private void getindex() {
        // Reads the preferences fresh on each call, so changes made by the city picker are picked
        // up.
        sharedPreferences = getSharedPreferences("market", Context.MODE_PRIVATE);
        String cityname = sharedPreferences.getString("cityName", "");
        // "全部" in cityName means no city filter, so it is sent as an empty string.
        if (cityname.equals("全部"))
            cityname = "";
        // market_id defaults to 0 when unset and is also stored in CONTANCES for other screens.
        CONTANCES.market_id = sharedPreferences.getInt("market_id", 0);
        int id = sharedPreferences.getInt("cityid", 1);

        isFirst = sharedPreferences.getBoolean("FirstLaunch", true);
        System.out.println(" isFirst " + isFirst);
        // While "FirstLaunch" is true (its default), the request sends the market id and city
        // name; once it is false, the request sends only "0".
        if (isFirst) {
            // The request runs on an IO thread and its result is delivered on the main thread,
            // because onNext updates views.
            NetWorks.getIndex().getZzxindex(CONTANCES.market_id + "", cityname)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserIndex);
        } else {
            NetWorks.getIndex().getZzxindex("0")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obserIndex);

        }

    }

    Observer<IndexZzxResponse> obserIndex = new Observer<IndexZzxResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(IndexZzxResponse indexZzxResponse) {

            // Only status 200 replaces indexdata and redraws; any other status shows the server
            // message and keeps the previous data, or null before the first success.
            if (indexZzxResponse.getStatus() == 200) {

                indexdata = indexZzxResponse;
                bindDataToView();
            } else {
                ToastUtil.showToast(indexZzxResponse.getMsg());
            }

        }
    };
    /**
     * 此方法重新设置了gridview的高度
     *
     * @param gridView
     */
    public void setGridViewHeightBasedOnChildren(GridView gridView) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        // A grid with no adapter keeps its current height.
        if (listAdapter == null) {
            return;
        }
        int rows;
        int columns = 0;
        int horizontalBorderHeight = 0;
        Class<?> clazz = gridView.getClass();
        // The requested column count and horizontal spacing are read from GridView's private
        // fields; if reflection fails, columns stays 0 and the method returns below without
        // resizing.
        try {
            // 利用反射，取得列数和每列间距mRequestedHorizontalSpacing
            Field column = clazz.getDeclaredField("mRequestedNumColumns");
            column.setAccessible(true);
            columns = (Integer) column.get(gridView);
            Field horizontalSpacing = clazz
                    .getDeclaredField("mRequestedHorizontalSpacing");
            horizontalSpacing.setAccessible(true);
            horizontalBorderHeight = (Integer) horizontalSpacing.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (columns == 0) {
            return;
        }
        // 根据数据总数和每行列数计算行数
        if (listAdapter.getCount() % columns > 0) {
            rows = listAdapter.getCount() / columns + 1;
        } else {
            rows = listAdapter.getCount() / columns;
        }
        int totalHeight = 0;
        // Measures items 0 to rows-1 with unspecified size, using one item's natural height per
        // row.
        for (int i = 0; i < rows; i++) { // 只计算每项高度*行数
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Adds one spacing gap between each pair of rows; 3 rows measuring 200 px each with 10 px
        // spacing gives 600 + 2 * 10 = 620 px.
        params.height = totalHeight + horizontalBorderHeight * (rows - 1);
        gridView.setLayoutParams(params);
    }
    /**
     * 此方法重新设置了listview的高度
     *
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();

        // The status bar height is looked up from the platform "status_bar_height" dimen, but it
        // is not used in the height below.
        int statusBarHeight = -1;//status bar height
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        if (listAdapter != null) {
            int totalHeight = 0;
            int len = listAdapter.getCount();
            // Builds and measures a fresh view for each item so the total covers every row, not
            // only the visible ones.
            for (int i = 0; i < len; i++) {
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Adds a divider between each pair of items: 4 rows of 150 px with 2 px dividers gives
            // 600 + 2 * 3 = 606 px.
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            listView.setLayoutParams(params);
        }
    }

    private void bannerJump(int post, String jumptype) {

        // Maps the banner's jump type to a detail screen and passes that banner's jump_id under
        // the key the screen expects; "wiki" and "material" both use "material_id" but open
        // different screens, and unknown types do nothing.
        switch (jumptype) {
            case "wiki":
                intent = new Intent(DecorationForActivity.this, BaikeXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("material_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "picture":
                intent = new Intent(DecorationForActivity.this, ZhuantiXqActivity.class);
                Bundle bundle = new Bundle();
                int pic_id = indexdata.getData().getBanner().get(post).getJump_id();
                bundle.putInt("pic_id", pic_id);
                // A banner picture is opened as not favourited, with a fixed "rondom_id" extra
                // alongside the id.
                bundle.putInt("is_fav", 0);
                bundle.putInt("rondom_id",213);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case "article":
                intent = new Intent(DecorationForActivity.this, PlanJiamengActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("article_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundle2);
                startActivity(intent);
                break;
            case "shop":
                intent = new Intent(DecorationForActivity.this, ScdpXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("shop_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "goods":
                intent = new Intent(DecorationForActivity.this, ShangpinXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("goods_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "company":
                intent = new Intent(DecorationForActivity.this, ZxgsXiangqingActivity.class);
                bundles = new Bundle();
                bundles.putInt("company_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "material":
                intent = new Intent(DecorationForActivity.this, CailiaoBaikeXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("material_id", indexdata.getData().getBanner().get(post).getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            default:

                break;
        }

    }

    public void registerBoradcastReceiver() {
        // With no ticket the message badge is hidden (initView also hides it unconditionally).
        if(CONTANCES.ticket == null){
            messagecout.setVisibility(View.GONE);
        }
        // Listens only for the "com.doongfangmeuju.message" action; the same receiver object is
        // unregistered in onDestroy, so each registration here pairs with one removal there.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.doongfangmeuju.message");
        //注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass tears down the activity, matching the registration
        // made in initView.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    {
        // Built in an instance initializer, so it exists before initView registers it; on
        // receiving the matching action it currently runs no code.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.doongfangmeuju.message")) {
                }
            }
        };
    }

    private void bindDataToView() {

        // The banner is refreshed first, then each list gets a new adapter over the current
        // indexdata and is resized to fit all its items.
        getAdpic();

        indexZxFa_adapter = new IndexZxFa_Adapter(this, indexdata.getData());
        hotFangan.setAdapter(indexZxFa_adapter);
        setListViewHeightBasedOnChildren(hotFangan);
        // Focus is removed from the plans list after its height is set.
        hotFangan.setFocusable(false);


        indexZxFa_meitu_tgas_adapter = new IndexZxFa_Meitu_Tgas_Adapter(this, indexdata.getData().getPicture());
        tukuTagsGridview.setAdapter(indexZxFa_meitu_tgas_adapter);
        // The tag grid and picture grid both take the picture section; each grid is resized only
        // after its adapter is set, because the sizing reads the adapter's count and views.
        setGridViewHeightBasedOnChildren(tukuTagsGridview);

        indexMeitu_adapter = new IndexMeitu_Adapter(this,indexdata.getData().getPicture());
        tukuGridview.setAdapter(indexMeitu_adapter);
        setGridViewHeightBasedOnChildren(tukuGridview);

        indexZzx_sjs_adapter = new IndexZzx_Sjs_Adapter(this, indexdata.getData());
        sjsListview.setAdapter(indexZzx_sjs_adapter);
        // The designer and company lists get adapters over the whole data object and are then
        // resized to fit every row.
        setListViewHeightBasedOnChildren(sjsListview);

        index_zxgs_adapter = new Index_Zxgs_Adapter(this, indexdata.getData());
        zxgsListview.setAdapter(index_zxgs_adapter);
        setListViewHeightBasedOnChildren(zxgsListview);
    }

}
