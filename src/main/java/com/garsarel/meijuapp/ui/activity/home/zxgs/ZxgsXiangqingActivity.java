/*
 * Shows one company's detail page, picked by the company_id intent extra, along with that
 * company's case list, loaded one page at a time. On start, four background requests run: view
 * count, follow status, company info and the first case page. Their observers update views on the
 * main thread in whatever order the responses arrive. The company response is kept in company.
 * Most click handlers need it, and it supplies the four filter categories. Each dropdown choice
 * stores one filter value, resets paging and refetches. Dragging the scroll view to its bottom
 * requests the next page, which obserAnli appends.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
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
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.AnliResponse;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.ZxCompanyInfoResponse;
import com.garsarel.meijuapp.ui.activity.home.MapNaviActivity;
import com.garsarel.meijuapp.ui.activity.home.tjsc.HomeTjscActivity;
import com.garsarel.meijuapp.ui.adapter.home.Zxgs_Anli_Adapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.DianpuServiceAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopPaixuBaseAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopZxgsAnliAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.RoundImageView;
import com.garsarel.meijuapp.view.ZQImageViewRoundOval;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZxgsXiangqingActivity extends BaseActivity {
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.title)
    TextView titile;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.head_pic)
    ZQImageViewRoundOval headPic;
    @BindView(R.id.his_header)
    RoundImageView hisHeader;
    @BindView(R.id.YFS_name)
    TextView yfsname;
    @BindView(R.id.qxsc)
    TextView qxsc;
    @BindView(R.id.servers)
    TextView service;
    @BindView(R.id.yfs_markdata1)
    TextView yfsmark;
    @BindView(R.id.yfs_markdata2)
    TextView yfsmark2;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.head_pic_1)
    ZQImageViewRoundOval headPic1;
    @BindView(R.id.designer_name)
    TextView designerName;
    @BindView(R.id.designer_data1)
    TextView designerdata1;
    @BindView(R.id.designer_data2)
    TextView designerdata2;
    @BindView(R.id.style1)
    TextView style1;
    @BindView(R.id.qxsc_1)
    TextView qxsc1;
    @BindView(R.id.scroller)
    ScrollView scrollView;
    @BindView(R.id.big_ID)
    TextView bigID;
    @BindView(R.id.small_id)
    TextView smallId;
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
    @BindView(R.id.watchnumm)
    TextView watchnumm;
    @BindView(R.id.hearnum)
    TextView hearnum;
    @BindView(R.id.cuizinum)
    TextView cuizinum;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.market_name)
    TextView marketname;
    @BindView(R.id.ll_fuck)
    LinearLayout llFuck;
    @BindView(R.id.bg_ll_img)
    ImageView bg_img;
    @BindView(R.id.sjs)
    TextView sjslist;
    @BindView(R.id.yfs)
    TextView yfslist;
    @BindView(R.id.zxgl_yfs)
    LinearLayout zxglYfs;
    @BindView(R.id.zxgs_sjs)
    LinearLayout zxgsSjs;
    @BindView(R.id.zxgsjs)
    RelativeLayout gsjs;
    @BindView(R.id.szshichang)
    RelativeLayout shichang;
    @BindView(R.id.yjsc)
    Button yjsc;
    @BindView(R.id.yjszyd)
    Button yjszyd;
    @BindView(R.id.checkbox_qx)
    CheckBox checkboxQx;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.shit)
    LinearLayout shit;
    @BindView(R.id.line_shaixuan)
    LinearLayout lineShaixuan;
    @BindView(R.id.tv_anli)
    TextView tvAnli;
    @BindView(R.id.shaixuan)
    LinearLayout shaixuan;
    @BindView(R.id.zxgs_bg)
    RelativeLayout zxgsbg;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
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
    @BindView(R.id.zxgs_xiangq_listview)
    ListView zxgsXiangqListview;
    /**
     * The height of this bar is subtracted from the screen height and added to the y offset when
     * each filter dropdown is sized and placed.
     */
    @BindView(R.id.fuck_height)
    LinearLayout fuckheight;
    /**
     * Anchor passed to showAtLocation. With Gravity.NO_GRAVITY, the popup position comes from the
     * x and y offsets, and this view supplies only the window to attach to.
     */
    @BindView(R.id.xia_pop)
    LinearLayout xiapop;
    @BindView(R.id.shubar2)
    ImageView shubar2;
    @BindView(R.id.right_go)
    ImageView rightGo;
    /**
     * Header whose height, together with fuckheight and the status bar, decides where the
     * dropdowns start on screen.
     */
    @BindView(R.id.haed)
    RelativeLayout myhaed;
    @BindView(R.id.ll_nama)
    LinearLayout llNama;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.servers1)
    TextView service1;
    @BindView(R.id.servers2)
    TextView servers2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.right_go2)
    ImageView rightGo2;
    @BindView(R.id.ll_sjs)
    LinearLayout llsjs;
    @BindView(R.id.ll_yfs)
    LinearLayout llyfs;
    /**
     * Hidden while any dropdown is open. Each popup's dismiss listener shows it again.
     */
    @BindView(R.id.sxhide)
    LinearLayout sxhide;
    @BindView(R.id.right_go3)
    ImageView rightGo3;

    /**
     * Last company-info response with status 200. It is null until one arrives, and many click
     * handlers below do nothing while it is null.
     */
    private ZxCompanyInfoResponse company;
    /**
     * Read once from the launching intent. It keys every request made here and is the extra handed
     * to the designer and tester list screens.
     */
    private int company_id;

    private List<String> piclist = new ArrayList<>();
    private List<String> itemlist = new ArrayList<>();

    private DianpuServiceAdapter zxgsServiceAdapter;
    private Zxgs_Anli_Adapter zxgs_anli_adapter;
    /**
     * One adapter per dropdown, recreated each time its popup is opened, so it always wraps the
     * current company's category.
     */
    private PopZxgsAnliAdapter popZxgsAnliAdapter;
    private PopZxgsAnliAdapter popZxgsAnliAdapter1;
    private PopZxgsAnliAdapter popZxgsAnliAdapter2;
    private PopPaixuBaseAdapter popZxgsAnliAdapter3;
    /**
     * A new PopupWindow is built on every open, so each field holds the most recently shown one.
     * The onClick toggle and selenum dismiss through these fields.
     */
    private PopupWindow popWindow, showpopWindow1, showpopWindow2, showpopWindow3;

    /**
     * True while the matching dropdown is open. The opening tap sets it, and that popup's dismiss
     * listener clears it, so the next tap on the tab opens the dropdown again.
     */
    private boolean click = false;
    private boolean click1 = false;
    private boolean click2 = false;
    private boolean click3 = false;

    /**
     * Selected row in each dropdown, handed to selectnum when the popup is rebuilt. All start at
     * 0, so the first tag is highlighted before any choice is made.
     */
    private int pos1 = 0;
    private int pos2 = 0;
    private int pos3 = 0;
    private int pos4 = 0;

    /**
     * Filter values sent with every case request. They stay 0 (order stays null) until a dropdown
     * selection assigns them.
     */
    private int area_id, house_size, style, layout;
    private String order;

    /**
     * page is the page index to request. When load is true, the next successful case response
     * replaces the list with a new adapter instead of appending to it.
     */
    private int page = 1;
    private boolean load = true;
    /**
     * Counts ACTION_MOVE events since the last ACTION_DOWN, so a plain tap while already at the
     * bottom does not load another page.
     */
    private int index = 0;
    /**
     * Both are reassigned to the views of whichever popup was inflated last.
     */
    private GridView gridview;
    private LinearLayout dismiss;

    private List<String> shuaimulu;
    private PhoneDailog phoneDailog;
    /**
     * Filled in initData and read by every dropdown for the screen height, so a dropdown can only
     * be opened after initData has run.
     */
    private DisplayMetrics dm;


    private AnliResponse anliResponse;
    /**
     * Most recent case request. A request for page 1 cancels it before starting, so an older
     * response cannot overwrite a freshly filtered list.
     */
    private Subscription anliSubscription;

    @Override
    public int getLayout() {
        return R.layout.zxgs_xiangqing;
    }

    @Override
    public void initView() {

        // getExtras() must be non-null here. If the key is missing, getInt returns 0 and every
        // request goes out with company id 0.
        company_id = getIntent().getExtras().getInt("company_id");
        // Only the first filter tab gets its default label in code; the other three keep the text
        // from the layout until a choice is made.
        tv1.setText("风格");
        // The four requests are independent and none waits for another. The company data, the
        // follow state and the cases can therefore arrive in any order, and handlers that need
        // company or isshoucang check for null.
        addviewNum(company_id);
        checkFav();
        initRequestCpmpany();
        initAnliRequest();
        zxgsXiangqListview.setFocusable(false);
    }

    @Override
    public void initData() {
        // Captures screen metrics once. Each dropdown's height is derived from dm.heightPixels.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public void initListener() {

        zxgsXiangqListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ZxgsXiangqingActivity.this, DesigerCaseDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The clicked position is used directly as an index into the adapter's case list.
                // That case's id is passed as case_id to the case details screen.
                bundle.putInt("case_id", zxgs_anli_adapter.getData().getData().getList().get(position).getCase_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        // Detects a drag that ends at the very bottom of the page and turns it into a next-page
        // request. Returning false keeps the ScrollView's own scrolling intact.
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
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        break;
                }
                // On release, a drag of at least two move events counts as reaching the bottom
                // when scrollY equals content height minus viewport height. For example, with
                // content 3000 px and viewport 1200 px the scrollY must be exactly 1800. Then page
                // is incremented before the request uses it.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    //判断是否滑动到了底部
                    if (index > 1 && scrollView.getChildAt(0).getHeight() - scrollView.getHeight() == scrollView.getScrollY()) {
                        page++;
                        initAnliRequest();
                    }
                }
                return false;
            }
        });

    }


    /**
     * Only status 200 stores the response and fills the views. Any other status, or an error,
     * leaves company as it was, which is null on first load, so the guarded tap handlers stay
     * inert.
     */
    Observer<ZxCompanyInfoResponse> obsercompany = new Observer<ZxCompanyInfoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e("error", e.toString());
        }

        @Override
        public void onNext(ZxCompanyInfoResponse mcompany) {
            if (mcompany.getStatus() == 200) {

                company = mcompany;
                initviewByData();
            }
        }
    };

    Observer<AnliResponse> obserAnli = new Observer<AnliResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e("error", e.toString());
            // Rolls back the increment made by the scroll listener, so the next bottom drag asks
            // for the same page again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
        }

        @Override
        public void onNext(AnliResponse anli) {
            if (anli.getStatus() == 200) {
                anliResponse = anli;
                // load is true for the first response and after every filter change, so a fresh
                // adapter replaces the old rows. Responses for later pages are handed to addData
                // on the existing adapter.
                if (load) {
                    zxgs_anli_adapter = new Zxgs_Anli_Adapter(ZxgsXiangqingActivity.this, anli);
                    zxgsXiangqListview.setAdapter(zxgs_anli_adapter);
                    // Called after every change because the list lives inside a ScrollView and
                    // needs an explicit height that covers all its rows.
                    setListViewHeightBasedOnChildren(zxgsXiangqListview);
                    load = false;
                } else {
                    zxgs_anli_adapter.addData(anli);
                    setListViewHeightBasedOnChildren(zxgsXiangqListview);
                }
            } else {
                // A non-200 response only shows the server message; page is not rolled back on
                // this path.
                ToastUtil.showToast(anli.getMsg());
            }
        }
    };


    /**
     * Shared by shoucang and removeSc. The button label and isstaert have already been switched in
     * onClick before either request finishes.
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The follow state was switched on the tap, so it goes back when the request fails.
            isstaert = !isstaert;
            yjsc.setText((isshoucang.getStatus() == 200) != isstaert ? "取消关注" : "关注");
        }

        @Override
        public void onNext(BaseFav baseFav) {
            // Both branches show the server message unchanged, so success and refusal look the
            // same apart from the text.
            if (baseFav.getStatus() == 200) {
                ToastUtil.showToast(baseFav.getMsg());
            } else {
                ToastUtil.showToast(baseFav.getMsg());
            }
        }
    };

    /**
     * Records whether the user's current follow state differs from the one checkFav reported.
     * Current followed state is (isshoucang status 200) XOR isstaert. For example, with status 200
     * and isstaert true, the company is now unfollowed.
     */
    private boolean isstaert = false;
    /**
     * Stores the status response in isshoucang. Status 200 shows the unfollow label and any other
     * status the follow label; the yjsc handler then reads the same status.
     */
    Observer<BaseFav> obserCheck = new Observer<BaseFav>() {

        @Override
        public void onCompleted() {

        }

        // An error leaves isshoucang null, which makes the yjsc handler ignore taps.
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav fav) {
            isshoucang = fav;
            if (fav.getStatus() == 200) {
                yjsc.setText("取消关注");
            } else {
                yjsc.setText("关注");
            }

        }
    };

    /**
     * Only triggers the view-count request. Its result changes nothing on screen.
     */
    Observer<BaseFav> addwatchnum = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav result) {
            if (result.getStatus() == 200) {
            }
        }
    };

    @Override
    @OnClick({R.id.share, R.id.yjsc, R.id.yjszyd, R.id.img_setting, R.id.address, R.id.sjs, R.id.re_1, R.id.re_2, R.id.re_3, R.id.re_4, R.id.qxsc, R.id.zxgs_sjs, R.id.qxsc_1, R.id.zxgl_yfs, R.id.jiantou, R.id.zxgsjs, R.id.szshichang, R.id.yfs})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yjsc:
                // No status yet, because the check is still pending or failed, so the tap is
                // ignored.
                if (isshoucang == null) {
                    break;
                }
                // With status 200 the company started out followed. isstaert false means it is
                // still followed, so the tap unfollows; true means the user unfollowed, so the tap
                // follows again. Under status -1 the meanings are mirrored. Label and flag switch
                // at once, and obserFavPic.onError switches them back on failure.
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
                    // Any other status is treated as not logged in, and the follow state is left
                    // unchanged.
                    ToastUtil.showToast("请先登录");
                }
                break;
            case R.id.yjszyd:
                // The dialog is created even when company is null; in that case no contact is
                // passed to it.
                phoneDailog = new PhoneDailog(ZxgsXiangqingActivity.this);
                if (company != null) {
                    phoneDailog.setData(company.getData().getCompany_info().getContact());
                }
                break;
            case R.id.img_setting:
                finish();
                break;
            case R.id.address:
                if (company == null) {
                    break;
                }
                // Longitude, latitude and name are passed as strings, exactly as held in the
                // company response.
                Intent intent = new Intent(this, MapNaviActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("lng", company.getData().getCompany_info().getLng());
                bundle.putString("lat", company.getData().getCompany_info().getLat());
                bundle.putString("name", company.getData().getCompany_info().getName());
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.sjs:
                // Uses company_id rather than company, so this works before the company info has
                // loaded.
                Intent intent2 = new Intent(this, DesigerListActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("company_id", company_id);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.re_1:
                if (company == null) {
                    break;
                }
                // The first tap opens the style dropdown. A tap while it is open dismisses it, and
                // its dismiss listener clears click.
                if (!click) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow0(0);
                    // Runs after the new popup is shown. It closes the other three dropdowns,
                    // whose dismiss listeners make sxhide visible again, so selenum hides sxhide
                    // once more.
                    selenum(1);
                    click = true;
                } else {
                    popWindow.dismiss();
                }
                break;
            case R.id.re_2:
                if (company == null) {
                    break;
                }
                if (!click1) {
                    sxhide.setVisibility(View.GONE);
                    // Same toggle for the second dropdown, built from case category 1; a selection
                    // there sets layout.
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
                    // Same toggle for the third dropdown, built from case category 2; a selection
                    // there sets house_size.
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
                    // The sort dropdown comes from case category 3. Setting click3 before selenum
                    // has the same effect, because selenum never reads the click flags.
                    downPopwindow3(3);
                    click3 = true;
                    selenum(4);
                } else {
                    showpopWindow3.dismiss();
                }
                break;
            case R.id.qxsc:
                phoneDailog = new PhoneDailog(ZxgsXiangqingActivity.this);
                if (company != null) {
                    // Dials the first tester's mobile number from the company response.
                    phoneDailog.setData(company.getData().getTester_list().get(0).getMobile());
                }
                break;
            case R.id.zxgs_sjs:
                // The try block turns a null company, or an empty designer list, into a tap that
                // does nothing.
                try {
                    Intent intent3 = new Intent(this, DesigerDetailsActivity.class);
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("sjs_id", company.getData().getDesigner_list().get(0).getDecorator_id());
                    bundle3.putString("title", "设计师");
                    intent3.putExtras(bundle3);
                    startActivity(intent3);
                } catch (Exception e) {

                }
                break;
            case R.id.qxsc_1:
                phoneDailog = new PhoneDailog(ZxgsXiangqingActivity.this);
                if (company != null) {
                    // Dials the first designer's mobile number from the company response.
                    phoneDailog.setData(company.getData().getDesigner_list().get(0).getMobile());
                }
                break;
            case R.id.zxgl_yfs:
                // The try block turns a null company, or an empty tester list, into a tap that
                // does nothing.
                try {
                    Intent intent4 = new Intent(this, ZxgsYfsXqActivity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("sjs_id", company.getData().getTester_list().get(0).getDecorator_id());
                    bundle4.putString("title", "验房师");
                    intent4.putExtras(bundle4);
                    startActivity(intent4);
                } catch (Exception e) {

                }
                break;
            case R.id.share:
                if (company == null) {
                    break;
                }
                // Loads the avatar as a bitmap first. The share panel opens only from
                // onResourceReady, so if the image never loads no panel appears.
                Glide.with(mContext).load(company.getData().getCompany_info().getAvatar()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        UMImage thumb = new UMImage(mContext, resource);
                        // Share link is CONTANCES.shareUrl followed by "dc/" and the id; company
                        // id 12 gives shareUrl + "dc/12".
                        UMWeb web = new UMWeb(CONTANCES.shareUrl + "dc/" + company_id);
                        web.setTitle(company.getData().getCompany_info().getName() + "——" + company.getData().getCompany_info().getMarket_name());
                        web.setThumb(thumb);
                        web.setDescription("推荐给您" + company.getData().getCompany_info().getMarket_name() + "的优质装修公司，省心！");
                        // Offers the WeChat, WeChat Moments, QQ and Sina Weibo targets, with no
                        // result callback.
                        new ShareAction(ZxgsXiangqingActivity.this).withMedia(web)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                                .setCallback(null)
                                .open();
                    }
                });
                break;
            case R.id.jiantou:
                phoneDailog = new PhoneDailog(ZxgsXiangqingActivity.this);
                if (company != null) {
                    phoneDailog.setData(company.getData().getCompany_info().getContact());
                }
                break;
            case R.id.zxgsjs:
                if (company == null) {
                    break;
                }
                Intent intent3 = new Intent(this, ZxgsJjActivity.class);
                Bundle bundle3 = new Bundle();
                // Passes the whole company response.
                bundle3.putSerializable("company", company);
                intent3.putExtras(bundle3);
                startActivity(intent3);

                break;
            case R.id.szshichang:
                if (company == null) {
                    break;
                }
                Intent intent1 = new Intent(this, HomeTjscActivity.class);
                Bundle bundle1 = new Bundle();
                // Opens the market screen for the company's market_id.
                bundle1.putInt("market_id", company.getData().getCompany_info().getMarket_id());
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            case R.id.yfs:
                Intent intent5 = new Intent(this, ZxgsYfsActivity.class);
                Bundle bundle5 = new Bundle();
                // Uses company_id directly, like the designer list, so it works before company
                // info arrives.
                bundle5.putInt("company_id", company_id);
                intent5.putExtras(bundle5);
                startActivity(intent5);
                break;
        }
    }

    /**
     * Dismisses every dropdown except number num (1 style, 2 layout, 3 house size, 4 sort). Null
     * checks cover popups that were never opened. Dismissing fires their listeners, which show
     * sxhide, so each case hides it again last.
     */
    private void selenum(int num) {
        switch (num) {
            case 1:
                if (showpopWindow1 != null) {
                    showpopWindow1.dismiss();
                }
                if (showpopWindow2 != null) {
                    showpopWindow2.dismiss();
                }
                if (showpopWindow3 != null) {
                    showpopWindow3.dismiss();
                }
                sxhide.setVisibility(View.GONE);
                break;
            case 2:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                if (showpopWindow2 != null) {
                    showpopWindow2.dismiss();
                }
                if (showpopWindow3 != null) {
                    showpopWindow3.dismiss();
                }
                sxhide.setVisibility(View.GONE);
                break;
            case 3:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                if (showpopWindow1 != null) {
                    showpopWindow1.dismiss();
                }
                if (showpopWindow3 != null) {
                    showpopWindow3.dismiss();
                }
                sxhide.setVisibility(View.GONE);
                break;
            case 4:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                if (showpopWindow1 != null) {
                    showpopWindow1.dismiss();
                }
                if (showpopWindow2 != null) {
                    showpopWindow2.dismiss();
                }
                sxhide.setVisibility(View.GONE);
                break;
        }
    }


    private void initviewByData() {

        // The company name fills both the title bar and the big name label; the city goes under
        // it.
        titile.setText(company.getData().getCompany_info().getName());
        Glide.with(this).load(company.getData().getCompany_info().getAvatar()).into(hisHeader);
        bigID.setText(company.getData().getCompany_info().getName());
        smallId.setText(company.getData().getCompany_info().getCity());
        try {
            // Everything in this try block is skipped from the first exception on. For example, a
            // star_rank that is not an integer throws NumberFormatException, so no stats, designer
            // or tester are filled. List sizes are checked before any get(0).
            startXuanran(Integer.parseInt(company.getData().getCompany_info().getStar_rank()));
            watchnumm.setText(company.getData().getCompany_info().getView_total());
            hearnum.setText(company.getData().getCompany_info().getFav_total());
            cuizinum.setText(company.getData().getCompany_info().getDeal_total());
            address.setText(company.getData().getCompany_info().getAddress());
            marketname.setText(company.getData().getCompany_info().getMarket_name());
            sjslist.setText(company.getData().getCompany_info().getDesigner_total() + "位设计师");
            yfslist.setText(company.getData().getCompany_info().getTester_total() + "位验房师");
            // An empty designer list hides the designer card; otherwise only the first designer is
            // shown.
            if (company.getData().getDesigner_list().size() <= 0) {
                llsjs.setVisibility(View.GONE);
            } else {
                Glide.with(this).load(company.getData().getDesigner_list().get(0).getAvatar()).into(headPic1);
                designerName.setText(company.getData().getDesigner_list().get(0).getName());
                designerdata1.setText(company.getData().getDesigner_list().get(0).getYear() + "年设计经验");
                designerdata2.setText(company.getData().getDesigner_list().get(0).getCase_total() + "套案例");
                // Every non-empty style list shows just the first style's name, through the 1, 2
                // and at-least-3 branches alike. An empty list leaves style1 unchanged.
                switch (company.getData().getDesigner_list().get(0).getStyle_data().size()) {
                    case 1:
                        style1.setText(company.getData().getDesigner_list().get(0).getStyle_data().get(0).getName());
                        break;
                    case 2:
                        style1.setText(company.getData().getDesigner_list().get(0).getStyle_data().get(0).getName());

                        break;
                }
                if (company.getData().getDesigner_list().get(0).getStyle_data().size() >= 3) {
                    style1.setText(company.getData().getDesigner_list().get(0).getStyle_data().get(0).getName());
                }
            }
            // An empty tester list hides the tester card; otherwise only the first tester is
            // shown.
            if (company.getData().getTester_list().size() <= 0) {
                llyfs.setVisibility(View.GONE);
            } else {
                Glide.with(this).load(company.getData().getTester_list().get(0).getAvatar()).into(headPic);
                yfsname.setText(company.getData().getTester_list().get(0).getName());
                yfsmark.setText(company.getData().getTester_list().get(0).getYear() + "年工作经验");
                yfsmark2.setText(company.getData().getTester_list().get(0).getCase_total() + "套案例");
            }
        } catch (Exception e) {

        }


        // Runs outside the try block, so the service tags still appear when the fields above
        // failed.
        setserver(company.getData().getCompany_info().getService().size());


    }

    private void setserver(int size) {
        // Fills up to three tag views from the company's service list and hides the unused ones.
        // For example, size 2 fills service and service1 and hides servers2.
        switch (size) {
            case 0:
                service.setVisibility(View.GONE);
                service1.setVisibility(View.GONE);
                servers2.setVisibility(View.GONE);
                break;
            case 1:
                service.setText(company.getData().getCompany_info().getService().get(0).getName());
                service1.setVisibility(View.GONE);
                servers2.setVisibility(View.GONE);
                break;
            case 2:
                service.setText(company.getData().getCompany_info().getService().get(0).getName());
                service1.setText(company.getData().getCompany_info().getService().get(1).getName());
                servers2.setVisibility(View.GONE);
                break;
            case 3:
                service.setText(company.getData().getCompany_info().getService().get(0).getName());
                service1.setText(company.getData().getCompany_info().getService().get(1).getName());
                servers2.setText(company.getData().getCompany_info().getService().get(2).getName());
                break;
            // More than three services: only the first three names are shown.
            default:
                service.setText(company.getData().getCompany_info().getService().get(0).getName());
                service1.setText(company.getData().getCompany_info().getService().get(1).getName());
                servers2.setText(company.getData().getCompany_info().getService().get(2).getName());
                break;
        }
    }

    //TODO     访问创作者店铺详情
    private void initRequestCpmpany() {
        // Requests the company details with the stored ticket; obsercompany receives the result on
        // the main thread.
        NetWorks.aboutZxGs().getCompanyinfo(CONTANCES.ticket, company_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obsercompany);
    }

    //TODO    获取店铺案例
    private void initAnliRequest() {
        // The market id comes from stored app status, not from the company response, so the case
        // request can start before company info arrives.
        String market_id1 = SP_AppStatus.getMarket_id();
        Log.e("===", "店铺首页接口-/decorator/case_list" + market_id1);
        // Only a page-1 request cancels the previous one. A filter change therefore discards any
        // request still in flight, while next-page requests are left alone.
        if (page == 1 && anliSubscription != null) {
            anliSubscription.unsubscribe();
        }
        // Sends the current page and all filter fields. The remaining literal arguments are passed
        // as they stand, and obserAnli receives the response on the main thread.
        anliSubscription = NetWorks.aboutAnli().getAnliList(market_id1, CONTANCES.ticket, 1, 0, page, 15, company_id, area_id, house_size, style, layout, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserAnli);
    }

    //TODO 关注
    private void shoucang() {
        // Follows the company. Both this and removeSc report to obserFavPic.
        NetWorks.aboutFavorite().addFavorite("company", company_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    //TODO 取消关注
    private void removeSc() {
        // Unfollows the company. The response goes to the same observer as shoucang.
        NetWorks.aboutFavorite().removeFavorite("company", company_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }


    //TODO 查询收藏状态
    private BaseFav isshoucang;

    private void checkFav() {
        // The response reaches isshoucang through obserCheck and decides how later yjsc taps
        // behave.
        NetWorks.aboutFavorite().favstatus("company", company_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCheck);
    }

    private void addviewNum(int id) {
        // Reports one view of the company. It is sent each time initView runs.
        NetWorks.addWatchNum().addViewNum("company", id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addwatchnum);
    }

    /**
     * Sets the case list's height to the sum of all row heights plus the dividers between them.
     * For example, 3 rows of 200 px with a 2 px divider give 600 + 2×2 = 604. It works on
     * zxgsXiangqListview whatever list is passed in.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = zxgsXiangqListview.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
                // A null convertView makes the adapter build a fresh row for measuring. measure(0,
                // 0) passes UNSPECIFIED specs, so each row reports its natural height.
                View listItem = listAdapter.getView(i, null, zxgsXiangqListview);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = zxgsXiangqListview.getLayoutParams();
            params.height = totalHeight
                    + (zxgsXiangqListview.getDividerHeight() * (listAdapter.getCount() - 1));
            zxgsXiangqListview.setLayoutParams(params);
            zxgsXiangqListview.setFocusable(false);
        }
    }

    /**
     * 弹出window
     */
    private void downPopwindow0(final int num) {
        // Builds a new style dropdown on every open. It fills the screen from below the tab bar to
        // the bottom, and only a tab tap, the djqx area or a selection closes it.
        final View contentView = LayoutInflater.from(ZxgsXiangqingActivity.this).inflate(R.layout.pop_down_gxxq, null);
        int heightPixels = dm.heightPixels;
        int result = 0;
        // Status bar height read from the system dimension resource. It stays 0 if the resource is
        // not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        // Height equals the screen height minus header, tab bar and status bar. For example, 1920
        // − 150 − 120 − 60 = 1590 px, shown at y = 150 + 120 + 60 = 330, so it reaches the
        // screen's bottom edge.
        popWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, heightPixels - myhaed.getHeight() - fuckheight.getHeight() - result);
        // Not focusable and not outside-touchable, so touches outside do not dismiss it and still
        // reach the views behind it, such as the filter tabs.
        popWindow.setFocusable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(false);
        popWindow.setClippingEnabled(true);
        // Restores the tab to its closed look, shows sxhide again and clears click so the next tap
        // reopens the dropdown.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sxhide.setVisibility(View.VISIBLE);
                click = false;
                tv1.setTextColor(getResources().getColor(R.color.def_text));
                imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        // Case category 0 supplies the tags, and pos1 re-highlights the last choice.
        popZxgsAnliAdapter = new PopZxgsAnliAdapter(this, company.getData().getCase_category().get(num));
        gridview.setAdapter(popZxgsAnliAdapter);
        popZxgsAnliAdapter.selectnum(pos1);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pos1 = position;
                popZxgsAnliAdapter.selectnum(position);
                // Tag ids in this category are read as Double and truncated: 3.0 becomes style 3.
                double area = (Double) company.getData().getCase_category().get(num).getTags().get(position).getId();
                style = (int) area;
                tv1.setText(company.getData().getCase_category().get(num).getTags().get(position).getName());
                // Restarts from page 1 with a replacing adapter, so the filtered results do not
                // mix with earlier rows.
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
        // Scrolls the page back to the top before the popup is placed at the fixed offset below
        // myhaed and fuckheight.
        scrollView.scrollTo(0, 0);
        popWindow.showAtLocation(xiapop, Gravity.NO_GRAVITY, 0, myhaed.getHeight() + fuckheight.getHeight() + result);
        // Highlights the open tab; the dismiss listener reverses both changes.
        tv1.setTextColor(getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    private void downPopwindow1(final int num) {
        // Same construction as the style dropdown, for case category 1; the chosen tag id, read as
        // Double and truncated, becomes layout.
        final View contentView = LayoutInflater.from(ZxgsXiangqingActivity.this).inflate(R.layout.pop_down_gxxq, null);
        int heightPixels = dm.heightPixels;
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        showpopWindow1 = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, heightPixels - myhaed.getHeight() - fuckheight.getHeight() - result);
        showpopWindow1.setFocusable(false);
        showpopWindow1.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow1.setOutsideTouchable(false);
        showpopWindow1.setClippingEnabled(true);
        showpopWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sxhide.setVisibility(View.VISIBLE);
                click1 = false;
                tv2.setTextColor(getResources().getColor(R.color.def_text));
                imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));

            }
        });
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popZxgsAnliAdapter1 = new PopZxgsAnliAdapter(this, company.getData().getCase_category().get(num));
        gridview.setAdapter(popZxgsAnliAdapter1);
        popZxgsAnliAdapter1.selectnum(pos2);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popZxgsAnliAdapter1.selectnum(position);
                pos2 = position;
                double area = (Double) company.getData().getCase_category().get(num).getTags().get(position).getId();
                layout = (int) area;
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
        showpopWindow1.showAtLocation(xiapop, Gravity.NO_GRAVITY, 0, myhaed.getHeight() + fuckheight.getHeight() + result);
        tv2.setTextColor(getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    private void downPopwindow2(final int num) {
        // Same construction as the style dropdown, for case category 2; the chosen tag id, read as
        // Double and truncated, becomes house_size.
        final View contentView = LayoutInflater.from(ZxgsXiangqingActivity.this).inflate(R.layout.pop_down_gxxq, null);
        int heightPixels = dm.heightPixels;
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        showpopWindow2 = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, heightPixels - myhaed.getHeight() - fuckheight.getHeight() - result);
        showpopWindow2.setFocusable(false);
        showpopWindow2.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow2.setOutsideTouchable(false);
        showpopWindow2.setClippingEnabled(true);
        showpopWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sxhide.setVisibility(View.VISIBLE);
                click2 = false;
                tv3.setTextColor(getResources().getColor(R.color.def_text));
                imgxia3.setBackground(getResources().getDrawable(R.drawable.shaixuan));

            }
        });
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popZxgsAnliAdapter2 = new PopZxgsAnliAdapter(this, company.getData().getCase_category().get(num));
        gridview.setAdapter(popZxgsAnliAdapter2);
        popZxgsAnliAdapter2.selectnum(pos3);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popZxgsAnliAdapter2.selectnum(position);
                pos3 = position;
                double area = (Double) company.getData().getCase_category().get(num).getTags().get(position).getId();
                tv3.setText(company.getData().getCase_category().get(num).getTags().get(position).getName());
                house_size = (int) area;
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
        showpopWindow2.showAtLocation(xiapop, Gravity.NO_GRAVITY, 0, myhaed.getHeight() + fuckheight.getHeight() + result);
        tv3.setTextColor(getResources().getColor(R.color.main_green));
        imgxia3.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    private void downPopwindow3(final int num) {
        // Sort dropdown. It uses its own layout with a ListView and a dismiss view instead of the
        // grid and djqx, and does not call setClippingEnabled.
        final View contentView = LayoutInflater.from(ZxgsXiangqingActivity.this).inflate(R.layout.scdp_paixu, null);
        int heightPixels = dm.heightPixels;
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        showpopWindow3 = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, heightPixels - myhaed.getHeight() - fuckheight.getHeight() - result);
        showpopWindow3.setFocusable(false);
        showpopWindow3.setBackgroundDrawable(new BitmapDrawable());
        showpopWindow3.setOutsideTouchable(false);
        showpopWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sxhide.setVisibility(View.VISIBLE);
                click3 = false;
                tv4.setTextColor(getResources().getColor(R.color.def_text));
                imgxia4.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        ListView lv = (ListView) contentView.findViewById(R.id.paixu_listview);
        dismiss = (LinearLayout) contentView.findViewById(R.id.dismiss);
        popZxgsAnliAdapter3 = new PopPaixuBaseAdapter(this, company.getData().getCase_category().get(num));
        lv.setAdapter(popZxgsAnliAdapter3);
        popZxgsAnliAdapter3.selectnum(pos4);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popZxgsAnliAdapter3.selectnum(position);
                // Sort tag ids are read as Strings and go into order unchanged.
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
        showpopWindow3.showAtLocation(xiapop, Gravity.NO_GRAVITY, 0, myhaed.getHeight() + fuckheight.getHeight() + result);
        tv4.setTextColor(getResources().getColor(R.color.main_green));
        imgxia4.setBackground(getResources().getDrawable(R.drawable.mage));
    }


    /**
     * @param num 显示几颗星星
     */
    private void startXuanran(int num) {
        // Sets the first num star images to the filled star. Values outside 1–5 change nothing,
        // and stars beyond num keep whatever image the layout gives them.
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
        // Binds the annotated view fields and the @OnClick handler to this activity's views once
        // the base class onCreate has run.
        ButterKnife.bind(this);
    }
}
