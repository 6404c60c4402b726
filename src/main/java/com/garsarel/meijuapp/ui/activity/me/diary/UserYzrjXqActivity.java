/*
 * Shows a diary detail screen. initView reads diary_id from the launching intent, hides the report
 * text, shows an edit icon and starts two network requests that run on an IO thread and report on
 * the main thread. The diary info response fills the header image, name and tag text, the entry
 * list and a one-row grid of over_images, and is kept in diaryinfo so setGridView can read it. The
 * menu response fills the drawer list; tapping a drawer item highlights it and scrolls the page.
 * The edit and new-entry buttons open other screens for a result, and certain returned results
 * reload the diary info.
 */
package com.garsarel.meijuapp.ui.activity.me.diary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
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
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.DiaryInfoResponse;
import com.garsarel.meijuapp.response.DiaryMenuResponse;
import com.garsarel.meijuapp.ui.activity.home.yzrj.AddYzrjActivity;
import com.garsarel.meijuapp.ui.activity.home.yzrj.AddYzrjSecondActivity;
import com.garsarel.meijuapp.ui.activity.home.yzrj.YzrhJuBaoActivity;
import com.garsarel.meijuapp.ui.adapter.home.yzrj.Yzrj_Byezhao_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.yzrj.Yzrjxq_right_Adapter;
import com.garsarel.meijuapp.ui.adapter.me.Me_yzrjitem_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.ZxglCallback;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ZxglCallback is met through selectnum, which has an empty body here.
 */
public class UserYzrjXqActivity extends BaseActivity implements ZxglCallback {


    @BindView(R.id.right_text)
    ImageView right_text;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.rijiname)
    TextView rijiname;
    @BindView(R.id.rijitag)
    TextView rijitag;
    @BindView(R.id.height_2)
    RelativeLayout height2;
    @BindView(R.id.biye_gridview)
    GridView biyeGridview;
    @BindView(R.id.height_3)
    RelativeLayout height3;
    @BindView(R.id.listview_rj)
    ListView listviewRj;
    @BindView(R.id.fab)
    ImageView fab;
    @BindView(R.id.mylist)
    ListView mylist;
    @BindView(R.id.jubao)
    TextView jubao;
    @BindView(R.id.activity_base_menu_layout_right)
    LinearLayout activityBaseMenuLayoutRight;
    @BindView(R.id.mydraw)
    DrawerLayout mydraw;
    @BindView(R.id.drawer_layout)
    LinearLayout drawerLayout;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    @BindView(R.id.img_yez)
    ImageView imgYez;
    @BindView(R.id.xinderiji)
    Button xinjianriji;
    @BindView(R.id.scroller)
    ScrollView scroller;
/**
 * This is the adapter for the drawer list mylist. It is created in the menu observer's onNext and
 * used by the item-click handler to mark the chosen row.
 */
private Yzrjxq_right_Adapter yzrjxq_right_adapter;
    private Yzrj_Byezhao_Adapter yzrj_byezhao_adapter;
    private List<String> itemlist = new ArrayList<>();

