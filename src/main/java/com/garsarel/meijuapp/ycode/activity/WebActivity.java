/*
 * Shows the page named by the "address" intent extra in a WebView that runs JavaScript and exposes
 * HostJsScope to the page under the name "HostApp". initView configures the WebView and its two
 * clients, and initData then loads the address, so both rely on initView having run first.
 * Messages posted to the handler returned by getHandler are routed by their "EventType" string to
 * closing, back navigation, dialogs, a phone call, map navigation or a share panel. A member
 * string returned under request code 1000 is passed into the page by calling its getMember
 * function. The back key steps through the WebView history before it closes the activity.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.ui.activity.home.MapNaviActivity;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.js.CustomChromeClient;
import com.garsarel.meijuapp.ycode.js.HostJsScope;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.view.DialogUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class WebActivity extends BaseActivity {
    /**
     * Assigned in initView; initData, onKeyDown, onActivityResult and the handler all use it
     * afterwards.
     */
    WebView mWebView;
    private int type = 0;

    /**
     * Stays empty until initView reads the extra, which is null if the intent does not carry
     * "address".
     */
    private String mAddress = "";

    @Override
    public int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        Log.e("===", "h5页面开始--");
        mWebView = (WebView) findViewById(R.id.weekView);
        mAddress = getIntent().getStringExtra("address");
        Log.e("===", "webView加载地址---" + mAddress);
        final WebSettings ws = mWebView.getSettings();

        // JavaScript must be enabled for the injected HostApp object and for the javascript: URLs
        // loaded in onActivityResult.
        ws.setJavaScriptEnabled(true); // 启用JavaScript
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 单列显示
        ws.setDomStorageEnabled(true);
        ws.setAllowFileAccess(true);// 启用支持File协议
        // 1024 * 1024 * 8 is 8,388,608 bytes.
        ws.setAppCacheMaxSize(1024 * 1024 * 8);// 设置缓冲大小，我设的是8M
        ws.setUseWideViewPort(true);

        ws.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Stores the path in the appCachePath field, which is declared further down, before
        // passing it to the settings.
        appCachePath = this.getApplicationContext().getCacheDir().getAbsolutePath();
        ws.setAppCachePath(appCachePath);// 设置缓存路径
        ws.setAllowFileAccess(true);
        ws.setAppCacheEnabled(true);
        ws.setNeedInitialFocus(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        ws.setDomStorageEnabled(true);
        // Mixed content mode only exists from Lollipop on, so older versions skip the call; the
        // setting lets an https page load http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true in every case keeps every navigation inside this WebView. Other
                // URLs are reloaded into the same view, while mailto: and tel: links are dropped,
                // so tapping "tel:123" does nothing.
                if (!url.startsWith("mailto:") && !url.startsWith("tel:")) {
                    Log.e("===", "===setWebViewClient" + url);
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                return super.shouldInterceptRequest(view, request);

            }

        });
        // 以 "HostApp" 为名向页面注入 HostJsScope 中的方法
        mWebView.setWebChromeClient(new CustomChromeClient("HostApp", HostJsScope.class) {

            //获取网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {

                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the progress dialog closes. Any lower value opens it only when isShow
                // reports it is not already showing, so repeated progress callbacks do not open it
                // again.
                if (newProgress == 100) {
                    dismissProgressDialog();
                } else {
                    if (!isShow()) {
                        showProgressDialog();
                    }
                }
            }

        });
    }

    String appCachePath;

    @Override
    public void initData() {

        mWebView.loadUrl(mAddress);

        Log.e("===", "h5页面结束--");
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed in both branches. It goes back one history entry when possible
        // and finishes the activity only when there is no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //如果有上一个页面
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results marked RESULT_OK are handled, and only request code 1000 is acted on.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    final String selectMemberForClassBackWebBean = data.getStringExtra("SelectMemberForClassBackWebBean");
                    Log.e("===", "传给h5的会员信息-" + selectMemberForClassBackWebBean);
                    // 转义后放入JS单引号字符串
                    String escapedMember = selectMemberForClassBackWebBean == null ? null
                            : selectMemberForClassBackWebBean.replace("\\", "\\\\").replace("'", "\\'")
                                    .replace("\n", "\\n").replace("\r", "\\r");
                    mWebView.loadUrl("javascript:getMember('" + escapedMember + "');");
                    break;
            }
        }

    }

    /**
     * The share case writes this relative path, and the image callback reads it later when the
     * bitmap arrives, not when the message is handled.
     */
    String url = "";
    /**
     * A Handler built with no arguments uses the looper of the thread that creates it, which is
     * the main thread for activity field initialisation. This is why the cases below can touch
     * views and start activities. dispatchMessage first runs the normal callback or handleMessage
     * path through super, then dispatches on EventType.
     */
    Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            msg.getData().getString("jsCallBack");
            String eventType = msg.getData().getString("EventType");
            // Messages without an EventType are ignored.
            if (!StringUtils.isEmpty(eventType)) {
                switch (eventType) {
                    case "getbackStatus"://是否能返回上一层
                        // Needs a non-null msg.obj; "0" closes the page, and any other value
                        // leaves it open.
                        String canBack = msg.obj.toString();
                        if ("0".equals(canBack)) {//关闭页面
                            finish();
                        }
                        break;
                    case "goBack":
                        if (mWebView.canGoBack()) {
                            mWebView.goBack();
                        } else {
                            finish();
                        }
                        break;
                    case "showNoDataDialog"://弹窗提示入住
                        // The confirm button finishes this activity and opens ExtendActivity with
                        // jump_id 4 and type 1. The cancel button only finishes.
                        DialogUtils.showDialog(mContext, "该市场尚未加盟示例商城，欢迎入住加盟", "", "立即入住", "返回", new DialogUtils.OnClickYesListener() {
                            @Override
                            public void yesListener() {
                                Intent intentleft = new Intent(mContext, ExtendActivity.class);
                                intentleft.putExtra("jump_id", 4);
                                intentleft.putExtra("type", 1);
                                finish();
                                startActivity(intentleft);
                            }

                            @Override
                            public void noListener() {
                                finish();
                            }
                        });
                        break;
                    case "call"://拨打电话
                        final String phone = msg.getData().getString("phone");
                        // The permission request runs before the phone number is checked, so an
                        // empty number still prompts for the permission and then shows a toast. On
                        // confirm, hyphens are removed, so "010-1234" is dialled as "0101234".
                        RxPermissions.getInstance(mContext)
                                .request(Manifest.permission.CALL_PHONE)
                                .subscribe(g -> {
                                    if (g) {
                                        if (StringUtils.isEmpty(phone)) {
                                            ToastUtil.showToast("未获取到联系方式");
                                            return;
                                        }
                                        DialogUtils.showDialog(mContext, phone, "", "确定", "取消", new DialogUtils.OnClickYesListener() {
                                            @Override
                                            public void yesListener() {
                                                callPhone(phone.replace("-", ""));
                                            }

                                            @Override
                                            public void noListener() {

                                            }
                                        });
                                    } else {
                                        com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "缺少相应的权限");
                                    }
                                });

                        break;
                    // Accepted but has no effect.
                    case "selectMember":
                        break;
                    case "location"://定位导航
                        String lng = msg.getData().getString("lng");
                        String lat = msg.getData().getString("lat");
                        String name = msg.getData().getString("name");
                        // Only the longitude is checked. Latitude and name are passed on to
                        // MapNaviActivity even when they are null.
                        if (StringUtils.isEmpty(lng)) {
                            ToastUtil.showToast("缺少经纬度，无法定位");
                            return;
                        }
                        Intent intentloc44 = new Intent(WebActivity.this, MapNaviActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("lng", lng);
                        bundle.putString("lat", lat);
                        bundle.putString("name", name);
                        intentloc44.putExtras(bundle);
                        startActivity(intentloc44);
                        break;
                    // selectProve falls through and is handled exactly like share.
                    case "selectProve":
                    case "share":
                        final String image = msg.getData().getString("image");
                        final String title = msg.getData().getString("title");
                        final String des = msg.getData().getString("des");
                        final String path = msg.getData().getString("path");
                        // The path is split on "/". "shop/12" gives storeDetail?shop_id=12 and
                        // "goods/7" gives productDetail?goods_id=7. Fewer than two segments, for
                        // example "shop/" (trailing empty parts are dropped) or a null path, stops
                        // without sharing, and so does any other first segment.
                        final String[] split = path == null ? new String[0] : path.split("/");
                        if (split.length < 2) {
                            break;
                        }
                        Log.e("===", "a==" + split[0] + "b===" + split[1]);
                        if ("shop".equals(split[0])) {
                            url = "storeDetail?shop_id=" + split[1];
                        } else if ("goods".equals(split[0])) {
                            url = "productDetail?goods_id=" + split[1];
                        } else {
                            break;
                        }
                        // The share panel opens only from onResourceReady, so it appears only
                        // after the image has loaded as a bitmap to serve as the thumbnail.
                        Glide.with(mContext)
                                .load(image)
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        UMImage thumb = new UMImage(mContext, resource);
                                        // The shared link is a fixed site prefix followed by the
                                        // relative path held in url.
                                        UMWeb web = new UMWeb("https://m.shop.example/" + url);
                                        web.setTitle(title);
                                        web.setThumb(thumb);
                                        web.setDescription(des);
                                        // Offers the four listed platforms and reports outcomes to
                                        // shareListener.
                                        new ShareAction(WebActivity.this)
                                                .withMedia(web)
                                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                                                .setCallback(shareListener)
                                                .open();
                                    }
                                });
                        break;


                }
            }

        }
    };

    /**
     * Gives other code access to this handler so it can post EventType messages into the dispatch
     * above.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Every callback is empty, so the outcome of a share does not change anything in this
     * activity.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * 拨打电话（直接拨打电话）
     *
     * @param phoneNum 电话号码
     */
    final void callPhone(String phoneNum) {
        // ACTION_CALL places the call directly without opening the dialer first. It needs the
        // CALL_PHONE permission, which the call case requests before reaching this method.
        Intent intent = new Intent();
        // 设置拨打电话的动作
        intent.setAction(Intent.ACTION_CALL);
        // 设置拨打电话的号码
        intent.setData(Uri.parse("tel:" + phoneNum));
        // 开启打电话的意图
        startActivity(intent);
    }
}
