/*
 * Shows the user's favourited video entries in a pull-to-refresh list, loaded page by page from
 * the favourites service, and lets the user select entries and remove them. Pull-down resets page
 * to 1 and sets load, so the next successful response replaces the adapter; pull-up bumps page,
 * and its response is appended. The top-bar buttons toggle a selection mode. The remove button
 * sends one removal request per checked entry and drops each one locally at once. obserpic and
 * obserFavPic are shared by every request of their kind, so all responses act on the same page and
 * load state.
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
import com.garsarel.meijuapp.response.VideoListResponse;
import com.garsarel.meijuapp.ui.activity.xzx.ShipinBofangActivity;
import com.garsarel.meijuapp.ui.adapter.me.Collection_XueShipin_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionXueShipinActivity extends BaseActivity {

    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.listview_zxgl)
    PullToRefreshListView listviewZxgl;
    @BindView(R.id.opertion)
    TextView opertion;
    @BindView(R.id.opertion_qx)
    TextView opertionqx;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.qxsc)
    Button qxsc;
    @BindView(R.id.back)
    ImageView back;

    private List<String> data = new ArrayList<>();
    private Collection_XueShipin_Adapter collection_xueShipin_adapter;
    /**
     * True means the next successful list response builds a new adapter instead of appending to
     * the current one; it is cleared after each success so that later pages append.
     */
    public boolean load = true;
    /**
     * One-based page that getPicRequest asks for; it is stepped back after a failed load so the
     * same page is requested again.
     */
    private int page = 1;
    private VideoListResponse.DataBean videoListResponse;
    @Override
    public int getLayout() {
        return R.layout.deconration_gonglue;
    }

    @Override
    public void initView() {
        mytitle.setText("收藏的视频学装修");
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
            public void onClick(View v) {
                // Selection mode needs the adapter's data, so this button does nothing until a
                // first page has loaded.
                if (collection_xueShipin_adapter == null) {
                    return;
                }
                opertion.setVisibility(View.GONE);
                opertionqx.setVisibility(View.VISIBLE);
                collection_xueShipin_adapter.quanxuan(1);
                qxsc.setVisibility(View.VISIBLE);
            }
        });
        opertionqx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                collection_xueShipin_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
            }
        });

        listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CollectionXueShipinActivity.this, ShipinBofangActivity.class);
                Bundle bundle = new Bundle();
                // The clicked position is shifted down by one before indexing the adapter's list,
                // so position 1 opens the entry at index 0.
                bundle.putInt("video", collection_xueShipin_adapter.getData().getList().get(position - 1).getVideo_id());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load = true;
                page = 1;
                getPicRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                getPicRequest();
            }
        });
    }

    Observer<VideoListResponse> obserpic = new Observer<VideoListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Undoes the pull-up increment so that the next pull-up retries the failed page: a
            // failure on page 3 leaves page at 2, and the next pull-up asks for 3 again. Page 1 is
            // never lowered.
            if (page > 1) {
                page--;
            }
            // Ends the refresh on failure as well as on success.
            listviewZxgl.onRefreshComplete();
        }

        @Override
        public void onNext(VideoListResponse response) {
            // Only a status of 200 changes the list.
            if (response.getStatus() == 200) {
                videoListResponse = response.getData();
                if (load) {
                    collection_xueShipin_adapter = new Collection_XueShipin_Adapter(CollectionXueShipinActivity.this, response.getData());
                    listviewZxgl.setAdapter(collection_xueShipin_adapter);
                } else {
                    collection_xueShipin_adapter.addData(response.getData());
                }
                load = false;
            }
            listviewZxgl.onRefreshComplete();
        }
    };

    @Override
    @OnClick({R.id.back, R.id.qxsc})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qxsc:
                videoListResponse = collection_xueShipin_adapter.getData();
                int size = videoListResponse.getList().size();
                // Walks backwards so that removing an entry never shifts the indexes still to be
                // checked. With entries 0 to 2 where 0 and 2 are checked, index 2 is removed
                // first, then index 0, and only the unchecked entry is left.
                for (int i = size - 1; i >= 0; i--) {
                    if (videoListResponse.getList().get(i).ischeck()) {
                        int video_id = videoListResponse.getList().get(i).getVideo_id();
                        // Each checked entry gets its own removal request, and the local list
                        // changes without waiting for the replies.
                        removeSc(video_id);
                        videoListResponse.getList().remove(i);
                    }
                }
                // Pushes the trimmed list back into the adapter, then leaves selection mode the
                // same way the opertionqx button does.
                collection_xueShipin_adapter.updataData(videoListResponse);
                opertion.setVisibility(View.VISIBLE);
                opertionqx.setVisibility(View.GONE);
                collection_xueShipin_adapter.quanxuan(2);
                qxsc.setVisibility(View.GONE);
                break;
        }
    }

    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On a failed removal the entry is already gone locally, so the list is reloaded from
            // page 1 to show the server's state again.
            ToastUtil.showToast("取消收藏失败");
            load = true;
            page = 1;
            getPicRequest();
        }

        @Override
        public void onNext(BaseFav o) {
            // Only a status of 200 shows the server's message; other statuses pass silently.
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());
            }
        }
    };

    /**
     * Requests the current page of favourited videos on the io scheduler and delivers the result
     * to obserpic on the main thread.
     */
    private void getPicRequest() {
        NetWorks.aboutFavorite().getShipinXueZxList("video", page, 15, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserpic);
    }

    private void removeSc(int id) {
        NetWorks.aboutFavorite().removeFavorite("video", id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }
}
