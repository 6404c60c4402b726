/*
 * Shows one inspector case: on start it reads the integer "case_id" extra and fires three
 * independent background requests for favorite status, a view-count increment and the case
 * details. Each request reports on the main thread to its own Observer field. When the details
 * arrive they are kept in minfo, the header and text views are filled, the case page is loaded
 * into the WebView, and a second request fetches the inspector's profile into mShejishiInfo. The
 * favorite star, share, inspector jump and contact button all read this shared state, so each does
 * little or nothing until its response has come in. Favorite taps switch the icon at once, and a
 * shared observer puts it back if the add or remove request fails.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.ShejiAnli_Info_Response;
import com.garsarel.meijuapp.response.ShejishiInfo;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.RoundImageView;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZxgsYfsXqAnliActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.his_header)
    RoundImageView hisHeader;
    @BindView(R.id.yjsc)
    TextView yjsc;
    @BindView(R.id.yjszyd)
    Button yjszyd;
    @BindView(R.id.texttitle)
    TextView texttitle;
    @BindView(R.id.fengge)
    TextView fengge;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.yfsanxq)
    WebView yfsanxq;
    private Drawable drawable;
    /**
     * Screen width in pixels and half of it, set in initView; for a 1080-pixel display heigh is
     * 540.
     */
    private int widtg, heigh;
    private int case_id;
    /**
     * Whether the favorite state has been flipped away from what the status check reported. It
     * starts false, each star tap that reaches a request inverts it, and the failure handler
     * inverts it back.
     */
    private boolean isstaert = false;
    private PhoneDailog phoneDailog;
    /**
     * Reply of the favorite status check, which decides how a star tap is read: 200 means
     * favorited, -1 means not, and anything else asks the user to log in. It stays null until the
     * check answers, so earlier taps are ignored.
     */
    private BaseFav isshoucang;
    /**
     * Case details, set only on a 200 reply; share and the inspector jump do nothing while it is
     * null.
     */
    private ShejiAnli_Info_Response minfo;
    /**
     * Inspector profile, set only on a 200 reply and used for the contact phone number.
     */
    private ShejishiInfo mShejishiInfo;
    private int yfsid;
    @BindView(R.id.yfs_jump)
    RelativeLayout yfsjump;



    @Override
    public int getLayout() {
        return R.layout.actiivty_desiger_case_details;
    }

    @Override
    public void initView() {


        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        widtg = wm.getDefaultDisplay().getWidth();
        heigh = widtg / 2;
        // The launching Intent must carry an integer "case_id" extra; every request, the shared
        // link and the loaded page are keyed by it.
        case_id = (int) getIntent().getExtras().get("case_id");//case_id
        // The three requests started here are independent, and their replies may arrive in any
        // order.
        checkFav();//检查收藏状态

        addviewNum(case_id);//添加浏览量

        initRequest();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({R.id.back, R.id.share,R.id.starts,R.id.yfs_jump, R.id.yjszyd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();//返回
                break;
            case R.id.starts://收藏

                if (isshoucang == null) {
                    break;
                }
                // With status 200 the case starts favorited, so the first tap removes it and shows
                // the unfilled icon, and the next tap adds it back. With -1 the roles swap: the
                // first tap adds and the next removes. In both branches isstaert records the flip,
                // so successive taps alternate between the two requests.
                if (isshoucang.getStatus() == 200) {
                    if (!isstaert) {//取消
                        removeSc();//取消收藏
                        changeDrawDataRemove();
                        isstaert = true;
                    } else {
                        shoucang();//添加收藏
                        changeDrawData();
                        isstaert = false;
                    }
                } else if (isshoucang.getStatus() == -1) {
                    if (!isstaert) {//添加收藏
                        shoucang();
                        changeDrawData();
                        isstaert = true;
                    } else {
                        removeSc();//取消收藏
                        changeDrawDataRemove();
                        isstaert = false;
                    }
                } else {//需要登录
                    ToastUtil.showToast("请先登录");
                }
                break;
            case R.id.share://分享
                if (minfo == null) {
                    break;
                }
                // The market name is saved under "MarketName" in the "market" preferences and
                // falls back to the app name; it goes into the share description.
                String macket_name = mContext.getSharedPreferences("market", Context.MODE_PRIVATE).getString("MarketName", mContext.getString(R.string.app_name));
                // The cover image is fetched as a decoded Bitmap first because the thumbnail needs
                // it, so the share panel opens only after Glide delivers the image. The panel
                // offers WeChat, WeChat Moments, QQ and Sina.
                Glide
                        .with(mContext)
                        .load(minfo.getData().getImage())
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                UMImage thumb = new UMImage(mContext, resource);
                                // This is the same URL the WebView loads in bindDataToview, so the
                                // shared link opens the page shown here.
                                UMWeb web = new UMWeb(CONTANCES.shareUrl + "decorator_case/" + case_id);
                                web.setTitle(minfo.getData().getTitle() + "——" + minfo.getData().getDecorator_info().getName());
                                web.setThumb(thumb);  //缩略图
                                web.setDescription("推荐给您" + macket_name + minfo.getData().getCompany_name() + "的验房师" + minfo.getData().getDecorator_info().getName() + "的验房案例！");//描述

                                new ShareAction(ZxgsYfsXqAnliActivity.this).withMedia(web)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                                        .setCallback(shareListener).open();
                            }
                        });
                break;
            case R.id.yfs_jump://验房师跳转
                if (minfo == null) {
                    break;
                }

                // yfsid is set once the case details arrive; until then the tap does nothing. The
                // target screen reads it under the key "sjs_id".
                Intent intent=new Intent(this,ZxgsYfsXqActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("sjs_id",yfsid);
                bundle.putString("title","验房师");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.yjszyd:

                // A new dialog is built on each tap, and the mobile number is passed only if the
                // inspector profile has already arrived.
                phoneDailog = new PhoneDailog(this);
                if(mShejishiInfo!=null){
                    phoneDailog.setData(mShejishiInfo.getData().getDecorator_info().getMobile());
                }
                break;
        }
    }

    /**
     * Called only from the details observer right after minfo is set, so minfo and info are the
     * same object here.
     */
    private void bindDataToview(ShejiAnli_Info_Response info) {
        yfsid=info.getData().getDecorator_id();//获取验房师ID
        // The profile request starts here because the inspector ID is only known from the case
        // details.
        initRequestSjsInfo(info.getData().getDecorator_id());
        WebSettings webSettings = yfsanxq.getSettings();
        // JavaScript must stay enabled for the script injected in onPageFinished to run; wide
        // viewport plus overview mode fits the page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        yfsanxq.setWebViewClient(new CustomWebViewClient());
        yfsanxq.loadUrl(CONTANCES.shareUrl + "decorator_case/" + case_id);
        // Builds one line of the form "city|community|detail title".
        fengge.setText(info.getData().getCity() + "|" + info.getData().getCommunity() +"|"+minfo.getData().getDetail_title());
        texttitle.setText(info.getData().getTitle());//标题
        Glide.with(this).load(info.getData().getDecorator_info().getAvatar()).into(hisHeader);
        yjsc.setText(info.getData().getDecorator_info().getName());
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
            if (shejishiInfo.getStatus() == 200) {
                mShejishiInfo=shejishiInfo;
            }
        }
    };

    private void initRequestSjsInfo(int yfs_id) {
        NetWorks.aboutDesigner().getinfo(CONTANCES.ticket,yfs_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserInfo);
    }

    //收藏 request
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The follow state was switched on the tap, so it goes back when the request fails.
            isstaert = !isstaert;
            // Example: with status 200, a tap removes the favorite, sets isstaert to true and
            // shows the empty icon. On failure isstaert goes back to false, so true != false holds
            // and the filled icon returns. With status -1 the same steps end on the empty icon.
            if ((isshoucang.getStatus() == 200) != isstaert) {
                changeDrawData();
            } else {
                changeDrawDataRemove();
            }
        }

        @Override
        public void onNext(BaseFav o) {
            // Only a successful reply shows the server message; a non-200 reply leaves the icon as
            // the tap set it.
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
            }
        }
    };

    private void shoucang() {
        NetWorks.aboutFavorite()
                .addFavorite("test_case", case_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    private void removeSc() {
        NetWorks.aboutFavorite()
                .removeFavorite("test_case", case_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    //浏览量request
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
     * The view count is bumped once per screen opening, because this is called only from initView.
     */
    private void addviewNum(int id) {
        NetWorks.addWatchNum().addViewNum("test_case", id, CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addwatchnum);
    }

    //iamgeview 状态改变
    private void changeDrawData() {
        // Filled star meaning favorited, the same drawable obserCheck shows for status 200.
        Drawable appmember = getResources().getDrawable(R.drawable.collect_on);
        starts.setBackground(appmember);

    }

    //imageview状态改变
    private void changeDrawDataRemove() {
        // Unfilled icon meaning not favorited, also shown by obserCheck for any status other than
        // 200.
        Drawable appmember = getResources().getDrawable(R.drawable.guanzhu);
        starts.setBackground(appmember);
    }


    //checkfav change status
    Observer<BaseFav> obserCheck = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            isshoucang = o;
            // Sets the first icon from the check; any non-200 status, including the login case,
            // shows the unfilled one.
            if (o.getStatus() == 200) {
                Drawable appmember = getResources().getDrawable(R.drawable.collect_on);
                starts.setBackground(appmember);
            } else {
                Drawable appmember = getResources().getDrawable(R.drawable.guanzhu);
                starts.setBackground(appmember);
            }
        }
    };

    private void checkFav() {
        NetWorks.aboutFavorite().favstatus("test_case", case_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCheck);
    }

    //详情接口 回调
    Observer<ShejiAnli_Info_Response> obserCaseinfo = new Observer<ShejiAnli_Info_Response>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ShejiAnli_Info_Response info) {
            // A non-200 reply shows the server message and leaves minfo null, so share and jump
            // stay inactive.
            if (info.getStatus() == 200) {
                minfo = info;
                bindDataToview(info);//绑定控件
            } else {
                ToastUtil.showToast(info.getMsg());
            }
        }
    };

    private void initRequest() {
        NetWorks
                .aboutDesigner()
                .getCaseinfo(CONTANCES.ticket, 0, case_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCaseinfo);
    }

    //umeng share listener
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    final class CustomWebViewClient extends WebViewClient {

        /**
         * Loading the URL here and returning true keeps link navigation inside this WebView
         * instead of passing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // After each page finishes, this script hides the element with class "download";
            // querySelector returns only the first match.
            String javascript = "javascript:function setTop(){document.querySelector('.download').style.display=\"none\";}setTop();";
            view.loadUrl(javascript);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }
}
