/*
 * Single-image tab that shows two image lists and a filter dropdown. initView refills piclist,
 * puts it in the pull-to-refresh grid, and reads the display size into dm. initData fills the
 * dropdown entries and fifty placeholder labels, which a two-column staggered RecyclerView then
 * shows. Each of the four filter headers opens the same dropdown below seekZzxHome; downPopwindow
 * reads dm and shuaimulu, so it needs both initView and initData to have run. Views are bound in
 * onCreateView and unbound in onDestroyView.
 */
package com.garsarel.meijuapp.ui.activity.zzx.mtmj.dantu;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.ui.activity.home.BigImageActivity;
import com.garsarel.meijuapp.ui.adapter.home.Home_onepic_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.PopHomeAdapter;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 美图美居----单图界面
 */
public class ZzxZxmjSimpleGraph extends BaseFragment {
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.seek_zzx_home)
    View seekZzxHome;
    @BindView(R.id.seek_zzx_resources)
    PullToRefreshGridView pListView;
private Home_onepic_Adapter home_onepic_adapter;
    //PopWindow 布局
    private PopupWindow popWindow;
    /**
     * Null until initView fills it; downPopwindow takes the popup height from its heightPixels.
     */
    private DisplayMetrics dm;
    private  List<String> piclist=new ArrayList<>();
    private List<Products> productList=new ArrayList<>();
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    //PopWindow 中的控件与数据
    private GridView gridview;
    private PopHomeAdapter popHomeAdapter;
    private LinearLayout dismiss;
    /**
     * Rebuilt by initPopData with nine entries: three labels repeated three times, so positions 0,
     * 3 and 6 show the same text.
     */
    private List<String> shuaimulu;
    @BindView(R.id.mtmj_dantu_recyclerview)
    RecyclerView mtmjDantuRecyclerview;
    /**
     * Holds the RecyclerView's labels; the adapter receives this list after initRData has filled
     * it.
     */
    private List<String> mList = new ArrayList<String>();

    @Override
    public void initData() {
        initPopData();//下拉弹出框数据
        initRData();//瀑布流
        // Two columns, scrolling vertically; items of different heights fill whichever column is
        // shorter.
        mtmjDantuRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ZxmjDanAdapter zxmjDanAdapter = new ZxmjDanAdapter(getContext(), mList);
        mtmjDantuRecyclerview.setAdapter(zxmjDanAdapter);
        mtmjDantuRecyclerview.setItemAnimator(new DefaultItemAnimator());
        SpacesItemDecoration decoration = new SpacesItemDecoration(16);
        mtmjDantuRecyclerview.addItemDecoration(decoration);
    }
    public void initRData() {
        // Appends labels number0 through number49 without clearing, so a second call would leave
        // 100 entries.
        for (int i = 0; i < 50; i++) {
            mList.add("number" + i);
        }

    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public int getMyLayout() {
        return R.layout.activity_zzx_zxmj_simple_graph;
    }

    @Override
    public void initView() {
        // Refills piclist, so a repeated initView call does not duplicate entries.
        piclist.clear();
        // Adds seven fixed strings; with the clear above, piclist holds exactly those seven after
        // each initView.
        inttPicdata();
        dm = new DisplayMetrics();
        // Fills dm with the default display's size, which downPopwindow later uses for the popup
        // height.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        home_onepic_adapter=new Home_onepic_Adapter(getContext(),piclist);
        pListView.setAdapter(home_onepic_adapter);
        pListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position is ignored: every cell opens the same BigImageActivity with
                // no extras.
                startActivity(new Intent(getActivity(), BigImageActivity.class));
            }
        });
    }

    @Override
    public void initListener() {
    }

    //点击事件
    @Override
    @OnClick({R.id.re_1, R.id.re_2, R.id.re_3, R.id.re_4})
    public void onClick(View v) {
        // All four headers open the same dropdown; which header was tapped is not passed on.
        switch (v.getId()) {
            case R.id.re_1:
                downPopwindow();
                break;
            case R.id.re_2:
                downPopwindow();
                break;
            case R.id.re_3:
                downPopwindow();
                break;
            case R.id.re_4:
                downPopwindow();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class returns; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references when the view goes away; the fields are valid again
        // only after the next onCreateView.
        unbinder.unbind();

    }
    /*下拉PopWindow
     * @Returns void
     */
    private void downPopwindow() {
        //1.加载布局
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_down_shaixuan, null);
        //2.定义高度
        int screenHeight = dm.heightPixels;
        //3.渲染Pop弹框
        popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);

        //4.设置属性
        popWindow.setFocusable(true);
        //5.设置背景
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        //6.设置点击屏幕其他地方弹出框消失
        popWindow.setOutsideTouchable(true);


        //7.下拉的时候孩子的初始化
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        // Each call inflates a fresh layout and a new popWindow, so these child views belong to
        // the newest popup only.
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);

        //8.渲染适配器
        popHomeAdapter = new PopHomeAdapter(getContext(), shuaimulu);
        // shuaimulu comes from initPopData, so a header tap before initData would leave the
        // adapter without entries.
        gridview.setAdapter(popHomeAdapter);
        //9.下拉框点击监听事件
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is zero-based: tapping the third cell shows 2 in the toast.
                ToastUtil.showToast("你点击了第" + position + "个");
                // popWindow points at the most recently built popup, which is the one just shown
                // by this call.
                popWindow.dismiss();
            }
        });
        //点击取消区域，关闭弹框
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // Opens below seekZzxHome, matching the parent's width and as tall as the screen height
        // read into dm.
        popWindow.showAsDropDown(seekZzxHome);
    }
    /**
     * 下拉gridview弹出框
     */
    private void initPopData(){
        // Creates a new list each call, so repeated initData calls do not grow it.
        shuaimulu = new ArrayList<>();
        shuaimulu.add("不限");//0
        shuaimulu.add("宜家");
        shuaimulu.add("现代");
        shuaimulu.add("不限");
        shuaimulu.add("宜家");
        shuaimulu.add("现代");
        shuaimulu.add("不限");
        shuaimulu.add("宜家");
        shuaimulu.add("现代");
    }
    //图片静态资源
    private  void inttPicdata(){
        // Fixed placeholder strings; this method only appends, so callers clear piclist first.
        piclist.add("111");
        piclist.add("222");
        piclist.add("333");
        piclist.add("444");
        piclist.add("4555");
        piclist.add("555");
        piclist.add("1666");
    }

}
