/*
 * Lists project entries from the server in a pull-to-refresh list that works in both directions. A
 * pull-down resets to page 1 and rebuilds the adapter; a pull-up asks for the next page and
 * appends it. The refresh listener and the response observer share two fields, page and load. The
 * listener sets them before each request. The observer reads load to decide between replacing and
 * appending, and it steps page back when a later page fails. Tapping a row opens the detail screen
 * with that row's project id.
 */
package com.garsarel.meijuapp.ui.activity.zzx;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.FangAnResponse;
import com.garsarel.meijuapp.response.ShejishiInfo;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsFanganXiangqingActivity;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.SjsXqShuxingAdapter;
import com.garsarel.meijuapp.ui.adapter.zzx.FindRenvoFangan_Adapter;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 案例列表
 */
public class AnliListActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.zxgs_xiangq_listview)
    PullToRefreshListView zxgsXiangqListview;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.yjsc)
    Button yjsc;
    @BindView(R.id.yjszyd)
    Button yjszyd;
    private List<String> piclist = new ArrayList<>();
    private List<String> itemlist = new ArrayList<>();
    private List<String> shuaimulu;
    private PhoneDailog phoneDailog;
    private String order;
    private GridView gridview;
    private SjsXqShuxingAdapter sjsShuxingAdapter;
    private LinearLayout dismiss;
    private ShejishiInfo mshejishiInfo;
    private String mtitle;
    private FindRenvoFangan_Adapter findRenvoFangan_adapter;
    private boolean load = true;
    private int page = 1;
    private int sjs_id;
    private int style = 0;
    private int layout = 0;
    private int house_size = 0;

    private DisplayMetrics dm;

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.anli_list_activity;
    }

    @Override
    public void initView() {
        // BOTH enables both pull-down and pull-up. Requests are issued only from the refresh
        // callbacks set in initListener.
        zxgsXiangqListview.setMode(PullToRefreshBase.Mode.BOTH);
        zxgsXiangqListview.autoRefresh();
        llButtom.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        zxgsXiangqListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The detail screen receives only case_id, read from the adapter's current data; a
                // tap at position 3 picks list entry 2.
                Intent intent = new Intent(AnliListActivity.this, ZxgsFanganXiangqingActivity.class);
                Bundle bundle = new Bundle();

                // the list's header row takes position 0
                bundle.putInt("case_id", findRenvoFangan_adapter.getData().getList().get(i - 1).getProject_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        zxgsXiangqListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Setting load again makes the next successful response replace the adapter
                // instead of appending to it.
                page = 1;
                load = true;
                initRequestCaselist();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page is raised before the request and the observer lowers it again on failure. A
                // failed page 3 therefore leaves page at 2, and the next pull-up asks for page 3
                // again.
                page = page + 1;
                initRequestCaselist();
            }
        });
    }

    @Override
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void initRequestCaselist() {
        String market_id = SP_AppStatus.getMarket_id();
        Log.e("===", "装修方案列表-/project/list" + market_id);
        // Asks for 15 entries per page for the market id stored in app preferences.
        NetWorks.aboutDesigner().getProjectlist(market_id, page, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCaselist);
    }


    Observer<FangAnResponse> obserCaselist = new Observer<FangAnResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e("===", "装修方案列表-/project/list", e);
            // Page 1 is never decremented, so a failed first page stays at 1.
            if (page > 1) page = page - 1;
            // onRefreshComplete is called on success, on a non-200 status and on error, so the
            // refresh indicator stops in every case.
            zxgsXiangqListview.onRefreshComplete();
        }

        @Override
        public void onNext(FangAnResponse fangAnResponse) {
            if (fangAnResponse.getStatus() == 200) {
                // load is true for the first successful response after a pull-down, or at the
                // start. That response builds a fresh adapter around its DataBean, and later pages
                // go through addData.
                if (load) {
                    findRenvoFangan_adapter = new FindRenvoFangan_Adapter(AnliListActivity.this, fangAnResponse.getData());
                    zxgsXiangqListview.setAdapter(findRenvoFangan_adapter);
                } else {
                    findRenvoFangan_adapter.addData(fangAnResponse.getData());
                }
                // load is cleared only on success, so after a failed pull-down the next success
                // still replaces the list.
                load = false;
                zxgsXiangqListview.onRefreshComplete();
            } else {
                ToastUtil.showToast(fangAnResponse.getMsg());
                if (page > 1) page = page - 1;
                zxgsXiangqListview.onRefreshComplete();
            }
        }
    };
}
