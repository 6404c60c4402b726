/*
 * Shows the user's saved "skill" favourites in a pull-to-refresh list, loaded 15 per page, and
 * lets the user select entries and remove them. initView turns on pulling in both directions and
 * starts a refresh. Pulling down or up sets load and page, then calls getPicRequest, whose reply
 * reaches obserpic on the main thread. When load is true, a successful reply builds the adapter
 * and the item click handler; later replies are appended to it. The opertion and opertion_qx views
 * switch edit mode through quanxuan(1) and quanxuan(2); qxsc deletes the checked rows and sends
 * one removal request per row to obserFavPic.
 */
package com.garsarel.meijuapp.ui.activity.me.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.CollecZxglResponse;
import com.garsarel.meijuapp.ui.activity.home.zxgl.ZxglXqActivity;
import com.garsarel.meijuapp.ui.adapter.me.Collection_Zxgl_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DecorationGonglueActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.listview_zxgl)
    PullToRefreshListView listviewZxgl;
    @BindView(R.id.qxsc)
    Button qxsc;
    @BindView(R.id.opertion)
    TextView opertion;
    @BindView(R.id.opertion_qx)
    TextView opertion_qx;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    private Collection_Zxgl_Adapter collection_zxgl_adapter;
    private List<String> data = new ArrayList<>();
    private CollecZxglResponse zxglResponse;

    /**
     * When true, the next successful reply replaces the adapter instead of appending to it; it is
     * set true by pull-down and by a failed removal, and false after each successful reply.
     */
    public boolean load = true;//是否加载

    @Override
    public int getLayout() {
        return R.layout.deconration_gonglue;
    }

    @Override
    public void initView() {
        //设置下拉刷新模式:既可以上拉也可以下拉
        listviewZxgl.setMode(PullToRefreshBase.Mode.BOTH);
        //开始自动刷新
        listviewZxgl.autoRefresh();

        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            /**
             * 下拉刷新的回调
             * @param refreshView
             */
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load = true;
                // Pull-down always restarts from the first page and rebuilds the list.
                page = 1;
                getPicRequest();
            }

            /**
             * 上拉加载更多的回调
             * @param refreshView
             */

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is raised before the request; obserpic.onError lowers it again
                // when it is above 1, so after a failed page 3 the next pull-up asks for page 3
                // again.
                page++;
                getPicRequest();
            }
        });
    }

    @Override
    @OnClick({R.id.back, R.id.qxsc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qxsc:
                // qxsc becomes visible only from the opertion handler, which returns early while
                // the adapter is null, so the adapter exists here.
                zxglResponse = collection_zxgl_adapter.getdata();
                int size = zxglResponse.getData().getList().size();
                // The loop walks backwards so that removing index i does not shift rows still to
                // be checked; with rows 0 and 2 checked, row 2 goes first and row 0 keeps its
                // index.
                for (int i = size - 1; i >= 0; i--) {
                    if (zxglResponse.getData().getList().get(i).ischeck()) {
                        // Integer.parseInt throws NumberFormatException if category_id is not
                        // numeric; each checked row sends its own server request.
                        removeSc(Integer.parseInt(zxglResponse.getData().getList().get(i).getCategory_id()));
                        zxglResponse.getData().getList().remove(i);
                    }
                }
                // The local list is already pruned, so the adapter shows the result without
                // waiting for the server, and edit mode closes exactly as in the opertion_qx
                // handler.
                collection_zxgl_adapter.updataData(zxglResponse);
                opertion.setVisibility(View.VISIBLE);
                opertion_qx.setVisibility(View.GONE);
                collection_zxgl_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
                break;
        }

    }


    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        opertion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collection_zxgl_adapter == null) {
                    return;
                }
                opertion.setVisibility(View.GONE);
                opertion_qx.setVisibility(View.VISIBLE);
                collection_zxgl_adapter.quanxuan(1);
                qxsc.setVisibility(View.VISIBLE);
            }
        });
        opertion_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opertion.setVisibility(View.VISIBLE);
                opertion_qx.setVisibility(View.GONE);
                collection_zxgl_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Pages are numbered from 1 and requested 15 rows at a time.
     */
    private int page = 1;
    private List<Integer> listqx = new ArrayList<>();

    /**
     * 装修 攻略
     */
    private void getPicRequest() {
        // The request runs on the IO scheduler, and results are observed on the main thread
        // because obserpic touches views.
        NetWorks.aboutFavorite().getSkillList("skill", page, 15, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserpic);
    }

    Observer<CollecZxglResponse> obserpic = new Observer<CollecZxglResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            if (page > 1) {
                page--;
            }
            // The refresh indicator is stopped on every outcome so the list can be pulled again.
            listviewZxgl.onRefreshComplete();
        }

        @Override
        public void onNext(CollecZxglResponse zxglResponse) {
            // Only status 200 counts as data; any other status just ends the refresh.
            if (zxglResponse.getStatus() == 200) {
                if (load) {
                    // A new adapter discards rows from earlier pages, which matches page having
                    // been reset to 1.
                    collection_zxgl_adapter = new Collection_Zxgl_Adapter(DecorationGonglueActivity.this, zxglResponse);
                    listviewZxgl.setAdapter(collection_zxgl_adapter);
                    listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(DecorationGonglueActivity.this, ZxglXqActivity.class);
                            Bundle bundle = new Bundle();
                            // The pull-to-refresh list puts a header row at position 0, so
                            // position 1 maps to list index 0.
                            int type_id = Integer.parseInt(collection_zxgl_adapter.getdata().getData().getList().get(position - 1).getCategory_id());
                            bundle.putInt("category_id", type_id);
                            int sort = Integer.parseInt(collection_zxgl_adapter.getdata().getData().getList().get(position - 1).getSort());
                            bundle.putInt("sort", sort);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                } else {
                    collection_zxgl_adapter.addData(zxglResponse);
                }
                // Later replies append until the next pull-down sets load back to true.
                load = false;
                listviewZxgl.onRefreshComplete();
            } else {
                listviewZxgl.onRefreshComplete();
            }

        }
    };

    private void removeSc(int id) {
        NetWorks.aboutFavorite().removeFavorite("skill", id, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }

    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed removal reloads from the first page, so the list again matches what the
            // server holds after the local rows were dropped.
            load = true;
            page = 1;
            getPicRequest();
        }

        @Override
        public void onNext(BaseFav baseFav) {
            // A toast is shown only for status 200; with several rows removed, one may appear for
            // each request.
            if (baseFav.getStatus() == 200) {
                ToastUtil.showToast(baseFav.getMsg());
            }

        }
    };
}
