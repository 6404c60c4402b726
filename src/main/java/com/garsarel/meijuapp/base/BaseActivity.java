/*
 * Base screen that drives each subclass through a fixed setup and adds shared helpers for
 * toolbars, banner navigation, a progress dialog, soft-keyboard hiding and RxJava network calls.
 * onCreate sets the layout from getLayout(), binds views, records the activity with
 * ActivityManager, then calls initView, initData and initListener in that order; onDestroy undoes
 * the ActivityManager and EventBus registration. Banner taps are turned into explicit intents
 * whose extras keys each target screen reads, and shop and goods targets open WebActivity with an
 * address built by YcodeUtils.getUrl. Http wraps any Observable so the progress dialog is shown
 * while a request runs, failures become toasts, and BaseBeanYCode replies with a status other than
 * 200 are stopped before they reach the caller's subscriber.
 */
package com.garsarel.meijuapp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.support.annotation.MenuRes;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.ActivityManager;
import com.garsarel.meijuapp.bean.user.BaseBeanYCode;
import com.garsarel.meijuapp.response.UploadPicResponse;
import com.garsarel.meijuapp.ui.activity.gsc.HuodongXqActivity;
import com.garsarel.meijuapp.ui.activity.gsc.PinpaiTemaiXqActivity;
import com.garsarel.meijuapp.ui.activity.gsc.PinpaiXq_Activity;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.activity.home.jiameng.PlanJiamengActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgl.ZxglXqActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerCaseDetailsActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerDetailsActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.ShipinBofangActivity;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.statusColor.StatusBarCompat;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivityBanner;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.utils.Util;
import com.garsarel.meijuapp.ycode.utils.YcodeUtils;
import com.garsarel.meijuapp.ycode.view.MyCallBack;
import com.google.gson.JsonParseException;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.socialize.UMShareAPI;

