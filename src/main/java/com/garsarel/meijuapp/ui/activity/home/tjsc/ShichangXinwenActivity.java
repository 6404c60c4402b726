/*
 * Fetches the news categories once in initData and, on status 200, builds one tab title and one
 * TjscXinwenFragment per category in the same order, so tab i and page i describe the same
 * category. The pager, its adapter and the tab strip are wired only inside the response, so until
 * it arrives the screen shows just the title. A non-200 status shows the server message and a
 * failed request shows a fixed toast; in both cases the pager gets no adapter.
 */
package com.garsarel.meijuapp.ui.activity.home.tjsc;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.NewsCtagoryRes;
import com.garsarel.meijuapp.ui.adapter.me.CollectionTabAdapter;
import com.garsarel.meijuapp.ui.fragment.TjscXinwenFragment;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 市场新闻: one TjscXinwenFragment tab per news category (/news/category).
 */
public class ShichangXinwenActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.resource_viewpage)
    ViewPager resourceViewpage;

    @Override
    public int getLayout() {
        return R.layout.shichang_xinwen_yc_activity;
    }

    @Override
    public void initView() {
        mytitle.setText("市场新闻");
    }

    @Override
    public void initData() {
        // The request runs on the io scheduler and results come back on the main thread, which the
        // view calls in onNext need.
        NetWorks.aboutBaike().getNewsTab()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsCtagoryRes>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("获取新闻分类失败");
                    }

                    @Override
                    public void onNext(NewsCtagoryRes res) {
                        if (res.getStatus() == 200) {
                            List<String> names = new ArrayList<>();
                            List<Fragment> fragmentList = new ArrayList<>();
                            // An empty data list yields an adapter with no pages and a tab strip
                            // with no tabs.
                            for (NewsCtagoryRes.DataBean dataBean : res.getData()) {
                                names.add(dataBean.getName());
                                fragmentList.add(TjscXinwenFragment.newInstance(dataBean));
                            }
                            resourceViewpage.setAdapter(new CollectionTabAdapter(getSupportFragmentManager(), fragmentList, names));
                            // Keeping every page alive means no category fragment is torn down
                            // when tabs switch; with five categories the limit is five.
                            resourceViewpage.setOffscreenPageLimit(fragmentList.size());
                            // The adapter is set before this call because the strip builds its
                            // tabs from the pager's adapter when it is attached.
                            tabs.setViewPager(resourceViewpage);
                            tabs.setShouldExpand(true);
                        } else {
                            ToastUtil.showToast(res.getMsg());
                        }
                    }
                });
    }

    @Override
    public void initListener() {
    }

    @OnClick(R.id.back)
    @Override
    public void onClick(View v) {
        finish();
    }
}
