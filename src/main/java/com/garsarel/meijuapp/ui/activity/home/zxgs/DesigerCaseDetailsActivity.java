/*
 * Shows one designer case. On start it sends a view-count hit, a favorite-status check and a
 * case-detail request for the case_id passed in the intent. Each request runs on the IO scheduler
 * and delivers its result on the main thread. The case-detail result fills the header views, loads
 * the case page into the WebView and then requests the designer's info. Fields written by these
 * observers (minfo, des_id, mShejishiInfo, isshoucang) gate the click handlers, which do nothing
 * or little until that data has arrived. The star toggles the favorite through add and remove
 * requests.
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设计师案例详情
 */

public class DesigerCaseDetailsActivity extends BaseActivity {

    @BindView(R.id.mytitle)
    TextView title;
    @BindView(R.id.his_header)
    RoundImageView hisHeader;
    @BindView(R.id.yjsc)
    TextView yjsc;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.yjszyd)
    Button yjszyd;
    @BindView(R.id.texttitle)
    TextView texttitle;
    @BindView(R.id.fengge)
    TextView fengge;
    @BindView(R.id.sjsanxq)
    WebView sjsanxq;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.sjs_jump)
    RelativeLayout sjsjump;
    private String mytitle = "设计师案例";
    /**
     * False right after each status check and flipped by every star tap; together with the checked
     * status it decides whether the next tap adds or removes the favorite.
     */
    private boolean isstaert = false;
    private int widtg;
    private int heigh;
    /**
     * Last favorite-status response. It is null until the first check answers, and star taps are
     * ignored while it is null.
     */
    private BaseFav isshoucang;
    private int case_id;
    private Drawable drawable;
    @Override
    public int getLayout() {
        return R.layout.zxgl_sjs_anli_activity;
    }

    @Override
    public void initView() {
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        widtg = wm.getDefaultDisplay().getWidth();
        // Half the screen width, for example 1080 px wide gives 540.
        heigh = widtg / 2;
        Bundle bundle = new Bundle();
        // If the extra has no "case_id" key, getInt returns 0 and every request below goes out for
        // case 0.
        case_id = getIntent().getExtras().getInt("case_id");
        title.setText("设计师案例详情");
        // These three requests are independent, so their results can arrive in any order; only the
        // case-detail result feeds the page content.
        addviewNum(case_id);
        checkFav();
        initRequest();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    @OnClick({R.id.back, R.id.starts, R.id.share, R.id.yjszyd,R.id.sjs_jump})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.starts:
                //收藏
                if(isshoucang == null){
                    break;
                }
                // Status 200 means the case was favorited at the last check, so the first tap
                // removes it and a second tap adds it back. For example: check returns 200, tap
                // removes and shows the plain icon, tap again adds and shows collect_on. The icon
                // changes at once, before the server answers.
                if(isshoucang.getStatus() == 200){
                    if (!isstaert) {
                        removeSc();
                        changeDrawDataRemove();
                        isstaert = true;
                    } else {
                        shoucang();
                        changeDrawData();
                        isstaert = false;
                    }
                }else  if(isshoucang.getStatus() == -1){
                    if (!isstaert) {
                        shoucang();
                        changeDrawData();
                        isstaert = true;
                    } else {
                        removeSc();
                        changeDrawDataRemove();
                        isstaert = false;
                    }
                }else{
                    ToastUtil.showToast("请先登录");
                }

                break;
            case R.id.share:
                // Shop name for the share text, read from the "market" preferences and defaulting
                // to the app name.
                final String market_name = mContext.getSharedPreferences("market",Context.MODE_PRIVATE).getString("MarketName",mContext.getString(R.string.app_name));
                // Without a loaded case detail there is no title, image or company to share, so
                // the tap is ignored.
                if(minfo == null){
                    break;
                }
                // The cover image is fetched as a bitmap first, and the share panel opens only
                // once it is ready. If the load fails, the user gets a toast and no panel.
                Glide.with(mContext).load(minfo.getData().getImage()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        UMImage thumb = new UMImage(mContext, resource);
                        UMWeb web = new UMWeb("https://m.cases.example/caseDetail?case_id="+case_id);
                        // Share title is "case title--designer name".
                        web.setTitle(minfo.getData().getTitle()+ "--" +minfo.getData().getDecorator_info().getName());
                        web.setThumb(thumb);
                        web.setDescription("推荐给您"+market_name+minfo.getData().getCompany_name()+"的设计师"+minfo.getData().getDecorator_info().getName()+"的设计案例！");
                        new ShareAction(DesigerCaseDetailsActivity.this)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ
                                        , SHARE_MEDIA.SINA)
                                .setCallback(shareListener)
                                .open();
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        ToastUtil.showToast("分享图片加载失败");
                    }
                });

                break;
            case R.id.yjszyd:
                // A new dialog is built on every tap. The phone number is passed only after the
                // designer info has loaded; before that the dialog gets no number.
                phoneDailog = new PhoneDailog(this);
                if(mShejishiInfo != null){
                    phoneDailog.setData(mShejishiInfo.getData().getDecorator_info().getMobile());
                }
                break;
            case R.id.sjs_jump:
                if (des_id == 0) {
                    break;
                }
                Intent intent = new Intent(this, DesigerDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("sjs_id",des_id);
                bundle.putString("title","设计师");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    private int des_id;
    private ShejishiInfo mShejishiInfo;

    /**
     * Keeps only status 200 designer responses. Errors and other statuses leave mShejishiInfo
     * unchanged, so a null value stays null.
     */
    Observer<ShejishiInfo> obserInfo = new Observer<ShejishiInfo>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ShejishiInfo shejishiInfo) {
            if(shejishiInfo.getStatus() == 200){
                mShejishiInfo = shejishiInfo;
            }
        }
    };
    /**
     * Called from bindDataToview, so the designer request only starts after a successful
     * case-detail response.
     */
    private void initRequestSjsInfo(int sjs_id) {
        NetWorks.aboutDesigner().getinfo(CONTANCES.ticket,sjs_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(obserInfo);
    }

    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A failed add or remove re-runs the status check. That resets isstaert and redraws
            // the icon from the server's state, undoing the icon change made at tap time.
            checkFav();
        }

        @Override
        public void onNext(BaseFav o) {
            // The server message is shown only on success; other statuses pass silently.
            if(o.getStatus() == 200){
                ToastUtil.showToast(o.getMsg());
            }

        }
    };
    private void shoucang() {
        // Uses the same "design_case" type and ticket as removeFavorite, favstatus and the view
        // count, so all four calls act on the same record.
        NetWorks.aboutFavorite().addFavorite("design_case",case_id,CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }
    private void removeSc(){
        NetWorks.aboutFavorite().removeFavorite("design_case",case_id,CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }


    /**
     * The view-count response is not used; the call only records the view.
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
            if(o.getStatus() == 200){
            }
        }
    };
    private void addviewNum(int id){
        NetWorks.addWatchNum().addViewNum("design_case",id,CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(addwatchnum);
    }

    private void changeDrawData(){
        starts.setImageResource(R.mipmap.collect_on);
    }

    private void changeDrawDataRemove(){
        starts.setImageResource(R.mipmap.guanzhu);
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
            // Each check replaces the stored status and clears isstaert, so toggling starts again
            // from the server's state.
            isshoucang = o;
            isstaert = false;
            if (o.getStatus() == 200) {
                starts.setImageResource(R.mipmap.collect_on);
            } else {
                starts.setImageResource(R.mipmap.guanzhu);
            }


        }

    };

    private void checkFav(){
        NetWorks.aboutFavorite().favstatus("design_case",case_id,CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCheck);
    }

    private ShejiAnli_Info_Response minfo;
    /**
     * On a non-200 status the server message is toasted and minfo and des_id keep their old
     * values, so share and designer jump stay inert.
     */
    Observer<ShejiAnli_Info_Response> obserCaseinfo = new Observer<ShejiAnli_Info_Response>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ShejiAnli_Info_Response info) {
            if(info.getStatus() == 200){
                minfo = info;
                // des_id stays 0 until this response arrives, so an earlier tap on sjs_jump does
                // nothing.
                des_id = info.getData().getDecorator_id();
                bindDataToview(info);
            }else{
                ToastUtil.showToast(info.getMsg());
            }
        }
    };
    private Subscription caseInfoSubscription;

    @Override
    protected void onDestroy() {
        // Only the case-detail request is cancelled here. After unsubscribe its observer gets no
        // further callbacks, so views are not bound after the activity is gone.
        if (caseInfoSubscription != null) {
            caseInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initRequest() {
        // The subscription is kept so onDestroy can cancel it; the result goes to obserCaseinfo.
        caseInfoSubscription = NetWorks.aboutDesigner().getCaseinfo(CONTANCES.ticket,0,case_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCaseinfo);
    }
    private void bindDataToview(ShejiAnli_Info_Response data) {
        initRequestSjsInfo(data.getData().getDecorator_id());
        WebSettings webSettings = sjsanxq.getSettings();
        // JavaScript must be on for the script injected in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        sjsanxq.setWebViewClient(new CustomWebViewClient());
        // For example, case 42 loads shareUrl followed by "decorator_case/42".
        sjsanxq.loadUrl(CONTANCES.shareUrl + "decorator_case/" + case_id);
        // Style line joins three fields with "|", for example city A, community B and title C give
        // "A|B|C".
        fengge.setText(data.getData().getCity() + "|" + data.getData().getCommunity() + "|" + data.getData().getDetail_title());
        texttitle.setText(data.getData().getTitle());
        Glide.with(this).load(data.getData().getDecorator_info().getAvatar()).into(hisHeader);
        yjsc.setText(data.getData().getDecorator_info().getName());
    }
    final class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links are loaded in this same WebView instead of being handed to another app;
            // returning true marks the URL as handled.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every page load and hides the first element with class "download". If no
            // such element exists, querySelector returns null and the script throws inside the
            // page.
            view.loadUrl("javascript:function setTop(){document.querySelector('.download').style.display=\"none\";}setTop();");
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }
    }

    //分享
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

    private PhoneDailog phoneDailog;
}
