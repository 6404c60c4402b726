/*
 * Shows the detail of one material encyclopedia entry, identified by the int extra material_id.
 * initView sends three requests in a row, and each one opens the shared progress dialog: the
 * favourite status goes to obserCheck, the entry detail to obserInfo and a view-count increment to
 * addwatchnum. A successful detail fills in the name and picture, loads the entry's web page into
 * the WebView and builds the share object, and that page's onPageFinished closes the dialog. The
 * loaded favourite status is the baseline for the star. Taps send add or remove requests through
 * obserFavPic, which undoes the tap's icon and flag change when the request does not succeed.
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

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaikeInfoResponse;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.activity.DevocateImageActivity;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//材料百科详情
public class CailiaoBaikeXqActivity extends BaseActivity {

    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.tv_xqname)
    TextView tvXqname;
    @BindView(R.id.baikexq)
    WebView baikexq;
    @BindView(R.id.bottom_left)
    Button bottomLeft;
    @BindView(R.id.bottom_right)
    Button bottomRight;
    @BindView(R.id.xq_tv1)
    TextView xqTv1;
    @BindView(R.id.img_point)
    ImageView imgPoint;
    private BaikeInfoResponse baikeinfo;
    private SharedPreferences sharedPreferences;
    private Drawable drawable;
    /**
     * True when the favourite state shown on screen differs from the one checkFav loaded into
     * isshoucang. Each tap on the star flips it, and a favourite request that does not succeed flips it back.
     */
    private boolean isstaert = false;

    private int material_id;
    private BaseFav isshoucang;
    UMWeb web;
    @Override
    public int getLayout() {
        return R.layout.cailiao_xiangq;
    }

    @Override
    public void initView() {
        // getInt returns 0 when the key is absent, so the launching intent must put material_id
        // into its extras bundle.
        material_id = getIntent().getExtras().getInt("material_id");
        // checkFav goes out before the detail request. Until obserCheck stores its result,
        // isshoucang stays null and taps on the star are ignored.
        checkFav();
        initInfo();
        addviewNum(material_id);
        mytitle.setText("百科详情");
        bottomRight.setText("更多材料百科");
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Runs only for a detail response with status 200. JavaScript is enabled because
     * onPageFinished injects a script. The page address is CONTANCES.shareUrl followed by
     * "material/" and the id, so id 42 gives shareUrl + "material/42". Assigning web here is what
     * lets the share button act.
     */
    private void bindDataintoView(BaikeInfoResponse info) {
        tvXqname.setText(info.getData().getTitle());
        Glide.with(this).load(info.getData().getImg()).into(img2);

        WebSettings webSettings = baikexq.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        baikexq.setWebViewClient(new CustomWebViewClient());
        baikexq.loadUrl(CONTANCES.shareUrl+"material/"+material_id);

        UMImage thumb = new UMImage(this, info.getData().getImg());

        // The share link carries material_id as its materialId query parameter and does not depend
        // on CONTANCES.shareUrl.
        web = new UMWeb("https://m.homeshop.example/materialEncyclopediaDetail?materialId="+material_id);

        web.setTitle(info.getData().getTitle());
        web.setThumb(thumb);
        // The share description names the current market, and falls back to a default name when
        // the market bean's name is empty.
        String market_name= MyApp.getInstance().getMarketBean().getName();
        if (StringUtils.isEmpty(market_name)){
            market_name="优选商城";
        }else market_name+="";
        web.setDescription("装修材料的百科全书，尽在掌握！——"+market_name+"向您推荐！");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    private void initInfo() {

        // obserInfo dismisses this dialog only when the detail cannot be shown. Otherwise
        // CustomWebViewClient.onPageFinished dismisses it once the page has loaded.
        showProgressDialog();
        NetWorks.aboutBaike().getBaikeInfo(CONTANCES.ticket, material_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserInfo);
    }


    /**
     * Adds this material to the favourites; obserFavPic handles the result and closes the progress
     * dialog.
     */
    private void shoucang() {

        showProgressDialog();
        NetWorks.aboutFavorite().addFavorite("material", material_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);

    }

    /**
     * Removes this material from the favourites and reports to obserFavPic, the same way shoucang
     * does.
     */
    private void removeSc() {
        showProgressDialog();
        NetWorks.aboutFavorite().removeFavorite("material", material_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * Records one view of the material; addwatchnum receives the response and takes no action on
     * it.
     */
    private void addviewNum(int id){
        showProgressDialog();
        NetWorks.addWatchNum().addViewNum("material",id,CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addwatchnum);
    }


    /**
     * The star branch compares the status loaded by checkFav with isstaert. Example: with loaded
     * status 200 (already a favourite), the first tap sends a remove, shows guanzhu and sets
     * isstaert to true; a second tap adds it back and clears isstaert. With status -1 the roles
     * swap, so the first tap adds. Any other status only shows a toast asking the user to log in
     * first.
     */
    @Override
    @OnClick({R.id.back, R.id.starts, R.id.share,R.id.bottom_left,R.id.bottom_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.starts:
                if (isshoucang == null) {
                    break;
                }
                if (isshoucang.getStatus() == 200) {
                    //需要取消收藏
                    if (isstaert == false) {
                        removeSc();
                        // The icon changes at tap time. obserFavPic resets it if the request does
                        // not succeed.
                        changeDrawDataRemove();
                        isstaert=true;
                    } else {
                        shoucang();
                        changeDrawData();
                        isstaert=false;
                    }
                } else if (isshoucang.getStatus() == -1) {
                    //需要收藏
                    if (isstaert == false) {
                        shoucang();
                        changeDrawData();
                        isstaert=true;
                    } else {
                        removeSc();
                        changeDrawDataRemove();
                        isstaert=false;
                    }
                } else {
                    ToastUtil.showToast("请先登录");
                }
                break;
            case R.id.share:
                // web is set only by bindDataintoView, so sharing does nothing until the detail
                // has loaded successfully.
                if (web == null) {
                    break;
                }
                new ShareAction(this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.SINA)
                        .setCallback(shareListener).open();
                break;
            case R.id.bottom_left:
                // Opens DevocateImageActivity with no extras.
                startActivity(new Intent(mContext,DevocateImageActivity.class));
                break;
            case R.id.bottom_right:
                // Closes this screen, the same as the back button.
                finish();
                break;
        }
    }

    /**
     * Asks the server whether this material is a favourite for the current ticket; obserCheck
     * stores the answer.
     */
    private void checkFav() {
        showProgressDialog();
        NetWorks.aboutFavorite().favstatus("material", material_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCheck);
    }

    private void changeDrawData() {
        starts.setImageResource(R.mipmap.collect_on);
    }

    private void changeDrawDataRemove() {
        starts.setImageResource(R.mipmap.guanzhu);
    }

    /**
     * Undoes one tap after a request fails. It flips isstaert back, then shows the favourited icon
     * exactly when the loaded status and the flag disagree. Example: with loaded status 200, a tap
     * set isstaert to true and showed guanzhu; the failure resets it to false, (200 == 200) !=
     * false is true, so collect_on comes back. It reads isshoucang, which onClick makes sure is
     * non-null before any request is sent.
     */
    private void revertFavTap() {
        isstaert = !isstaert;
        if ((isshoucang.getStatus() == 200) != isstaert) {
            changeDrawData();
        } else {
            changeDrawDataRemove();
        }
    }

    /**
     * Receives the detail. On status 200 the dialog stays open until the page finishes loading;
     * otherwise the server's message is shown and the dialog is closed here.
     */
    Observer<BaikeInfoResponse> obserInfo = new Observer<BaikeInfoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
        }

        @Override
        public void onNext(BaikeInfoResponse baikeInfoResponse) {
            if (baikeInfoResponse.getStatus()==200){
                baikeinfo=baikeInfoResponse;
                bindDataintoView(baikeInfoResponse);
            }else {
                ToastUtil.showToast(baikeInfoResponse.getMsg());
                dismissProgressDialog();
            }


        }
    };

    /**
     * Shared by shoucang and removeSc. Status 200 shows the server message and keeps the tapped
     * state. isshoucang is not refreshed, so isstaert keeps measuring the difference from the
     * first loaded status.
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
            revertFavTap();
        }

        @Override
        public void onNext(BaseFav baseFav) {
            if (baseFav.getStatus()==200){
                ToastUtil.showToast(baseFav.getMsg());
            } else {
                revertFavTap();
            }
           dismissProgressDialog();
        }
    };


    Observer<BaseFav> addwatchnum=new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            if (o.getStatus()==200){
            }
        }
    };

    /**
     * Stores the favourite status as the star's baseline and sets the icon from it. On error
     * isshoucang stays null, so the star does nothing.
     */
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
            if (o.getStatus() == 200) {
                starts.setImageResource(R.mipmap.collect_on);
            } else {
                starts.setImageResource(R.mipmap.guanzhu);
            }

        }
    };


    final class CustomWebViewClient extends WebViewClient {

        /**
         * Loads each URL the page navigates to inside this WebView, and returns true so the system
         * does not open it elsewhere.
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

        /**
         * Runs for every page this WebView finishes, including pages reached through links. It
         * closes the progress dialog and runs a script that hides the first element with the
         * download class.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("===","CustomWebViewClient");
            dismissProgressDialog();
            view.loadUrl("javascript:function setTop(){document.querySelector('.download').style.display=\"none\";}setTop();");

            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * All four share callbacks are empty, so results, failures and cancels are not reported.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {


        }

        /**
         * @descrption 分享成功的回调
         * @param share_media 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {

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
}
