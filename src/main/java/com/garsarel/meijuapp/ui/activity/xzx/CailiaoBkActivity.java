/*
 * Lists material encyclopedia categories as swipeable pages. initView sets the title and requests
 * the categories, and obserTab receives them on the main thread. On status 200 it keeps the
 * response and calls initTabview, which makes one CailiaoFragment and one tab title per category
 * and connects the ViewPager to the tab strip. A failed request or any other status only shows a
 * toast.
 */
package com.garsarel.meijuapp.ui.activity.xzx;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaikeResponse;
import com.garsarel.meijuapp.ui.adapter.zzx.CailiaoBaikeTabAdapter;
import com.garsarel.meijuapp.ui.fragment.CailiaoFragment;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//材料百科
public class CailiaoBkActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mytitle;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;
    private BaikeResponse baikeResponse;
    //fragment的标题列表
    private List<String> homePicFragname;
    //fragment的集合
    private List<CailiaoFragment> fragmentList;
    //viewpager的适配器;
    private CailiaoBaikeTabAdapter collectionTabAdapter;



    @Override
    public int getLayout() {
        return R.layout.zxbk_activity;
    }

    @Override
    public void initView() {
        mytitle.setText("材料百科");
        initTab();
    }

    private void initTab(){
        NetWorks.aboutBaike().getBaikeTab()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserTab);
    }

    /**
     * Title i and fragment i come from the same category, so each tab stays aligned with its page.
     * An empty category list yields an adapter with no pages.
     */
    private void initTabview(){
        homePicFragname=new ArrayList<>();
        fragmentList=new ArrayList<>();
        for (int i=0;i<baikeResponse.getData().size();i++){
            homePicFragname.add(baikeResponse.getData().get(i).getName());
            fragmentList.add(CailiaoFragment.newInstance(baikeResponse.getData().get(i)));
        }
        collectionTabAdapter = new CailiaoBaikeTabAdapter(getSupportFragmentManager(), fragmentList,homePicFragname);
        myviewpager.setAdapter(collectionTabAdapter);
        // The adapter is set first, so the strip has pages to build its tabs from.
        tabs.setViewPager(myviewpager);
        myviewpager.setCurrentItem(0);
        // Keeps up to 10 pages alive on each side of the current one. With 11 or fewer categories,
        // starting from page 0, every fragment stays created while swiping.
        myviewpager.setOffscreenPageLimit(10);
        tabs.setShouldExpand(true);
        tabs.setFadeEnabled(false);
        tabs.setZoomMax(0);
        tabs.setTabPaddingLeftRight(10);
        tabs.setDividerColor(getResources().getColor(R.color.white));
        tabs.setTextColor(mContext.getResources().getColor(R.color.color_333333));
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    Observer<BaikeResponse> obserTab=new Observer<BaikeResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("网络错误，请稍后重试");
        }

        @Override
        public void onNext(BaikeResponse baike) {
            if (baike.getStatus()==200){
                baikeResponse=baike;
                initTabview();
            }else ToastUtil.showToast(baike.getMsg());
        }
    };
}
