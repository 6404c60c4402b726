/*
 * Shows the user's favourited renovation projects in a pull-to-refresh list, fetched 15 per page,
 * opens a project's detail screen on tap, and removes checked projects from favourites. A
 * pull-down sets load to true and page to 1, so the next 200 reply builds a new adapter. A pull-up
 * increments page, and the reply is appended. When a request fails or returns a non-200 status,
 * page is stepped back whenever it is above 1. The opertion and opertionqx buttons toggle the
 * adapter's selection mode and the qxsc delete button, and removals are sent one request per
 * checked project.
 */
package com.garsarel.meijuapp.ui.activity.me.collection;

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
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.FangAnResponse;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsFanganXiangqingActivity;
import com.garsarel.meijuapp.ui.adapter.me.CollectionFangan_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionZxfaActivity extends com.garsarel.meijuapp.base.BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.opertion)
    TextView opertion;
    @BindView(R.id.opertion_qx)
    TextView opertionqx;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.listview_zxgl)
    PullToRefreshListView listviewZxgl;
    /**
     * Created on a 200 reply while load is true. Later pages are appended with addData.
     */
    private CollectionFangan_Adapter collectionFangan_adapter;
    @BindView(R.id.qxsc)
    Button qxsc;

    /**
     * Holds the data part of the latest 200 reply. It is replaced by the adapter's data when qxsc
     * is pressed, so deletion works on what is displayed.
     */
    private FangAnResponse.DataBean dirayresponse;
    /**
     * 刷新和缓存
     */
    public boolean load = true;
    /**
     * 分页
     */
    private int page = 1;

    @Override
    public int getLayout() {
        return R.layout.deconration_gonglue;
    }

    @Override
    public void initView() {
        mytitle.setText("收藏的装修方案");
        // The first page is requested as a refresh. Mode.BOTH allows both a pull-down reload and a
        // pull-up for the next page.
        listviewZxgl.autoRefresh();
        listviewZxgl.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CollectionZxfaActivity.this, ZxgsFanganXiangqingActivity.class);
                Bundle bundle = new Bundle();
                // The position is shifted by one, so position 1 opens list index 0. The project_id
                // is passed under the key "case_id".
                bundle.putInt("case_id", collectionFangan_adapter.getData().getList().get(position-1).getProject_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        opertion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until a list has loaded there is nothing to select, so the tap is ignored.
                if (collectionFangan_adapter == null) {
                    return;
                }

                //操作 - 变成取消
                opertion.setVisibility(View.GONE);

                //显示-取消
                opertionqx.setVisibility(View.VISIBLE);

                //全选
                collectionFangan_adapter.quanxuan(1);
                //删除按钮
                qxsc.setVisibility(View.VISIBLE);
            }
        });


        // Leaves selection mode. The adapter gets code 2, the counterpart of the 1 sent on entry.
        opertionqx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //操作
                opertion.setVisibility(View.VISIBLE);
                //取消
                opertionqx.setVisibility(View.GONE);

                //全选-存在
                collectionFangan_adapter.quanxuan(2);
                //删除按钮
                qxsc.setVisibility(View.GONE);

            }
        });
        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Setting load before the request makes onNext replace the adapter rather than
                // append a second copy of page 1.
                load = true;
                page = 1;
                getPicRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request, and both failure paths in obserpic step
                // it back.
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

                // 取消收藏
                dirayresponse = collectionFangan_adapter.getData();
                int size = dirayresponse.getList().size();
                // The loop walks backwards so remove(i) never shifts entries still to be checked.
                // For checked entries at 0 and 3, index 3 is removed first and 0 stays valid.
                for (int i = size - 1; i >= 0; i--) {
                    if (dirayresponse.getList().get(i).ischeck()) {
                        // 收藏在删除
                        removeSc(dirayresponse.getList().get(i).getProject_id());
                        dirayresponse.getList().remove(i);
                    }
                }

                // The display then returns to normal mode, matching the opertionqx handler.
                collectionFangan_adapter.updataData(dirayresponse);

                //改变显示样式
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                collectionFangan_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * 收藏的装修方案接口
     */
    Observer<FangAnResponse> obserpic = new Observer<FangAnResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The rollback is guarded by page > 1, so a failed reload stays at page 1. A failed
            // pull-up from page 2 to page 3 sets page back to 2.
            if (page > 1) {
                page--;
            }
            if (listviewZxgl != null) {
                listviewZxgl.onRefreshComplete();
            }
        }

        @Override
        public void onNext(FangAnResponse fangAnResponse) {

            // Unlike onError, this path uses listviewZxgl without a null check.
            if (fangAnResponse.getStatus() == 200) {
                dirayresponse = fangAnResponse.getData();
                // load tells a reload, which builds a new adapter, apart from a pull-up, which
                // appends.
                if (load) {
                    collectionFangan_adapter = new CollectionFangan_Adapter(CollectionZxfaActivity.this, fangAnResponse.getData());
                    listviewZxgl.setAdapter(collectionFangan_adapter);
                } else
                    collectionFangan_adapter.addData(fangAnResponse.getData());
                // Later pull-ups append until a pull-down sets load back to true.
                load = false;
                listviewZxgl.onRefreshComplete();
            } else {
                // A non-200 reply is handled like an error: the page is stepped back so the same
                // page can be retried.
                if (page > 1) {
                    page--;
                }
                listviewZxgl.onRefreshComplete();
            }

            // Logs every reply, including non-200 ones, which otherwise only end the refresh.
            Log.e("ss", fangAnResponse.toString());

        }
    };

    /**
     * 收藏装修方案
     */
    private void getPicRequest() {
        // Asks for "project" favourites at the current page, 15 per page, with the stored ticket.
        // Results are observed on the main thread because obserpic updates views.
        NetWorks.aboutFavorite().getZhuangxiufanganList("project", page, 15, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserpic);
    }

    /**
     * 取消该方案收藏
     */
    private void removeSc(int id) {
        // Every removal reports to the shared obserFavPic.
        NetWorks.aboutFavorite().removeFavorite("project", id, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }

    /**
     * 取消该方案收藏
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav baseFav) {
            // Only a 200 reply shows the server's message. Other statuses and errors give no
            // feedback.
            if (baseFav.getStatus() == 200)
                ToastUtil.showToast(baseFav.getMsg());
        }
    };


}
