/*
 * Decoration company search screen: pressing Enter in the search field asks the server for
 * companies in the current market that match the text, passing the stored location, and lists
 * them. Results are delivered on the main thread to the obserZXgsList observer, which rebuilds the
 * adapter and switches between the list and the empty-state view. Tapping a row opens the company
 * details screen with that row's company_id. There is no paging: every search asks for page 1 with
 * up to 1000 entries.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.garsarel.meijuapp.response.ZXgsListResponse;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.Home_ZxgsList_Adapter;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 搜索装修公司界面
 */
public class SearchZxgsActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_delete_yc)
    ImageView ivDeleteYc;
    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.listview_zxgs)
    PullToRefreshListView listviewZxgs;
    /**
     * Replaced on every successful search. The item click listener reads its data, so clicks rely
     * on at least one response having arrived.
     */
    private Home_ZxgsList_Adapter home_shaixuangs_adapter;
    @BindView(R.id.rll_no_data_view)
    RelativeLayout rll_no_data_view;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    private boolean load = true;

    @Override
    public int getLayout() {
        return R.layout.search_zxgs_activity;
    }

    @Override
    public void initView() {
        // The hint tells the user to enter a company name; the clear button sets the same hint
        // again.
        et_search.setHint("请输入装修公司名称");
    }

    @Override
    public void initData() {

    }


    Observer<ZXgsListResponse> obserZXgsList = new Observer<ZXgsListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
        }

        @Override
        public void onNext(ZXgsListResponse zXgsListResponse) {
            // Each successful response builds a fresh adapter from the whole response, so earlier
            // results are dropped rather than merged.
            if (zXgsListResponse.getStatus() == 200) {
                home_shaixuangs_adapter = new Home_ZxgsList_Adapter(SearchZxgsActivity.this, zXgsListResponse);
                listviewZxgs.setAdapter(home_shaixuangs_adapter);
                if(zXgsListResponse.getData()!=null&&zXgsListResponse.getData().getList()!=null){
                    if(zXgsListResponse.getData().getList().size()==0){
                        rll_no_data_view.setVisibility(View.VISIBLE);
                        listviewZxgs.setVisibility(View.GONE);
                    }else{
                        rll_no_data_view.setVisibility(View.GONE);
                        listviewZxgs.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ToastUtil.showToast(zXgsListResponse.getMsg());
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
                et_search.setText("");
                et_search.setHint("请输入装修公司名称");
            }
        });
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // As in the goods search, only the key-down half of Enter starts a request.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String search = et_search.getText().toString().trim();
                    // An empty query is still sent, as an empty string, so the server's unfiltered
                    // list for the market is shown.
                    if (StringUtils.isEmpty(search)) {
                        search = "";
                    }
                    initZxgsList(search);
                }
                return false;
            }
        });
        listviewZxgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ZXgsListResponse zxgsList = home_shaixuangs_adapter.getData();
                if (zxgsList != null && zxgsList.getData() != null && zxgsList.getData().getList() != null) {
                    // 列表带有下拉刷新头部，位置需减一
                    ZXgsListResponse.DataBean.ListBean listBean = zxgsList.getData().getList().get(position - 1);
                    Intent intent = new Intent(SearchZxgsActivity.this, DevocateCompanyDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The details screen receives the id as an int extra under the key company_id.
                    bundle.putInt("company_id",listBean.getCompany_id());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.sousuo})
    public void onClick(View view) {
        switch (view.getId()) {
            // The sousuo view closes the screen rather than starting a search.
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
     * 装修公司列表
     */
    private void initZxgsList(String search) {
        // Dismissed in obserZXgsList.onNext or onError.
        showProgressDialog();
        String market_id1 = MyApp.getInstance().getMarketBean().getMarket_id();
        // Passes the market id, page 1, size 1000, the stored longitude and latitude and the
        // query; the other filters are null. The network call runs on the io scheduler, and
        // results come back on the Android main thread so the observer can update views.
        NetWorks.aboutZxGs().getCompanyList(null, null, null, null,
                market_id1, 1, 1000,
                MyApp.getInstance().getLocatioinBean().getLng(),
                MyApp.getInstance().getLocatioinBean().getLat(), null, search).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserZXgsList);
    }
}
