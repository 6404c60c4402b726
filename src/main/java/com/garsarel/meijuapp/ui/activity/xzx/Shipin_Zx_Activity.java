/*
 * Shows a paged list of videos with pull-to-refresh at both ends. Pulling down resets page to 1
 * and sets load, so the next result replaces the adapter; pulling up increments page, and that
 * result is appended. initdataReus requests 15 videos per page, and obserlist handles the result
 * on the main thread, stepping page back when a request fails. Tapping a row opens
 * ShipinBofangActivity with that video's id.
 */
package com.garsarel.meijuapp.ui.activity.xzx;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.VideoListResponse;
import com.garsarel.meijuapp.ui.adapter.zzx.Video_list_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Shipin_Zx_Activity extends BaseActivity {

    @BindView(R.id.listview_zxgl)
    PullToRefreshListView listviewZxgl;
    private List<String> data = new ArrayList<>();
    private Video_list_Adapter video_list_adapter;
    /**
     * The 1-based page number of the most recent request.
     */
    private int page = 1;
    /**
     * True means the next successful response builds a new adapter instead of appending to the
     * current one. It is cleared after each successful response.
     */
    private boolean load = true;

    @Override
    public int getLayout() {
        return R.layout.deconration_gonglue;
    }

    @Override
    public void initView() {
        listviewZxgl.setMode(PullToRefreshBase.Mode.BOTH);
        listviewZxgl.autoRefresh();

    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                load = true;
                initdataReus();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request is sent, and obserlist steps it back on failure. If
                // page 3 fails, page returns to 2 and the next pull-up asks for 3 again.
                page++;
                initdataReus();
            }
        });

        listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(Shipin_Zx_Activity.this,ShipinBofangActivity.class);
                Bundle bundle=new Bundle();
                // Row positions run one ahead of the adapter's list, so position 1 maps to the
                // first video at index 0.
                bundle.putInt("video",video_list_adapter.getData().getList().get(position-1).getVideo_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    @Override
    @OnClick({})
    public void onClick(View view) {
    }


    /**
     * Each request opens the progress dialog, and each path through obserlist closes it.
     */
    private void initdataReus() {
        showProgressDialog();
        NetWorks.AboutVideo().getVideolist(CONTANCES.ticket, page, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserlist);
    }

    Observer<VideoListResponse> obserlist = new Observer<VideoListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The guard keeps page at 1 or above, so a failed first page is not stepped back.
            if (page > 1) {
                page--;
            }
            // A fresh empty2 layout becomes the list's empty view, and the adapter is left as it
            // was.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            if (listviewZxgl!=null) {
                listviewZxgl.setEmptyView(inflate);
                listviewZxgl.onRefreshComplete();
            }
            dismissProgressDialog();
        }

        @Override
        public void onNext(VideoListResponse videoListResponse) {
            if (videoListResponse.getStatus() == 200) {
                if (load) {
                    video_list_adapter = new Video_list_Adapter(Shipin_Zx_Activity.this, videoListResponse.getData());
                    listviewZxgl.setAdapter(video_list_adapter);
                } else {
                    // A later page with no items shows a toast saying everything is loaded and
                    // leaves the adapter untouched.
                    if (videoListResponse.getData().getList().size()==0){
                        ToastUtil.showToast("已经全部加载完毕");
                    }else video_list_adapter.addData(videoListResponse.getData());
                }
                load = false;

                listviewZxgl.onRefreshComplete();
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
                listviewZxgl.setEmptyView(inflate);
                dismissProgressDialog();
            } else {
                // A non-200 status steps page back like onError does, but leaves the empty view as
                // it was.
                if (page > 1) {
                    page--;
                }
                listviewZxgl.onRefreshComplete();
                dismissProgressDialog();
            }
        }
    };



}
