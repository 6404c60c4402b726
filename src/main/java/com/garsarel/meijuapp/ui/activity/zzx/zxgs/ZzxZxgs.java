/*
 * Shows a decoration-company screen made of several parts. A head bar has a title, a search icon
 * and a back action. An auto-playing banner shows four fixed image addresses. A RecyclerView is
 * backed by ZzxZxgsRecycler, and a pull-to-refresh grid of seven placeholder strings opens
 * BigImageActivity on a tap. Three filter cells each open the same drop-down popup. Order matters
 * between methods: images must be filled before the banner starts, shuaimulu before the popup is
 * built, and dm (set in initData) before any filter tap, since downPopwindow reads its height.
 */
package com.garsarel.meijuapp.ui.activity.zzx.zxgs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.ui.activity.home.BigImageActivity;
import com.garsarel.meijuapp.ui.adapter.home.Home_onepic_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.PopHomeAdapter;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.imageloader.GlideImageLoaderAd;
import com.garsarel.meijuapp.widget.PublicHead;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class ZzxZxgs extends BaseActivity{
    @BindView(R.id.zzx_zxgs_head) PublicHead zzxZxgsHead;
    @BindView(R.id.text_left) TextView  textLeft;
    /**
     * Receives the layout manager and the adapter in initView.
     */
    @BindView(R.id.zzx_zxgs_recycler) RecyclerView zzxZxgsRecyclera;
    @BindView(R.id.banner) Banner banner;
    // 适配器
    private Home_onepic_Adapter home_onepic_adapter;
    //布局的集合
    private List<String>  piclist = new ArrayList<>();
    // context
    private Context mContext = this;
    // 伸缩布局
    private LinearLayoutManager linearLayoutManager;
    private List<String> images = new ArrayList<>();
    /**
     * Shared with the recycler adapter by reference; nothing in this class adds items before the
     * adapter is created.
     */
    private List<ZxgsList> zxgsLists = new ArrayList<>();
    @BindView(R.id.zzx_zxgs_all) LinearLayout zzxZxgsAll;
    @BindView(R.id.zzx_zxgs_dqwz) TextView zzxZxgsDqwz;
    @BindView(R.id.zzx_zxgs_jiaz) ImageView zzxZxgsJiaz;
    @BindView(R.id.zzx_zxgs_gongz) LinearLayout zzxZxgsGongz;
    @BindView(R.id.zzx_zxgs_ruanz) LinearLayout zzxZxgsRuanz;
    @BindView(R.id.zzx_zxgs_xinf) LinearLayout zzxZxgsXinf;
    @BindView(R.id.zzx_zxgs_ersf) LinearLayout zzxZxgsErsf;

    // 筛选

    @BindView(R.id.seek_zzx_home) View seekZzxHome;
    /**
     * Filled in initData and read by downPopwindow to size the popup.
     */
    private DisplayMetrics dm;
    @BindView(R.id.seek_zzx_resources) PullToRefreshGridView seekZzxResources;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2) TextView tv2;
    @BindView(R.id.tv_3) TextView tv3;
    @BindView(R.id.re_1) RelativeLayout re1;
    @BindView(R.id.re_2) RelativeLayout re2;
    @BindView(R.id.re_3) RelativeLayout re3;
    private PopupWindow popWindow;// 下拉菜单
    private GridView gridview;
    private LinearLayout dismiss; // 收起筛选选项窗口
    /*适配器*/
    private PopHomeAdapter popHomeAdapter;

    private List<String> shuaimulu;

    // 创建布局
    @Override
    public int getLayout() {
        return R.layout.activity_zzx_zxgs;
    }

    // 初始化控件
    @Override
    public void initView() {
        // getAdpic must come before advertismentHead, because the banner takes the images list and
        // starts at once.
        getAdpic();
        advertismentHead();
        initPopData();        //筛选内容

        /*设置头部*/
        setZzxZxgsHead();
        /*适配*/
        linearLayoutManager = new LinearLayoutManager(this);
        zzxZxgsRecyclera.setLayoutManager(linearLayoutManager);
        // zxgsLists is still empty here, so with size 0 the test 10 < 0 fails and the body does
        // not run.
        for (int i = 10; i < zxgsLists.size(); i++) {
            zxgsLists.add(zxgsLists.get(i));
        }
        // The adapter keeps this same list, so it starts with zero rows.
        ZzxZxgsRecycler zzxZxgsRecycler = new ZzxZxgsRecycler(mContext,zxgsLists);
        zzxZxgsRecyclera.setAdapter(zzxZxgsRecycler);


    }

    public void setZzxZxgsHead(){
        zzxZxgsHead.setTitle("武汉装修公司");
        // Back closes the activity; the right-side action has an empty listener, so tapping it
        // does nothing.
        zzxZxgsHead.setShow(true,false,true);
        zzxZxgsHead.setImgSearch(R.drawable.sousuo);
        zzxZxgsHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        zzxZxgsHead.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    // 初始化数据
    @Override
    public void initData() {
        inttPicdata(); // 数据集合
        dm = new DisplayMetrics();
        // dm is set here rather than in initView, so popups depend on initData having run.
        getWindowManager().getDefaultDisplay().getMetrics(dm); //获取屏幕尺寸
        /*适配*/
        home_onepic_adapter = new Home_onepic_Adapter(mContext,piclist);
        // The grid adapter gets the seven placeholder strings from inttPicdata.
        seekZzxResources.setAdapter(home_onepic_adapter);
        seekZzxResources.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is ignored; every cell opens BigImageActivity with no extras.
                startActivity(new Intent(ZzxZxgs.this,BigImageActivity.class));
            }
        });
    }

    // 初始化监听事件
    @Override
    public void initListener() {

    }
    /**
     * All three cells open an identical popup, so the popup cannot tell which filter was chosen.
     */
    @OnClick({R.id.re_1, R.id.re_2,R.id.re_3})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_1:
                downPopwindow();
                break;
            case R.id.re_2:
                downPopwindow();
                break;
            case R.id.re_3:
                downPopwindow();
                break;

        }
    }


    /**
     * Configures the banner with images from getAdpic, auto-play, a 1500 ms delay between slides
     * and a centred dot indicator. start() comes last so that it runs with these settings.
     */
    private void advertismentHead() {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoaderAd());
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置图片集合
        //图片的集合
        banner.setImages(images);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置圆点指示器位置
        //显示器居中
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // 启动
        banner.start();
    }

    /**
     * Appends the four addresses on each call without clearing the list, so calling it twice would
     * show eight slides.
     */
    private void getAdpic() {
        images.add("http://media.example/ReleaseVersion/2017-06-02/1496370681502_167.jpg");
        images.add("http://media.example/ReleaseVersion/2017-06-20/1497951734959_856.jpg");
        images.add("http://media.example/ReleaseVersion/2017-06-20/1497951694970_444.jpg");
        images.add("http://media.example/ReleaseVersion/2017-06-13/1497343826125_21.jpg");
    }

    //初始化ButterKnif
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this runs after super.onCreate.
        ButterKnife.bind(this);
    }

    /* 弹出下拉筛选选项  */
    private void downPopwindow() {
        // A new view, popup and adapter are built on each tap; the earlier ones are not reused.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_down_shaixuan, null);
        int screenHeight = dm.heightPixels;
        // The popup is full width and as tall as the screen in pixels, taken from dm.
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        popWindow.setFocusable(true);
        // With a background set and outside touch enabled, a tap outside or the back key dismisses
        // the popup.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popHomeAdapter = new PopHomeAdapter(mContext,shuaimulu);
        gridview.setAdapter(popHomeAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The toast shows the zero-based position, then the popup closes without storing
                // the choice.
                ToastUtil.showToast("你点击了第"+position+"个");
                popWindow.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // The popup opens directly below the seekZzxHome view.
        popWindow.showAsDropDown(this.seekZzxHome);
    }
    /**
     * Nine labels, three repeated three times, built fresh on each call.
     */
    private void initPopData(){
        shuaimulu = new ArrayList<>();
        shuaimulu.add("不限");
        shuaimulu.add("宜家");
        shuaimulu.add("现代");
        shuaimulu.add("不限");
        shuaimulu.add("宜家");
        shuaimulu.add("现代");
        shuaimulu.add("不限");
        shuaimulu.add("宜家");
        shuaimulu.add("现代");
    }
    /**
     * Seven placeholder strings, appended without clearing first.
     */
    private void inttPicdata() {
        piclist.add("111");
        piclist.add("222");
        piclist.add("333");
        piclist.add("444");
        piclist.add("4555");
        piclist.add("555");
        piclist.add("1666");
    }
}
