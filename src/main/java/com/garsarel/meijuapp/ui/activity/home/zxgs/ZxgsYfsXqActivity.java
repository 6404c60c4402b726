/*
 * Shows one profile, chosen by the sjs_id extra, above a list of its cases that four drop-down
 * filters narrow. initView starts four independent network calls: follow status into isshoucang, a
 * view-count bump, the profile into mshejishiInfo, and the case list into the ListView. Each
 * answer is delivered on the main thread to one of the Observer fields. Every filter tap, and most
 * other taps, do nothing until the profile has arrived, because they read category lists, ids and
 * contact data from mshejishiInfo. The four popups share the style, layout, house_size and order
 * parameters and the load/page pair. Picking a tag rewrites one parameter, resets paging and
 * requests the list again, and the new result replaces the adapter instead of being appended to
 * it.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.ShejishiInfo;
import com.garsarel.meijuapp.response.SjsAnliListResponse;
import com.garsarel.meijuapp.ui.activity.home.tjsc.HomeTjscActivity;
import com.garsarel.meijuapp.ui.adapter.SjsAnliList_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.SjsXqShuxingAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSjsAnliAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.RoundImageView;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZxgsYfsXqActivity extends BaseActivity {


    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.tv_hear)
    TextView tvHear;
    @BindView(R.id.img_zhibao)
    ImageView imgZhibao;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.head)
    RelativeLayout navgahead;
    @BindView(R.id.his_header)
    RoundImageView hisHeader;
    @BindView(R.id.sjs_name)
    TextView sjsname;
    @BindView(R.id.tv_sssc)
    TextView tvSssc;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.tv_chuizi)
    TextView tvChuizi;
    @BindView(R.id.zishen)
    LinearLayout zishen;
    @BindView(R.id.mingxing)
    LinearLayout mingxing;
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
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.zhibao)
    LinearLayout zhibao;
    @BindView(R.id.sjsshuxing_grid)
    GridView sjsshuxingGrid;


    @BindView(R.id.xia_pop)
    LinearLayout xiaPop;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.sv_sjsxq)
    ScrollView svSjsxq;
    @BindView(R.id.fuckview)
    View fuckview;
    @BindView(R.id.zxgs_bg)
    RelativeLayout zxgsBg;
    @BindView(R.id.tv_anli)
    TextView tvAnli;
    @BindView(R.id.zxgs_xiangq_listview)
    ListView zxgsXiangqListview;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.bg_ll_img)
    ImageView bgLlImg;
    @BindView(R.id.tv_mx)
    TextView tvMx;
    @BindView(R.id.sjs_jj_tv)
    TextView sjsJjTv;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.quanwen)
    TextView quanwen;
    @BindView(R.id.right_go)
    ImageView rightGo;
    @BindView(R.id.tv_szsc)
    TextView tvSzsc;
    @BindView(R.id.right_go_sc)
    ImageView rightGoSc;
    @BindView(R.id.rl_scfg)
    RelativeLayout rlscfg;
    @BindView(R.id.tv_ssgs)
    TextView tvSsgs;
    @BindView(R.id.right_go_gs)
    ImageView rightGoGs;
    @BindView(R.id.rl_suoshusc)
    RelativeLayout rlSuoshusc;
    @BindView(R.id.suoshugs)
    RelativeLayout suoshugs;
    @BindView(R.id.yjsc)
    Button yjsc;
    @BindView(R.id.yjszyd)
    Button yjszyd;
    @BindView(R.id.shubar3)
    ImageView shubar3;
    @BindView(R.id.scfengge)
    GridView fenggegridview;
    @BindView(R.id.tv_scfg)
    TextView tvScfg;
    @BindView(R.id.shaixuan)
    LinearLayout shaixuan;
    @BindView(R.id.sxhide)
    LinearLayout sxhide;
    @BindView(R.id.line_shaixuan)
    LinearLayout lineShaixuan;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    @BindView(R.id.imgxia3)
    ImageView imgxia3;
    @BindView(R.id.imgxia4)
    ImageView imgxia4;

    //作品数据
    private List<String> piclist = new ArrayList<>();
    //品质列表
    private List<String> itemlist = new ArrayList<>();
    //设计师数据
    private ShejishiInfo mshejishiInfo;
    //列表数据
    private SjsAnliList_Adapter sjsAnliList_adapter;
    //设计师品质适配器
    private SjsXqShuxingAdapter sjsShuxingAdapter;
    //筛选弹窗适配器
    private PopSjsAnliAdapter popSjsAnliAdapter;
    /**
     * One adapter per popup: index 1 for layout, 2 for house size and 3 for sort, matching the
     * category index each builder passes in. Each is rebuilt whenever its popup opens.
     */
    private PopSjsAnliAdapter popSjsAnliAdapter1;
    private PopSjsAnliAdapter popSjsAnliAdapter2;
    private PopSjsAnliAdapter popSjsAnliAdapter3;
    //弹窗
    private LinearLayout dismiss;
    /**
     * Whichever popup was built last overwrites gridview and dismiss. Each builder attaches its
     * listeners right after the lookup, so these shared fields only matter while a popup is being
     * constructed.
     */
    private GridView gridview;
    //品质列表
    private List<String> shuaimulu;
    //底部弹窗
    private PopupWindow popWindow, popWindow1, popWindow2, popWindow3;
    //设计师id
    private int sjs_id;
    //手机长度和屏幕宽度
    private DisplayMetrics dm;
    //标题
    private String mtitle;

    /**
     * When true, the next successful list response creates a fresh adapter and replaces the list.
     * When false, the response is appended through addData. It starts true so the first response
     * builds the adapter, and every filter pick sets it back to true.
     */
    private boolean load = true;

    //拨打电话
    private PhoneDailog phoneDailog;
    //列表加载页
    private int page = 1;
    //筛选控制
    private boolean click = false, click1 = false, click2 = false, click3 = false;
    //给筛选定位的参数
    private int pos1 = 0, pos2 = 0, pos3 = 0, pos4 = 0;
    //--------参数-风格、布局、户型、排序--------
    private int style = 0, layout = 0, house_size = 0;
    /**
     * Sort id sent with the case-list request. It stays null until a sort tag is picked, while
     * style, layout and house_size start at 0.
     */
    private String order;

    /**
     * Last follow-status response. Its status drives the follow tap: 200 is treated as followed,
     * -1 as not followed, and any other value asks the user to log in. The field is null until
     * checkFav answers, and taps on the follow button are ignored until then.
     */
    private BaseFav isshoucang;

    /**
     * Records whether the follow state has been flipped an odd number of times relative to
     * isshoucang's status. For example, with status 200, one tap unfollows and sets it true, and a
     * second tap follows again and sets it false. The network error handler flips it back.
     */
    private boolean isstaert = false;

    @Override
    public int getLayout() {
        return R.layout.activity_desiger_detials;
    }


    /**
     * Status-bar height in pixels, read in initView. It stays 0 when the system dimen is not
     * found. Each popup subtracts it from the screen height and adds it to the popup's vertical
     * offset.
     */
    private int result = 0;
    /**
     * Reused by the mall and company navigation taps. Each tap overwrites both fields before
     * starting the activity.
     */
    private Bundle bundle;
    private Intent intent;

    @Override
    public void initView() {
        tv1.setText("全城");
        yjszyd.setText("找TA验房");
        // The starting intent must carry extras holding sjs_id. getExtras returns null when there
        // are none, so the next line would then throw.
        Bundle extras = getIntent().getExtras();
        sjs_id = extras.getInt("sjs_id");
        mtitle = getIntent().getStringExtra("title");

        //加载我关注按钮状态是否包括当前设计师
        checkFav();
        //增加设计师浏览量
        addviewNum(sjs_id);
        //请求数据
        initRequestSjsInfo();
        // The case list depends only on sjs_id and the default filter values, not on the profile.
        // It is requested in parallel, and the two responses can arrive in either order.
        initRequestCaselist();
        titile.setText(mtitle);
        result = 0;
        // Looks up the platform's status_bar_height dimen by name. A resource id of 0 means it was
        // not found, and result then keeps 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        // Keeps the list from taking focus inside the ScrollView that holds it.
        zxgsXiangqListview.setFocusable(false);

    }

    @Override
    public void initData() {
        // The popup builders read dm.heightPixels to size each popup, so dm must be filled before
        // any filter opens.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // If no list response has arrived yet, the adapter is null and the helper returns without
        // resizing. obserCaselist calls it again after each response.
        setListViewHeightBasedOnChildren(zxgsXiangqListview);
        zxgsXiangqListview.setFocusable(false);

    }


    @Override
    public void initListener() {
        // Reads case_id from the adapter's current data at the tapped position. Position therefore
        // indexes the list as it was last replaced or appended, and the case screen receives that
        // id under "case_id".
        zxgsXiangqListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(ZxgsYfsXqActivity.this, ZxgsYfsXqAnliActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("case_id", sjsAnliList_adapter.getDataBean().getList().get(position).getCase_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    //onclick监听
    @Override
    @OnClick({R.id.share, R.id.yjsc, R.id.yjszyd, R.id.img_setting,
            R.id.quanwen, R.id.rl_suoshusc, R.id.suoshugs,
            R.id.re_1, R.id.re_2, R.id.re_3, R.id.re_4})

    public void onClick(View view) {
        // Routes every bound tap. Buttons that need server data first check the matching field and
        // silently break when it is still null, so early taps are simply dropped.
        switch (view.getId()) {
            //分享
            case R.id.share:
                // The share panel opens only once the avatar bitmap has loaded, because the bitmap
                // becomes its thumbnail. If the image never loads, no panel opens. mshejishiInfo
                // must already be set, otherwise the tap does nothing.
                if (mshejishiInfo == null) {
                    break;
                }
                Glide.with(mContext).load(mshejishiInfo.getData().getDecorator_info().getAvatar()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        UMImage thumb = new UMImage(mContext, bitmap);
                        // The share link is shareUrl followed by "decorator/" and the id. For
                        // example, sjs_id 57 gives shareUrl + "decorator/57".
                        UMWeb web = new UMWeb(CONTANCES.shareUrl + "decorator/" + sjs_id);
                        web.setTitle(mshejishiInfo.getData().getDecorator_info().getName() + "——" + mshejishiInfo.getData().getDecorator_info().getCompany_name());//标题
                        web.setThumb(thumb);  //缩略图
                        // The description joins the market name and the company name. The title
                        // pairs the person's name with the company name, separated by a double
                        // dash.
                        web.setDescription("推荐给您" + mshejishiInfo.getData().getDecorator_info().getMarket_name() + mshejishiInfo.getData().getDecorator_info().getCompany_name() + "的验房师，靠谱！");//描述
                        new ShareAction(ZxgsYfsXqActivity.this).withMedia(web)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                                .setCallback(shareListener)
                                .open();
                    }
                });
                break;
            //关注/取消关注
            case R.id.yjsc:
                if (isshoucang == null) {
                    break;
                }
                // Works out the new state from the server's initial answer plus the local flip
                // flag. With status 200 and isstaert false the person is currently followed, so
                // the tap unfollows. With status -1 and isstaert false the tap follows. The button
                // text changes before the request returns.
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
                    // Any status other than 200 or -1 from the status check is handled as "not
                    // logged in", and neither request is sent.
                    ToastUtil.showToast("请先登录");
                }

                break;
            //拨打电话
            case R.id.yjszyd:
                // A new dialog is created on every tap. The mobile number is only handed over when
                // the profile has loaded.
                phoneDailog = new PhoneDailog(this);
                if (mshejishiInfo != null) {
                    phoneDailog.setData(mshejishiInfo.getData().getDecorator_info().getMobile());
                }
                break;
            //返回键
            case R.id.img_setting:
                finish();
                break;
            //文字太长点击事件
            case R.id.quanwen:
                if (mshejishiInfo == null) {
                    break;
                }
                // Removing the ellipsis and the single-line limit lets the full text wrap. Hiding
                // quanwen afterwards means the expansion can happen only once.
                content.setEllipsize(null);
                content.setSingleLine(false);
                content.setText(mshejishiInfo.getData().getDecorator_info().getInfo());
                quanwen.setVisibility(View.GONE);

                break;
            //所属商城跳转
            case R.id.rl_suoshusc:
                if (mshejishiInfo == null) {
                    break;
                }
                // Opens the mall screen with the profile's market_id. The company tap below does
                // the same with company_id and the company detail screen.
                intent = new Intent(ZxgsYfsXqActivity.this, HomeTjscActivity.class);
                bundle = new Bundle();
                bundle.putInt("market_id", mshejishiInfo.getData().getDecorator_info().getMarket_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            //所属公司跳转
            case R.id.suoshugs:
                if (mshejishiInfo == null) {
                    break;
                }
                intent = new Intent(ZxgsYfsXqActivity.this, ZxgsXiangqingActivity.class);
                bundle = new Bundle();
                bundle.putInt("company_id", mshejishiInfo.getData().getDecorator_info().getCompany_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            //风格
            case R.id.re_1:
                if (mshejishiInfo == null) {
                    break;
                }
                // Category index 0 is the style list in the profile's category_list. The click
                // flag is set once the popup is open, and the popup's dismiss listener clears it.
                if (click == false) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow(0);
                    // selectnum runs after the new popup is shown, so it closes the other three
                    // popups without touching the one just opened.
                    selectnum(1);
                    click = true;
                } else {
                    // A second tap on an open filter closes it. The dismiss listener then restores
                    // the bar, the text colour and the arrow, and clears click.
                    popWindow.dismiss();
                }
                break;
            //布局
            case R.id.re_2:
                if (mshejishiInfo == null) {
                    break;
                }
                if (click1 == false) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow1(1);
                    selectnum(2);
                    click1 = true;
                } else {
                    popWindow1.dismiss();
                }
                break;
            //户型
            case R.id.re_3:
                if (mshejishiInfo == null) {
                    break;
                }
                if (click2 == false) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow2(2);
                    selectnum(3);
                    click2 = true;
                } else {
                    popWindow2.dismiss();
                }
                break;
            //排序
            case R.id.re_4:
                if (mshejishiInfo == null) {
                    break;
                }
                if (click3 == false) {
                    sxhide.setVisibility(View.GONE);
                    downPopwindow3(3);
                    selectnum(4);
                    click3 = true;
                } else {
                    popWindow3.dismiss();
                }
                break;
            default:
                break;
        }
    }


    //点击后另外三个筛选关闭
    private void selectnum(int i) {
        // Dismisses the three popups other than filter i, with 1 to 4 mapping to popWindow to
        // popWindow3. A null check skips popups that were never built.
        switch (i) {
            case 1:
                if (popWindow1 != null) {
                    popWindow1.dismiss();
                }
                if (popWindow2 != null) {
                    popWindow2.dismiss();
                }
                if (popWindow3 != null) {
                    popWindow3.dismiss();
                }
                // Dismissing another popup runs its listener, which makes sxhide visible again.
                // This final GONE hides it once more while the chosen popup stays open.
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
            default:
                break;
        }
    }

    //请求关注设计师
    private void shoucang() {
        // Sends the follow request for sjs_id with the session ticket. The result goes to
        // obserFavPic, which removeSc shares.
        NetWorks.aboutFavorite()
                .addFavorite("tester", sjs_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);

    }

    /**
     * This callback is shared by follow and unfollow. The server message is shown in both the
     * success and failure cases, and a network error puts the button back to its previous state.
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Undoes the local flip and recomputes the text from the server's initial status. For
            // example, status 200 with isstaert restored to false gives (true != false), so the
            // button shows "取消关注" again.
            isstaert = !isstaert;
            yjsc.setText((isshoucang.getStatus() == 200) != isstaert ? "取消关注" : "关注");
        }

        // The button text was already switched before the request, so a request the server refuses
        // leaves the button showing the new state.
        @Override
        public void onNext(BaseFav baseFav) {
            // Both branches show the server message, so success and refusal look the same apart
            // from the text.
            if (baseFav.getStatus() == 200) {
                ToastUtil.showToast(baseFav.getMsg());
            } else {
                ToastUtil.showToast(baseFav.getMsg());
            }
        }
    };

    //请求取消关注

    private void removeSc() {
        NetWorks.aboutFavorite()
                .removeFavorite("tester", sjs_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);

    }

    //查看关注状态
    private void checkFav() {
        // Asks whether sjs_id is already followed. obserCheck stores the answer that the follow
        // tap depends on.
        NetWorks.aboutFavorite()
                .favstatus("tester", sjs_id, CONTANCES.ticket)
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
            // Keeps the whole response so the follow tap can tell 200, -1 and other statuses
            // apart. Only 200 shows the button as followed.
            isshoucang = o;
            if (o.getStatus() == 200) {
                yjsc.setText("取消关注");
            } else {
                yjsc.setText("关注");
            }
        }
    };

    //增加设计师查看量


    private void addviewNum(int id) {
        // Sends one view-count increment each time this screen is created. Its response does not
        // change the screen.
        NetWorks.addWatchNum()
                .addViewNum("tester", id, CONTANCES.ticket)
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


    //设置资深、名星、质保图标和参数


    private void showshuxing() {
        for (int i = 0; i < mshejishiInfo.getData().getDecorator_info().getDesigner_mark_data().size(); i++) {
            if (mshejishiInfo.getData().getDecorator_info().getDesigner_mark_data().get(i).getName().equals("资深")) {
                zishen.setVisibility(View.VISIBLE);
            } else if (mshejishiInfo.getData().getDecorator_info().getDesigner_mark_data().get(i).getName().equals("明星")) {
                mingxing.setVisibility(View.VISIBLE);
            } else if (mshejishiInfo.getData().getDecorator_info().getDesigner_mark_data().get(i).getName().equals("质保")) {
                zhibao.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * 根据参数设置GridView的显示格式
     */

    private void setGridView() {
        sjsshuxingGrid.setVisibility(View.VISIBLE);
        // One grid column per tester mark.
        int size = mshejishiInfo.getData().getDecorator_info().getTester_mark_data().size();
        int length = 60;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Each mark takes 60 dp plus 4 dp of spacing, scaled to pixels by the display density. For
        // example, 3 marks at density 3.0 give a grid 3 × 64 × 3 = 576 px wide with 180 px
        // columns.
        int gridviewWidth = (int) (size * (length + 4) * density);
        int itemWidth = (int) (length * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // A fixed pixel width plus one column per item makes the GridView lay out a single
        // horizontal row, not wrap to several rows.
        sjsshuxingGrid.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        sjsshuxingGrid.setColumnWidth(itemWidth); // 设置列表项宽
        sjsshuxingGrid.setHorizontalSpacing(5); // 设置列表项水平间距
        sjsshuxingGrid.setStretchMode(GridView.NO_STRETCH);
        sjsshuxingGrid.setNumColumns(size); // 设置列数量=列表集合数
        // The adapter is handed the whole decorator info, not just the mark list that set the
        // column count.
        sjsShuxingAdapter = new SjsXqShuxingAdapter(this, mshejishiInfo.getData().getDecorator_info());
        sjsshuxingGrid.setAdapter(sjsShuxingAdapter);
    }

    //设计师简介
    private void initRequestSjsInfo() {
        // Fetches the profile. obserInfo stores it and fills the header, unlocking the taps that
        // check mshejishiInfo.
        NetWorks.aboutDesigner()
                .getinfo(CONTANCES.ticket, sjs_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserInfo);
    }

    Observer<ShejishiInfo> obserInfo = new Observer<ShejishiInfo>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(ShejishiInfo shejishiInfo) {
            // Only a 200 response is kept. Errors and other statuses are dropped silently, leaving
            // the profile-dependent taps inert.
            if (shejishiInfo.getStatus() == 200) {
                mshejishiInfo = shejishiInfo;
                // The mark grid is built before the text fields are filled. Both read the same
                // decorator info.
                setGridView();
                adddatatoview(shejishiInfo);
            }
        }
    };


    //设计师案例请求
    private void initRequestCaselist() {
        String market_id = SP_AppStatus.getMarket_id();
        // Sends the market id from SP_AppStatus, the current page, a page size of 1000 and the
        // four filter values. Changing any filter needs only a parameter update and a fresh call
        // to this method.
        NetWorks.aboutDesigner()
                .getSjsCaseList(market_id, CONTANCES.ticket, 2, sjs_id, page, 1000, 0, 0, house_size, style, layout, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCaselist);
    }

    Observer<SjsAnliListResponse> obserCaselist = new Observer<SjsAnliListResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(SjsAnliListResponse sjsAnliListResponse) {
            if (sjsAnliListResponse.getStatus() == 200) {
                // Replaces the adapter when load is set, as on the first response or after a
                // filter pick. Otherwise it appends the new data to the existing adapter.
                if (load == true) {
                    sjsAnliList_adapter = new SjsAnliList_Adapter(ZxgsYfsXqActivity.this, sjsAnliListResponse.getData());
                    zxgsXiangqListview.setAdapter(sjsAnliList_adapter);
                    // The list sits inside a ScrollView, so its height is recomputed from its
                    // items every time the data changes.
                    setListViewHeightBasedOnChildren(zxgsXiangqListview);
                    load = false;
                } else {
                    sjsAnliList_adapter.addData(sjsAnliListResponse.getData());
                    setListViewHeightBasedOnChildren(zxgsXiangqListview);
                }

            } else {
                // A non-200 status shows the server message and leaves the current list untouched.
                ToastUtil.showToast(sjsAnliListResponse.getMsg());
            }
        }
    };


    //风格
    private void downPopwindow(int i) {
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        // Sizes the style popup to fill the screen below the header, the filter bar and the status
        // bar. For example, 1920 − 144 − 120 − 72 gives 1584 px. The popup is rebuilt on every
        // open, using category 0's tags.
        int h = dm.heightPixels - navgahead.getHeight() - xiaPop.getHeight() - result;

        // 声明一个popupwindow
        popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, h);
        popWindow.setClippingEnabled(true);
        //设置popWindow的背景
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击外面不消失
        popWindow.setOutsideTouchable(false);
        //设置焦点
        popWindow.setFocusable(false);
        // Resets the filter bar when the popup closes for any reason, whether from a second tap, a
        // tag pick, the cancel area or selectnum. The reset restores sxhide, the default text
        // colour and the arrow, and clears click.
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
        // i is the category index chosen by onClick, so category_list must hold at least four
        // entries for the four filters.
        popSjsAnliAdapter = new PopSjsAnliAdapter(this, mshejishiInfo.getData().getCategory_list().get(i));
        gridview.setAdapter(popSjsAnliAdapter);
        // Re-highlights the tag last picked in this filter, since the adapter is recreated on each
        // open.
        popSjsAnliAdapter.selectnum(pos1);
        gridview.setFocusable(false);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                pos1 = position;
                popSjsAnliAdapter.selectnum(position);
                // The style id is cast to Double and truncated, for example 3.0 to 3. An id of any
                // other type would throw a ClassCastException.
                Double ss = (Double) mshejishiInfo.getData().getCategory_list().get(i).getTags().get(position).getId();
                style = ss.intValue();
                // Setting load to true and page to 1 makes the coming response replace the list
                // instead of appending to it.
                load = true;
                page = 1;
                tv1.setText(mshejishiInfo.getData().getCategory_list().get(i).getTags().get(position).getName());
                initRequestCaselist();
                // Dismissing runs the dismiss listener, so the bar resets after the request is
                // sent.
                popWindow.dismiss();

            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // Scrolls the page to the top before showing the popup at a fixed offset computed from
        // element heights, not from the bar's current on-screen position.
        svSjsxq.scrollTo(0, 0);
        // The vertical offset is the sum of the header, filter bar and status-bar heights. For
        // example, 144 + 120 + 72 places the popup at y = 336.
        popWindow.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, navgahead.getHeight() + xiaPop.getHeight() + result);
        // Highlights this filter's label and arrow while its popup is open. The dismiss listener
        // switches them back.
        tv1.setTextColor(getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    //布局
    private void downPopwindow1(int i) {
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        // Same construction as the style popup, using category 1, pos2 and the layout parameter,
        // with its own click1 flag.
        int h = dm.heightPixels - navgahead.getHeight() - xiaPop.getHeight() - result;

        // 声明一个popupwindow
        popWindow1 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, h);
        popWindow1.setClippingEnabled(true);
        //设置popWindow的背景
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        //点击外面不消失
        popWindow1.setOutsideTouchable(false);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {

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
        popSjsAnliAdapter1 = new PopSjsAnliAdapter(this, mshejishiInfo.getData().getCategory_list().get(i));
        gridview.setAdapter(popSjsAnliAdapter1);
        popSjsAnliAdapter1.selectnum(pos2);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                pos2 = position;
                popSjsAnliAdapter1.selectnum(position);
                Double ss = (Double) mshejishiInfo.getData().getCategory_list().get(i).getTags().get(position).getId();
                // The layout id is cast to Double and truncated in the same way as the style id.
                layout = ss.intValue();
                load = true;
                page = 1;
                tv2.setText(mshejishiInfo.getData().getCategory_list().get(i).getTags().get(position).getName());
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
        svSjsxq.scrollTo(0, 0);
        popWindow1.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, navgahead.getHeight() + xiaPop.getHeight() + result);
        tv2.setTextColor(getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    //户型
    private void downPopwindow2(int i) {
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        // Same construction again, using category 2, pos3, house_size and click2.
        int h = dm.heightPixels - navgahead.getHeight() - xiaPop.getHeight() - result;

        // 声明一个popupwindow
        popWindow2 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, h);
        popWindow2.setClippingEnabled(true);
        //设置popWindow的背景
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        //点击外面不消失
        popWindow2.setOutsideTouchable(false);
        popWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {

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
        popSjsAnliAdapter2 = new PopSjsAnliAdapter(this, mshejishiInfo.getData().getCategory_list().get(i));
        gridview.setAdapter(popSjsAnliAdapter2);
        popSjsAnliAdapter2.selectnum(pos3);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                popSjsAnliAdapter2.selectnum(position);
                pos3 = position;
                Double ss = (Double) mshejishiInfo.getData().getCategory_list().get(i).getTags().get(position).getId();
                // The house-size id is cast to Double and truncated, so 2.0 becomes 2 in the
                // request.
                house_size = ss.intValue();
                load = true;
                page = 1;
                tv3.setText(mshejishiInfo.getData().getCategory_list().get(i).getTags().get(position).getName());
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
        svSjsxq.scrollTo(0, 0);
        popWindow2.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, navgahead.getHeight() + xiaPop.getHeight() + result);
        tv3.setTextColor(getResources().getColor(R.color.main_green));
        imgxia3.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    //排序
    private void downPopwindow3(int i) {
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        // Sort popup, using category 3, pos4 and click3. It differs from the other three by
        // storing its tag id as a String.
        int h = dm.heightPixels - navgahead.getHeight() - xiaPop.getHeight() - result;

        // 声明一个popupwindow
        popWindow3 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, h);
        popWindow3.setClippingEnabled(true);
        //设置popWindow的背景
        popWindow3.setBackgroundDrawable(new BitmapDrawable());
        //点击外面不消失
        popWindow3.setOutsideTouchable(false);

        popWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                click3 = false;
                sxhide.setVisibility(View.VISIBLE);
                tv4.setTextColor(getResources().getColor(R.color.def_text));
                imgxia4.setBackground(getResources().getDrawable(R.drawable.shaixuan));
            }
        });
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popSjsAnliAdapter3 = new PopSjsAnliAdapter(this, mshejishiInfo.getData().getCategory_list().get(i));
        gridview.setAdapter(popSjsAnliAdapter3);
        popSjsAnliAdapter3.selectnum(pos4);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                popSjsAnliAdapter3.selectnum(position);
                pos4 = position;
                // Sort ids are cast to String and sent unchanged as order. An id of another type
                // would throw a ClassCastException.
                order = (String) mshejishiInfo.getData().getCategory_list().get(i).getTags().get(position).getId();
                load = true;
                page = 1;
                tv4.setText(mshejishiInfo.getData().getCategory_list().get(i).getTags().get(position).getName());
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
        svSjsxq.scrollTo(0, 0);
        popWindow3.showAtLocation(xiaPop, Gravity.NO_GRAVITY, 0, navgahead.getHeight() + xiaPop.getHeight() + result);

        tv4.setTextColor(getResources().getColor(R.color.main_green));
        imgxia4.setBackground(getResources().getDrawable(R.drawable.mage));
    }


    //数据适配
    private void adddatatoview(ShejishiInfo shejishiInfo) {
        // Fills the header from a 200 profile response. The avatar shows a placeholder until Glide
        // has loaded it.
        Glide.with(this).load(shejishiInfo.getData().getDecorator_info().getAvatar()).
                placeholder(R.drawable.holder234_234).into(hisHeader);
        sjsname.setText(shejishiInfo.getData().getDecorator_info().getName());
        tvSssc.setText(shejishiInfo.getData().getDecorator_info().getMarket_name());

        // Star rank arrives as text and is parsed here. A non-numeric value throws
        // NumberFormatException, and values outside 1 to 5 light no stars.
        startXuanran(Integer.parseInt(shejishiInfo.getData().getDecorator_info().getStar_rank()));
        tvWatch.setText(shejishiInfo.getData().getDecorator_info().getView_total());
        tvHear.setText(shejishiInfo.getData().getDecorator_info().getFav_total());
        tvChuizi.setText(shejishiInfo.getData().getDecorator_info().getDeal_total());
        sjsJjTv.setText(shejishiInfo.getData().getDecorator_info().getCity() + " " + shejishiInfo.getData().getDecorator_info().getYear() + "年设计经验");

        // Bios longer than 55 characters show only their first 42 characters plus "...", with
        // quanwen left visible to expand them. For example, a 56-character bio shows 42
        // characters, while a 55-character bio shows in full and hides quanwen.
        if (shejishiInfo.getData().getDecorator_info().getInfo().length() > 55) {
            content.setText(shejishiInfo.getData().getDecorator_info().getInfo().substring(0, 42) + "...");
        } else {
            content.setText(shejishiInfo.getData().getDecorator_info().getInfo());
            quanwen.setVisibility(View.GONE);
        }

        tvSsgs.setText(shejishiInfo.getData().getDecorator_info().getCompany_name());
        // The style grid and its row are always hidden for this profile screen.
        fenggegridview.setVisibility(View.GONE);
        rlscfg.setVisibility(View.GONE);

    }

    //对scrollview里面是listview的处理
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // Gives the list a fixed height equal to all its items, so the surrounding ScrollView
        // scrolls the whole page. A null adapter leaves the height unchanged.
        ListAdapter listAdapter = zxgsXiangqListview.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Each item is inflated and measured with unspecified specs (0), so rows report their
            // natural height.
            View listItem = listAdapter.getView(i, null, zxgsXiangqListview);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = zxgsXiangqListview.getLayoutParams();
        // Adds the dividers between items plus 200 px. For example, 4 rows of 300 px with 2 px
        // dividers give 1200 + 6 + 200 = 1406. An empty adapter gives 200 minus one divider
        // height.
        params.height = totalHeight + zxgsXiangqListview.getDividerHeight() * (listAdapter.getCount() - 1) + 200;
        zxgsXiangqListview.setLayoutParams(params);
    }

    //实现星级有多少就亮多少颗星
    private void startXuanran(int xingjishu) {
        // Lights the first N of the five star images for rank N from 1 to 5. Any other value,
        // including 0, leaves all five unchanged.
        switch (xingjishu) {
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
            default:
                break;
        }
    }

    //友盟第三方分享结果的回调函数

    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {


        }

        /**
         * @param platform 平台类型
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