import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseActivity extends RxAppCompatActivity implements View.OnClickListener {

    /**
     * Set at construction to the activity itself, so helpers and subclasses can use it as a
     * Context without passing one in.
     */
    public Context mContext = this;
    protected ProgressDialog mProgressDialog;
    private Toolbar toolbar = null;
    /**
     * The same WeakReference instance is handed to ActivityManager in onCreate and to
     * removeActivity in onDestroy.
     */
    WeakReference<Activity> activityRef;
    public boolean _isVisible = true;


    /**
     * Order matters: the layout must be set before ButterKnife.bind so bound views exist, and
     * binding must happen before initView so subclasses see bound fields. EventBus registration
     * comes after the three init hooks and is paired with unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white), true);
        ButterKnife.bind(this);
        activityRef = new WeakReference<>(this);
        ActivityManager.getAppManager().addActivity(activityRef);
        initView();
        initData();
        initListener();
        EventBus.getDefault().register(this);//注册EvenBus
        Log.e("===","当前页面--"+mContext.getClass().getName());
    }


    public abstract int getLayout();

    /**
     * 初始化View
     */
    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    /**
     * 设置默认返回箭头并实现返回事件
     */
    public boolean setBackKey(Toolbar toolbar) {
        // A null toolbar returns false and leaves the stored toolbar unchanged, so setBackEvent
        // never runs with a null field.
        if (toolbar == null) {
            return false;
        }
        this.toolbar = toolbar;
        // The navigation icon used as the back arrow is the launcher mipmap.
        toolbar.setNavigationIcon(R.mipmap.ic_launcher);
        setBackEvent();
        return true;
    }

    /**
     * 返回箭头点击事件
     */
    private void setBackEvent() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置右侧菜单
     */

    public boolean setMenuKey(Toolbar toolbar, @MenuRes int menuLayout,
                              OnClickListener clickListener) {
        // Same null rule as setBackKey; a second call with another toolbar replaces the stored
        // one, which setMenuEvent then uses.
        if (toolbar == null) {
            return false;
        }
        this.toolbar = toolbar;
        toolbar.inflateMenu(menuLayout);
        setMenuEvent(clickListener);
        return true;
    }

    /**
     * Callback type for setMenuKey; it takes no arguments because every menu item triggers the
     * same action.
     */
    public interface OnClickListener {
        /**
         * 点击事件
         */
        void onClick();
    }

    /**
     * 右侧菜单点击事件
     */
    private void setMenuEvent(final OnClickListener clickListener) {
        // The clicked MenuItem is ignored and true is always returned, so any item in the inflated
        // menu runs the single callback and the click is consumed.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                clickListener.onClick();
                return true;
            }
        });
    }

    /**
     * EventBus unregistration here balances the register at the end of onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//取消注册EventBus
        ActivityManager.getAppManager().removeActivity(activityRef);
    }

    /**
     * Shared scratch fields reused by bannerJump; bannerJumpYC declares locals with the same names
     * instead.
     */
    private Intent intent;
    private Bundle bundles;

    /**
     * 首页    banner广告位跳转
     * jump_type  wiki：行业百科
     *material：材料百科
     *
     *            designer：设计师
     *            design_project：案例
     *            skill：装修攻略
     *
     *            market_activity：大家乐促销活动
     *            brand_activity：品牌特卖活动
     *
     *            brand：品牌
     *            company：家装
     *            picture：高品灵感
     *            goods：商品详情
     *            video：视频
     *            shop：店铺详情
     *
     *
     * @param imgurl 只有brand_activity才会用到
     * @param mContext 启动跳转页面所用的上下文
     */
    public void bannerJump(int id, String jump_type, Context mContext, String imgurl) {
        // Switching on a String throws NullPointerException if jump_type is null, so callers must
        // pass a non-null type.
        switch (jump_type) {
            case "none":
                break;
            case "wiki"://行业百科
                intent = new Intent(mContext, BaikeXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("material_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "article":
                intent = new Intent(mContext, PlanJiamengActivity.class);
                Bundle b2 = new Bundle();
                b2.putInt("article_id", id);
                intent.putExtras(b2);
                startActivity(intent);;
                break;
            case "picture":
                intent = new Intent(mContext, ZhuantiXqActivity.class);
                int pic_id = id;
                Bundle b = new Bundle();
                b.putInt("pic_id", pic_id);
                b.putInt("is_fav", 0);
                // is_fav and rondom_id are fixed values passed through unchanged; only pic_id
                // comes from the banner.
                b.putInt("rondom_id", 213);
                intent.putExtras(b);
                startActivity(intent);
                break;
            case "skill"://装修攻略
                intent = new Intent(mContext, ZxglXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("category_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "company"://家装
                intent = new Intent(mContext, DevocateCompanyDetailsActivity.class);
                bundles = new Bundle();
                bundles.putInt("company_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "webview":
                break;
            case "designer"://设计师
                intent = new Intent(mContext, DesigerDetailsActivity.class);
                bundles = new Bundle();
                bundles.putInt("sjs_id", id);
                bundles.putString("title", "设计师");
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "material"://材料百科
                intent = new Intent(mContext, CailiaoBaikeXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("material_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "market_activity"://大家乐活动
                intent = new Intent(mContext, HuodongXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("activity_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "brand_activity"://品牌特卖活动
                intent = new Intent(mContext, PinpaiTemaiXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("activity_id", id);
                bundles.putString("image_url",imgurl);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "design_project"://案例
                intent = new Intent(mContext, DesigerCaseDetailsActivity.class);
                bundles = new Bundle();
                bundles.putInt("case_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "video"://视频
                intent = new Intent(mContext, ShipinBofangActivity.class);
                bundles = new Bundle();
                bundles.putInt("video", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "brand"://品牌
                intent = new Intent(mContext, PinpaiXq_Activity.class);
                bundles = new Bundle();
                bundles.putInt("brand_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "shop":// 店铺详情
                toShopDetailsActivity(id + "");
                break;
            case "goods"://商品详情
                toGoodsDetailsActivity(id + "");
                break;
        }

    }

    /**
     * * 云网    banner广告位跳转
     none ： 无
     webview : 广告位链接
     goods ： 商品详情
     brand ： 品牌推荐
     shop ： 店铺
     wiki ： 行业百科
     article ： 赚钱攻略
     picture ： 家居灵感

     * @param jump_type
     * @param id
     * @param url
     */
    public void bannerJumpYC(String jump_type, int id, String url) {
        Log.e("===","getJump_type==="+jump_type);
        // A null jump_type throws here, before any case is matched.
        switch (jump_type) {
            case "none":

                break;
            case "wiki": {//行业百科
                Intent intent = new Intent(mContext, BaikeXqActivity.class);
                Bundle bundles = new Bundle();
                bundles.putInt("material_id", id);
                intent.putExtras(bundles);
                startActivity(intent);

                break;
            }
            case "article": {
                Intent intent = new Intent(mContext, PlanJiamengActivity.class);
                Bundle b2 = new Bundle();
                b2.putInt("article_id", id);
                intent.putExtras(b2);
                startActivity(intent);
                break;
            }
            case "picture": {


                Intent intent = new Intent(mContext, ZhuantiXqActivity.class);
                int pic_id = id;
                Bundle b = new Bundle();
                b.putInt("pic_id", pic_id);
                b.putInt("is_fav", 0);
                b.putInt("rondom_id", 213);

                intent.putExtras(b);
                startActivity(intent);
                break;
            }
            case "skill": {//装修攻略
                Intent intent = new Intent(mContext, ZxglXqActivity.class);
                Bundle bundles = new Bundle();
                bundles.putInt("category_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            }
            case "company": {//家装
                Intent intent = new Intent(mContext, DevocateCompanyDetailsActivity.class);
                Bundle bundles = new Bundle();
                bundles.putInt("company_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            }
            case "webview": {

                Intent intente = new Intent(mContext, WebActivityBanner.class);
                intente.putExtra("address", url);
                startActivity(intente);
                break;
            }
            case "designer": {//设计师
                Intent intent = new Intent(mContext, DesigerDetailsActivity.class);
                Bundle bundles = new Bundle();
                bundles.putInt("sjs_id", id);
                bundles.putString("title", "设计师");
                intent.putExtras(bundles);
                startActivity(intent);

                break;
            }
            case "material": {//材料百科
                Intent intent = new Intent(mContext, CailiaoBaikeXqActivity.class);
                Bundle bundles = new Bundle();
                bundles.putInt("material_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            }
            case "video": {//视频
                Intent intent = new Intent(mContext, ShipinBofangActivity.class);
                Bundle bundles = new Bundle();
                bundles.putInt("video", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            }
            case "design_project": {//案例

                Intent intent = new Intent(mContext, DesigerCaseDetailsActivity.class);
                Bundle bundles = new Bundle();
                bundles.putInt("case_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            }
            case "brand": {//品牌
                Intent intent = new Intent(mContext, PinpaiXq_Activity.class);
                Bundle bundles = new Bundle();
                bundles.putInt("brand_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            }


            case "goods":// 商品详情
                toGoodsDetailsActivity(id + "");
                break;

            case "shop"://店铺
                toShopDetailsActivity(id + "");
                break;

        }

    }

    /**
     * Results are also forwarded to UMShareAPI so that share flows started from this activity
     * receive their result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * On ACTION_DOWN, if the focused view is an EditText and the touch falls outside it, the soft
     * keyboard is hidden before normal dispatch. Other actions go to the window first and fall
     * back to onTouchEvent, so views still receive them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm
                        = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isShouldHideInput returns false for a null view.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies strictly outside its rectangle in
     * window coordinates. Example: an EditText at (0,100) that is 200 by 50 gives right 200 and
     * bottom 150, so a tap at (100,120) returns false and a tap at (100,300) returns true. A tap
     * exactly on an edge counts as outside. A null view or any other view type returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the dialog with the default loading text.
     */
    public void showProgressDialog() {
        showProgressDialog("加载中...");
    }

    /**
     * Any dialog already open is dismissed and dropped first, so only one progress dialog exists
     * at a time. A null or empty title hides the text view instead of showing a blank line.
     */
    public void showProgressDialog(String title) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.customized_progressbar, null);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // Touching outside does not dismiss the dialog; only dismissProgressDialog or the back key
        // can close it.
        mProgressDialog = new ProgressDialog(mContext, R.style.Dialog_v1);
        mProgressDialog.setCanceledOnTouchOutside(false);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        // The custom view is set after show() because the ProgressDialog builds its own content
        // when first shown, and a view set earlier would be replaced.
        mProgressDialog.setContentView(dialogView);
    }

    /**
     * True only while a dialog created by showProgressDialog exists and is on screen.
     */
    public boolean isShow() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Clearing the field lets isShow and a later showProgressDialog treat the dialog as gone.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * The ticket is added only when a token is stored, so a logged-out user gets an address with
     * shop_id alone. YcodeUtils.getUrl builds the WebActivity address from the map and the page
     * name.
     */
    public void toShopDetailsActivity(String shop_id) {
        Intent intente = new Intent(mContext, WebActivity.class);
        HashMap<String, String> map4 = new HashMap<String, String>();
        map4.put("shop_id", shop_id);
        if (!StringUtils.isEmpty(SP_AppStatus.getToken()))
            map4.put("ticket", SP_AppStatus.getToken());
        intente.putExtra("address", YcodeUtils.getUrl(map4, "storeDetail"));
        startActivity(intente);
    }

    /**
     * Same as toShopDetailsActivity, but it sends goods_id and uses the productDetail page.
     */
    public void toGoodsDetailsActivity(String good_id) {
        Intent intente = new Intent(mContext, WebActivity.class);
        HashMap<String, String> map4 = new HashMap<String, String>();
        map4.put("goods_id", good_id);
        if (!StringUtils.isEmpty(SP_AppStatus.getToken()))
            map4.put("ticket", SP_AppStatus.getToken());
        intente.putExtra("address", YcodeUtils.getUrl(map4, "productDetail"));
        startActivity(intente);
    }

    /**
     * 保存登录凭证后进入选择城市页或首页
     *
     * @param ticket
     */
    public void loginTO(String ticket) {
        // An empty ticket keeps any token saved earlier rather than clearing it.
        if (!StringUtils.isEmpty(ticket)) {
            SP_AppStatus.setToken(ticket);
        }
        Intent intent;
        // With no saved city the user is sent to SelectCityActivity first; otherwise straight to
        // HomeActivity. The current activity is not finished here.
        if (StringUtils.isEmpty(SP_AppStatus.getCityName())) {
            intent = new Intent(mContext, SelectCityActivity.class);
        } else {
            intent = new Intent(mContext, HomeActivity.class);
        }
        startActivity(intent);
    }

    /**
     * 根据路径返回
     *
     * @param path
     */
    public void baseUpLoad(String path, MyCallBack<UploadPicResponse> callBack) {
        // The return value of getInstance() is discarded; only the call is made before the static
        // getApiService().
        RetrofitSingleton.getInstance();
        Observable<String> mObservable = RetrofitSingleton.getApiService().upload(path);
        // The raw response string is parsed into UploadPicResponse inside the stream, so a parse
        // failure arrives as an error and Http shows its parse-error toast.
        Observable<UploadPicResponse> listObservable = mObservable.map(json -> GsonUtils.parseJson(json, UploadPicResponse.class));
        // The callback runs only on a delivered result. If UploadPicResponse is a BaseBeanYCode, a
        // non-200 status is stopped by Http and the callback never runs.
        Http(listObservable, new Subscriber<UploadPicResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UploadPicResponse stringBaseBean) {
                callBack.callback(stringBaseBean);
            }
        });
    }


    /**
     * Must be called on the main thread: the wrapper's onStart runs on the subscribing thread and
     * shows the progress dialog there. Work runs on the io scheduler and results come back on the
     * main thread. bindToLifecycle ends the subscription at the lifecycle event that matches when
     * it was made, so callbacks stop after the screen goes away.
     */
    public <T> void Http(Observable request, final Subscriber<T> subscriber) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<T>bindToLifecycle())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressDialog("加载中...");
                        subscriber.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        // The dialog is closed before the caller is told, both on completion and
                        // on error.
                        dismissProgressDialog();
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // The caller's onError runs before the toast is chosen, so the caller
                        // cannot suppress the toast.
                        subscriber.onError(e);
                        Log.e("===","接口500-"+e.getMessage());


                        if (e instanceof HttpException) {
                            HttpException ex = (HttpException) e;
                            int v=ex.code();
                            // Only the listed HTTP codes show a toast; any other code, for example
                            // 403 or 502, shows nothing.
                            switch (v) {
                                case 400:
                                    ToastUtil.showShort(mContext, "400 网络请求失败");
                                    break;
                                case 401:
                                    ToastUtil.showShort(mContext, "登录状态已失效,重新登录 401");
                                    break;
                                case 408:
                                    ToastUtil.showShort(mContext, "您的网络连接可能有问题，请检查后再试");
                                    break;
                                case 429:
                                    ToastUtil.showShort(mContext, "请勿频繁操作");
                                    break;
                                case 500:
                                    ToastUtil.showShort(mContext, "500 网络请求失败");
                                    break;
                                case 501:
                                    ToastUtil.showShort(mContext, "服务器繁忙,稍后重试 501");
                                    break;
                                case 504:
                                    ToastUtil.showShort(mContext, "您的网络连接可能有问题，请检查后再试");
                                    break;

                            }
                        } else if (e instanceof SocketTimeoutException) {
                            ToastUtil.showShort(mContext, "网络连接超时");
                        } else if (e instanceof SocketException) {
                            ToastUtil.showShort(mContext, "未知的网络错误");
                        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                            ToastUtil.showShort(mContext, "解析错误");
                        } else {
                            // For any other error, a connectivity check decides between the
                            // no-network and unknown-error toasts.
                            if (!Util.isNetworkConnected(mContext)) {
                                ToastUtil.showShort(mContext, "没有网络");
                            } else {
                                ToastUtil.showShort(mContext, "未知错误");
                            }
                        }


                    }

                    @Override
                    public void onNext(T o) {
                        // A BaseBeanYCode with a status other than 200 produces a toast and is not
                        // forwarded, but onCompleted still reaches the caller. An empty message
                        // gives the generic failure toast even for 302. For example, status 302
                        // with message "x" shows the login-expired toast, and status 500 with
                        // message "x" shows "x". Replies of other types are always forwarded.
                        if (o instanceof BaseBeanYCode) {
                            BaseBeanYCode bean = (BaseBeanYCode) o;
                            if (bean.getStatus() != 200) {
                                if (StringUtils.isEmpty(bean.getMsg())) {
                                    com.garsarel.meijuapp.utils.ToastUtil.showToast("网络请求失败");
                                } else {
                                    if (302 == bean.getStatus()) {
                                        com.garsarel.meijuapp.utils.ToastUtil.showToast("登录失效,请重新登录");
                                    } else {
                                        com.garsarel.meijuapp.utils.ToastUtil.showToast(bean.getMsg());
                                    }
                                }
                            } else {
                                subscriber.onNext(o);
                            }
                        } else {
                            subscriber.onNext(o);
                        }
                    }
                });
    }


}
