/*
 * Shows a paged, pull-to-refresh list of entries for one company, fetched from a remote list
 * service, and opens DesigerDetailsActivity for a tapped row. The company id comes from the
 * launching intent, initData sends the first request, a pull-down reloads from page 1 and a
 * pull-up asks for the next page. Every request reports to one shared Observer, whose onNext
 * either builds a new adapter or appends to the existing one. The page and load fields are the
 * state shared between the gestures and that callback.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.SjsListRespose;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.Zxgs_SjS_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.Zxgs_Yfs_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZxgsYfsActivity extends BaseActivity {

    @BindView(R.id.opertion)
    TextView opertion;
    @BindView(R.id.opertion_qx)
    TextView opertionQx;
    @BindView(R.id.qxsc)
    Button qxsc;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.listview_zxgl)
    PullToRefreshListView listviewZxgl;

    private Bundle bundle;
    private Zxgs_SjS_Adapter zxgs_sjS_adapter;
    private Zxgs_Yfs_Adapter zxgs_yfs_adapter;

    //存放数据
    private List<String> data = new ArrayList<>();

    private int page = 1;//默认页数

    /**
     * Read once from the launching intent and sent unchanged with every list request.
     */
    private int company_id;

    @Override
    public int getLayout() {
        return R.layout.deconration_gonglue;
    }

    /**
     * True means the next response replaces the adapter, false means it is appended. A pull-down
     * sets it to true and the first successful response sets it to false. If the first request
     * fails it stays true, so the next response still builds the adapter.
     */
    private boolean load = true;//是否加载
    @Override
    public void initView() {
        // Bundle.getInt returns 0 when the key is absent, but a launch intent with no extras at
        // all makes getExtras() null and this line throws.
        company_id = getIntent().getExtras().getInt("company_id");
        mytitle.setText("验房师列表");
        // BOTH turns on both gestures, which OnRefreshListener2 below splits into pull-down and
        // pull-up.
        listviewZxgl.setMode(PullToRefreshBase.Mode.BOTH);
        opertion.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        initYfsListRequest();
    }

    @Override
    public void initListener() {
        listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ZxgsYfsActivity.this, DesigerDetailsActivity.class);
                bundle = new Bundle();
                // Positions from this list count one leading row before the adapter's items, so
                // tapping the first entry gives i = 1 and reads index 0.
                SjsListRespose.DataBean yfsListRespose = zxgs_sjS_adapter.getData().getData().get(i - 1);
                int decorator_id = yfsListRespose.getDecorator_id();
                bundle.putInt("sjs_id", decorator_id);
                bundle.putString("title", "验房师");
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting load along with page makes the page-1 response replace the adapter
                // instead of adding duplicates after the old rows.
                load = true;
                page = 1;
                initYfsListRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // load is left false here, so the new page is appended, for example page 2 after
                // the first 15-row request.
                page++;
                initYfsListRequest();
            }
        });
    }

    @OnClick({R.id.back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    //=====================验房师  请求========================================

    //获取设计师列表数据
    Observer<SjsListRespose> obserSjslist = new Observer<SjsListRespose>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed pull-up gives its page back so the next pull-up asks for it again.
            if (page > 1) {
                page--;
            }
            listviewZxgl.onRefreshComplete();
        }

        @Override
        public void onNext(SjsListRespose sjsListRespose) {

            // The first response, or any response after a pull-down, creates and sets a new
            // adapter. Later responses reuse it through addData.
            if (load) {
                zxgs_sjS_adapter = new Zxgs_SjS_Adapter(ZxgsYfsActivity.this, sjsListRespose);
                listviewZxgl.setAdapter(zxgs_sjS_adapter);
                load = false;

            } else {
                zxgs_sjS_adapter.addData(sjsListRespose);

            }
            // Ends the refresh animation started by either gesture. onError does the same, so a
            // failure doesn't leave the spinner running.
            listviewZxgl.onRefreshComplete();
        }
    };

    private void initYfsListRequest() {

        String market_id = SP_AppStatus.getMarket_id();

        Log.e("===", "/decorator/list" + market_id);

        // The request runs on the io scheduler and the Observer runs on the main thread, because
        // onNext and onError touch the list view.
        NetWorks.aboutDesigner().getSjsList(CONTANCES.ticket, market_id, 2, page, 15, null, CONTANCES.location.getCity(),company_id,0,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserSjslist);
    }

    //=====================验房师  请求结束========================================


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, and fills the @BindView fields and the
        // back-button @OnClick handler.
        ButterKnife.bind(this);
    }
}
