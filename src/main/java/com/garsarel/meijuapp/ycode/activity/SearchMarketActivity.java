/*
 * Searches markets by name and lets the user pick one. Pressing Enter in the search box resets
 * paging and calls getMarketList with the trimmed text. Pull-down reloads page 1 and pull-up
 * requests the next page, both reusing the last submitted key. The page and load fields are shared
 * between these triggers and the reply subscriber: load means the next reply replaces the
 * adapter's rows instead of appending. Tapping a row stores that market in MyApp, posts a
 * "newMarket" event and calls finishActivityWithout with HomeActivity.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.ActivityManager;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.user.BaseBeanYCode;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.adapter.RecommedMarketAdapter;
import com.garsarel.meijuapp.ycode.bean.MarketBean;
import com.garsarel.meijuapp.ycode.bean.MarketListBean;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Subscriber;

/**
 * 描述:搜索市场页面
 */
public class SearchMarketActivity extends BaseActivity {
    @BindView(R.id.listview_zxgs)
    PullToRefreshListView listviewZxgs;
    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_delete_yc)
    ImageView ivDeleteYc;
    @BindView(R.id.rll_no_data_view)
    RelativeLayout rll_no_data_view;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    MarketListBean.ListBeanX mData;
    /**
     * One-based; it only advances on pull-up, and a failed request steps it back.
     */
    private int page = 1;
    private RecommedMarketAdapter adapterRecommendMarket;
    /**
     * Starts true so the first reply replaces; it is cleared once a replacing reply is applied and
     * set again by pull-down and Enter.
     */
    private boolean load = true;
    /**
     * Last submitted search text, reused by pulls; it becomes null after Enter on an empty box.
     */
    private String key = "";
    private List<MarketBean> mList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.search_zxgs_activity;
    }

    @Override
    public void initView() {
        et_search.setHint("请输入市场名称");
        // The adapter is attached over mList at start, so the list has an adapter before any
        // search runs.
        adapterRecommendMarket = new RecommedMarketAdapter(mContext, mList);
        listviewZxgs.setAdapter(adapterRecommendMarket);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        // BOTH turns on pull-down and pull-up refreshing.
        listviewZxgs.setMode(PullToRefreshBase.Mode.BOTH);
        listviewZxgs.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load = true;
                page = 1;
                getMarketList(key);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances before the request. For example, with page 2 shown, pull-up asks for
                // page 3, and onError returns page to 2 if that fails.
                page++;
                getMarketList(key);
            }
        });
        //TextView的文字改变监听
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                if (s != null) {
                    if (s.toString().length() > 0) {
                        ivDeleteYc.setVisibility(View.VISIBLE);
                    } else {
                        ivDeleteYc.setVisibility(View.GONE);

                    }
                }
            }
        });
        //搜索框的键盘搜索键听
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to key-down, so one Enter press searches once; returning false lets
                // the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    key = et_search.getText().toString().trim();
                    if (StringUtils.isEmpty(key)) {
                        // A blank query stores null in key without requesting, so a later pull
                        // sends a null key.
                        key = null;
                        ToastUtil.showToast("请输入市场名称");
                    } else {
                        load = true;
                        page = 1;
                        // mList is cleared and load set so the reply replaces the current rows.
                        mList.clear();
                        getMarketList(key);
                    }
                    closeKeyboard();
                }
                return false;
            }
        });
        listviewZxgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("===", "position==" + position);
                MarketBean marketBean = null;
                if (mList != null) {
                    // Positions are offset by one: row position 1 reads mList index 0.
                    marketBean = mList.get(position - 1);
                    MyApp.getInstance().saveMarketBean(marketBean);
                }
                // Posted after the market is saved, so the saved bean is already in MyApp when the
                // event goes out.
                EventBus.getDefault().post("newMarket", "newMarket");
                ActivityManager.getAppManager().finishActivityWithout(HomeActivity.class);
            }
        });
        ivDeleteYc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, which hides the clear icon.
                et_search.setText("");
                et_search.setHint("请输入市场名称");
            }
        });
    }

    public void getMarketList(String key) {
        RetrofitSingleton.getInstance();
        // Asks for 20 markets per page for the saved city id and location, with two null arguments
        // and the key last. The raw JSON is mapped through GsonUtils into MarketListBean before
        // Http hands the result to the subscriber.
        Http(RetrofitSingleton.getApiService().choose(page, 20, MyApp.getInstance().getCityBean().getId(), MyApp.getInstance().getLocatioinBean().getLng(), MyApp.getInstance().getLocatioinBean().getLat(),
                null, null, key)
                        .map(json -> GsonUtils.fromJson(json, MarketListBean.class)),
                new Subscriber<BaseBeanYCode<MarketListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolling page back keeps the next pull-up on the page that failed; page 1
                        // is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        dismissProgressDialog();
                        listviewZxgs.onRefreshComplete();
                    }

                    @Override
                    public void onNext(BaseBeanYCode<MarketListBean> bean) {
                        if (bean != null && bean.getStatus() == 200) {
                            MarketListBean data = bean.getData();
                            if (data != null) {
                                mData = data.getList();
                                if (mData != null) {
                                    List<MarketBean> list = mData.getList();
                                    // A replacing load sets the list even when it is empty. On
                                    // appends, an empty page means no more results and only shows
                                    // a toast.
                                    if (load) {
                                        adapterRecommendMarket.setData(list);
                                        load = false;
                                    } else {
                                        if (list.size() == 0) {
                                            ToastUtil.showToast("已经全部加载完毕");
                                        } else {
                                            adapterRecommendMarket.addData(list);
                                        }
                                    }
                                    // The empty-state view follows the adapter's total count, not
                                    // just this page, so an empty later page keeps existing rows
                                    // visible.
                                    if (adapterRecommendMarket.getCount() == 0) {
                                        rll_no_data_view.setVisibility(View.VISIBLE);
                                        listviewZxgs.setVisibility(View.GONE);
                                    } else {
                                        rll_no_data_view.setVisibility(View.GONE);
                                        listviewZxgs.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rll_no_data_view.setVisibility(View.VISIBLE);
                                    listviewZxgs.setVisibility(View.GONE);

                                }
                            } else {
                                rll_no_data_view.setVisibility(View.VISIBLE);
                                listviewZxgs.setVisibility(View.GONE);
                            }
                        } else if (bean != null) {
                            // A non-200 reply shows the server message and leaves the rows
                            // unchanged.
                            ToastUtil.showToast(bean.getMsg());
                        }

                        // Called for every reply so the pull indicator stops even when nothing
                        // changed.
                        listviewZxgs.onRefreshComplete();
                    }
                });
    }

    private void closeKeyboard() {
        // peekDecorView returns null before the window's decor exists, and then nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * 隐藏键盘方式二
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active and a focused view with a window token
        // exists; HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                            InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    @OnClick({R.id.sousuo})
    public void onClick(View view) {
        switch (view.getId()) {
            // sousuo closes the page; searching starts from Enter in the box.
            case R.id.sousuo:
                finish();
                break;
        }
    }


}
