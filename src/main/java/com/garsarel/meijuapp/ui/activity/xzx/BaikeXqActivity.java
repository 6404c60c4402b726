/*
 * Shows one decoration-wiki article, identified by the id in the launching intent. initView starts
 * three requests: one for the favorite status, one for the article and one that records a view.
 * When the article arrives, bindDataintoView loads the article's web page and builds the share
 * card, so the share button does nothing until then. The star button toggles the favorite with add
 * or remove requests that share one observer; if a request fails, that observer restores the icon
 * from the status fetched at start and the isstaert flag. Every request runs on the io scheduler
 * and reports on the main thread, so the observers can update views directly.
 */
package com.garsarel.meijuapp.ui.activity.xzx;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaikeInfoResponse;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.activity.DevocateImageActivity;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaikeXqActivity extends BaseActivity {

    @BindView(R.id.mytitle)
    TextView title;
    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.share)
    ImageView share;
    private SharedPreferences sharedPreferences;
    private Drawable drawable;
    /**
     * True while the user has toggled the favorite away from the state the status check reported;
     * the star handler flips it on each tap and obserFavPic flips it back when a request fails.
     */
    private boolean isstaert = false;
    private String type = "";
    private BaikeInfoResponse baikeinfo;
    @BindView(R.id.tv_xqname)
    TextView tvXqname;
    @BindView(R.id.img_point)
    ImageView imgPoint;
    @BindView(R.id.xq_tv1)
    TextView xqTv1;
    @BindView(R.id.baikexq)
    WebView baikexq;
    @BindView(R.id.bottom_left)
    Button bottomLeft;
    @BindView(R.id.bottom_right)
    Button bottomRight;
    private int material_id;
    /**
     * Result of the status check, null until it arrives. Its status is the fixed baseline for
     * every later tap: 200 means the article started as a favorite, -1 means it did not.
     */
    private BaseFav isshoucang;


    @Override
    public int getLayout() {
        return R.layout.cailiao_xiangq;
    }

    @Override
    public void initView() {
        // getExtras() must not return null, so the launching intent has to carry extras; if the
        // key is missing, getInt returns 0.
        material_id = this.getIntent().getExtras().getInt("material_id");
        // Null when the extra is absent; the bottom-right button compares it with equals on the
        // literal, which handles null.
        type=getIntent().getStringExtra("home");
        // Each of the three requests shows the progress dialog, and they can finish in any order
        // because none depends on another's result.
        checkFav();
        initInfo();
        addviewNum(material_id);
        title.setText("百科详情");
        bottomRight.setText("更多装修百科");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    private void bindDataintoView(BaikeInfoResponse info){
        tvXqname.setText(info.getData().getTitle());

        // JavaScript must stay enabled because CustomWebViewClient runs a script after each page
        // load. Wide viewport together with overview mode scales the page to the screen width.
        WebSettings webSettings=baikexq.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        baikexq.setWebViewClient(new CustomWebViewClient());
        // The page address is built from material_id, not from the response, so only the title and
        // image come from info.
        baikexq.loadUrl(CONTANCES.shareUrl + "wiki/" + material_id);

        UMImage thumb = new UMImage(BaikeXqActivity.this, info.getData().getImg());
        // Once web is assigned, the share button starts working; until then it ignores taps.
        web = new UMWeb("https://m.homewiki.example/decorationEncyclopediaDetail?wikiId=" + material_id);
        web.setTitle(info.getData().getTitle());
        web.setThumb(thumb);
        String market_name=MyApp.getInstance().getMarketBean().getName();
        // An empty market name is replaced by a fixed default, so the description always ends with
        // a name.
        if(StringUtils.isEmpty(market_name)){
            market_name="乐居坊";
        } else {
            market_name+="";
        }
        web.setDescription("装修的百科全书，你值得拥有！——"+market_name+"向您推荐！");
    }

    @Override
    @OnClick({R.id.back, R.id.starts, R.id.share,R.id.bottom_left,R.id.bottom_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.starts:
                // Taps are ignored until the favorite-status check has answered.
                if (isshoucang == null) {
                    break;
                }
                // Case where the article started as a favorite: the first tap (isstaert false)
                // removes it and the next tap adds it back. The icon changes before the request
                // finishes, and obserFavPic.onError reverts it if the request fails.
                if (isshoucang.getStatus() == 200) {
                    if (!isstaert) {
                        removeSc();
                        changeDrawDataRemove();
                        isstaert = true;

                    } else {
                        //收藏请求
                        shoucang();
                        changeDrawData();
                        isstaert = false;

                    }
                } else if (isshoucang.getStatus() == -1) {
                    if (!isstaert) {
                        shoucang();
                        changeDrawData();
                        isstaert = true;


                    } else {
                        removeSc();
                        changeDrawDataRemove();
                        isstaert = false;


                    }
                } else {
                    ToastUtil.showToast("请先登录");
                }
                break;
            case R.id.share:
                if (web == null) {
                    break;
                }
                // Opens the share panel with four platforms for the card built in
                // bindDataintoView.
                new ShareAction(BaikeXqActivity.this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .setCallback(shareListener).open();
                break;

            case R.id.bottom_left:
                startActivity(new Intent(mContext, DevocateImageActivity.class));
                break;
            case R.id.bottom_right:
                // When this screen was opened from home, the button starts the wiki list screen;
                // otherwise finish() returns to the screen that opened this one.
                if("home".equals(type)){//来源于首页
                    startActivity(new Intent(BaikeXqActivity.this,ZxbkActivity.class));
                }else{
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    private void initInfo(){
        showProgressDialog();
        // Sends the stored token with the article id; obserInfo handles the response on the main
        // thread.
        NetWorks.aboutBaike().getBaikeZxInfo(SP_AppStatus.getToken(), material_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserInfo);
    }



    /**
     * Add and remove both report to obserFavPic, which cannot tell which request failed. It works
     * out the icon from isstaert and the baseline status instead.
     */
    private void shoucang() {
        showProgressDialog();
        NetWorks.aboutFavorite().addFavorite("wiki", material_id, SP_AppStatus.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }


    private void removeSc() {
        showProgressDialog();
        NetWorks.aboutFavorite().removeFavorite("wiki", material_id, SP_AppStatus.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }


    private void checkFav() {
        showProgressDialog();
        NetWorks.aboutFavorite().favstatus("wiki", material_id, SP_AppStatus.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserCheck);

    }

    private void addviewNum(int id){
        showProgressDialog();
        // Records one view of this article; addwatchnum does not act on the outcome.
        NetWorks.addWatchNum().addViewNum("wiki",id, SP_AppStatus.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(addwatchnum);

    }

    Observer<BaikeInfoResponse> obserInfo = new Observer<BaikeInfoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On failure only the dialog is closed, and the title and page stay empty.
            dismissProgressDialog();
        }

        @Override
        public void onNext(BaikeInfoResponse baikeInfoResponse) {
            // Any non-200 status shows the server message and leaves the view unfilled.
            if (baikeInfoResponse.getStatus() == 200) {
                baikeinfo=baikeInfoResponse;
                bindDataintoView(baikeInfoResponse);
            } else {
                ToastUtil.showToast(baikeInfoResponse.getMsg());
            }
        }
    };


    /**
     * 接口回调
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Undoes the tap's toggle, then shows the favorited icon exactly when "started
            // favorited" differs from "toggled". Example: the article starts as a favorite (200),
            // a tap removes it and sets isstaert true; on failure isstaert becomes false, true !=
            // false, so the filled star comes back.
            isstaert = !isstaert;
            if ((isshoucang.getStatus() == 200) != isstaert) {
                changeDrawData();
            } else {
                changeDrawDataRemove();
            }
            dismissProgressDialog();
        }

        @Override
        public void onNext(BaseFav o) {
            // The server message is shown only on success; the progress dialog closes either way.
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
            }
            dismissProgressDialog();
        }
    };
    Observer<BaseFav> obserCheck = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            // Kept as the baseline for every later star tap; if the check errors, this stays null
            // and star taps keep being ignored.
            isshoucang = o;
            if (o.getStatus() == 200) {
                starts.setImageResource(R.mipmap.collect_on);
            } else {
                starts.setImageResource(R.mipmap.guanzhu);
            }
        }
    };

    Observer<BaseFav> addwatchnum = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            if(o.getStatus()==200){

            }
        }
    };


    private void changeDrawData() {
        starts.setImageResource(R.mipmap.collect_on);
    }

    private void changeDrawDataRemove() {
        starts.setImageResource(R.mipmap.guanzhu);
    }

    UMWeb web;

    /**
     * Sizes rich-text images: any image narrower than 400 pixels is drawn at double size (300x200
     * becomes 600x400), and wider ones are fitted automatically.
     */
    private final ImageFixCallback callback = new ImageFixCallback() {
        @Override
        public void onInit(ImageHolder holder) {

        }

        @Override
        public void onLoading(ImageHolder holder) {

        }

        @Override
        public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
            Log.e("imageReady", imageWidth + "");
            if (imageWidth < 400) {
                holder.setSize(imageWidth * 2, imageHeight * 2);
            } else {
                holder.setAutoFix(true);
            }
        }

        @Override
        public void onImageReady(ImageHolder holder, int width, int height) {

        }

        @Override
        public void onFailure(ImageHolder holder, Exception e) {

        }
    };

    /**
     * Keeps link navigation inside this WebView and ties the progress dialog to page loads.
     */
    final class CustomWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps the link in this view instead of
            // handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // After each load, hides the first element with class download; this relies on
            // JavaScript being enabled in bindDataintoView.
            view.loadUrl("javascript:function setTop(){document.querySelector('.download').style.display=\"none\";}setTop();");
            dismissProgressDialog();
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

    }

    /**
     * Share outcomes are not acted on; every callback is empty.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

}
