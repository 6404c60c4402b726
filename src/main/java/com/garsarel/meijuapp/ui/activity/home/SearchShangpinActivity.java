/*
 * Goods search screen: the user types a keyword and presses Enter, and the activity asks the
 * server for matching goods ten at a time and shows them in a pull-to-refresh grid. The "from"
 * intent extra decides whether the request is scoped by the current city (value "home") or by the
 * current market. The fields keyWords, mPage and load carry the search state between the key
 * listener, the refresh callbacks and the response subscriber. A new search or a pull-down resets
 * to page 1 and replaces the adapter, while a pull-up moves to the next page and appends to it.
 * Tapping a grid item opens the goods details for that item's id.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.response.ShangpinListResponse;
import com.garsarel.meijuapp.ui.adapter.home.BaseShangpin_Adapter;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.adapter.GoodsListAdapter;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 搜索商品界面
 */
public class SearchShangpinActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_delete_yc)
    ImageView ivDeleteYc;
    @BindView(R.id.sousuo)
    TextView sousuo;

    @BindView(R.id.gridview_sp)
    PullToRefreshGridView listviewZxgs;
    private BaseShangpin_Adapter baseShangpin_adapter;
    @BindView(R.id.rll_no_data_view)
    RelativeLayout rll_no_data_view;

    /**
     * Read from the intent in initView and compared with "home" to choose city or market scoping;
     * it is also handed to the adapter built for the first page.
     */
    private String from = "";
    private GoodsListAdapter mGoodsListAdapter;

    /**
     * True when the next successful response should replace the grid contents (a new search or a
     * pull-down). It is set false after that first page so later pages append, and onError reads
     * it to decide whether to roll back mPage.
     */
    private boolean load = true;

    /**
     * One-based page number sent with each request. A pull-up increments it before requesting, and
     * a failed append decrements it again so the same page is asked for next time.
     */
    private int mPage = 1;
    /**
     * Last submitted keyword, reused by the pull-down and pull-up callbacks so paging stays on the
     * same search.
     */
    private String keyWords = "";

    @Override
    public int getLayout() {
        return R.layout.search_goods_activity;
    }

    @Override
    public void initView() {
        // getStringExtra returns null when no extra was set. That case takes the market branch of
        // initShangpinList, because "home".equals(null) is false.
        from = getIntent().getStringExtra("from");

        // BOTH enables pull-down (reload from page 1) and pull-up (fetch the next page).
        listviewZxgs.setMode(PullToRefreshBase.Mode.BOTH);
        listviewZxgs.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Setting load again makes the response replace the adapter instead of appending
                // to it.
                load = true;
                mPage = 1;
                initShangpinList(keyWords);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Example: with page 1 shown, the first pull-up requests page 2; if that fails,
                // onError sets mPage back to 1 and the next pull-up asks for page 2 again.
                mPage++;
                initShangpinList(keyWords);
            }
        });
    }

    @Override
    public void initData() {
    }


    Observer<ShangpinListResponse> obserShangpinlist = new Observer<ShangpinListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(ShangpinListResponse splist) {
            if (splist.getStatus() == 200) {
                GoodsListAdapter mGoodsListAdapter = new GoodsListAdapter(mContext, splist.getData().getList(),"from");
                listviewZxgs.setAdapter(mGoodsListAdapter);
                if (splist != null && splist.getData() != null && splist.getData().getList() != null) {
                    if (splist.getData().getList().size() == 0) {
                        rll_no_data_view.setVisibility(View.VISIBLE);
                        listviewZxgs.setVisibility(View.GONE);
                    } else {
                        rll_no_data_view.setVisibility(View.GONE);
                        listviewZxgs.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ToastUtil.showToast(splist.getMsg());
            }
            dismissProgressDialog();
        }
    };


    @Override
    public void initListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text.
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
            public void onClick(View v) {
                // Clearing the text triggers afterTextChanged, which hides the clear icon again.
                et_search.setText("");
                et_search.setHint("请输入商品名称");
            }
        });
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is handled, so one press starts one search
                // instead of two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyWords = et_search.getText().toString().trim();
                    load = true;
                    mPage = 1;
                    // An empty or whitespace-only keyword shows a prompt and sends no request,
                    // leaving the current grid untouched.
                    if (StringUtils.isEmpty(keyWords)) {
                        keyWords = "";
                        ToastUtil.showToast("请输入商品名称");
                    } else {
                        initShangpinList(keyWords);
                    }
                }
                // Returning false lets the EditText also process the key.
                return false;
            }
        });

        listviewZxgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("===","搜索商品--"+position);
                // The adapter field is assigned only after a first successful search, so taps
                // before that do nothing. The grid position is used directly as the index into the
                // adapter's data.
                if(mGoodsListAdapter!=null){
                    List<ShangpinListResponse.DataBean.ListBean> data = mGoodsListAdapter.getData();
                    if(data!=null){
                        ShangpinListResponse.DataBean.ListBean listBean = data.get(position);
                        if(listBean!=null){
                            // The numeric goods id is turned into a string by concatenation with
                            // "".
                            toGoodsDetailsActivity(""+listBean.getGoods_id());
                        }
                    }
                }
            }
        });
    }

    @Override
    @OnClick({R.id.sousuo})
    public void onClick(View view) {
        switch (view.getId()) {
            // The sousuo view closes the screen; searches start from the Enter key instead.
            case R.id.sousuo:
                finish();
                break;
        }
    }

    /*隐藏软键盘的另一种写法*/
    private void hintKbTwo() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm.isActive() && getCurrentFocus() != null) {

            if (getCurrentFocus().getWindowToken() != null) {

                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }

        }

    }

    /**
     * City scoping sends a null market id and market scoping a null city id, so only one of the
     * two filters is set. The chosen bean must already be present in MyApp, because its id is read
     * without a null check.
     */
    private void initShangpinList(String key) {
        if ("home".equals(from)) {
            initGoodsList(1, null, null, null,
                    null, null, null, key, null, MyApp.getInstance().getCityBean().getId());
        } else {
            initGoodsList(1, null, null, null,
                    null, null, null, key, MyApp.getInstance().getMarketBean().getMarket_id(), null);
        }
    }

    /**
     * 商品列表的接口
     *
     * @param keyword     关键词
     * @param market_id   市场id
     * @param city_id     城市id
     */
    private void initGoodsList(int page, String shop_id, String catagory_id, String typeid,
                               String order, String min_price, String max_price, String keyword, String market_id, String city_id) {
        RetrofitSingleton.getInstance();
        // The request sends the mPage field with a page size of 10, together with keyword,
        // market_id and city_id. The map step parses the raw string body into ShangpinListResponse
        // before Http subscribes the handler below.
        Http(RetrofitSingleton.getApiService()
                .getGoodsListSearch(SP_AppStatus.getToken(), mPage, 10, keyword, market_id, city_id)
                .map(new Func1<String, ShangpinListResponse>() {
                    @Override
                    public ShangpinListResponse call(String s) {
                        return GsonUtils.parseJson(s, ShangpinListResponse.class);
                    }
                }), new Subscriber<ShangpinListResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only a failed append rolls back the page counter. A failed first page leaves
                // mPage at 1 and load still true.
                if (!load) {
                    mPage--;
                }
                dismissProgressDialog();
                if(listviewZxgs!=null){
                    // The refresh animation is ended on failure as well, so the pull header does
                    // not stay stuck.
                    listviewZxgs.onRefreshComplete();
                }
             }

            @Override
            public void onNext(ShangpinListResponse shangpinListResponse) {
                if (shangpinListResponse != null && shangpinListResponse.getStatus() == 200) {
                    // First page: a new adapter replaces the old one and the empty-state view is
                    // toggled by the list size. load then becomes false so the following pull-ups
                    // append.
                    if (load) {
                        mGoodsListAdapter = new GoodsListAdapter(mContext,
                                shangpinListResponse.getData().getList(),from);
                        listviewZxgs.setAdapter(mGoodsListAdapter);
                        load = false;
                        if (shangpinListResponse != null && shangpinListResponse.getData() != null && shangpinListResponse.getData().getList() != null) {
                            if (shangpinListResponse.getData().getList().size() == 0) {
                                rll_no_data_view.setVisibility(View.VISIBLE);
                                listviewZxgs.setVisibility(View.GONE);
                            } else {
                                rll_no_data_view.setVisibility(View.GONE);
                                listviewZxgs.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Later pages append to the existing adapter; an empty later page does not
                        // bring up the empty-state view.
                        mGoodsListAdapter.addData(shangpinListResponse.getData().getList());
                    }

                } else if (shangpinListResponse != null) {

                    // A non-200 status shows the server's message and leaves the grid as it was.
                    ToastUtil.showToast(shangpinListResponse.getMsg());

                }
                // The refresh animation is ended whether or not the status was 200.
                if(listviewZxgs!=null){
                    listviewZxgs.onRefreshComplete();
                }
             }
        });

    }


}