private Me_yzrjitem_Adapter home_yzrjitem_adapter;
    private boolean isstaert = false;
    /**
     * This holds the last diary info response with status 200. It is stored before setGridView
     * runs, because that method reads over_images from it.
     */
    private DiaryInfoResponse diaryinfo;
    /**
     * Read from the intent extras in initView. Both the menu request and the favorite add and
     * remove requests use it.
     */
    private int diary_id;

    @Override
    public int getLayout() {
        return R.layout.yzrj_xiangqing;
    }

    @Override
    public void initView() {
        // The launching intent must carry extras. If the diary_id key is absent, getInt returns 0.
        diary_id = getIntent().getExtras().getInt("diary_id");
        jubao.setVisibility(View.GONE);
        right_text.setVisibility(View.VISIBLE);
        right_text.setImageResource(R.mipmap.icon_edit_riji);
        // The two requests are independent and may finish in either order. Each observer updates
        // only its own views.
        getDiaryInfo();
        getMenuInfo();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, final int i, long l) {
                yzrjxq_right_adapter.chageSelect(i);
                // The scroll target is the header image height plus height3 plus the tapped drawer
                // row's height times its position. For example, a 300px header, a 100px height3
                // and 50px rows put position 2 at 300 + 100 + 100 = 500.
                scroller.scrollTo(0, imgHead.getHeight() + height3.getHeight()+view.getHeight()*i);

            }
        });
    }

    /**
     * The view binding also routes clicks on these ids here through its own listeners.
     */
    @OnClick({R.id.fab, R.id.right_text,R.id.xinderiji,R.id.jubao})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                // The drawer panel opened is activityBaseMenuLayoutRight inside the DrawerLayout
                // mydraw.
                mydraw.openDrawer(activityBaseMenuLayoutRight);
                scroller.scrollTo(0, 0);//滚到顶部
                break;
            case R.id.right_text:
                // onActivityResult reloads for request code 66 only when the result is RESULT_OK.
                Intent in = new Intent(this, AddYzrjActivity.class);
                in.putExtra("type", "updata");
                startActivityForResult(in, 66);
                break;
            case R.id.xinderiji:
                // The bundle is empty, and code 55 has no branch of its own in onActivityResult.
                // After this screen returns, only a result code of 2 triggers a reload.
                Intent intent = new Intent(this, AddYzrjSecondActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                startActivityForResult(intent, 55);
                break;
            case R.id.jubao:
                startActivity(new Intent(this, YzrhJuBaoActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void selectnum(int mpostion) {
    }
    /**
     * Gives a ListView its full content height so it can sit in the ScrollView without scrolling
     * on its own. It adds up the measured height of every row, then the system status bar height,
     * then one divider between each pair of rows. For example, 3 rows of 80px, a 24px status bar
     * and 2px dividers give 240 + 24 + 4 = 268px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // With no adapter the ListView keeps its existing layout height.
            return;
        }
        int statusHeight = 0; //获取状态栏高度
        // The status bar height is looked up by name in the android package. If it is not found,
        // the id is 0 and nothing is added.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        int totalHeight = 0;
        // getView is called without a convertView, so each row is inflated fresh just to be
        // measured.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight()*1;
        }
        totalHeight+=statusHeight;
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight()
                * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
    /**
     * 数据绑定到视图
     *
     * @param info
     */
    private void bindDataToView(DiaryInfoResponse info) {
        //设置头像
        Glide.with(UserYzrjXqActivity.this).load(info.getData().getDiary_info().getImage()).into(imgHead);

        //设置用户名
        rijiname.setText(info.getData().getDiary_info().getName());

        //设置用户标签
        rijitag.setText(info.getData().getDiary_info().getHouse_detail());

    }
    /**
     * A progress dialog is shown for this request. Both onError and onNext of obserDiaryinfo
     * dismiss it.
     */
    private void getDiaryInfo(){
        showProgressDialog();
        NetWorks.getDiary()
                .getUserDiary(CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserDiaryinfo);
    }
    /**
     * Only status 200 updates the views; any other status shows the server's message. The dialog
     * is closed after either branch.
     */
    Observer<DiaryInfoResponse> obserDiaryinfo = new Observer<DiaryInfoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
            ToastUtil.showToast("加载失败，请检查网络");
        }

        @Override
        public void onNext(DiaryInfoResponse diaryInfoResponse) {
            if(diaryInfoResponse.getStatus()==200){
                // This must be assigned before setGridView, which reads over_images from this
                // field.
                diaryinfo = diaryInfoResponse;
                home_yzrjitem_adapter = new Me_yzrjitem_Adapter(UserYzrjXqActivity.this, diaryInfoResponse.getData());
                listviewRj.setAdapter(home_yzrjitem_adapter);
                bindDataToView(diaryInfoResponse);
                // setGridView also resizes listviewRj, so it needs the entry adapter that was set
                // just above.
                setGridView();
            }else {
                ToastUtil.showToast(diaryInfoResponse.getMsg());
            }
            dismissProgressDialog();
        }
    };

    /**
     * This request shows no progress dialog. It is keyed by diary_id, whereas the info request
     * uses only the ticket.
     */
    private void getMenuInfo() {
        NetWorks.getDiary()
                .getDiaryMenu(diary_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserDiaryMenu);
    }

    /**
     * No status check happens here, so every response replaces the drawer adapter.
     */
    Observer<DiaryMenuResponse> obserDiaryMenu = new Observer<DiaryMenuResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("加载失败，请检查网络");
        }

        @Override
        public void onNext(DiaryMenuResponse diaryMenuResponse) {
            yzrjxq_right_adapter = new Yzrjxq_right_Adapter(UserYzrjXqActivity.this, diaryMenuResponse);
            mylist.setAdapter(yzrjxq_right_adapter);
        }
    };
    /**
     * Sends an add-favorite request of type "diary" for this diary_id with the user ticket. The
     * result goes to obserFavPic, which removeSc shares.
     */
    private void  shoucang() {
        NetWorks.aboutFavorite()
                .addFavorite("diary",diary_id,CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }
    private void  removeSc() {
        NetWorks.aboutFavorite()
                .removeFavorite("diary",diary_id,CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }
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

            }
        }
    };
    /**
     * Lays the grid out as a single horizontal row. The width is the image count times (100 + 4)
     * dp converted by the screen density, with one fixed 100dp column per image. For example, 5
     * images at density 2.0 give 5 × 104 × 2 = 1040px of width and 200px columns.
     */
    private void setGridView() {
        int size = diaryinfo.getData().getDiary_info().getOver_images().size();
        int length = 100;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * (length + 4) * density);
        int itemWidth = (int) (length * density);
        // LinearLayout params are created here, so the grid's parent needs to be a LinearLayout
        // for these params to apply.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        biyeGridview.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键

        biyeGridview.setColumnWidth(itemWidth); // 设置列表项宽
        biyeGridview.setHorizontalSpacing(22); // 设置列表项水平间距
        // NO_STRETCH keeps columns at itemWidth instead of spreading them over the computed width.
        biyeGridview.setStretchMode(GridView.NO_STRETCH);
        biyeGridview.setNumColumns(size); // 设置列数量=列表集合数

        // The adapter gets the whole diary response and reads the images from it.
        yzrj_byezhao_adapter = new Yzrj_Byezhao_Adapter(this, diaryinfo);
        biyeGridview.setAdapter(yzrj_byezhao_adapter);
        setListViewHeightBasedOnChildren(listviewRj);
    }
    /**
     * There are two separate checks. Any result code 2 reloads, and request 66 with RESULT_OK
     * reloads. RESULT_OK is -1, so both can never match one result and the info is fetched at most
     * once per return.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2)
        {
            //添加信息返回更新
            getDiaryInfo();
        }
        if (requestCode == 66 && resultCode == RESULT_OK) {
            getDiaryInfo();
        }
    }
}
