/*
 * Shows one decoration company's detail screen, filled from two network calls that run on an IO
 * thread and deliver on the main thread: company info and a paged list of its cases. initView
 * reads company_id from the Intent, then starts view-count, follow-status, company and first-page
 * case requests. The case list is re-queried whenever a tag is picked in one of four filter
 * popups. style, layout, house_size and order are shared query fields, and page plus load decide
 * whether a result replaces the list or is appended to it. A scroll listener moves the filter bar
 * between its inline slot and a top container, and a touch listener loads the next page when a
 * drag ends at the bottom.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.AnliResponse;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.ZxCompanyInfoResponse;
import com.garsarel.meijuapp.ui.activity.home.MapNaviActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerCaseDetailsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerDetailsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerListActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsJjActivity;
import com.garsarel.meijuapp.ui.adapter.home.Zxgs_Anli_Adapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.DianpuServiceAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopPaixuBaseAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopZxgsAnliAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.ZQImageViewRoundOval;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.garsarel.meijuapp.view.scrollerview.ObservableScrollView;
import com.garsarel.meijuapp.ycode.utils.YcodeUtils;
import com.garsarel.meijuapp.ycode.view.TitleLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 装修公司 详情
 */
public class DevocateCompanyDetailsActivity extends BaseActivity {
    /**
     * Title bar whose height is subtracted, with fuckheight and the status bar, to size each
     * filter popup and set its top offset.
     */
    @BindView(R.id.title_ll)
    TitleLayout myhaed;
    @BindView(R.id.right_text)
    ImageView right_text;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_market_name)
    TextView tv_market_name;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.sjs)
    TextView sjslist;
    @BindView(R.id.scroller)
    ObservableScrollView scrollView;
    @BindView(R.id.sxhide)
    LinearLayout sxhide;
    @BindView(R.id.ll_sjs)
    LinearLayout llsjs;
    @BindView(R.id.head_pic_1)
    ZQImageViewRoundOval headPic1;
    @BindView(R.id.designer_name)
    TextView designerName;
    @BindView(R.id.designer_data1)
    TextView designerdata1;
    @BindView(R.id.designer_data2)
    TextView designerdata2;
    @BindView(R.id.ll_tag_desiger)
    LinearLayout ll_tag_desiger;
    @BindView(R.id.zxgs_xiangq_listview)
    ListView zxgsXiangqListview;
    //筛选按钮
    @BindView(R.id.xia_pop)
    LinearLayout xiapop;
    /**
     * Style filter popup, rebuilt on every open by downPopwindow0; it stays null until first
     * opened, which is why selenum checks it for null.
     */
    private PopupWindow popWindow;

    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    @BindView(R.id.imgxia3)
    ImageView imgxia3;
    @BindView(R.id.imgxia4)
    ImageView imgxia4;
    private LinearLayout dismiss;

    /**
     * Its height is part of the vertical offset under which every filter popup is placed.
     */
    @BindView(R.id.fuck_height)
    LinearLayout fuckheight;

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;

    /**
     * Inline slot for the filter bar xiapop while the page is scrolled above searchLayoutTop;
     * search01 holds the bar once that point is passed.
     */
    @BindView(R.id.shaixuan)
    LinearLayout shaixuan;
    @BindView(R.id.search01)
    LinearLayout search01;
    /**
     * Bottom edge of sxhide, captured in onWindowFocusChanged. It is 0 until the window first
     * gains focus, so until then any scroll position counts as past the bar.
     */
    private int searchLayoutTop;
    /**
     * Screen metrics filled in initData; heightPixels is the starting height from which each
     * popup's height is derived.
     */
    private DisplayMetrics dm;
    /**
     * Reassigned to the grid inside whichever of the first three popups was opened last.
     */
    private GridView gridview;
    private PopZxgsAnliAdapter popZxgsAnliAdapter;
    private PopZxgsAnliAdapter popZxgsAnliAdapter1;
    private PopZxgsAnliAdapter popZxgsAnliAdapter2;
    private PopPaixuBaseAdapter popZxgsAnliAdapter3;
    private DianpuServiceAdapter zxgsServiceAdapter;
    private Zxgs_Anli_Adapter zxgs_anli_adapter;
    @BindView(R.id.tv_anli)
    TextView tvAnli;
    @BindView(R.id.yjsc)
    Button yjsc;


    private List<String> piclist = new ArrayList<>();
    private List<String> itemlist = new ArrayList<>();

    /**
     * Each flag is true while its matching popup is open; the popup's dismiss listener clears it,
     * so a second tap on the same tab closes the popup instead of rebuilding it.
     */
    private boolean click = false;
    private boolean click1 = false;
    private boolean click2 = false;
    private boolean click3 = false;

    /**
     * Last picked row in each of the four popups, fed back to the adapter through selectnum when
     * the popup is rebuilt; 0 until something is picked.
     */
    private int pos1 = 0;
    private int pos2 = 0;
    private int pos3 = 0;
    private int pos4 = 0;
    /**
     * One-based page of the case request. It rises by one when a drag ends at the bottom, drops
     * back by one on a failed request (never below 1), and returns to 1 when a filter changes.
     */
    private int page = 1;
    /**
     * True means the next successful case response builds a new adapter, replacing the list; false
     * means it is appended through addData.
     */
    private boolean load = true;
    private int house_size; //房屋面积（枚举）
    private String order;       //排序
    private int area_id;      //区域
    private int layout;    //户型（枚举）
    private int style;    //风格（枚举）
    private int company_id; //装修公司id

    /**
     * Set only from a response with status 200, so most click handlers do nothing while it is
     * still null.
     */
    private ZxCompanyInfoResponse company; //装修公司详情
    private AnliResponse anliResponse;     //装修案例
    private List<String> shuaimulu;

    /**
     * Number of ACTION_MOVE events since the last ACTION_DOWN on the scroll view.
     */
    private int index = 0;
    private PhoneDailog phoneDailog;

    @Override
    public int getLayout() {
        return R.layout.activity_devocate_company_details;
    }


    /**
     * isshoucang holds the follow-status response; isstaert is a local toggle read together with
     * that response's status in onClick.
     */
    private boolean isstaert = false;
    private BaseFav isshoucang;

    @Override
    public void initView() {
        right_text.setImageResource(R.mipmap.icon_share_black);
        // Throws if the Intent carries no extras, because getExtras then returns null; a missing
        // key gives company_id 0. It is read before the requests below because each of them sends
        // it.
        company_id = getIntent().getExtras().getInt("company_id");
        // The first tab drives the style filter, so its label starts as the style caption until a
        // tag name replaces it.
        tv1.setText("风格");
        addviewNum(company_id);
        checkFav();
        initRequestCpmpany();
        initAnliRequest();
        // Keeps the fully expanded list from taking focus inside the scroll view.
        zxgsXiangqListview.setFocusable(false);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            searchLayoutTop = sxhide.getBottom();
            Log.e("===", "searchLayoutTop: " + searchLayoutTop);
        }
    }

    @Override
    public void initData() {

        // Must run before any filter popup opens, because every downPopwindow method reads
        // dm.heightPixels.
        dm = new DisplayMetrics();//屏幕宽高
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);


    }

    @Override
    public void initListener() {
        zxgsXiangqListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads case_id from the adapter's current data at the tapped position. This
                // relies on that data list matching the rows shown, including rows added by later
                // pages.
                Intent intent = new Intent(DevocateCompanyDetailsActivity.this, DesigerCaseDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("case_id", zxgs_anli_adapter.getData().getData().getList().get(position).getCase_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        scrollView.setOnScrollListener(new ObservableScrollView.OnCustomserScrollListener() {
            @Override
            public void onMyScroll(int scrollY) {
                Log.e("===", "scrollY: " + scrollY);
                // 滚过筛选栏时把它移到顶部容器中，回滚时再放回原处
                if (scrollY >= searchLayoutTop) {
                    // The parent checks make the move happen once per crossing, not on every
                    // scroll event. They also keep addView from being given a view that still has
                    // a parent, which Android rejects with an exception.
                    if (xiapop.getParent() != search01) {
                        shaixuan.removeView(xiapop);
                        search01.addView(xiapop);
                    }
                } else {
                    if (xiapop.getParent() != shaixuan) {
                        search01.removeView(xiapop);
                        shaixuan.addView(xiapop);
                    }
                }
            }
        });
        // Returns false, so the scroll view still receives and handles every touch event itself.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        index = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        index++;
                        break;
                }

                // 滑到底部时加载下一页
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // At least two move events are needed, so a simple tap while already at the
                    // bottom does not load another page.
                    if (index > 1) {
                        // Bottom test: the child's height minus the viewport height is the largest
                        // scrollY. For example, content 3000 px tall in a 1800 px view is at the
                        // bottom only when scrollY is exactly 1200.
                        if (scrollView.getChildAt(0).getHeight() - scrollView.getHeight() == scrollView.getScrollY()) {
                            // page is raised before the request reads it; obserAnli.onError lowers
                            // it again if the request fails.
                            page++;
                            initAnliRequest();
                        }
                    }
                }
                return false;
            }
        });

    }

    @Override
    @OnClick({R.id.yjsc, R.id.yjszyd, R.id.tv_devocate_company_info, R.id.rll_location, R.id.address, R.id.ll_call, R.id.sjs, R.id.re_1, R.id.re_2, R.id.re_3, R.id.re_4, R.id.zxgs_sjs, R.id.qxsc_1, R.id.right_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yjsc:
                // Stays null until the follow-status response arrives, so taps before then are
                // ignored.
                if (isshoucang == null) {
                    break;
                }
                //判断状态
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
                } else if (isshoucang.getStatus() == -1) {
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
                break;
            case R.id.yjszyd:
                // The dialog is created even while company is null; the contact number is only
                // given to it once company has loaded.
                phoneDailog = new PhoneDailog(this);
                if (company != null) {
                    phoneDailog.setData(company.getData().getCompany_info().getContact());
                }
                break;
            case R.id.tv_devocate_company_info:
                if (company == null) {
                    break;
                }
                Intent intent3 = new Intent(this, ZxgsJjActivity.class);
                Bundle bundle3 = new Bundle();
                // Passes the whole company response to the intro screen as a Serializable extra.
                bundle3.putSerializable("company", company);
                intent3.putExtras(bundle3);
                startActivity(intent3);
                break;
            case R.id.rll_location:
                if (company == null) {
                    break;
                }
                // Opens map navigation with the company's longitude, latitude and name as strings;
                // the address branch below builds the same Intent.
                Intent intentloc44 = new Intent(this, MapNaviActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("lng", company.getData().getCompany_info().getLng());
                bundle.putString("lat", company.getData().getCompany_info().getLat());
                bundle.putString("name", company.getData().getCompany_info().getName());
                intentloc44.putExtras(bundle);
                startActivity(intentloc44);
                break;
            case R.id.address:
                if (company == null) {
                    break;
                }
                Intent intentloc = new Intent(this, MapNaviActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("lng", company.getData().getCompany_info().getLng());
                bundle1.putString("lat", company.getData().getCompany_info().getLat());
                bundle1.putString("name", company.getData().getCompany_info().getName());
                intentloc.putExtras(bundle1);
                startActivity(intentloc);
                break;
            case R.id.ll_call:
                phoneDailog = new PhoneDailog(this);
                if (company != null) {
                    phoneDailog.setData(company.getData().getCompany_info().getContact());
                }
                break;
            case R.id.sjs:
                // Needs only company_id, so this branch works before the company request finishes.
                Intent intent1 = new Intent(this, DesigerListActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("company_id", company_id);
                intent1.putExtras(bundle2);
                startActivity(intent1);
                break;
            case R.id.re_1:
                if (company == null) {
                    break;
                }
                // Opens the style popup the first time. selenum runs after it is shown to close
                // the other three popups and keep sxhide hidden.
                if (!click) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow0(0);
                    selenum(1);
                    click = true;
                } else {
                    // Dismissing triggers the popup's listener, which resets click, the tab colour
                    // and the icon.
                    popWindow.dismiss();
                }
                break;
            case R.id.re_2:
                if (company == null) {
                    break;
                }
                if (!click1) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow1(1);
                    selenum(2);
                    click1 = true;
                } else {
                    showpopWindow1.dismiss();
                }
                break;
            case R.id.re_3:
                if (company == null) {
                    break;
                }
                if (!click2) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow2(2);
                    selenum(3);
                    click2 = true;
                } else {
                    showpopWindow2.dismiss();
                }
                break;
            case R.id.re_4:
                if (company == null) {
                    break;
                }
                if (!click3) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow3(3);
                    click3 = true;
                    selenum(4);
                } else {
                    showpopWindow3.dismiss();
                }
                break;
            case R.id.zxgs_sjs:
                // If company is null or the designer list is empty, the exception is swallowed and
                // nothing opens.
                try {
                    Intent intent2 = new Intent(this, DesigerDetailsActivity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("sjs_id", company.getData().getDesigner_list().get(0).getDecorator_id());
                    bundle4.putString("title", "设计师");
                    intent2.putExtras(bundle4);
                    startActivity(intent2);
                } catch (Exception e) {

                }
                break;
            case R.id.qxsc_1:
                phoneDailog = new PhoneDailog(this);
                if (company != null) {
                    // Dials the first designer in the list, the same one shown in the designer
                    // block.
                    phoneDailog.setData(company.getData().getDesigner_list().get(0).getMobile());
                }
                break;
            case R.id.right_text:
                if (company == null) {
                    break;
                }
                // Loads the company avatar as a Bitmap, then builds a web share inside the
                // callback because the thumbnail exists only once Glide delivers it. The title is
                // company name and market name joined by a dash, and the link carries company_id
                // as a query parameter. The panel offers four targets and has no result callback.
                Glide.with(mContext).load(company.getData().getCompany_info().getAvatar()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        UMImage thumb = new UMImage(mContext, resource);
                        UMWeb umWeb = new UMWeb("https://m.shop.example/decorationCompanyDetail?company_id=" + company_id);
                        umWeb.setTitle(company.getData().getCompany_info().getName() + "——" + company.getData().getCompany_info().getMarket_name());
                        umWeb.setThumb(thumb);
                        umWeb.setDescription("推荐给您" + company.getData().getCompany_info().getMarket_name() + "的优质装修公司，省心！");
                        new ShareAction(DevocateCompanyDetailsActivity.this)
                                .withMedia(umWeb)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                                .setCallback(null)
                                .open();
                    }
                });

                break;
        }
    }


    /**
     * num is the tab number, 1 to 4; it closes the other three popups, and any other value does
     * nothing. Closing a popup runs its listener, which makes sxhide visible again, so each case
     * ends by hiding sxhide once more.
     */
    private void selenum(int num) {
        switch (num) {
            case 1:
                if (showpopWindow1 != null)
                    showpopWindow1.dismiss();
                if (showpopWindow2 != null)
                    showpopWindow2.dismiss();
                if (showpopWindow3 != null)
                    showpopWindow3.dismiss();
                sxhide.setVisibility(View.GONE);
                break;
            case 2:
                if (popWindow != null)
                    popWindow.dismiss();
                if (showpopWindow2 != null)
                    showpopWindow2.dismiss();
                if (showpopWindow3 != null)
                    showpopWindow3.dismiss();
                sxhide.setVisibility(View.GONE);
                break;
            case 3:
                if (popWindow != null)
                    popWindow.dismiss();
                if (showpopWindow1 != null)
                    showpopWindow1.dismiss();
                if (showpopWindow3 != null)
                    showpopWindow3.dismiss();
                sxhide.setVisibility(View.GONE);
                break;
            case 4:
                if (popWindow != null)
                    popWindow.dismiss();
                if (showpopWindow1 != null)
                    showpopWindow1.dismiss();
                if (showpopWindow2 != null)
                    showpopWindow2.dismiss();
                sxhide.setVisibility(View.GONE);
                break;
        }
    }


    //设置view布局
    private void initviewByData() {
        // Everything inside this check is skipped when the response has no data. The code after
        // the check reads company.getData() directly.
        if (company != null && company.getData() != null) {
            ZxCompanyInfoResponse.DataBean.CompanyInfoBean company_info = company.getData().getCompany_info();
            //图片
            YcodeUtils.setImage(mContext, iv_left, company_info.getAvatar());
            List<String> photo = company_info.getPhoto();
            if (photo != null && photo.size() > 0) {
                YcodeUtils.setImage(mContext, banner, photo.get(0));
            }
            //更多信息
            List<ZxCompanyInfoResponse.DataBean.CompanyInfoBean.ServiceBean> service = company_info.getService();
            if (service != null) {
                // Cleared first so that a repeated call rebuilds the service tags instead of
                // adding duplicates.
                ll_tag.removeAllViews();
                for (int i = 0; i < service.size(); i++) {
                    TextView tv = new TextView(mContext);
                    // Each tag is a fixed-size TextView built from dimension resources. The first
                    // has no left margin and each later one has 10 px, since setMargins takes
                    // pixels.
                    tv.setWidth(mContext.getResources().getDimensionPixelSize(R.dimen.W65));
                    tv.setHeight(mContext.getResources().getDimensionPixelSize(R.dimen.H36));
                    tv.setBackgroundResource(R.drawable.shape_bg_tag);
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_tag));
                    tv.setTextSize(11);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(service.get(i).getName());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i == 0) {
                        params.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
                    } else {
                        params.setMargins(10, 0, 0, 0);//4个参数按顺序分别是左上右下
                    }
                    tv.setLayoutParams(params);
                    ll_tag.addView(tv);
                }
            }
        }
        //公司名称
        tv_company_name.setText(company.getData().getCompany_info().getName());
        //地址
        try {
            // Everything from here on is inside one try block: a failure on any field leaves the
            // later views unfilled, with no message.
            address.setText(company.getData().getCompany_info().getAddress());
            //商城名称
            tv_market_name.setText(company.getData().getCompany_info().getMarket_name());
            //设计师个数
            sjslist.setText(company.getData().getCompany_info().getDesigner_total() + "位设计师");
            //设计师
            if (company.getData().getDesigner_list().size() <= 0) {
                llsjs.setVisibility(View.GONE);
            } else {
                Glide.with(this).load(company.getData().getDesigner_list().get(0).getAvatar()).into(headPic1);
                designerName.setText(company.getData().getDesigner_list().get(0).getName());
                designerdata1.setText(company.getData().getDesigner_list().get(0).getYear() + "年设计经验");
                designerdata2.setText(company.getData().getDesigner_list().get(0).getCase_total() + "套案例");
                //风格
                List<ZxCompanyInfoResponse.DataBean.DesignerListBean.StyleDataBean> style_data = company.getData().getDesigner_list().get(0).getStyle_data();
                if (style_data != null) {
                    ll_tag_desiger.removeAllViews();
                    for (int i = 0; i < style_data.size(); i++) {
                        // Stops after index 4, so at most five style tags appear, however many the
                        // designer has.
                        if (i == 5) {
                            break;
                        }
                        TextView tv = new TextView(mContext);
                        tv.setWidth(mContext.getResources().getDimensionPixelSize(R.dimen.W65));
                        tv.setHeight(mContext.getResources().getDimensionPixelSize(R.dimen.H36));
                        tv.setBackgroundResource(R.drawable.shape_bg_tag);
                        tv.setTextColor(mContext.getResources().getColor(R.color.color_tag));
                        tv.setTextSize(11);
                        tv.setGravity(Gravity.CENTER);
                        tv.setText(style_data.get(i).getName());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (i == 0) {
                            params.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
                        } else {
                            params.setMargins(10, 0, 0, 0);//4个参数按顺序分别是左上右下
                        }
                        tv.setLayoutParams(params);
                        ll_tag_desiger.addView(tv);
                    }
                }

            }

        } catch (Exception e) {

        }
    }

    //请求公司详情
    private void initRequestCpmpany() {
        // The dialog shown here is closed in both onNext and onError of obsercompany.
        showProgressDialog();
        NetWorks.aboutZxGs().getCompanyinfo(SP_AppStatus.getToken(), company_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obsercompany);
    }

    /**
     * Receives the company response on the main thread. It stores the response and fills the views
     * only for status 200; any other status leaves the screen unfilled, but the dialog is still
     * closed.
     */
    Observer<ZxCompanyInfoResponse> obsercompany = new Observer<ZxCompanyInfoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e("error", e.toString());
            dismissProgressDialog();
        }

        @Override
        public void onNext(ZxCompanyInfoResponse mcompany) {
            if (mcompany.getStatus() == 200) {
                company = mcompany;
                initviewByData();
            }
            dismissProgressDialog();
        }
    };

    //请求案例
    private void initAnliRequest() {
        // Reads page, house_size, style, layout and order at call time, so callers set those
        // fields before calling.
        showProgressDialog();
        NetWorks.aboutAnli()
                .getAnliList(null, SP_AppStatus.getToken(), 1, 0, page, 15, company_id, 0, house_size, style, layout, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserAnli);
    }

    Observer<AnliResponse> obserAnli = new Observer<AnliResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e("error", e.toString());
            // Undoes the page increment from the bottom-of-scroll load, so the next drag to the
            // bottom asks for the same page again; page 1 is never lowered.
            if (page > 1) page--;
            dismissProgressDialog();
        }

        @Override
        public void onNext(AnliResponse anli) {
            if (anli.getStatus() == 200) {
                anliResponse = anli;
                // After a filter change or on first load, a new adapter replaces the list.
                // Otherwise the page is appended. Either way the ListView height is recomputed,
                // because it sits inside the scroll view and is fully expanded.
                if (load) {
                    //adapter
                    zxgs_anli_adapter = new Zxgs_Anli_Adapter(DevocateCompanyDetailsActivity.this, anli);
                    zxgsXiangqListview.setAdapter(zxgs_anli_adapter);
                    setListViewHeightBasedOnChildren(zxgsXiangqListview);
                    load = false;
                } else {
                    zxgs_anli_adapter.addData(anli);
                    setListViewHeightBasedOnChildren(zxgsXiangqListview);
                }
            } else {
                // For a non-200 status the server message is shown and the list is left as it was.
                ToastUtil.showToast(anli.getMsg());
            }
            dismissProgressDialog();
        }
    };

    /**
     * 收藏
     */
    private void shoucang() {
        // Adds the company to favourites; removeSc uses the same observer, so both share one
        // revert path.
        NetWorks.aboutFavorite().addFavorite("company", company_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Undoes the change made in onClick before the request: isstaert flips back, and the
            // button text swaps between its two labels.
            isstaert = !isstaert;
            yjsc.setText("关注".equals(yjsc.getText().toString()) ? "取消关注" : "关注");
            ToastUtil.showToast("操作失败");
        }

        @Override
        public void onNext(BaseFav baseFav) {
            // Shows the server's message whatever the status; the toggle state is changed back
            // only in onError.
            if (baseFav.getStatus() == 200) {
                ToastUtil.showToast(baseFav.getMsg());
            } else {
                ToastUtil.showToast(baseFav.getMsg());
            }
        }
    };

    private void removeSc() {
        NetWorks.aboutFavorite().removeFavorite("company", company_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * Asks whether this company is already followed; the result sets the button label and is later
     * read by the follow branch in onClick.
     */
    private void checkFav() {
        NetWorks.aboutFavorite().favstatus("company", company_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCheck);
    }

    Observer<BaseFav> obserCheck = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            // Stored whatever the status, so onClick can tell the 200, -1 and other cases apart.
            isshoucang = o;
            if (o.getStatus() == 200) {
                yjsc.setText("取消关注");
            } else {
                yjsc.setText("关注");
            }

        }
    };

    /**
     * Reports a view of this company; the response is read but has no effect.
     */
    private void addviewNum(int id) {
        NetWorks.addWatchNum().addViewNum("company", id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addwatchnum);
    }

    Observer<BaseFav> addwatchnum = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            if (o.getStatus() == 200) {

            }
        }
    };

    /**
     * 设置listview高度动态
     *
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = zxgsXiangqListview.getAdapter();
        // Derives the height for the fully expanded list: each row is built and measured with
        // unspecified size specs and the heights are summed, plus one divider between each pair of
        // rows. Example: three rows of 200 px with a 2 px divider give 600 + 2 × 2 = 604 px. It
        // reads zxgsXiangqListview directly, and with zero rows the divider term comes out as
        // minus one divider height.
        if (listAdapter != null) {
            int totalHeight = 0;
            int len = listAdapter.getCount();
            for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目
                View listItem = listAdapter.getView(i, null, zxgsXiangqListview);
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
            ViewGroup.LayoutParams params = zxgsXiangqListview.getLayoutParams();
            params.height = totalHeight + (zxgsXiangqListview.getDividerHeight() * (listAdapter.getCount() - 1));
            zxgsXiangqListview.setLayoutParams(params);
            // The list is kept unfocusable after every resize, as in initView.
            zxgsXiangqListview.setFocusable(false);
        }
    }


    //装修案例的筛选
    private void downPopwindow0(int num) {


        // Popup height is the screen height minus the title bar, fuckheight and the status bar.
        // For example, 1920 − 150 − 100 − 72 = 1598 px, and the popup is drawn at y = 150 + 100 +
        // 72 = 322, so it fills the rest of the screen below them.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        //获取窗口高度

        int Height = dm.heightPixels;
        int statusBarHeight1 = 0;
        // Looks up the system status-bar dimension by name; if it is not found, statusBarHeight1
        // stays 0 and the popup is taller by that amount.
        int resourceId = getResources().getIdentifier("status_bar_height",

                "dimen", "android");

        if (resourceId > 0) {

            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);

        }

        //创建popWindow
        popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Height - myhaed.getHeight() - fuckheight.getHeight() - statusBarHeight1);
        // Neither focusable nor dismissed by outside touches, so it closes only through a tag
        // pick, the djqx area, the same tab, or selenum.
        popWindow.setFocusable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(false);
        popWindow.setClippingEnabled(true);


        //设置消失监听
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                // Restores the state that opening the popup changed: sxhide is shown, the click
                // flag is cleared, the tab text goes back to grey and the arrow icon is reset.
                sxhide.setVisibility(View.VISIBLE);
                click = false;
                tv1.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);

        // Category index num, 0 here, selects the tag group for this tab; the other popups use
        // indexes 1, 2 and 3 of the same list.
        popZxgsAnliAdapter = new PopZxgsAnliAdapter(DevocateCompanyDetailsActivity.this, company.getData().getCase_category().get(num));
        gridview.setAdapter(popZxgsAnliAdapter);
        popZxgsAnliAdapter.selectnum(pos1);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pos1 = position;
                popZxgsAnliAdapter.selectnum(position);
                // The tag id is held as a boxed Double, so it is cast and then truncated: an id of
                // 3.0 sets style to 3.
                double area = (Double) company.getData().getCase_category().get(num).getTags().get(position).getId();
                style = (int) area;
                tv1.setText(company.getData().getCase_category().get(num).getTags().get(position).getName());
                // A new filter always restarts from page 1 and replaces the list instead of
                // appending to it.
                load = true;
                page = 1;
                initAnliRequest();


                popWindow.dismiss();
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // Returns the page to the top before the popup is drawn at its fixed offset.
        scrollView.scrollTo(0, 0);
        popWindow.showAtLocation(xiapop, Gravity.NO_GRAVITY, 0, myhaed.getHeight() + fuckheight.getHeight() + statusBarHeight1);
        // Marks this tab as active while the popup is open; the dismiss listener reverses this.
        tv1.setTextColor(getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));

    }

    // 筛选户型
    private PopupWindow showpopWindow1;

    /**
     * Same construction as downPopwindow0, but a picked tag sets layout and the tab is tv2.
     */
    private void downPopwindow1(int num) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        int Height = dm.heightPixels;
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");

        if (resourceId > 0) {

            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);

        }
        //创建popWindow
        showpopWindow1 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, Height - myhaed.getHeight() - fuckheight.getHeight() - statusBarHeight1);
        showpopWindow1.setFocusable(false);
        showpopWindow1.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow1.setOutsideTouchable(false);
        showpopWindow1.setClippingEnabled(true);


        //设置消失监听
        showpopWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {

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


        popZxgsAnliAdapter1 = new PopZxgsAnliAdapter(DevocateCompanyDetailsActivity.this, company.getData().getCase_category().get(num));
        gridview.setAdapter(popZxgsAnliAdapter1);
        popZxgsAnliAdapter1.selectnum(pos2);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popZxgsAnliAdapter1.selectnum(position);
                pos2 = position;
                // Same boxed Double to int conversion as the style filter, here applied to layout.
                double lay = (Double) company.getData().getCase_category().get(num).getTags().get(position).getId();
                layout = (int) lay;
                tv2.setText(company.getData().getCase_category().get(num).getTags().get(position).getName());
                load = true;
                page = 1;
                initAnliRequest();

                showpopWindow1.dismiss();
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpopWindow1.dismiss();
            }
        });
        scrollView.scrollTo(0, 0);
        showpopWindow1.showAtLocation(xiapop, Gravity.NO_GRAVITY, 0, myhaed.getHeight() + fuckheight.getHeight() + statusBarHeight1);
        tv2.setTextColor(getResources().getColor(R.color.main_green));

        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));

    }

    //筛选面积
    private PopupWindow showpopWindow2;

    /**
     * Same construction as downPopwindow0, but a picked tag sets house_size and the tab is tv3.
     */
    private void downPopwindow2(int num) {


        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        //获取窗口高度

        int Height = dm.heightPixels;
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height",

                "dimen", "android");

        if (resourceId > 0) {

            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);

        }

        //创建popWindow
        showpopWindow2 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, Height - myhaed.getHeight() - fuckheight.getHeight() - statusBarHeight1);
        showpopWindow2.setFocusable(false);
        showpopWindow2.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow2.setOutsideTouchable(false);
        showpopWindow2.setClippingEnabled(true);


        //设置消失监听
        showpopWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {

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


        popZxgsAnliAdapter2 = new PopZxgsAnliAdapter(DevocateCompanyDetailsActivity.this, company.getData().getCase_category().get(num));
        gridview.setAdapter(popZxgsAnliAdapter2);
        popZxgsAnliAdapter2.selectnum(pos3);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popZxgsAnliAdapter2.selectnum(position);
                pos3 = position;
                // The Double id is truncated into house_size before the request reads it.
                double house = (Double) company.getData().getCase_category().get(num).getTags().get(position).getId();
                tv3.setText(company.getData().getCase_category().get(num).getTags().get(position).getName());
                house_size = (int) house;
                load = true;
                page = 1;
                initAnliRequest();

                showpopWindow2.dismiss();
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpopWindow2.dismiss();
            }
        });
        scrollView.scrollTo(0, 0);
        showpopWindow2.showAtLocation(xiapop, Gravity.NO_GRAVITY, 0, myhaed.getHeight() + fuckheight.getHeight() + statusBarHeight1);
        tv3.setTextColor(getResources().getColor(R.color.main_green));

        imgxia3.setBackground(getResources().getDrawable(R.drawable.mage));

    }


    //筛选排序
    private PopupWindow showpopWindow3;

    /**
     * Sort popup. It inflates a different layout holding a ListView instead of a grid, and its
     * close area is found by a different id.
     */
    private void downPopwindow3(int num) {


        View contentView = LayoutInflater.from(this).inflate(R.layout.scdp_paixu, null);
        int Height = dm.heightPixels;
        int statusBarHeight1 = 0;
        int resourceId = getResources().getIdentifier("status_bar_height",

                "dimen", "android");

        if (resourceId > 0) {

            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);

        }

        //创建popWindow
        showpopWindow3 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, Height - myhaed.getHeight() - fuckheight.getHeight() - statusBarHeight1);
        showpopWindow3.setFocusable(false);
        showpopWindow3.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow3.setOutsideTouchable(false);


        //设置消失监听
        showpopWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                sxhide.setVisibility(View.VISIBLE);
                click3 = false;
                tv4.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia4.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        ListView lv = (ListView) contentView.findViewById(R.id.paixu_listview);
        dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);


        // Uses the fourth category group, num 3, through a separate adapter type.
        popZxgsAnliAdapter3 = new PopPaixuBaseAdapter(this, company.getData().getCase_category().get(num));
        lv.setAdapter(popZxgsAnliAdapter3);
        popZxgsAnliAdapter3.selectnum(pos4);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popZxgsAnliAdapter3.selectnum(position);
                // Sort ids are held as Strings and passed to the request unchanged as order.
                order = (String) company.getData().getCase_category().get(num).getTags().get(position).getId();
                pos4 = position;
                tv4.setText(company.getData().getCase_category().get(num).getTags().get(position).getName());
                load = true;
                page = 1;
                initAnliRequest();

                showpopWindow3.dismiss();
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpopWindow3.dismiss();
            }
        });
        scrollView.scrollTo(0, 0);
        showpopWindow3.showAtLocation(xiapop, Gravity.NO_GRAVITY, 0, myhaed.getHeight() + fuckheight.getHeight() + statusBarHeight1);
        tv4.setTextColor(getResources().getColor(R.color.main_green));
        imgxia4.setBackground(getResources().getDrawable(R.drawable.mage));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views; until it
        // runs, those fields are null.
        ButterKnife.bind(this);
    }
}
