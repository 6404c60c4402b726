/*
 * Shows one designer's profile, identified by the int extra sjs_id, together with a paged list of
 * that designer's cases. From here the user can follow the designer, share the page, open the
 * company or a case, and filter the case list. initView fires four RxJava requests on the io
 * scheduler, and each one delivers on the main thread to its own Observer field: a view count, a
 * follow-status check, the profile and the first case page. Most tap handlers do nothing until the
 * profile Observer has stored mshejishiInfo, because the filter popups, share text and company
 * link are all built from it. Each of the four filter tabs owns a PopupWindow, an open flag and a
 * selected position. Picking a tag stores a filter value, resets paging and reloads the list,
 * which obserCaselist either replaces or extends depending on the load flag.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.ActivityManager;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.ShejishiInfo;
import com.garsarel.meijuapp.response.SjsAnliListResponse;
import com.garsarel.meijuapp.ui.adapter.SjsAnliList_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.SjsFenggeAdapter;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.SjsXqShuxingAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSjsAnliAdapter;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.RoundImageView;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.handmark.pulltorefresh.library.ObservableScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *   描述    :设计师详情
 */

public class DesigerDetailsActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;
    /**
     * img1 to img5 form the star row that startXuanran fills; img itself is never touched by that
     * method.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.his_header)
    RoundImageView hisHeader;
    @BindView(R.id.sjsshuxing_grid)
    GridView sjsshuxingGrid;
    @BindView(R.id.sjs_jj_tv)
    TextView sjsJjTv;
    @BindView(R.id.scfengge)
    GridView fenggegridview;
    @BindView(R.id.zxgs_xiangq_listview)
    MyListView zxgsXiangqListview;
    @BindView(R.id.rl_scfg)
    RelativeLayout rlScfg;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.imgxia3)
    ImageView imgxia3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.imgxia4)
    ImageView imgxia4;
    @BindView(R.id.line_shaixuan)
    LinearLayout lineShaixuan;
    /**
     * Follow button. Its text doubles as the displayed follow state, and obserFavPic.onError flips
     * it back.
     */
    @BindView(R.id.yjsc)
    Button yjsc;
    @BindView(R.id.yjszyd)
    Button yjszyd;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.img_zhibao)
    ImageView imgZhibao;
    @BindView(R.id.right_go)
    ImageView rightGo;
    @BindView(R.id.suoshugs)
    RelativeLayout suoshugs;
    @BindView(R.id.tv_mx)
    TextView tvMx;
    @BindView(R.id.mingxing)
    LinearLayout mingxing;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.zhibao)
    LinearLayout zhibao;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.tv_hear)
    TextView tvHear;
    @BindView(R.id.tv_chuizi)
    TextView tvChuizi;
    @BindView(R.id.right_go_sc)
    ImageView rightGoSc;
    @BindView(R.id.rl_suoshusc)
    RelativeLayout suoshusc;
    @BindView(R.id.tv_szsc)
    TextView tvSzsc;
    @BindView(R.id.tv_anli)
    TextView tvAnli;
    @BindView(R.id.content)
    TextView content;
    /**
     * Its height, together with the header and status bar heights, is subtracted from the screen
     * height to size each filter popup, and is added to them to place it.
     */
    @BindView(R.id.fuck_height)
    LinearLayout fuckheight;
    @BindView(R.id.quanwen)
    TextView quanwen;
    /**
     * The filter tab bar. The scroll listener moves it between shaixuan and search01 so it stays
     * visible once the page is scrolled past it.
     */
    @BindView(R.id.xia_pop)
    LinearLayout xiaPop;
    @BindView(R.id.sv_sjsxq)
    PullToRefreshScrollView svSjsxq;
    /**
     * Holder that receives xiaPop once the page scrolls at or beyond searchLayoutTop.
     */
    @BindView(R.id.search01)
    LinearLayout search01;
    /**
     * Its bottom is captured as searchLayoutTop. It is hidden while a filter popup is open and
     * shown again by each popup's dismiss listener.
     */
    @BindView(R.id.sxhide)
    LinearLayout sxhide;
    /**
     * In-page holder of xiaPop while scrollY is below searchLayoutTop.
     */
    @BindView(R.id.shaixuan)
    LinearLayout shaixuan;
    @BindView(R.id.shubar3)
    ImageView shubar3;
    @BindView(R.id.right_go_gs)
    ImageView rightGoGs;
    /**
     * Header whose height is part of each popup's size and vertical offset.
     */
    @BindView(R.id.head)
    RelativeLayout navgahead;
    @BindView(R.id.tv_ssgs)
    TextView tvSsgs;
    @BindView(R.id.sjs_name)
    TextView sjsname;
    @BindView(R.id.tv_scfg)
    TextView tvScfg;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    @BindView(R.id.bg_ll_img)
    ImageView bgLlImg;
    @BindView(R.id.zxgs_bg)
    RelativeLayout zxgsBg;
    @BindView(R.id.tv_sssc)
    TextView szsz;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.zishen)
    LinearLayout zishen;
    private SjsXqShuxingAdapter sjsShuxingAdapter;
    private List<String> piclist = new ArrayList<>();
    private List<String> itemlist = new ArrayList<>();
    private DisplayMetrics dm;
    private SjsFenggeAdapter sjsFenggeAdapter;
    private List<String> shuaimulu;
    /**
     * popWindow to popWindow3 are rebuilt each time tabs 1 to 4 open and stay null until first
     * opened, which is why selectnum checks them for null.
     */
    private PopupWindow popWindow;
    /**
     * Last scrollY reported by the scroll listener; its only use is the comparison with
     * searchLayoutTop.
     */
    private int mScroll;
    /**
     * Stays 0 until the window first gains focus. Before that, any reported scroll position, even
     * 0, counts as past the bar and moves it into search01.
     */
    private int searchLayoutTop;
    /**
     * When true, the next successful case-list response replaces the adapter; when false, it is
     * appended. Pull-down and every filter pick set it true, and it is set false after a replace.
     */
    private boolean load = true;
    private GridView gridview;
    private SjsAnliList_Adapter sjsAnliList_adapter;
    /**
     * 1-based page of the case list. Pull-up increments it before requesting, and a failed request
     * steps it back unless it is already 1.
     */
    private int page = 1;
    /**
     * gridview and dismiss point at the views of the most recently built popup; each builder
     * reassigns them.
     */
    private LinearLayout dismiss;
    private PhoneDailog phoneDailog;
    private int sjs_id;
    /**
     * click, click1, click2 and click3 record whether the popup of tab 1 to 4 is open. A tap on an
     * open tab dismisses it, and each dismiss listener clears its flag.
     */
    private boolean click = false;
    private PopupWindow popWindow1;
    private PopupWindow popWindow2;
    private PopupWindow popWindow3;
    private boolean click1 = false;
    private boolean click2 = false;
    private boolean click3 = false;
    /**
     * Adapters of the four popups, rebuilt with each popup; calling selectnum on them highlights a
     * grid position.
     */
    private PopSjsAnliAdapter popSjsAnliAdapter;
    private PopSjsAnliAdapter popSjsAnliAdapter1;
    private PopSjsAnliAdapter popSjsAnliAdapter2;
    private PopSjsAnliAdapter popSjsAnliAdapter3;
    /**
     * Selected grid positions of the four filter tabs. They survive across popups, so a rebuilt
     * popup highlights the previous choice; 0 selects the first tag.
     */
    private int pos1 = 0;
    private int pos2 = 0;
    private int pos3 = 0;
    private int pos4 = 0;
    /**
     * Sort value taken from the fourth tab's tag id. It is null until chosen and is passed as is
     * to the case-list request.
     */
    private String order;
    /**
     * Follow-status check result. It is null until obserCheck receives it, and the follow button
     * reads its status, 200 or -1, to decide which way the first toggle goes.
     */
    private BaseFav isshoucang;
    /**
     * style, layout and house_size are the case-list filter ids from tabs 1 to 3; each is 0 in
     * requests until a tag is picked.
     */
    private int style = 0;
    private int layout = 0;
    private int house_size = 0;
    /**
     * Profile response, set only when its status is 200. It guards the share, meeting, full-text,
     * company and tab taps against running before it arrives.
     */
    private ShejishiInfo mshejishiInfo;
    /**
     * Flipped on each follow tap and flipped back by a failed follow or unfollow request. With
     * check status 200, false means the next tap unfollows; with status -1, false means the next
     * tap follows.
     */
    private boolean isstaert = false;
    /**
     * Status bar height in pixels, or 0 when the platform resource is not found; it is part of
     * every popup's size and position.
     */
    private int result;
    /**
     * Whether the intro currently shows its full text; toggled by the quanwen link.
     */
    private boolean isDetail = false;
    private String mtitle;
    /**
     * 关注/取消关注结果
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        // Shared result handler for follow and unfollow. The button text and isstaert are already
        // switched when the request is sent.
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed request undoes the early switch. isstaert flips back, and the label swaps
            // between 关注 and 取消关注, returning to what it showed before the tap.
            isstaert = !isstaert;
            yjsc.setText("关注".equals(yjsc.getText().toString()) ? "取消关注" : "关注");
        }

        @Override
        public void onNext(BaseFav baseFav) {
            // Both branches only show the server message. A non-200 answer leaves the switched
            // label and isstaert as they are.
            if (baseFav.getStatus() == 200) {
                ToastUtil.showToast(baseFav.getMsg());
            } else {

                ToastUtil.showToast(baseFav.getMsg());
            }
        }
    };
    Observer<BaseFav> obserCheck = new Observer<BaseFav>() {
        // Receives the follow-status answer from checkFav; errors leave isshoucang null.
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            // The check result is kept for the follow button's click handling. That handling reads
            // isshoucang and ignores the tap, asking again, until this response has arrived.
            isshoucang = o;
            /**
             * 收藏检测接口
             */
            if (o.getStatus() == 200) {
                // Status 200 means the designer is already followed, so the button offers to
                // unfollow. Any other status, including -1, shows 关注.
                yjsc.setText("取消关注");
            } else {

                yjsc.setText("关注");
            }
        }
    };
    /**
     * 浏览量统计
     */
    Observer<BaseFav> addwatchnum = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {

            // A counted view needs no screen update, so success, other statuses and errors all
            // leave the page unchanged.
            if (o.getStatus() == 200) {

            }

        }
    };
    /**
     * 设计师详情数据
     */
    Observer<ShejishiInfo> obserInfo = new Observer<ShejishiInfo>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed profile request only closes the dialog. mshejishiInfo stays null, so
            // guarded taps keep doing nothing.
            dismissProgressDialog();
        }

        @Override
        public void onNext(ShejishiInfo shejishiInfo) {
            // Only a 200 response fills the page and stores mshejishiInfo; the progress dialog is
            // closed either way.
            if (shejishiInfo.getStatus() == 200) {
                mshejishiInfo = shejishiInfo;
                // The attribute grid is set first, and showshuxing and adddatatoview then read the
                // mshejishiInfo stored just above.
                sjsShuxingAdapter = new SjsXqShuxingAdapter(DesigerDetailsActivity.this, shejishiInfo.getData().getDecorator_info());
                sjsshuxingGrid.setAdapter(sjsShuxingAdapter);
                showshuxing();
                adddatatoview(shejishiInfo);
            }
            dismissProgressDialog();
        }
    };
    /**
     * 设计师案例列表
     */
    Observer<SjsAnliListResponse> obserCaselist = new Observer<SjsAnliListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Rolls back the increment done by a pull-up so the next pull-up asks for the same
            // page again; page 1 is never decremented. Example: a pull-up to page 3 fails and page
            // returns to 2.
            if (page > 1) {
                page--;
            }
            ToastUtil.showToast("加载失败");
            // Ends the pull-to-refresh spinner in both callbacks so the scroll view accepts
            // another pull.
            svSjsxq.onRefreshComplete();
            dismissProgressDialog();
        }

        @Override
        public void onNext(SjsAnliListResponse sjsAnliListResponse) {
            if (sjsAnliListResponse.getStatus() == 200) {
                // After a pull-down or filter pick, a fresh adapter discards the previous rows.
                // Otherwise this page's rows are added to the existing adapter, which an earlier
                // successful response must have created.
                if (load) {
                    sjsAnliList_adapter = new SjsAnliList_Adapter(DesigerDetailsActivity.this, sjsAnliListResponse.getData());
                    zxgsXiangqListview.setAdapter(sjsAnliList_adapter);
                    load = false;
                } else {
                    sjsAnliList_adapter.addData(sjsAnliListResponse.getData());
                }

            } else {
                ToastUtil.showToast(sjsAnliListResponse.getMsg());
            }
            svSjsxq.onRefreshComplete();
            dismissProgressDialog();
        }
    };
    /**
     * intent and bundle are reused by the company-page tap.
     */
    private Intent intent;
    private Bundle bundle;


    @Override
    public int getLayout() {
        return R.layout.activity_desiger_detials;
    }


    @Override
    public void initView() {
        //得到传递进来的数据
        sjs_id = getIntent().getExtras().getInt("sjs_id");//设计师的id
        // The caller must supply the sjs_id int extra, since getExtras() is used directly. The
        // title extra is shown unchanged in the header.
        mtitle = getIntent().getStringExtra("title");
        //浏览量，每进入一次页面 +1
        addviewNum(sjs_id);
        //检测改设计师的收藏状态
        checkFav();
        //设计师相关数据
        initRequestSjsInfo();
        //加载设计师案例列表
        initRequestCaselist();
        //修改标题名
        titile.setText(mtitle);
       /*
         求得状态栏的高度
         */
        result = 0;
        // Looks up the platform's status_bar_height dimension by name. resourceId is 0 when it is
        // absent, leaving result at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        // Keeps the nested case list from taking focus inside the pull-to-refresh scroll view.
        zxgsXiangqListview.setFocusable(false);
    }

    @Override
    public void initData() {


        // Screen metrics are read once here; the popup builders use heightPixels and so rely on
        // this having run.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        zxgsXiangqListview.setFocusable(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        //当页面所有的控件都加载以后，获得筛选栏初始位置的bottom,之所以不在oncreate加载，是因为oncreate加载时控件可能还未完全加载，导致值为0
        if (hasFocus) {
            //得到筛选栏最底部的坐标
            searchLayoutTop = sxhide.getBottom();
            Log.e("===", "searchLayoutTop: " + searchLayoutTop);

        }
    }

    @Override
    public void initListener() {
        //设计师案例列表监听
        zxgsXiangqListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DesigerDetailsActivity.this, DesigerCaseDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The tapped row's position indexes straight into the adapter's data list, so the
                // list must have no header rows. Taps can only arrive after obserCaselist has
                // created the adapter.
                bundle.putInt("case_id", sjsAnliList_adapter.getDataBean().getList().get(position).getCase_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // BOTH enables pull-down to reload page 1 and pull-up to fetch the next page, using the
        // current filters.
        svSjsxq.setMode(PullToRefreshBase.Mode.BOTH);
        svSjsxq.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resets paging and asks for a replace, so the reload starts a new adapter.
                page = 1;
                load = true;
                initRequestCaselist();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Increments before requesting; obserCaselist.onError steps it back on failure.
                page++;
                initRequestCaselist();
            }
        });
        // The refreshable view is cast to ObservableScrollView to receive raw scroll offsets,
        // which requires the layout to use that class.
        ObservableScrollView scrollview = (ObservableScrollView) svSjsxq.getRefreshableView();
        scrollview.setOnScrollListener(new ObservableScrollView.OnCustomserScrollListener() {
            @Override
            public void onMyScroll(int scrollY) {
                mScroll = scrollY;
                // Sticky filter bar: once scrollY reaches the bar's bottom, xiaPop is moved into
                // search01, and below that it goes back into shaixuan. Example: with
                // searchLayoutTop 600, scrollY 650 moves it up and scrollY 599 moves it back. The
                // parent checks stop it being removed and re-added on every scroll event.
                if (mScroll >= searchLayoutTop) {
                    if (xiaPop.getParent() != search01) {
                        shaixuan.removeView(xiaPop);
                        search01.addView(xiaPop);
                    }
                } else {
                    if (xiaPop.getParent() != shaixuan) {
                        search01.removeView(xiaPop);
                        shaixuan.addView(xiaPop);
                    }

                }

            }
        });

    }


    @Override
    @OnClick({R.id.img_setting, R.id.re_1, R.id.re_2, R.id.re_3, R.id.quanwen, R.id.yjsc, R.id.yjszyd, R.id.re_4, R.id.suoshugs, R.id.rl_suoshusc, R.id.share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share:
                // The share panel opens only after the avatar bitmap loads, because the bitmap
                // becomes the share thumbnail; if the load fails, nothing opens.
                if (mshejishiInfo == null) break;
                Glide.with(mContext).load(mshejishiInfo.getData().getDecorator_info().getAvatar()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        UMImage thumb = new UMImage(mContext, resource);
                        UMWeb web = new UMWeb("https://m.homedesign.example/designerDetail?decorator_id=" + sjs_id);
                        // The title joins the designer name and company name; the description
                        // below joins the market name and company name.
                        web.setTitle(mshejishiInfo.getData().getDecorator_info().getName() + "——" + mshejishiInfo.getData().getDecorator_info().getCompany_name());//标题
                        web.setThumb(thumb);  //缩略图
                        web.setDescription("推荐给您" + mshejishiInfo.getData().getDecorator_info().getMarket_name() + mshejishiInfo.getData().getDecorator_info().getCompany_name() + "的高级设计师，匠心！");//描述
                        // Four platforms are offered, and shareListener ignores every outcome.
                        new ShareAction(DesigerDetailsActivity.this)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                                .setCallback(shareListener)
                                .open();
                    }
                });
                break;
            case R.id.yjsc://关注
                // Until the status check has answered, a tap just repeats checkFav and changes
                // nothing else.
                if (isshoucang == null) {
                    checkFav();
                    break;
                }
                // Status 200 started followed, so a false isstaert means this tap unfollows;
                // status -1 started unfollowed, so false means follow. Any other status is treated
                // as not logged in. The label and isstaert change before the request returns, and
                // obserFavPic.onError reverses both.
                if (isshoucang.getStatus() == 200) {
                    if (!isstaert) {
                        removeSc();
                        yjsc.setText("关注");
                        isstaert = true;
                    } else {
                        shoucang();
                        yjsc.setText("取消关注");
                        isstaert = false;
                    }

                } else {
                    if (isshoucang.getStatus() == -1) {
                        if (!isstaert) {
                            shoucang();
                            yjsc.setText("取消关注");
                            isstaert = true;
                        } else {
                            removeSc();
                            yjsc.setText("关注");
                            isstaert = false;
                        }
                    } else {
                        ToastUtil.showToast("请先登录");
                    }

                }
                break;
            case R.id.yjszyd://邀见面
                // A new dialog is created on every tap; the phone number is passed only once the
                // profile has loaded.
                phoneDailog = new PhoneDailog(this);
                if (mshejishiInfo != null) {
                    phoneDailog.setData(mshejishiInfo.getData().getDecorator_info().getMobile());
                }
                break;
            case R.id.img_setting:
                finish();
                break;
            case R.id.quanwen:
                if (mshejishiInfo == null) break;
                // Collapsing reapplies the rule from adddatatoview: an intro longer than 55 chars
                // is cut to its first 42 plus "...". Example: a 60-char intro collapses to 42
                // chars and an ellipsis. Intros of 55 chars or fewer never reach here, because
                // adddatatoview hides the link.
                if (isDetail) {
                    // Ellipsizing is cleared and multi-line display allowed in both directions, so
                    // the view shows exactly the string set below.
                    content.setEllipsize(null);
                    content.setSingleLine(false);
                    if (mshejishiInfo.getData().getDecorator_info().getInfo().length() > 55) {
                        content.setText(mshejishiInfo.getData().getDecorator_info().getInfo().substring(0, 42) + "...");
                    }
                    quanwen.setText("[全文]");
                    isDetail = false;
                } else {
                    content.setEllipsize(null);
                    content.setSingleLine(false);
                    content.setText(mshejishiInfo.getData().getDecorator_info().getInfo());
                    quanwen.setText("[收起]");
                    isDetail = true;

                }

                break;
            case R.id.rl_suoshusc:
                //通知市场详情切换页面
                EventBus.getDefault().post("newMarket", "newMarket");
                // The event is posted before HomeActivity.class is handed to the app's
                // ActivityManager.finishActivityWithout.
                ActivityManager.getAppManager().finishActivityWithout(HomeActivity.class);
                break;
            case R.id.suoshugs://所属公司详情
                if (mshejishiInfo == null) break;
                // Opens the company page with the company_id from the loaded profile.
                intent = new Intent(DesigerDetailsActivity.this, DevocateCompanyDetailsActivity.class);
                bundle = new Bundle();
                bundle.putInt("company_id", mshejishiInfo.getData().getDecorator_info().getCompany_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.re_1://tab1
                if (mshejishiInfo == null) break;
                // Each tab toggles. A closed tab hides sxhide, builds a new popup, marks itself
                // open and dismisses the other three; an open tab is dismissed, and its dismiss
                // listener clears the flag. The index passed to the builder picks the category: 0
                // style, 1 house type, 2 area, 3 sort.
                if (!click) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow(0);
                    click = true;
                    selectnum(1);
                } else {
                    popWindow.dismiss();
                }
                break;
            case R.id.re_2://tab2
                if (mshejishiInfo == null) break;
                if (!click1) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow1(1);
                    selectnum(2);
                    click1 = true;
                } else {
                    popWindow1.dismiss();
                }
                break;
            case R.id.re_3://tab3
                if (mshejishiInfo == null) break;
                if (!click2) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow2(2);
                    selectnum(3);
                    click2 = true;
                } else {
                    popWindow2.dismiss();
                }
                break;
            case R.id.re_4://tab4
                if (mshejishiInfo == null) break;
                if (!click3) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow3(3);
                    selectnum(4);
                    click3 = true;
                } else {
                    popWindow3.dismiss();
                }
                break;
        }
    }

    /**
     * Closes every filter popup except the one for tab num, so only one stays open. Dismissing
     * another popup can run its listener, which makes sxhide visible, so each case ends by setting
     * it GONE again. Null checks cover popups never built, and values outside 1 to 4 do nothing.
     */
    private void selectnum(int num) {
        switch (num) {
            case 1:
                if (popWindow1 != null) {
                    popWindow1.dismiss();
                    sxhide.setVisibility(View.GONE);
                }
                if (popWindow2 != null) {
                    popWindow2.dismiss();
                    sxhide.setVisibility(View.GONE);
                }
                if (popWindow3 != null) {
                    popWindow3.dismiss();
                    sxhide.setVisibility(View.GONE);
                }
                sxhide.setVisibility(View.GONE);
                break;
            case 2:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                if (popWindow2 != null) {
                    popWindow2.dismiss();
                }
                if (popWindow3 != null) {
                    popWindow3.dismiss();
                }
                sxhide.setVisibility(View.GONE);
                break;
            case 3:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                if (popWindow1 != null) {
                    popWindow1.dismiss();
                }
                if (popWindow3 != null) {
                    popWindow3.dismiss();
                }
                sxhide.setVisibility(View.GONE);
                break;
            case 4:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                if (popWindow1 != null) {
                    popWindow1.dismiss();
                }
                if (popWindow2 != null) {
                    popWindow2.dismiss();
                }
                sxhide.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 关注
     */
    private void shoucang() {
        // Sends a follow for type designer with sjs_id and the ticket held in CONTANCES on the io
        // scheduler, delivering to obserFavPic on the main thread.
        NetWorks.
                aboutFavorite()
                .addFavorite("designer", sjs_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * 取消关注
     */
    private void removeSc() {
        // Same request shape as shoucang but removes the follow. It shares obserFavPic, so the
        // error rollback applies here too.
        NetWorks.
                aboutFavorite()
                .removeFavorite("designer", sjs_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * 检测改设计师的收藏状态
     */
    private void checkFav() {
        // Called from initView and again from the follow button while no answer has arrived; each
        // answer overwrites isshoucang and the button text.
        NetWorks.
                aboutFavorite()
                .favstatus("designer", sjs_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCheck);
    }

    /**
     * 设计师详情浏览量
     */
    private void addviewNum(int id) {
        // Fired once per initView with the id passed in; the result goes to addwatchnum, which
        // leaves the page unchanged.
        NetWorks.
                addWatchNum()
                .addViewNum("designer", id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addwatchnum);
    }

    /**
     * 判断是否展示设计师属性名称
     */
    private void showshuxing() {
        // Scans the mark list and shows each badge whose name matches exactly. No badge is hidden
        // here, so unmatched badges keep their layout visibility, and duplicate names have no
        // extra effect. An empty list changes nothing.
        for (int i = 0; i < mshejishiInfo.getData().getDecorator_info().getDesigner_mark_data().size(); i++) {
            if (mshejishiInfo.getData().getDecorator_info().getDesigner_mark_data().get(i).getName().equals("资深")) {
                zishen.setVisibility(View.VISIBLE);
            }
            if (mshejishiInfo.getData().getDecorator_info().getDesigner_mark_data().get(i).getName().equals("明星")) {
                mingxing.setVisibility(View.VISIBLE);
            }
            if (mshejishiInfo.getData().getDecorator_info().getDesigner_mark_data().get(i).getName().equals("质保")) {
                zhibao.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设计师详情数据
     */
    private void initRequestSjsInfo() {
        // The progress dialog shown here is closed by obserInfo in both onNext and onError.
        showProgressDialog();
        NetWorks.
                aboutDesigner()
                .getinfo(SP_AppStatus.getToken(), sjs_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserInfo);
    }

    /**
     * 设计师案例列表
     */
    private void initRequestCaselist() {
        showProgressDialog();
        // Sends the current page, the constant 1000 and the filters house_size, style, layout and
        // order for sjs_id, with the other arguments fixed on every call.
        NetWorks.
                aboutDesigner()
                .getSjsCaseList(null, SP_AppStatus.getToken(), 1, sjs_id, page, 1000, 0, 0, house_size, style, layout, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCaselist);
    }

    /**
     * 风格筛选
     */
    private void downPopwindow(int num) {
        // Scrolls to the top first, so the filter bar is back in its in-page place before the
        // popup is placed under the header.
        ScrollView scrollview = svSjsxq.getRefreshableView();//设置滑动视图
        scrollview.scrollTo(0, 0);//设置scrollview为顶部
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        // The popup fills the screen below the header, the fuckheight layout and the status bar.
        // Example: 1920 - 144 - 96 - 72 = 1608 pixels tall, shown at y 312 by showAtLocation
        // below.
        int hight = dm.heightPixels - navgahead.getHeight() - fuckheight.getHeight() - result;

        popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, hight);
        popWindow.setClippingEnabled(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // With outside touches and focus off, the popup closes through a tag pick, the djqx area,
        // a tab tap or selectnum.
        popWindow.setOutsideTouchable(false);
        popWindow.setFocusable(false);
        // Restores the tab whatever closed the popup: shows sxhide, clears click, and resets the
        // tab text color and arrow.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sxhide.setVisibility(View.VISIBLE);
                click = false;
                tv1.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        // Tags come from category num of the profile, and pos1 re-highlights the earlier pick.
        popSjsAnliAdapter = new PopSjsAnliAdapter(this, mshejishiInfo.getData().getCategory_list().get(num));
        gridview.setAdapter(popSjsAnliAdapter);
        popSjsAnliAdapter.selectnum(pos1);
        gridview.setFocusable(false);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pos1 = position;
                popSjsAnliAdapter.selectnum(position);
                // The tag id is cast to a boxed Double and truncated into the int style filter;
                // for example, 2.0 gives 2.
                double ss = (Double) mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getId();
                style = (int) ss;
                // A new filter restarts at page 1 and replaces the list instead of appending.
                load = true;
                page = 1;
                tv1.setText(mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getName());
                //加载设计师案例列表
                initRequestCaselist();

                // Dismissing runs the listener above, which resets the tab color even though its
                // label now shows the picked tag.
                popWindow.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();

            }
        });
        // The y offset equals what was subtracted for hight, so offset plus height equals
        // heightPixels.
        popWindow.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, navgahead.getHeight() + fuckheight.getHeight() + result);
        // Highlights the open tab; the dismiss listener reverts it.
        tv1.setTextColor(getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));

    }

    /**
     * 户型筛选
     */
    private void downPopwindow1(int num) {
        ScrollView scrollview = svSjsxq.getRefreshableView();//设置滑动视图
        scrollview.scrollTo(0, 0);//设置scrollview为顶部
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        // Same layout, size and placement as the style popup, but for category 1, with the picked
        // id stored in layout.
        int hight = dm.heightPixels - navgahead.getHeight() - fuckheight.getHeight() - result;

        popWindow1 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, hight);
        popWindow1.setClippingEnabled(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setOutsideTouchable(false);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sxhide.setVisibility(View.VISIBLE);
                click1 = false;
                tv2.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popSjsAnliAdapter1 = new PopSjsAnliAdapter(this, mshejishiInfo.getData().getCategory_list().get(num));
        gridview.setAdapter(popSjsAnliAdapter1);
        popSjsAnliAdapter1.selectnum(pos2);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pos2 = position;
                popSjsAnliAdapter1.selectnum(position);
                // Same Double cast and truncation as the style tab; the result goes to layout, and
                // tab 2 shows the tag name.
                double ss = (Double) mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getId();
                layout = (int) ss;
                load = true;
                page = 1;
                tv2.setText(mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getName());
                //设计师案例列表
                initRequestCaselist();
                popWindow1.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();

            }
        });
        popWindow1.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, navgahead.getHeight() + fuckheight.getHeight() + result);
        tv2.setTextColor(getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));

    }

    /**
     * 面积筛选
     */
    private void downPopwindow2(int num) {
        ScrollView scrollview = svSjsxq.getRefreshableView();//设置滑动视图
        scrollview.scrollTo(0, 0);//设置scrollview为顶部
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        int hight = dm.heightPixels - navgahead.getHeight() - fuckheight.getHeight() - result;

        popWindow2 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, hight);
        popWindow2.setClippingEnabled(true);
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        popWindow2.setOutsideTouchable(false);
        popWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sxhide.setVisibility(View.VISIBLE);
                click2 = false;
                tv3.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia3.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popSjsAnliAdapter2 = new PopSjsAnliAdapter(this, mshejishiInfo.getData().getCategory_list().get(num));
        gridview.setAdapter(popSjsAnliAdapter2);
        popSjsAnliAdapter2.selectnum(pos3);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popSjsAnliAdapter2.selectnum(position);
                pos3 = position;
                // Same cast, stored in house_size; the remaining steps mirror the other tabs.
                double ss = (Double) mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getId();
                house_size = (int) ss;
                load = true;
                page = 1;
                tv3.setText(mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getName());
                //设计师案例列表
                initRequestCaselist();

                popWindow2.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow2.dismiss();

            }
        });
        popWindow2.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, navgahead.getHeight() + fuckheight.getHeight() + result);
        tv3.setTextColor(getResources().getColor(R.color.main_green));
        imgxia3.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    /**
     * 排序筛选
     */
    private void downPopwindow3(int num) {
        ScrollView scrollview = svSjsxq.getRefreshableView();//设置滑动视图
        scrollview.scrollTo(0, 0);//设置scrollview为顶部
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        int hight = dm.heightPixels - navgahead.getHeight() - fuckheight.getHeight() - result;

        popWindow3 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, hight);
        popWindow3.setClippingEnabled(true);
        popWindow3.setBackgroundDrawable(new BitmapDrawable());
        popWindow3.setOutsideTouchable(false);
        popWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                click3 = false;
                sxhide.setVisibility(View.VISIBLE);
                tv4.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia4.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popSjsAnliAdapter3 = new PopSjsAnliAdapter(this, mshejishiInfo.getData().getCategory_list().get(num));
        gridview.setAdapter(popSjsAnliAdapter3);
        popSjsAnliAdapter3.selectnum(pos4);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popSjsAnliAdapter3.selectnum(position);
                pos4 = position;
                // The sort tab's tag id is cast to String, not Double, and stored in order for the
                // request.
                order = (String) mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getId();
                load = true;
                page = 1;
                tv4.setText(mshejishiInfo.getData().getCategory_list().get(num).getTags().get(position).getName());
                //设计师案例列表
                initRequestCaselist();

                popWindow3.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow3.dismiss();

            }
        });
        popWindow3.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, navgahead.getHeight() + fuckheight.getHeight() + result);
        tv4.setTextColor(getResources().getColor(R.color.main_green));
        imgxia4.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    /**
     * 设置信息
     */
    private void adddatatoview(ShejishiInfo shejishiInfo) {
        // The avatar loads through Glide, with a placeholder shown until the image arrives.
        Glide.with(this).load(shejishiInfo.getData().getDecorator_info().getAvatar()).placeholder(R.drawable.holder234_234).into(hisHeader);
        szsz.setText(shejishiInfo.getData().getDecorator_info().getMarket_name());//所在市场
        sjsname.setText(shejishiInfo.getData().getDecorator_info().getName());//设计师姓名
        // star_rank arrives as a string and must parse as an integer; Integer.parseInt throws
        // NumberFormatException otherwise.
        startXuanran(Integer.parseInt(shejishiInfo.getData().getDecorator_info().getStar_rank()));//星等级
        tvWatch.setText(shejishiInfo.getData().getDecorator_info().getView_total());//浏览量
        tvHear.setText(shejishiInfo.getData().getDecorator_info().getFav_total());//收藏量
        tvChuizi.setText(shejishiInfo.getData().getDecorator_info().getDeal_total());//成交量
        //设计师简介
        sjsJjTv.setText(shejishiInfo.getData().getDecorator_info().getCity() + " " + shejishiInfo.getData().getDecorator_info().getYear() + "年设计经验");//城市，年份
        // An intro over 55 chars is cut to 42 plus "..." and the full-text link stays visible; a
        // shorter one shows in full and the link is hidden. Example: an 80-char intro shows 42
        // chars and an ellipsis.
        if (shejishiInfo.getData().getDecorator_info().getInfo().length() > 55) {
            content.setText(shejishiInfo.getData().getDecorator_info().getInfo().substring(0, 42) + "...");
        } else {
            content.setText(shejishiInfo.getData().getDecorator_info().getInfo());
            quanwen.setVisibility(View.GONE);
        }
        tvSsgs.setText(shejishiInfo.getData().getDecorator_info().getCompany_name());//所属公司
        // The style grid adapter receives the whole data object, not only the decorator info.
        sjsFenggeAdapter = new SjsFenggeAdapter(this, shejishiInfo.getData());
        fenggegridview.setAdapter(sjsFenggeAdapter);
    }

    /**
     * 展示星的个数
     */
    private void startXuanran(int num) {
        // Lights the first num of img1 to img5 with the star image; the others keep their layout
        // image, and values outside 1 to 5 change none. Example: 3 stars img1 to img3.
        switch (num) {
            case 1:
                img1.setImageResource(R.mipmap.stars);
                break;
            case 2:
                img1.setImageResource(R.mipmap.stars);
                img2.setImageResource(R.mipmap.stars);
                break;
            case 3:
                img1.setImageResource(R.mipmap.stars);
                img2.setImageResource(R.mipmap.stars);
                img3.setImageResource(R.mipmap.stars);
                break;
            case 4:
                img1.setImageResource(R.mipmap.stars);
                img2.setImageResource(R.mipmap.stars);
                img3.setImageResource(R.mipmap.stars);
                img4.setImageResource(R.mipmap.stars);
                break;
            case 5:
                img1.setImageResource(R.mipmap.stars);
                img2.setImageResource(R.mipmap.stars);
                img3.setImageResource(R.mipmap.stars);
                img4.setImageResource(R.mipmap.stars);
                img5.setImageResource(R.mipmap.stars);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick ids to onClick once the base class's
        // onCreate has returned.
        ButterKnife.bind(this);

    }

    /**
     * Share callback with empty handlers: start, success, failure and cancel all leave the screen
     * unchanged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
