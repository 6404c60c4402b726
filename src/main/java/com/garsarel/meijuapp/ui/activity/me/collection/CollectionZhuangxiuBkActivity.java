/*
 * Shows the user's favourited wiki entries in a pull-to-refresh list, fetched 15 per page, and
 * lets the user check entries and drop them from favourites. A pull-down sets load to true and
 * page to 1, so the next successful reply replaces the adapter. A pull-up increments page, and the
 * reply is appended instead. The opertion and opertionqx buttons switch the adapter in and out of
 * selection mode with quanxuan(1) and quanxuan(2) and show or hide the qxsc button. Both requests
 * run on the io scheduler and report to their observers on the main thread.
 */
package com.garsarel.meijuapp.ui.activity.me.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.CollectionZhunagxiuBkResponse;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.adapter.Collection_Zhuangxiu_Adapter2;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionZhuangxiuBkActivity extends com.garsarel.meijuapp.base.BaseActivity {
    /**
     * Stays null until the first 200 reply arrives while load is true, and is replaced on every
     * later reload.
     */
    private Collection_Zhuangxiu_Adapter2 collection_zhuangxiu_adapter2;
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
    private List<String> data = new ArrayList<>();
    @BindView(R.id.qxsc)
    Button qxsc;


    /**
     * 刷新和缓存
     */
    public boolean load = true;
    /**
     * 分页
     */
    private int page = 1;
    /**
     * Set from each 200 reply, then read back from the adapter when qxsc is pressed, so the
     * deletion loop works on what the adapter currently shows.
     */
    private CollectionZhunagxiuBkResponse collectionZhunagxiuBkResponse;

    @Override
    public int getLayout() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        mytitle.setText("收藏的装修百科");
        qxsc.setText("取消收藏");
        // The first page is requested as a refresh. Mode.BOTH enables pull-down for a reload and
        // pull-up for the next page.
        listviewZxgl.autoRefresh();
        listviewZxgl.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        opertion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Until a list has loaded there is nothing to select, so the tap is ignored.
                if (collection_zhuangxiu_adapter2 == null) {
                    return;
                }
                //操作 - 变成取消
                opertion.setVisibility(View.GONE);

                //显示-取消
                opertionqx.setVisibility(View.VISIBLE);

                //全选
                collection_zhuangxiu_adapter2.quanxuan(1);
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
                collection_zhuangxiu_adapter2.quanxuan(2);
                //删除按钮
                qxsc.setVisibility(View.GONE);

            }
        });


        listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CollectionZhuangxiuBkActivity.this, BaikeXqActivity.class);
                Bundle bundle = new Bundle();
                // The click position is shifted by one, so position 1 maps to list index 0. The
                // entry's wiki_id is passed under the key "material_id".
                bundle.putInt("material_id", collection_zhuangxiu_adapter2.getData().getData().getList().get(position - 1).getWiki_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // load must be true before the request so that onNext rebuilds the adapter rather
                // than appending a duplicate first page.
                load = true;
                page = 1;
                getPicRequest();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // The page is advanced before the request. onError undoes this only when load is
                // false, meaning the request was a page append.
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
                collectionZhunagxiuBkResponse = collection_zhuangxiu_adapter2.getData();
                int size = collectionZhunagxiuBkResponse.getData().getList().size();
                // The loop walks backwards so remove(i) never shifts entries not yet visited. With
                // checked entries at 1 and 2, index 2 goes first and index 1 stays valid.
                for (int i = size - 1; i >= 0; i--) {
                    if (collectionZhunagxiuBkResponse.getData().getList().get(i).ischeck()) {
                        // 收藏在删除
                        removeSc(collectionZhunagxiuBkResponse.getData().getList().get(i).getWiki_id());
                        collectionZhunagxiuBkResponse.getData().getList().remove(i);
                    }
                }

                // The display is then returned to normal mode, the same state the opertionqx
                // handler restores.
                collection_zhuangxiu_adapter2.updataData(collectionZhunagxiuBkResponse);

                //改变显示样式
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                collection_zhuangxiu_adapter2.quanxuan(2);
                qxsc.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * 收藏的装修百科接口
     */
    Observer<CollectionZhunagxiuBkResponse> obserpic = new Observer<CollectionZhunagxiuBkResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // When load is false, the failed call was a pull-up, so page is stepped back and the
            // next pull-up retries the same page. A failed reload leaves page at 1.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            if (!load) {
                page--;
            }
            // The list field is nulled when the bindings are cleared, so a late reply must not
            // touch it.
            if (listviewZxgl != null) {
                listviewZxgl.setEmptyView(emptyView);
                listviewZxgl.onRefreshComplete();
            }
        }

        @Override
        public void onNext(CollectionZhunagxiuBkResponse collectionZhunagxiuBkResponse) {
            // A reply that arrives after unbinding is dropped.
            if (listviewZxgl == null) {
                return;
            }
            // A non-200 reply changes no data but still reaches onRefreshComplete at the end, so
            // the spinner stops.
            if (collectionZhunagxiuBkResponse.getStatus() == 200) {

                CollectionZhuangxiuBkActivity.this.collectionZhunagxiuBkResponse = collectionZhunagxiuBkResponse;
                // load decides between replacing and appending. On an append, an empty page only
                // shows a toast and leaves page where it is.
                if (load) {
                    collection_zhuangxiu_adapter2 = new Collection_Zhuangxiu_Adapter2(CollectionZhuangxiuBkActivity.this, collectionZhunagxiuBkResponse);
                    listviewZxgl.setAdapter(collection_zhuangxiu_adapter2);
                } else {
                    if (collectionZhunagxiuBkResponse.getData().getList().size() == 0) {
                        ToastUtil.showToast("已经全部加载完毕");
                    } else
                        collection_zhuangxiu_adapter2.addData(collectionZhunagxiuBkResponse);
                }

                //空布局
                View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
                if (listviewZxgl != null) {
                    listviewZxgl.setEmptyView(emptyView);
                }
                // After any 200 reply, later pull-ups append until a pull-down sets load back to
                // true.
                load = false;
            }
            listviewZxgl.onRefreshComplete();
        }
    };

    /**
     * 收藏装修百科
     */
    private void getPicRequest() {


        // Asks for "wiki" favourites at the current page, 15 items per page, using the stored
        // ticket. Results come back on the main thread because obserpic touches views.
        NetWorks.aboutFavorite().getWikiList("wiki", page, 15, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserpic);
    }

    /**
     * 取消装修百科收藏
     */
    private void removeSc(int id) {
        // Every removal reports to the shared obserFavPic, which only shows a toast on success.
        NetWorks.aboutFavorite().removeFavorite("wiki", id, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }

    /**
     * 取消装修百科收藏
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
