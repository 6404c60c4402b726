/*
 * Shows the detail of one diary, identified by the "diary_id" extra. initView fires three separate
 * network calls on the IO scheduler, with results delivered on the main thread: the diary info,
 * the diary's menu and a view-count increment. The info response is kept in diaryinfo, and the
 * entry list, the header, the share payload and the horizontal grid of over images all read from
 * it. The menu response fills the side drawer's list, and clicks there scroll the page to the
 * matching entry. Lists nested in the ScrollView get fixed heights computed from measured
 * children, so the outer view does all the scrolling.
 */
package com.garsarel.meijuapp.ui.activity.home.yzrj;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.DiaryInfoResponse;
import com.garsarel.meijuapp.response.DiaryMenuResponse;
import com.garsarel.meijuapp.ui.adapter.home.yzrj.Home_yzrjitem_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.yzrj.Yzrj_Byezhao_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.yzrj.Yzrjxq_right_Adapter;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.ZxglCallback;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YzrjXqActivity extends BaseActivity implements ZxglCallback {

    @BindView(R.id.fab)
    ImageView fab;
    @BindView(R.id.mylist)
    ListView mylist;
    @BindView(R.id.activity_base_menu_layout_right)
    LinearLayout activityBaseMenuLayoutRight;
    @BindView(R.id.mydraw)
    DrawerLayout mydraw;
    @BindView(R.id.drawer_layout)
    LinearLayout drawerLayout;

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.img_yez)
    ImageView imgYez;
    @BindView(R.id.rijiname)
    TextView rijiname;
    @BindView(R.id.rijitag)
    TextView rijitag;
    @BindView(R.id.listview_rj)
    MyListView listviewRj;
    @BindView(R.id.biye_gridview)
    GridView biyeGridview;

    @BindView(R.id.right_text)
    ImageView right_text;
    @BindView(R.id.jubao)
    TextView jubao;

    @BindView(R.id.xinderiji)
    Button xinderiji;
    @BindView(R.id.scroller)
    ScrollView scroller;
    @BindView(R.id.height_3)
    RelativeLayout height3;
    @BindView(R.id.height_2)
    RelativeLayout height2;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;

    /**
     * Adapter for the drawer menu. It is created only when the menu response arrives, which is
     * also the first moment mylist has rows to click.
     */
    private Yzrjxq_right_Adapter yzrjxq_right_adapter;
    private SharedPreferences sharedPreferences;
    private List<String> itemlist = new ArrayList<>();
    private int diary_id;//日记ID
    private Home_yzrjitem_Adapter home_yzrjitem_adapter;
    private Yzrj_Byezhao_Adapter yzrj_byezhao_adapter;
    /**
     * Share payload; it stays null until bindDataToView runs, which the share button checks.
     */
    UMWeb web;
    private BaseFav isshoucang;
    private boolean isstaert = false;
    /**
     * Latest successful diary response. It must be assigned before bindDataToView and setGridView
     * run, because both read it.
     */
    private DiaryInfoResponse diaryinfo;

    @Override
    public int getLayout() {
        return R.layout.yzrj_xiangqing;
    }

    @Override
    public void initView() {
        right_text.setImageResource(R.mipmap.icon_share_black);
        // If the key is missing, getInt returns 0, and that 0 is the id every request below sends.
        diary_id = getIntent().getExtras().getInt("diary_id");
        xinderiji.setVisibility(View.GONE);
        // These three calls run concurrently and may finish in any order; none of them waits for
        // another.
        getDiaryInfo();
        getMenuInfo();
        addviewNum(diary_id);

    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the tapped menu row before scrolling to its entry.
                yzrjxq_right_adapter.chageSelect(position);
                // The target y is the header image height plus height3 plus the tapped menu row's
                // height times its position. With 600 px, 200 px and 150 px rows, position 2
                // scrolls to 1100.
                scroller.scrollTo(0, imgHead.getHeight() + height3.getHeight() + view.getHeight() * position);
            }
        });
    }

    @OnClick({R.id.fab, R.id.right_text, R.id.jubao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                // Opens the right-hand drawer that holds the menu list.
                mydraw.openDrawer(activityBaseMenuLayoutRight);
                break;
            case R.id.right_text:

                // web is set only in bindDataToView, after the diary info has arrived; until then
                // there is nothing to share.
                if (web == null) {
                    break;
                }
                new ShareAction(this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA).setCallback(shareListener).open();

                break;

            case R.id.jubao:
                // Passes the same diary id on to the report screen.
                startActivity(new Intent(this, YzrhJuBaoActivity.class).putExtra("diary_id", diary_id));
                break;
        }
    }

    @Override
    public void selectnum(int mpostion) {

    }

    //测量listview高度
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Items are measured with unspecified specs (0, 0) and each height is scaled by 1.3. The
        // compound += narrows each sum back to int, so three 100 px items add 390.
        int totalHeight = 0;
        int statusBarHeight = 0;
        // Looks up the platform status bar height by resource name; an id of 0 means it was not
        // found and the extra stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        if (listAdapter != null) {
            int len = listAdapter.getCount();
            for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight() * 1.3; // 统计所有子项的总高度
            }
            totalHeight += statusBarHeight;
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // With 390 px of items, a 72 px status bar and two 2 px dividers between three items,
            // the list becomes 466 px tall.
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            // listView.getDividerHeight()获取子项间分隔符占用的高度
            // params.height最后得到整个ListView完整显示需要的高度
            listView.setLayoutParams(params);
        }
    }

    /**
     * Every share callback is empty, so success, failure and cancel give the user no feedback
     * here.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    private void getDiaryInfo() {
        // The dialog shown here is dismissed in both onNext and onError, so either outcome closes
        // it.
        showProgressDialog();
        NetWorks.getDiary().getDiaryInfo(diary_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserDiaryinfo);
    }

    Observer<DiaryInfoResponse> obserDiaryinfo = new Observer<DiaryInfoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

            Log.e("===", "日记出错--" + e.getMessage());
            dismissProgressDialog();
        }

        @Override
        public void onNext(DiaryInfoResponse diaryInfoResponse) {
            // Only status 200 updates the screen. Any other status shows the server's message and
            // leaves the earlier content in place.
            if (diaryInfoResponse.getStatus() == 200) {
                diaryinfo = diaryInfoResponse;
                // The entry list adapter must be set before setGridView, because setGridView ends
                // by measuring listviewRj through this adapter.
                home_yzrjitem_adapter = new Home_yzrjitem_Adapter(YzrjXqActivity.this, diaryInfoResponse.getData());
                listviewRj.setAdapter(home_yzrjitem_adapter);
                bindDataToView(diaryInfoResponse);
                setGridView();
            } else {
                ToastUtil.showToast(diaryInfoResponse.getMsg());
            }
            dismissProgressDialog();
        }
    };

    private void getMenuInfo() {
        NetWorks.getDiary().getDiaryMenu(diary_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserDiaryMenu);
    }

    Observer<DiaryMenuResponse> obserDiaryMenu = new Observer<DiaryMenuResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(DiaryMenuResponse diaryMenuResponse) {
            // No status check is made here; the whole menu response is handed to the adapter.
            yzrjxq_right_adapter = new Yzrjxq_right_Adapter(YzrjXqActivity.this, diaryMenuResponse);
            mylist.setAdapter(yzrjxq_right_adapter);
        }
    };


    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            // The server's message is shown only on status 200; other statuses and errors stay
            // silent.
            if (o.getStatus() == 200) {
                ToastUtil.showToast(o.getMsg());


            }
        }
    };

    private void shoucang() {
        // Both favourite calls send the "diary" type, this diary's id and CONTANCES.ticket, and
        // report through obserFavPic.
        NetWorks.aboutFavorite().addFavorite("diary", diary_id, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }

    private void removeSc() {
        NetWorks.aboutFavorite().removeFavorite("diary", diary_id, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserFavPic);
    }


    Observer<BaseFav> addwatchnum = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav o) {
            if (o.getStatus() == 200) {


            }
        }
    };

    private void addviewNum(int id) {
        // Records one view of this diary; addwatchnum only checks the status and shows nothing.
        NetWorks.addWatchNum().addViewNum("diary", id, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(addwatchnum);
    }

    private void bindDataToView(DiaryInfoResponse info) {
        Glide.with(this).load(info.getData().getDiary_info().getImage()).into(imgHead);
        rijiname.setText(info.getData().getDiary_info().getName());
        // Spaces pad the house detail on both sides of the tag text.
        rijitag.setText(" " + info.getData().getDiary_info().getHouse_detail() + " ");
        //分享
        UMImage thumb = new UMImage(this, info.getData().getDiary_info().getImage());
        // The shared link is built from diary_id alone, while the title and thumbnail come from
        // the response.
        web = new UMWeb("https://m.shop.example/diaryDetail?diary_id=" + diary_id);
        web.setTitle(diaryinfo.getData().getDiary_info().getName());
        web.setThumb(thumb);
        String market_name = MyApp.getInstance().getMarketBean().getName();
        // Falls back to a fixed name when the current market has no name, so the description never
        // has an empty gap.
        if (StringUtils.isEmpty(market_name)) {
            market_name = "优居坊";
        } else {
            market_name += "";
        }
        web.setDescription("欢迎来看我的新房子啦！——" + market_name + "向您推荐！");
    }

    private void setGridView() {
        // With no over images, size is 0, so the grid gets zero width and zero columns, and the
        // height pass below returns without resizing.
        int size = diaryinfo.getData().getDiary_info().getOver_images().size();
        int length = 115;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Each column takes 115 dp plus 4 dp of spacing. At density 2.0, 3 images give a 714 px
        // wide grid with 230 px columns, all in one row because the column count equals the image
        // count.
        int gridviewWidth = (int) (size * (length + 4) * density);
        int itemWidth = (int) (length * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        biyeGridview.setLayoutParams(params); // 重点
        biyeGridview.setColumnWidth(itemWidth); // 重点
        // The horizontal spacing is 22 raw pixels and is not scaled by density.
        biyeGridview.setHorizontalSpacing(22); // 间距
        biyeGridview.setStretchMode(GridView.NO_STRETCH);
        biyeGridview.setNumColumns(size); // 重点
        yzrj_byezhao_adapter = new Yzrj_Byezhao_Adapter(this, diaryinfo);
        biyeGridview.setAdapter(yzrj_byezhao_adapter);
        setGridViewHeightBasedOnChildren(biyeGridview);
        // The entry list is sized last, after onNext has set its adapter.
        setListViewHeightBasedOnChildren(listviewRj);
    }

    // 重新计算GridView的高度，解决ScrollView和GridView两个View都有滚动的效果，在嵌套使用时起冲突的问题
    public void setGridViewHeightBasedOnChildren(GridView gridView) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        int totalHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            getResources().getDimensionPixelSize(resourceId);
        }

        if (listAdapter != null) {
            int columnNum = 0;
            int verticalSpacing = 0;
            // GridView keeps its requested column count and spacing in private fields, which are
            // read here by reflection. If that fails, both values stay 0.
            Class<?> aClass = gridView.getClass();
            try {
                Field column = aClass.getDeclaredField("mRequestedNumColumns");
                column.setAccessible(true);
                columnNum = (int) column.get(gridView);
                Field spac = aClass.getDeclaredField("mRequestedHorizontalSpacing");
                spac.setAccessible(true);
                verticalSpacing = (int) spac.get(gridView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 没有列时无法计算行数
            if (columnNum <= 0) {
                return;
            }
            int len;
            // The row count is items divided by columns, rounded up: 5 items in 3 columns give 2
            // rows.
            if (listAdapter.getCount() % columnNum > 0) {
                len = listAdapter.getCount() / columnNum + 1;
            } else {
                len = listAdapter.getCount() / columnNum;
            }
            // Row i is sized by measuring adapter item i, with 6 px added per row.
            for (int i = 0; i < len; i++) {
                View listItem = listAdapter.getView(i, null, gridView);
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight() + 6; // 统计每行的高度
            }
            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            // The spacing read from mRequestedHorizontalSpacing is added once between each pair of
            // rows, so two rows measuring 200 px give 412 px plus one spacing.
            params.height = totalHeight + verticalSpacing * (len - 1);
            gridView.setLayoutParams(params);
        }
    }

}
