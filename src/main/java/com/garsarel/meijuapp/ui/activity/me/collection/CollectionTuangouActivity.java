/*
 * Shows the user's collected goods in a pull-to-refresh grid that loads 15 items per page, with
 * select-all and removal of checked items. The paging flow matches the materials screen. A
 * pull-down sets load true and page to 1 so obserpic creates a new adapter from the response's
 * data part; a pull-up increments page and appends through addData. Removal reads the adapter's
 * data, sends a "goods" removeFavorite request for each checked item's goods_id, trims the list
 * and resets the controls. Tapping a cell opens the goods detail screen with its goods_id as text.
 */
package com.garsarel.meijuapp.ui.activity.me.collection;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.ShangpinListResponse;
import com.garsarel.meijuapp.ui.adapter.me.Collection_Tuangou_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收藏的精选商品
 */
public class CollectionTuangouActivity   extends BaseActivity {
  @BindView(R.id.mytitle)
  TextView mytitle;
  @BindView(R.id.opertion)
  TextView opertion;
  @BindView(R.id.opertion_qx)
  TextView opertionqx;
  @BindView(R.id.toolbar)
  RelativeLayout toolbar;
  @BindView(R.id.qxsc)
  Button qxsc;
  @BindView(R.id.listview_zxgl)
  PullToRefreshGridView listviewZxgl;

  /**
   * True means the next successful response creates the adapter, and false means it appends; every
   * status 200 response sets it to false.
   */
  public boolean load = true;
  /**
   * One-based page index sent with a page size of 15; it is incremented for a pull-up and rolled
   * back by one on failure when above 1.
   */
  private int page=1;
  /**
   * Holds only the data part of a response, because the adapter is built from and returns
   * ShangpinListResponse.DataBean.
   */
  private ShangpinListResponse.DataBean dirayresponse;
  private Collection_Tuangou_Adapter collection_tuangou_adapter;
  @Override
  public int getLayout() {
    return R.layout.activity_my_collection_gridview;
  }

  @Override
  public void initView() {
    mytitle.setText("收藏的精选商品");
    qxsc.setText("取消收藏");
    listviewZxgl.autoRefresh();
    listviewZxgl.setMode(PullToRefreshBase.Mode.BOTH);
  }

  @Override
  public void initData() {

  }

  @Override
  public void initListener() {
    //全选
    opertion.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // No adapter exists before the first successful load, so select-all is ignored until then.
        if (collection_tuangou_adapter == null) {
          return;
        }
        opertion.setVisibility(View.GONE);
        opertionqx.setVisibility(View.VISIBLE);
        collection_tuangou_adapter.quanxuan(1);
        qxsc.setVisibility(View.VISIBLE);
      }
    });
    opertionqx.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        opertion.setVisibility(View.VISIBLE);
        // Passing 2 leaves select mode, the same call the removal path makes after deleting.
        collection_tuangou_adapter.quanxuan(2);
        opertionqx.setVisibility(View.GONE);
        qxsc.setVisibility(View.GONE);
      }
    });

    listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards against an adapter whose data or list is missing; the grid position indexes the
        // list directly, with no one-row shift.
        ShangpinListResponse.DataBean responseData = collection_tuangou_adapter.getData();
        if (responseData == null || responseData.getList() == null) {
          return;
        }
        // The goods id is turned into a string by concatenating it with an empty string.
        toGoodsDetailsActivity(responseData.getList().get(position) .getGoods_id()+"");
      }
    });
    listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        // Forces onNext to build a new adapter from page 1 instead of appending.
        load = true;
        page = 1;
        getPicRequest();
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        // Incremented before the request; onError and a non-200 status undo it.
        page++;
        getPicRequest();
      }
    });
  }

  @OnClick({R.id.back,R.id.qxsc})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.qxsc:
        // The adapter's data is used because it holds every page appended so far.
        dirayresponse = collection_tuangou_adapter.getData();
        int size = dirayresponse.getList().size();
        // Removing from the end keeps the indexes of unvisited items stable while items are
        // deleted.
        for (int i = size - 1; i >= 0; i--) {
          if (dirayresponse.getList().get(i).ischeck()) {
            // Each checked item gets its own request, which is not awaited; the local list drops
            // the item whatever the server replies.
            removeSc(dirayresponse.getList().get(i).getGoods_id());
            dirayresponse.getList().remove(i);
          }
        }
        // Refreshes the grid from the trimmed list.
        collection_tuangou_adapter.updataData(dirayresponse);
        opertion.setVisibility(View.VISIBLE);
        opertionqx.setVisibility(View.GONE);
        collection_tuangou_adapter.quanxuan(2);
        qxsc.setVisibility(View.GONE);
        break;
    }
  }


  private void getPicRequest() {
    NetWorks.aboutFavorite()
        .getShoucangShangpinList("goods", page, 15,CONTANCES.ticket)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(obserpic);
  }
  /**
   * Serves both refresh directions; load decides between replacing the adapter and appending.
   */
  Observer<ShangpinListResponse> obserpic = new Observer<ShangpinListResponse>() {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
      // Restores the previous page after a failed pull-up so that the next attempt retries it.
      if (page > 1) {
        page--;
      }
      if (listviewZxgl != null) {
        listviewZxgl.onRefreshComplete();
      }
      // Shows the empty layout whenever the grid has no items after a failure.
      View empty = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
      if (listviewZxgl !=null) {
        listviewZxgl.setEmptyView(empty);
      }
    }

    @Override
    public void onNext(ShangpinListResponse response) {
      // Responses whose status is not 200 leave load unchanged, end the refresh and step the page back.
      if (response.getStatus() == 200) {
        dirayresponse = response.getData();
        if (load) {
          collection_tuangou_adapter = new Collection_Tuangou_Adapter(CollectionTuangouActivity.this, response.getData());
          listviewZxgl.setAdapter(collection_tuangou_adapter);
        }else {
          // An empty page on pull-up means every item has been loaded, so a toast is shown and
          // nothing is appended.
          if (response.getData().getList().size() == 0) {
            ToastUtil.showToast("已经全部加载完毕");
          } else  {
            collection_tuangou_adapter.addData(response.getData());
          }
        }
        View empty = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
        if (listviewZxgl !=null) {
          listviewZxgl.setEmptyView(empty);
        }
        load = false;
        listviewZxgl.onRefreshComplete();
      } else {
        if (page > 1) {
          page--;
        }
        listviewZxgl.onRefreshComplete();
      }
    }
  };

  /**
   * Removes one goods favorite on the server; the reply goes to obserFavPic.
   */
  private void removeSc(int id) {
    NetWorks.aboutFavorite()
        .removeFavorite("goods", id,CONTANCES.ticket)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(obserFavPic);
  }
  /**
   * Shared by all removal requests, so each successful reply shows its server message as a toast,
   * and failures are silently dropped.
   */
  Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(BaseFav o) {
      if (o.getStatus() == 200) {
        ToastUtil.showToast(o.getMsg());
      }
    }
  };
}
