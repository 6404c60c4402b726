/*
 * Base class for the app's fragments. It inflates the layout a subclass names, binds its views and
 * registers with EventBus, then calls the subclass hooks in a fixed order: initData, then
 * initView, and later initListener. Network calls go through Http, which runs an Observable on an
 * IO thread and delivers its results on the main thread. While a request runs, Http shows one
 * shared progress dialog; it turns failures and non-200 reply beans into toasts and keeps each
 * subscription so onDestroy can drop it. Other helpers wire toolbar back and menu clicks, set up
 * pull-to-refresh paging for list and grid views, and route a banner's jump type to the detail
 * screen it opens.
 */
package com.garsarel.meijuapp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.MenuRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.user.BaseBeanYCode;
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
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivityBanner;
import com.garsarel.meijuapp.ycode.bean.HomeBannerBean;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.utils.Util;
import com.garsarel.meijuapp.ycode.utils.YcodeUtils;
import com.google.gson.JsonParseException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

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
import rx.subscriptions.CompositeSubscription;

/**
 * The class is abstract and declares View.OnClickListener without defining onClick(View), so each
 * concrete subclass must supply that method along with the four abstract hooks.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Taken from the inflater in onCreateView, so it is null until the view exists; Http's toasts
     * and the web-page helpers use it.
     */
    public Context mContext;
    /**
     * Set in onCreate; the progress dialog is built on it, so showProgressDialog must not run
     * before onCreate.
     */
    public Activity mActivity;
    public View view;
    public boolean _isVisible = true;
    /**
     * Shared by setBackKey and setMenuKey; whichever ran last holds the toolbar that setBackEvent
     * and setMenuEvent attach to.
     */
    private Toolbar toolbar;
    private Uri uri;
    /**
     * At most one dialog exists at a time: showing a dialog replaces the old one and dismissing it
     * nulls the field, so every request started through Http shares it.
     */
    protected ProgressDialog mProgressDialog;
    /** The requests that Http started; those still running end with the fragment. */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    AppCompatActivity mAppCompatActivity;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself; the view
        // is also kept in the field for subclasses.
        view = inflater.inflate(getMyLayout(), container, false);
        mContext = inflater.getContext();
        // Binding comes before initData and initView so both hooks can use their bound views.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // initData runs before initView, both during view creation; initListener waits for
        // onActivityCreated, which comes after this method returns.
        initData();
        initView();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Replies still on their way no longer reach this fragment, nor leave its dialog up.
        subscriptions.clear();
        dismissProgressDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are set here, after onCreateView has already run initData and initView, so
        // they can rely on the results of both.
        initListener();
    }

    public abstract int getMyLayout();

    public abstract void initData();

    public abstract void initView();

    public abstract void initListener();
    /***是否设置返回键**/
    public boolean setBackKey(Toolbar toolbar) {

        // A null toolbar changes nothing and reports false, so callers can pass a toolbar that may
        // be absent.
        if (toolbar == null) return false;
        this.toolbar = toolbar;
        toolbar.setNavigationIcon(R.mipmap.ic_launcher);
        setBackEvent();
        return true;
    }

    /**
     * 设置返回键点击事件
     */
    private void setBackEvent() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the hosting activity rather than just removing this fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * 是否设置Menu点击事件
     */
    public boolean setMenuKey(Toolbar toolbar,@MenuRes int menuRes,OnClickListener clickListener) {
        // Returns false without touching the field or the menu when no toolbar is given.
        if (toolbar == null) return false;
        this.toolbar = toolbar;
        //解析toolbar菜单资源文件
        toolbar.inflateMenu(menuRes);
        setMenuEvent(clickListener);
        return true;
    }

    private void setMenuEvent(OnClickListener clickListener) {
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Every menu item runs the same callback, since the tapped item is not passed on;
                // returning true marks the click as handled.
                clickListener.onClick();
                return true;
            }
        });
    }
    /**
     * 列表下拉刷新、上拉加载
     */
    public void refshLister(final com.handmark.pulltorefresh.library.PullToRefreshListView plistview, Context context,
                            int num, final String size, final  String searchCont, final RefshLister refshLister) {
        // Page numbers for the list count from 0. With num = 3, the first pull-up asks for page 4;
        // a pull-down asks for page 0 and resets the counter, so the next pull-up asks for page 1.
        final Context myContext = context;
        plistview.setOnRefreshListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<ListView>() {
            // Each call builds a new listener with its own counter, so calling again with a
            // different num restarts paging from that number.
            int pagenum = num;
            // Formatted once, when the listener is built, so both time labels show that moment
            // rather than the time of each refresh.
            String str = DateUtils.formatDateTime(myContext, System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME
                            | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                plistview.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
                plistview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
                plistview.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新时间:" + str);
                // The data request goes out before isFirstPage is called, and the counter is reset
                // only after both calls.
                refshLister.getDada("0",size,searchCont);
                refshLister.isFirstPage();
                pagenum = 0;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Incremented before the request, so the page asked for is one past the last one
                // requested.
                pagenum++;
                plistview.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
                plistview.getLoadingLayoutProxy().setPullLabel("上拉加载更多");
                plistview.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后加载时间:" + str);
                refshLister.getDada(String.valueOf(pagenum),size,searchCont);
            }
        });
    }

    /**
     * 网格下拉刷新、上拉加载
     */
    public void refshListerGridview(final PullToRefreshGridView plistview, Context context,
                                    int num, final String size, final  String searchCont, final RefshLister refshLister) {
        // The grid version counts from 1. A pull-down asks for page 1 and resets the counter to 1,
        // so the following pull-up asks for page 2.
        final Context myContext = context;
        plistview.setOnRefreshListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<GridView>() {
            int pagenum = num;
            String str = DateUtils.formatDateTime(myContext, System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME
                            | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                plistview.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
                plistview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
                plistview.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新时间:" + str);
                refshLister.getDada("1",size,searchCont);
                refshLister.isFirstPage();
                pagenum = 1;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                pagenum++;
                plistview.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
                plistview.getLoadingLayoutProxy().setPullLabel("上拉加载更多");
                plistview.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后加载时间:" + str);
                refshLister.getDada(String.valueOf(pagenum),size,searchCont);
            }
        });
    }

    public void showProgressDialog() {
        showProgressDialog("加载中...");
    }

    public void showProgressDialog(String title) {
        // Any dialog already up is closed first, so repeated calls leave only one dialog on
        // screen.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // Inflated without a parent, because the dialog becomes its parent when setContentView
        // runs.
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.customized_progressbar, null);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        // An empty or null title hides the text view, leaving only the layout's other content.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // Built on mActivity with the app's dialog style; touching outside does not close it, but
        // the back key is not blocked here.
        mProgressDialog = new ProgressDialog(mActivity, R.style.Dialog_v1);
        mProgressDialog.setCanceledOnTouchOutside(false);
        // The dialog was just created and is not yet showing, so show() runs on every call.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        // The custom layout is set after show(), once the dialog has created its own content, so
        // it replaces that content.
        mProgressDialog.setContentView(dialogView);
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog is up, so onDestroy and the Http callbacks can call it in
        // any state.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * 接口刷新
     */
    public  interface  RefshLister{
        /**
         * Receives the page number as text, along with the caller's size and search text
         * unchanged.
         */
        void getDada(String page, String size ,String searchCont);
        /**
         * Called only on pull-down, right after the page request, so implementations can tell a
         * fresh load from the next page.
         */
        void isFirstPage();
    }

    public interface OnClickListener{
        /**
         * Takes no arguments, so the menu handler in setMenuEvent cannot tell which item was
         * tapped.
         */
        void onClick();
    }

    /**
     * 统一请求处理
     *  @param request      获取的Observable
     * @param subscriber   请求回调
     * @param <T>          泛型
     */
    public <T> void Http(Observable request, final Subscriber<T> subscriber) {
        // The request is an untyped Observable, so each item is cast to T without a check when it
        // is delivered. The wrapper is added to subscriptions so that onDestroy can end it.
        subscriptions.add(request.subscribeOn(Schedulers.io())//请求在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求回调在主线程
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onStart() {
                        // RxJava calls onStart on the subscribing thread before any scheduling
                        // takes place, so Http must be called from the main thread for the dialog
                        // to be shown.
                        super.onStart();
                        // Calls the two-argument overload, which first dismisses any dialog still
                        // shown by an earlier request.
                        showProgressDialog("加载中...");
                        subscriber.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        // With two requests running, whichever finishes first dismisses the shared
                        // dialog, even though the other request is still loading.
                        dismissProgressDialog();
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // The caller's onError runs before the toast, and every failure is passed
                        // to it unchanged.
                        subscriber.onError(e);
                        Log.e("===","接口500-"+e.getMessage());
                        if(e instanceof HttpException) {
                            HttpException ex = (HttpException)e;
                            int code=ex.code();
                            // Only the listed status codes get a toast; any other HTTP error, such
                            // as 404, reaches the subscriber without a message on screen.
                            switch (code){
                                case 400:
                                   ToastUtil.showShort(mContext, "400 网络请求失败");
                                    break;
                                case 401:
                                    ToastUtil.showShort(mContext, "登录状态已失效,重新登录"+" 401");
                                    break;
                                case 500:
                                   ToastUtil.showShort(mContext, "500 网络请求失败");
                                    break;
                                case 501:
                                    ToastUtil.showShort(mContext, "服务器繁忙,稍后重试"+" 501");
                                    break;
                                case 408:
                                    ToastUtil.showShort(mContext, "您的网络连接可能有问题，请检查后再试");
                                    break;
                                case 429:
                                   ToastUtil.showShort(mContext, "请勿频繁操作");
                                    break;
                                case 504:
                                   ToastUtil.showShort(mContext, "您的网络连接可能有问题，请检查后再试");
                                    break;
                            }
                        } else if(e instanceof SocketTimeoutException) {
                           // A socket timeout gets its own message, while other socket failures
                           // share a general network message.
                           ToastUtil.showShort(mContext, "网络连接超时");
                        } else  if(e instanceof SocketException){
                           ToastUtil.showShort(mContext, "未知的网络错误");
                        } else if(e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException ) {
                           // Parsing failures from Gson, org.json or android.net all share one
                           // toast.
                           ToastUtil.showShort(mContext, "解析错误");
                        } else {
                            // Anything left unmatched is shown as no network if the device reports
                            // no connection, and as an unknown error otherwise.
                            if (!Util.isNetworkConnected(mContext)) {
                               ToastUtil.showShort(mContext, "没有网络");
                            }else {
                               ToastUtil.showShort(mContext, "未知错误");
                            }
                        }
                    }
                    @Override
                    public void onNext(T o) {
                        // A reply that is a BaseBeanYCode with a status other than 200 stops here.
                        // A toast is shown and the subscriber's onNext is never called, although
                        // onCompleted still reaches it when the request ends.
                        if (o instanceof BaseBeanYCode) {
                            BaseBeanYCode bean = ((BaseBeanYCode) o);
                            if (bean.getStatus() != 200) {
                                // An empty message takes precedence over the status. Status 302
                                // with an empty message shows the generic failure toast, while 302
                                // with a message shows the login toast in place of that message.
                                if(StringUtils.isEmpty(bean.getMsg())){
                                    // This toast helper takes no Context, unlike the one used in
                                    // onError.
                                    com.garsarel.meijuapp.utils.ToastUtil.showToast("网络请求失败");
                                }else{
                                    if(302==bean.getStatus()){
                                        com.garsarel.meijuapp.utils.ToastUtil.showToast("登录失效,请重新登录");
                                    }else{
                                        com.garsarel.meijuapp.utils.ToastUtil.showToast(bean.getMsg());
                                    }
                                }
                                    return;
                            }else {
                                subscriber.onNext(o);
                            }
                        }else {
                            // Replies of any other type pass through without a status check.
                            subscriber.onNext(o);
                        }
                    }
                }));
    }

    //跳转至商家详情
    public void toShopDetailsActivity(String shop_id) {
        // The page address is built from the shop id and the saved token, keyed by storeDetail,
        // and passed to WebActivity as the address extra.
        Intent intente = new Intent(mContext, WebActivity.class);
        HashMap<String, String> map4 = new HashMap<>();
        map4.put("shop_id", shop_id);
        map4.put("ticket", SP_AppStatus.getToken());
        intente.putExtra("address", YcodeUtils.getUrl(map4, "storeDetail"));
        startActivity(intente);
    }

    //跳转至商品详情
    public void toGoodsDetailsActivity(String good_id) {
        // Follows the same route as toShopDetailsActivity, using the goods id and the
        // productDetail key.
        Intent intente = new Intent(mContext, WebActivity.class);
        HashMap<String, String> map4 = new HashMap<>();
        map4.put("goods_id", good_id);
        map4.put("ticket", SP_AppStatus.getToken());
        intente.putExtra("address", YcodeUtils.getUrl(map4, "productDetail"));
        startActivity(intente);
    }
    /**
     * banner跳转
     */
    public void bannerJump(HomeBannerBean homeBannerBean) {
        Log.e("===","getJump_type==="+homeBannerBean.getJump_type());
        // Switching on a null jump type throws a NullPointerException; a type not listed below
        // does nothing, just like none.
        switch (homeBannerBean.getJump_type()) {
            case "none":
                break;
            case "wiki":
                // The wiki and material cases both send the id under material_id, but they open
                // different screens.
                Intent intent = new Intent(getContext(), BaikeXqActivity.class);
                Bundle bundles = new Bundle();
                bundles.putInt("material_id", homeBannerBean.getJump_id());
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "picture":
                //跳转专题详情
                Intent intent2 = new Intent(getActivity(), ZhuantiXqActivity.class);
                Bundle bundle = new Bundle();
                int pic_id = homeBannerBean.getJump_id();
                bundle.putInt("pic_id", pic_id);
                bundle.putInt("is_fav", 0);
                // In both banner methods, the picture case sends the fixed value 213 as rondom_id
                // and 0 as is_fav.
                bundle.putInt("rondom_id", 213);
                intent2.putExtras(bundle);
                startActivity(intent2);
                break;
            case "article":
                //跳转文章详情
                Intent intent3 = new Intent(getActivity(), PlanJiamengActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("article_id", homeBannerBean.getJump_id());
                intent3.putExtras(bundle2);
                startActivity(intent3);
                break;
            case "shop":
                // The shop and goods cases go through the web-page helpers, so the int id is
                // turned into text first.
                toShopDetailsActivity(homeBannerBean.getJump_id()+"");
                break;
            case "goods":
                toGoodsDetailsActivity(homeBannerBean.getJump_id()+"");
                break;
            case "company":
                Intent intent15 = new Intent(getContext(), DevocateCompanyDetailsActivity.class);
                Bundle bundles6 = new Bundle();
                bundles6.putInt("company_id", homeBannerBean.getJump_id());
                intent15.putExtras(bundles6);
                startActivity(intent15);
                break;
            case "material":
                Intent intent5 = new Intent(getContext(), CailiaoBaikeXqActivity.class);
                Bundle bundles2 = new Bundle();
                bundles2.putInt("material_id", homeBannerBean.getJump_id());
                intent5.putExtras(bundles2);
                startActivity(intent5);
                break;
            case "webview":
                // Only webview uses the banner's URL; every other case uses its id.
                Intent intente = new Intent(mContext, WebActivityBanner.class);
                intente.putExtra("address", homeBannerBean.getJump_url());
                startActivity(intente);
                break;
            case "design_project":
                Intent intent13 = new Intent(getContext(), DesigerCaseDetailsActivity.class);
                Bundle bundles7 = new Bundle();
                bundles7.putInt("case_id", homeBannerBean.getJump_id());
                intent13.putExtras(bundles7);
                startActivity(intent13);
                break;
            case "designer":
                Intent intent11 = new Intent(getContext(), DesigerDetailsActivity.class);
                Bundle bundles5 = new Bundle();
                bundles5.putInt("sjs_id", homeBannerBean.getJump_id());
                // The designer screen also receives a fixed title.
                bundles5.putString("title", "设计师");
                intent11.putExtras(bundles5);
                startActivity(intent11);
                break;
            case "skill":
                Intent in = new Intent(getContext(), ZxglXqActivity.class);
                Bundle bundles4 = new Bundle();
                bundles4.putInt("category_id", homeBannerBean.getJump_id());
                in.putExtras(bundles4);
                startActivity(in);
                break;
            case "video":
                Intent intent17 = new Intent(getContext(), ShipinBofangActivity.class);
                Bundle bundles8 = new Bundle();
                bundles8.putInt("video", homeBannerBean.getJump_id());
                intent17.putExtras(bundles8);
                startActivity(intent17);
                break;
            case "brand":
                Intent intent12 = new Intent(getContext(), PinpaiXq_Activity.class);
                Bundle bundles3 = new Bundle();
                bundles3.putInt("brand_id", homeBannerBean.getJump_id());
                intent12.putExtras(bundles3);
                startActivity(intent12);
                break;
        }
    }

    /**
     * banner跳转
     */
    public void bannerJumpYC(String  jump_type, int id, String bannerUrl) {
        Log.e("===","getJump_type==="+jump_type);
        // Routes exactly as bannerJump does, but takes the type, id and URL as separate arguments.
        // The id feeds every case except webview, which uses only bannerUrl.
        switch (jump_type) {
            case "none":
                break;
            case "wiki":
                Intent intent = new Intent(getContext(), BaikeXqActivity.class);
                Bundle bundles = new Bundle();
                bundles.putInt("material_id", id);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case "picture":
                //跳转专题详情
                Intent intent2 = new Intent(getActivity(), ZhuantiXqActivity.class);
                Bundle bundle = new Bundle();
                int pic_id = id;
                bundle.putInt("pic_id", pic_id);
                bundle.putInt("is_fav", 0);
                bundle.putInt("rondom_id", 213);
                intent2.putExtras(bundle);
                startActivity(intent2);
                break;
            case "article":
                //跳转文章详情
                Intent intent3 = new Intent(getActivity(), PlanJiamengActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("article_id", id);
                intent3.putExtras(bundle2);
                startActivity(intent3);
                break;
            case "shop":
                toShopDetailsActivity(id+"");
                break;
            case "goods":
                toGoodsDetailsActivity(id+"");
                break;
            case "company":
                Intent intent15 = new Intent(getContext(), DevocateCompanyDetailsActivity.class);
                Bundle bundles6 = new Bundle();
                bundles6.putInt("company_id", id);
                intent15.putExtras(bundles6);
                startActivity(intent15);
                break;
            case "material":
                Intent intent5 = new Intent(getContext(), CailiaoBaikeXqActivity.class);
                Bundle bundles2 = new Bundle();
                bundles2.putInt("material_id", id);
                intent5.putExtras(bundles2);
                startActivity(intent5);
                break;
            case "webview":
                Intent intente = new Intent(mContext, WebActivityBanner.class);
                intente.putExtra("address", bannerUrl);
                startActivity(intente);
                break;
            case "design_project":
                Intent intent13 = new Intent(getContext(), DesigerCaseDetailsActivity.class);
                Bundle bundles7 = new Bundle();
                bundles7.putInt("case_id", id);
                intent13.putExtras(bundles7);
                startActivity(intent13);
                break;
            case "designer":
                Intent intent11 = new Intent(getContext(), DesigerDetailsActivity.class);
                Bundle bundles5 = new Bundle();
                bundles5.putInt("sjs_id", id);
                bundles5.putString("title", "设计师");
                intent11.putExtras(bundles5);
                startActivity(intent11);
                break;
            case "skill":
                Intent in = new Intent(getContext(), ZxglXqActivity.class);
                Bundle bundles4 = new Bundle();
                bundles4.putInt("category_id", id);
                in.putExtras(bundles4);
                startActivity(in);
                break;
            case "video":
                Intent intent17 = new Intent(getContext(), ShipinBofangActivity.class);
                Bundle bundles8 = new Bundle();
                bundles8.putInt("video", id);
                intent17.putExtras(bundles8);
                startActivity(intent17);
                break;
            case "brand":
                Intent intent12 = new Intent(getContext(), PinpaiXq_Activity.class);
                Bundle bundles3 = new Bundle();
                bundles3.putInt("brand_id", id);
                intent12.putExtras(bundles3);
                startActivity(intent12);
                break;
        }
    }
}
