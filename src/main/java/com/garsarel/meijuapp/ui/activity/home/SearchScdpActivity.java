/*
 * Searches shops by name and shows the results in a pull-to-refresh list, or a no-data view when
 * nothing usable comes back. Typing toggles a clear button. Pressing Enter runs
 * initRequestDianpuList with the trimmed text, which takes its query scope from the "from" extra
 * read in initView: "home" filters by the current city, and anything else filters by the current
 * market. The response reaches observerDianpuList on the main thread, which rebuilds the adapter,
 * switches between the list and the empty view, and closes the keyboard. Tapping a row opens the
 * shop details for that row's shop_id.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;
import com.garsarel.meijuapp.ui.adapter.home.scdp.Home_scdp_Adapter_Bean_Tuijian;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.Home_ZxgsList_Adapter;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchScdpActivity extends BaseActivity {

    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_delete_yc)
    ImageView ivDeleteYc;
    @BindView(R.id.listview_zxgs)
    PullToRefreshListView listviewZxgs;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.rll_no_data_view)
    RelativeLayout rll_no_data_view;

    /**
     * Set from the intent in initView; it decides which filter initRequestDianpuList sends.
     */
    private String from = "";
    private Home_ZxgsList_Adapter home_shaixuangs_adapter;
    /**
     * Holds the latest result so item clicks can look up the tapped shop; it stays null until the
     * first successful search.
     */
    private Home_scdp_Adapter_Bean_Tuijian home_scdp_adapter_bean;
    /**
     * When false, a successful response only shows its message instead of replacing the list.
     */
    private boolean load = true;

    @Override
    public int getLayout() {
        return R.layout.search_zxgs_activity;
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent, replacing the "" default.
        // "home".equals(from) treats null like any other non-home value, so it leads to the market
        // query.
        from = getIntent().getStringExtra("from");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds at least one character.
                if (s != null) {
                    if (s.toString().length() > 0) {
                        ivDeleteYc.setVisibility(View.VISIBLE);

                    } else {
                        ivDeleteYc.setVisibility(View.GONE);
                    }
                }


            }

        });
        ivDeleteYc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text also fires afterTextChanged, which hides the clear icon
                // again.
                et_search.setText("");
                et_search.setHint("请输入店铺名称");
            }
        });
        et_search.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN keeps one Enter press, which sends a down and an up event,
                // from starting two requests. Returning false leaves the key to other handlers as
                // well.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String tradeOrName = et_search.getText().toString().trim();
                    if (StringUtils.isEmpty(tradeOrName)) {
                        tradeOrName = "";
                    }
                    initRequestDianpuList(tradeOrName);

                }
                return false;
            }

        });
        listviewZxgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions are offset by one from the data list: position 1 reads shop index 0,
                // with position 0 taken by the pull-to-refresh list's header row.
                DianpuLieBiaoResponse.DataBean zxgs_list = home_scdp_adapter_bean.getData();
                if (zxgs_list != null && zxgs_list.getList() != null) {
                    // Concatenating with "" turns the id into a String whatever its numeric type.
                    String id=zxgs_list.getList().get(i-1).getShop_id()+"";
                    toShopDetailsActivity(id);
                }
            }
        });
    }

    /**
     * peekDecorView returns null before the window's decor exists, and then nothing is hidden.
     * Flag 0 hides the keyboard however it was shown.
     */
    private void closeKeyboard() {
        View view =
                this.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    @OnClick({R.id.sousuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sousuo:
                finish();
                break;
        }
    }

    /**
     * Hides the keyboard only when the input method is active and a focused view with a window
     * token exists. HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 加载店铺搜索列表
     */
    Observer<DianpuLieBiaoResponse> observerDianpuList = new Observer<DianpuLieBiaoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed request shows the same empty view as an empty result and also clears the
            // progress dialog and keyboard.
            rll_no_data_view.setVisibility(View.VISIBLE);
            listviewZxgs.setVisibility(View.GONE);
            dismissProgressDialog();
            closeKeyboard();    //关闭输入法
        }

        @Override
        public void onNext(DianpuLieBiaoResponse dianpuLieBiaoResponse) {
            dismissProgressDialog();
            // Any status other than 200 only shows the server message as a toast and leaves the
            // current list as it was.
            if (dianpuLieBiaoResponse.getStatus() == 200) {
                if (load) {
                    // A new adapter on each search replaces earlier results rather than appending
                    // to them.
                    home_scdp_adapter_bean = new Home_scdp_Adapter_Bean_Tuijian(SearchScdpActivity.this, dianpuLieBiaoResponse.getData(),"from");
                    listviewZxgs.setAdapter(home_scdp_adapter_bean);

                    // The list is shown only when data and its list both exist and the list is
                    // non-empty, e.g. a list of 0 shops shows the empty view. Every other case
                    // also shows the empty view.
                    if (dianpuLieBiaoResponse!=null) {
                        if (dianpuLieBiaoResponse.getData()!=null){
                            if (dianpuLieBiaoResponse.getData().getList()!=null){
                                if(dianpuLieBiaoResponse.getData().getList().size() == 0)
                                {
                                    rll_no_data_view.setVisibility(View.VISIBLE);
                                    listviewZxgs.setVisibility(View.GONE);
                                }else{
                                    rll_no_data_view.setVisibility(View.GONE);
                                    listviewZxgs.setVisibility(View.VISIBLE);
                                }
                            }else{
                                rll_no_data_view.setVisibility(View.VISIBLE);
                                listviewZxgs.setVisibility(View.GONE);
                            }
                        }else{
                            rll_no_data_view.setVisibility(View.VISIBLE);
                            listviewZxgs.setVisibility(View.GONE);
                        }
                    }else {
                        rll_no_data_view.setVisibility(View.VISIBLE);
                        listviewZxgs.setVisibility(View.GONE);
                    }

                    closeKeyboard();    //关闭输入法
                } else {
                    ToastUtil.showToast(dianpuLieBiaoResponse.getMsg());
                }
            } else {
                ToastUtil.showToast(dianpuLieBiaoResponse.getMsg());
            }
        }
    };

    /**
     * Both branches ask for page 1 with size 1000, so up to 1000 matches come back in one
     * response. The home branch sends the city id and no market id; the other branch sends the
     * market id and no city id. Latitude is sent as a string, and longitude is passed as returned.
     */
    public void initRequestDianpuList(String tradeOrName) {
        // The dialog is dismissed in both onNext and onError of observerDianpuList.
        showProgressDialog();
        if ("home".equals(from)) {
            NetWorks.getDianpuIndex()
                    .getDianpuList(SP_AppStatus.getToken(),
                            1, 1000,
                            null, null,
                            null, tradeOrName,
                            MyApp.getInstance().getLocatioinBean().getLng(),
                            MyApp.getInstance().getLocatioinBean().getLat() + "",
                            MyApp.getInstance().getCityBean().getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerDianpuList);
        } else {
            NetWorks.getDianpuIndex()
                    .getDianpuList(SP_AppStatus.getToken(),
                            1, 1000,
                            MyApp.getInstance().getMarketBean().getMarket_id(), null,
                            null, tradeOrName,
                            MyApp.getInstance().getLocatioinBean().getLng(),
                            MyApp.getInstance().getLocatioinBean().getLat() + "",
                            null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerDianpuList);
        }
    }
}
