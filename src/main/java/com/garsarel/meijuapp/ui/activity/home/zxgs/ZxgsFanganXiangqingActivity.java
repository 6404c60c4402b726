/*
 * Shows one project's detail page from the int "case_id" extra. initView sends three independent
 * requests: a view-count bump, a favorite-status check and the detail fetch. Their replies may
 * arrive in any order. The detail reply fills the text views, loads the project page into the
 * WebView and is kept for sharing and for the contact dialog. Star taps toggle add and remove
 * requests against the status returned by the check, with isstaert tracking whether the state has
 * been flipped since then. A failed add or remove rolls back both the flag and the icon.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.FangAnXiangqingResponse;
import com.garsarel.meijuapp.response.ShejiAnli_Info_Response;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 案例详情
 */
public class ZxgsFanganXiangqingActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.content)
    TextView content;

    private ShejiAnli_Info_Response minfo;
    /**
     * Set only by obserInfo on a status-200 reply; while it is null, share does nothing and the
     * contact dialog gets no data.
     */
    private FangAnXiangqingResponse xiangqingResponse;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.yjszyd)
    Button yjszyd;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.fengge)
    TextView fengge;
    @BindView(R.id.webviewxq)
    WebView webviewxq;
    @BindView(R.id.texttitle)
    TextView texttitle;
    private PhoneDailog phoneDailog;
    private int heigh;
    private int widtg;
    private int project_id;
    /**
     * The favorite-status reply from checkFav, kept as the baseline for star taps; it stays null
     * until that reply arrives, and after a failed check, so star taps are ignored then.
     */
    private BaseFav isshoucang;
    private Drawable drawable;
    /**
     * True while the favorite state differs from the baseline in isshoucang; each tap toggles it,
     * and a failed add or remove toggles it back.
     */
    private boolean isstaert = false;
    private SharedPreferences sharedPreferences;


    @Override
    public int getLayout() {
        return R.layout.zxgl_fanganxq_activity;
    }

    @Override
    public void initView() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels; heigh is half of it, e.g. 1080 gives 540.
        widtg = wm.getDefaultDisplay().getWidth();
        heigh = widtg / 2;
        // Requires an Integer extra "case_id"; the unboxing cast throws if the extra is missing or
        // has another type. This id drives every request and the page URL.
        project_id = (int) getIntent().getExtras().get("case_id");
        // The requests below run concurrently, so the handlers check for missing state (null
        // isshoucang, null xiangqingResponse) instead of relying on an order.
        addviewNum(project_id);
        checkFav();
        initRequestSjsInfo();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {


    }

    @OnClick({R.id.back, R.id.starts, R.id.share, R.id.yjszyd})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.starts:
                // The icon is switched before the request returns; obserFavPic.onError undoes both
                // the flag and the icon if the request fails.
                if (isshoucang == null) {
                    break;
                }
                // Trace with baseline 200: the first tap removes and sets isstaert true, the
                // second adds back and resets it; baseline -1 mirrors this, starting with an add.
                if (isshoucang.getStatus() == 200) {//已收藏
                    if (isstaert == false) {
                        removeSc();
                        changeDrawDataRemove();
                        isstaert = true;
                    } else {
                        shoucang();
                        changeDrawData();
                        isstaert = false;
                    }

                } else if (isshoucang.getStatus() == -1) {//未收藏
                    if (isstaert == false) {
                        shoucang();
                        changeDrawData();
                        isstaert = true;
                    } else {
                        removeSc();
                        changeDrawDataRemove();
                        isstaert = false;
                    }
                } else {
                    // Any status other than 200 or -1 leaves all state unchanged and only shows
                    // the "please log in first" toast.
                    ToastUtil.showToast("请先登录");
                }
                break;
            case R.id.share:
                // Does nothing until the detail reply has been stored. The shared link is the same
                // URL the WebView shows.
                if (xiangqingResponse == null) {
                    break;
                }
                UMImage thumb = new UMImage(this, xiangqingResponse.getData().getImage());
                UMWeb web = new UMWeb(CONTANCES.shareUrl + "project/" + project_id);
                web.setTitle(xiangqingResponse.getData().getTitle());//标题
                web.setThumb(thumb);  //缩略图
                // When no market_id is stored (0), the app name is used even if a MarketName
                // exists; otherwise the stored name is used, and that name itself defaults to the
                // app name.
                sharedPreferences = mContext.getSharedPreferences("market", mContext.MODE_PRIVATE);
                int market_id = sharedPreferences.getInt("market_id", 0);
                String market_name = sharedPreferences.getString("MarketName", mContext.getString(R.string.app_name));
                if (market_id == 0) {
                    market_name = mContext.getString(R.string.app_name);
                } else {
                    market_name = "" + market_name;
                }
                web.setDescription("推荐给您" + market_name + "的装修方案！");
                // Opens the share panel for WeChat, WeChat Moments, QQ and Sina Weibo;
                // shareListener ignores every outcome.
                new ShareAction(this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .setCallback(shareListener).open();

                break;
            case R.id.yjszyd:
                // A new dialog is built on each tap, and contact data is passed only once the
                // detail reply has been stored.
                phoneDailog = new PhoneDailog(this);
                if (xiangqingResponse != null) {
                    phoneDailog.setData(xiangqingResponse.getData().getContact());
                }

                break;
        }
    }


    private void initRequestSjsInfo() {
        // Every request here uses the same pattern: network work on the io scheduler, then
        // delivery to the observer on the main thread so it may touch views.
        NetWorks.aboutDesigner().getProjecinfo(project_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserInfo);
    }

    private void shoucang() {
        // Add and remove both report to obserFavPic, which shows the server message on success and
        // rolls back the star on error.
        NetWorks.aboutFavorite().addFavorite("project", project_id, CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    private void removeSc() {
        NetWorks.aboutFavorite().removeFavorite("project", project_id, CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);

    }

    private void addviewNum(int id) {
        // The reply is only checked for status; nothing on screen depends on it.
        NetWorks.addWatchNum().addViewNum("project", id, CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addwatchnum);

    }

    private void changeDrawData() {
        starts.setBackground(getResources().getDrawable(R.drawable.collect_on));
    }

    private void changeDrawDataRemove() {
        starts.setBackground(getResources().getDrawable(R.drawable.guanzhu));
    }

    private void checkFav() {
        // Handled by obserCheck, which sets the baseline status and the initial star icon.
        NetWorks.aboutFavorite().favstatus("project", project_id, CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCheck);
    }


    Observer<FangAnXiangqingResponse> obserInfo = new Observer<FangAnXiangqingResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(FangAnXiangqingResponse shejishiInfo) {
            // Non-200 replies are dropped, leaving xiangqingResponse null and the page unloaded.
            if (shejishiInfo.getStatus() == 200) {
                xiangqingResponse = shejishiInfo;

                fengge.setText(shejishiInfo.getData().getCity() + "|" + shejishiInfo.getData().getSub_title());
                texttitle.setText(shejishiInfo.getData().getTitle());
                WebSettings webSettings = webviewxq.getSettings();
                // JavaScript must be on for the script injected in onPageFinished to run; wide
                // viewport plus overview mode scale the page to the view width.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webviewxq.setWebViewClient(new CustomWebViewClient());
                // This is the same URL that the share action sends.
                webviewxq.loadUrl(CONTANCES.shareUrl + "project/" + project_id);

            }
        }
    };


    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The follow state was switched on the tap, so it goes back when the request fails.
            isstaert = !isstaert;
            // Example: with baseline 200, a failed remove reverts isstaert from true to false;
            // (true != false) holds, so the favorited icon returns. With baseline -1, a failed add
            // ends on the not-favorited icon.
            if ((isshoucang.getStatus() == 200) != isstaert) {
                changeDrawData();
            } else {
                changeDrawDataRemove();
            }
        }

        @Override
        public void onNext(BaseFav o) {
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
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
            if (o.getStatus() == 200) {
            }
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
            // Stores any reply, non-200 ones included, so later taps choose between add, remove
            // and the login toast from this status; an error leaves isshoucang null and star taps
            // inert.
            isshoucang = o;
            if (o.getStatus() == 200) {
                starts.setBackground(getResources().getDrawable(R.drawable.collect_on));
            } else {
                starts.setBackground(getResources().getDrawable(R.drawable.guanzhu));
            }
        }
    };


    /**
     * Keeps link navigation inside this WebView and hides the page's download element after each
     * load.
     */
    final class CustomWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the link here keeps the navigation in this WebView
            // rather than handing the URL to another app.
            view.loadUrl(url);
            return true;
        }

        @SuppressLint("NewApi")
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        public void onPageFinished(WebView webView, String url) {
            //隐藏
            webView.loadUrl("javascript:function setTop(){document.querySelector('.download').style.display=" + "\"none\";}setTop();");
            super.onPageFinished(webView, url);
        }

        @SuppressLint("NewApi")
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; because it runs after
        // super.onCreate, the layout must already be set when that call returns.
        ButterKnife.bind(this);
    }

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


}
