/*
 * Loads one category result over the network and shows it twice: as a full-height list inside a
 * scroll view and as a quick-jump list in a right-hand drawer. Startup runs initView, then
 * initData, then initRequrst, which fetches on an IO thread and delivers to observerSkillCate on
 * the main thread. The observer keeps the result in a field and in the shared CONTANCES holder,
 * then creates both adapters. The drawer click handler calls the drawer adapter, so it needs that
 * result to have arrived. Sizing the category list to its content lets the enclosing ScrollView do
 * all the scrolling.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.zxgl.ZxglCategory;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.ui.adapter.home.zxgl.Home_zxglitem_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.zxgl.Zxgl_right_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.ycode.view.TitleLayout;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeZxGlActivity extends BaseActivity {


    @BindView(R.id.head)
    TitleLayout head;
    @BindView(R.id.banner_img)
    ImageView banimg;
    @BindView(R.id.fab)
    ImageView fab;
    @BindView(R.id.activity_base_menu_layout_right)
    LinearLayout activityBaseMenuLayoutRight;
    @BindView(R.id.mylist)
    ListView rightlist;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.listview_gl)
    ListView listviewGl;
    @BindView(R.id.scroller)
    ScrollView scroller;

    private ZxglCategory zxglCategory;
    private Home_zxglitem_Adapter home_zxglitem_adapter;
    private Zxgl_right_Adapter zxgl_right_adapter;
    /**
     * Held so onDestroy can cancel the request if the activity closes before the response arrives.
     */
    private Subscription subscription;

    @Override
    public int getLayout() {
        return R.layout.home_zxgl_activity;
    }

    @Override
    public void initView() {
        initData();

    }

    @Override
    public void initData() {
        initRequrst();

    }

    @Override
    public void initListener() {
        rightlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Scrolls past the title and banner, then to the top of the i-th category row;
                // e.g. head 100, banner 300, row top 160 gives y = 560.
                zxgl_right_adapter.chageSelect(i);
                //让指定位置显示出来
                View item = listviewGl.getChildAt(i);
                // getChildAt only returns child views that exist; when row i has none, its top is
                // estimated from the clicked drawer row's height, e.g. a drawer row of 80 and i =
                // 3 gives 240.
                scroller.scrollTo(0,head.getHeight()+banimg.getHeight()+(item != null ? item.getTop() : view.getHeight()*i));
            }
        });
    }

    @Override
    @OnClick({R.id.fab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                // Opens the drawer on the layout that holds rightlist, the quick-jump list.
                drawerLayout.openDrawer(activityBaseMenuLayoutRight);
                break;
        }

    }
    /**
     * Sums the measured height of every row plus one divider between each pair and applies it as
     * the list's height, e.g. 5 rows of 120 with 2 px dividers gives 600 + 4 × 2 = 608. With no
     * adapter set it changes nothing.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter =listviewGl.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listviewGl);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params =listviewGl.getLayoutParams();
        params.height = totalHeight
                + (listviewGl.getDividerHeight() * (listAdapter.getCount() - 1));
        // getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listviewGl.setLayoutParams(params);
    }


    /**
     * onNext and onError dismiss the progress dialog.
     */
    Observer<ZxglCategory> observerSkillCate = new Observer<ZxglCategory>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
        }

        @Override
        public void onNext(ZxglCategory mzxglCategory) {
            zxglCategory = mzxglCategory;
            //保存在公共类
            CONTANCES.zxglCategory_ids = mzxglCategory;
            //分类列表
            home_zxglitem_adapter = new Home_zxglitem_Adapter(HomeZxGlActivity.this, zxglCategory);
            // Both lists get adapters built from the same result; the drawer click handler scrolls
            // to row i here for drawer row i, so it relies on the two lists keeping the same
            // order.
            listviewGl.setAdapter(home_zxglitem_adapter);
            //抽屉中的快速定位列表
            zxgl_right_adapter = new Zxgl_right_Adapter(HomeZxGlActivity.this, mzxglCategory);
            rightlist.setAdapter(zxgl_right_adapter);
            //按子项动态改变listview的高度
            setListViewHeightBasedOnChildren(listviewGl);
            dismissProgressDialog();
        }
    };


    /**
     * 加载技能分类接口
     */
    private void initRequrst() {
        showProgressDialog();
        // subscribeOn runs the call on an IO thread; observeOn moves the callbacks to the main
        // thread, where the observer touches views.
        subscription = NetWorks.getSkillCategory()
                .getSkillCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerSkillCate);
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }



}
