/*
 * Shows a tabbed pager of categories fetched from the server. initView starts the request. On
 * status 200 the observer keeps the response and builds one BaikeFragment and one tab title for
 * each category, in the same order; any other status only shows the server message. A progress
 * dialog opens before the request and is dismissed on both success and error.
 */
package com.garsarel.meijuapp.ui.activity.xzx;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaikeResponse;
import com.garsarel.meijuapp.ui.adapter.zzx.BaikeTabAdapter;
import com.garsarel.meijuapp.ui.fragment.BaikeFragment;
import com.garsarel.meijuapp.ui.fragment.clbk.FenggeFragment;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZxbkActivity extends BaseActivity {
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    private FenggeFragment fenggeFragment;
    private BaikeTabAdapter collectionTabAdapter;
    private List<BaikeFragment> fragmentList;
    private List<String> homePicFragname;
    private BaikeResponse baikeResponse;

    @Override
    public int getLayout() {
        return R.layout.zxbk_activity;
    }

    @Override
    public void initView() {
        initTab();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        myviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
               @Override
               public void onPageSelected(int i) {

               }

               @Override
               public void onPageScrollStateChanged(int i) {

               }

               @Override
               public void onPageScrolled(int arg0, float arg1, int arg2) {
               }
           }
        );
    }

    @Override
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    private void initTab() {
        showProgressDialog();
        // The request runs on the io scheduler and results arrive on the main thread, so onNext
        // may touch views directly.
        NetWorks.aboutBaike().getBaikeZxTab()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserTab);
    }

    Observer<BaikeResponse> obserTab = new Observer<BaikeResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
        }

        @Override
        public void onNext(BaikeResponse baike) {
            // A non-200 response leaves baikeResponse unset and the pager without an adapter.
            if (baike.getStatus() == 200) {
                // prepend an "all" type to every category
                for (int i=0;i<baike.getData().size();i++){
                    // The added type has id 0 and an empty image and goes in at index 0, ahead of
                    // the server's own types; a category with types [A, B] becomes [全部, A, B].
                    BaikeResponse.DataBean.TypesBean type=new BaikeResponse.DataBean.TypesBean();
                    type.setImg("");
                    type.setName("全部");
                    type.setType_id(0);
                    baike.getData().get(i).getTypes().add(0,type);
                }
                baikeResponse=baike;
                // Fragments are created only after the extra types are in place, so each fragment
                // receives its category already carrying the added entry.
                initTabview();
            } else {
                ToastUtil.showToast(baike.getMsg());
            }

            dismissProgressDialog();
        }
    };
    private void initTabview() {

        homePicFragname = new ArrayList<String>();
        fragmentList = new ArrayList<>();
        // homePicFragname and fragmentList are filled in step, so title i belongs to fragment i.
        for (int i = 0; i < baikeResponse.getData().size(); i++) {
            homePicFragname.add(baikeResponse.getData().get(i).getName());
            fragmentList.add(BaikeFragment.newInstance(baikeResponse.getData().get(i)));
        }

        collectionTabAdapter = new BaikeTabAdapter(this.getSupportFragmentManager(), fragmentList, homePicFragname);
        myviewpager.setAdapter(collectionTabAdapter);
        // The strip is attached after the adapter is set, so it finds a pager that already holds
        // its pages.
        tabs.setViewPager(myviewpager);
        myviewpager.setCurrentItem(0);
        // With a limit of 10, up to ten pages on each side of the current one stay alive, so
        // moving among that many categories keeps their fragments.
        myviewpager.setOffscreenPageLimit(10);

        tabs.setShouldExpand(true);
        tabs.setFadeEnabled(false);
        tabs.setZoomMax(0);
        tabs.setTabPaddingLeftRight(10);

        tabs.setDividerColor(getResources().getColor(R.color.white));
        tabs.setTextColor(mContext.getResources().getColor(R.color.color_333333));
    }
}
