/*
 * Shows the user's collected material entries in a pull-to-refresh list that loads 15 items per
 * page, and lets the user select all of them and remove the checked ones from favorites. A
 * pull-down sets load true and page to 1, so obserpic builds a new adapter; a pull-up increments
 * page and, with load now false, appends the response through addData. The adapter holds every
 * loaded item, and removal reads from it. Removal sends one removeFavorite request per checked
 * item, deletes those items locally and resets the select-all controls. Tapping an item opens the
 * detail screen for its material id.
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
import com.garsarel.meijuapp.response.CollectionCailiaoResponse;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.ui.adapter.Collection_CaiLiao_Adapter2;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收藏的材料百科
 */
public class CollectionCailiaoActivity   extends BaseActivity {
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
  PullToRefreshListView listviewZxgl;

  /**
   * When true, the next successful response replaces the adapter instead of appending to it; it
   * starts true so the first load builds the adapter, and each status 200 response sets it back to
   * false.
   */
  public boolean load = true;
  /**
   * One-based page index sent with a page size of 15; a pull-up increments it before requesting,
   * and a failure decrements it when above 1, so a failed request for page 3 returns it to 2 and
   * the next pull-up asks for 3 again.
   */
  private int page=1;
  private CollectionCailiaoResponse cailiaoResponse;
  private Collection_CaiLiao_Adapter2 collection_caiLiao_adapter;
  @Override
  public int getLayout() {
    return R.layout.activity_my_collection;
  }

  @Override
  public void initView() {
    mytitle.setText("收藏的材料百科");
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
        // The adapter exists only after the first successful load, so select-all does nothing
        // until then.
        if (collection_caiLiao_adapter == null) {
          return;
        }
        opertion.setVisibility(View.GONE);
        opertionqx.setVisibility(View.VISIBLE);
       // Select mode passes 1 to the adapter; cancelling and finishing a removal pass 2.
       collection_caiLiao_adapter.quanxuan(1);
        qxsc.setVisibility(View.VISIBLE);
      }
    });
    opertionqx.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        opertion.setVisibility(View.VISIBLE);
        opertionqx.setVisibility(View.GONE);
        collection_caiLiao_adapter.quanxuan(2);
        qxsc.setVisibility(View.GONE);
      }
    });

    listviewZxgl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
          Intent intent=new Intent(CollectionCailiaoActivity.this, CailiaoBaikeXqActivity.class);
          Bundle bundle=new Bundle();
          // The position is shifted down by one before indexing the data list, so position 1 reads
          // item 0.
          bundle.putInt("material_id",collection_caiLiao_adapter.getData().getData().getList().get(i-1).getMaterial_id());
          intent.putExtras(bundle);
          startActivity(intent);
        }
    });

    listviewZxgl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting load makes onNext rebuild the adapter from page 1 instead of appending to the
        // current rows.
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

  @OnClick({R.id.back,R.id.qxsc})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case  R.id.qxsc:
        // Reads the adapter's data rather than the last response, because after pull-ups the
        // adapter holds every appended page.
        cailiaoResponse = collection_caiLiao_adapter.getData();
        int sizee = cailiaoResponse.getData().getList().size();
        // Walks backwards so that remove(i) only shifts items already checked: removing index 1 of
        // [a, b, c] moves c to index 1, but the loop has already visited it.
        for (int i = sizee - 1; i >= 0; i--) {
          if (cailiaoResponse.getData().getList().get(i).ischcek()) {
            // The request is sent without waiting for its result, and the row is removed locally
            // either way.
            removeSc(cailiaoResponse.getData().getList().get(i).getMaterial_id());
            cailiaoResponse.getData().getList().remove(i);
          }
        }
        // Hands the trimmed list back so the adapter redraws without the removed rows.
        collection_caiLiao_adapter.updataData(cailiaoResponse);
        opertion.setVisibility(View.VISIBLE);
        opertionqx.setVisibility(View.GONE);
        collection_caiLiao_adapter.quanxuan(2);
        qxsc.setVisibility(View.GONE);
        break;
    }
  }


  private void getPicRequest() {
    NetWorks.aboutFavorite()
        .getCailiaoList("material", page, 15,CONTANCES.ticket)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(obserpic);
  }
  /**
   * Shared by pull-down and pull-up requests; load decides whether a response replaces or extends
   * the list.
   */
  Observer<CollectionCailiaoResponse> obserpic = new Observer<CollectionCailiaoResponse>() {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
      // Undoes the pull-up increment so a retry asks for the same page; page 1 is never
      // decremented.
      if (page > 1) {
        page--;
      }
      if (listviewZxgl != null) {
        listviewZxgl.onRefreshComplete();
      }
      // Installs the empty layout so an empty adapter shows a placeholder after a failure.
      View empty = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
      if (listviewZxgl !=null) {
        listviewZxgl.setEmptyView(empty);
      }
    }

    @Override
    public void onNext(CollectionCailiaoResponse response) {
      // Any status other than 200 leaves the list and load flag as they were; the page is rolled back.
      if (response.getStatus() == 200) {
        cailiaoResponse = response;
        if (load) {
          collection_caiLiao_adapter = new Collection_CaiLiao_Adapter2(CollectionCailiaoActivity.this, response);
          listviewZxgl.setAdapter(collection_caiLiao_adapter);
        }else {
          // An empty page during pull-up means there is nothing more to load, so the user gets a
          // toast and nothing is appended.
          if (response.getData().getList().size() == 0) {
            ToastUtil.showToast("已经全部加载完毕");
          } else  {
            collection_caiLiao_adapter.addData(response);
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
   * Asks the server to drop one material favorite; obserFavPic handles the reply.
   */
  private void removeSc(int id) {
    NetWorks.aboutFavorite()
      .removeFavorite("material", id,CONTANCES.ticket)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(obserFavPic);
  }
  /**
   * One observer serves every removal request, so checking several items can produce one toast per
   * successful reply; errors are ignored.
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
