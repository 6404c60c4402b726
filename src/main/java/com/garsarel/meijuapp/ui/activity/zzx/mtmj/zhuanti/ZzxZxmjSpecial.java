/*
 * Shows a fragment with two header cells, either of which opens the same drop-down filter popup.
 * The popup is anchored under a bar view, spans the full screen height and holds a grid of nine
 * fixed labels. initView fills the string lists and reads the screen metrics into dm, which
 * downPopwindow needs for the popup height, so initView must run before any tap. ButterKnife binds
 * the view fields in onCreateView, after the base class returns the root view. onDestroyView
 * releases those bindings.
 */
package com.garsarel.meijuapp.ui.activity.zzx.mtmj.zhuanti;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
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
import com.garsarel.meijuapp.ui.adapter.home.Home_mtzhuanti_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.PopHomeAdapter;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ZzxZxmjSpecial extends BaseFragment {
    @BindView(R.id.tv_1) TextView tv1;
    @BindView(R.id.tv_2) TextView tv2;
    @BindView(R.id.re_1) RelativeLayout re1;
    @BindView(R.id.re_2) RelativeLayout re2;
    @BindView(R.id.seek_zzx_zhuanti) View seekZzxZhuanti;
    @BindView(R.id.seek_zzx_zhuanti_resources) PullToRefreshListView seekZzxZhuantiResources;
    /**
     * Screen size in pixels, filled in place by initView; only heightPixels is read, to size the
     * popup.
     */
    private DisplayMetrics dm;
    /*适配器*/
    private Home_mtzhuanti_Adapter home_mtzhuanti_adapter;
    /*布局集合*/
    private List<String>piclist = new ArrayList<>();
    /*Pop弹窗*/
    private PopupWindow popWindow;
    private GridView gridview;
    private LinearLayout dismiss; // 收起筛选选项窗口
    private PopHomeAdapter popHomeAdapter;
    /**
     * Grid labels for the popup: three labels repeated three times, so the grid gets nine cells.
     */
    private List<String> shuaimulu;

    /**
     * Set in onCreateView and used in onDestroyView; it is null before the first onCreateView.
     */
    Unbinder unbinder;

    @Override
    public int getMyLayout() {
        return R.layout.activity_zzx_zxmt_special;
    }

    @Override
    public void initView() {
        inttPicdata();
        initPopData();
        dm = new DisplayMetrics();
        // getMetrics writes into the existing dm rather than returning a new object, so dm must be
        // created first.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm); //获取屏幕尺寸
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Both cells run the same code, so the popup does not know which cell opened it.
     */
    @OnClick({R.id.re_1, R.id.re_2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_1:
                downPopwindow();
                break;
            case R.id.re_2:
                downPopwindow();
                break;

        }
    }

    /*筛选条件*/
    private void downPopwindow() {
        // Every tap inflates a new layout and builds a new popup and adapter, replacing the
        // previous field values instead of reusing them.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_down_shaixuan, null);
        int screenHeight = dm.heightPixels;
        // Width matches the parent and height is the whole screen height, e.g. 1920 on a screen
        // 1920 pixels tall.
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        // Focus plus a non-null background and outside touch let a tap outside the popup or the
        // back key close it.
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popHomeAdapter = new PopHomeAdapter(getContext(),shuaimulu);
        gridview.setAdapter(popHomeAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is zero-based, so tapping the first cell shows 0; the popup then closes
                // without keeping the choice.
                ToastUtil.showToast("你点击了第"+position+"个");
                popWindow.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // The popup's top edge sits at the bottom of seekZzxZhuanti.
        popWindow.showAsDropDown(this.seekZzxZhuanti);
    }
    /**
     * Builds a fresh list on each call, so calling it again does not duplicate entries.
     */
    private void initPopData(){
        shuaimulu = new ArrayList<>();
        shuaimulu.add("不限");
        shuaimulu.add("宜家");
        shuaimulu.add("现代");
        shuaimulu.add("不限");
        shuaimulu.add("宜家");
        shuaimulu.add("现代");
        shuaimulu.add("不限");
        shuaimulu.add("宜家");
        shuaimulu.add("现代");


    }
    /**
     * Appends without clearing, so a second call would leave 14 entries instead of 7.
     */
    private void inttPicdata() {
        piclist.add("111");
        piclist.add("222");
        piclist.add("333");
        piclist.add("444");
        piclist.add("4555");
        piclist.add("555");
        piclist.add("1666");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {//为了解绑Unbinder
        View rootView = super.onCreateView(inflater, container, savedInstanceState);//为了解绑Unbinder

        // Binding runs after super returns the root, because the @BindView lookups need the
        // inflated views.
        unbinder = ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so this relies on that call having happened for
        // the same view.
        unbinder.unbind();//为了解绑Unbinder
    }
}
