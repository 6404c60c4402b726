/*
 * Drives the decoration home page. initView styles the status bar, gives the root layout focus,
 * attaches three adapters to a grid and two lists, then starts the page-data request.
 * getDecovateList fetches through RetrofitSingleton's API service and parses each response with
 * GsonUtils. On status 200 it passes the data to setUI, which shows the first banner image and
 * caps the design, video and diary lists at 4, 3 and 3 items. Tapping a section tile or a "more"
 * row opens the matching activity, and Butter Knife binds the views in onCreateView and unbinds
 * them in onDestroyView.
 */
package com.garsarel.meijuapp.ycode.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.bean.user.BaseBeanYCode;
import com.garsarel.meijuapp.ui.activity.home.HomeYzrjActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeZxGlActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBkActivity;
import com.garsarel.meijuapp.ui.activity.xzx.Shipin_Zx_Activity;
import com.garsarel.meijuapp.ui.activity.xzx.ZxbkActivity;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.activity.DevocateImageActivity;
import com.garsarel.meijuapp.ycode.adapter.DevocateOwnerDiaryAdapter;
import com.garsarel.meijuapp.ycode.adapter.DevocateVideoStudyDevocateAdapter;
import com.garsarel.meijuapp.ycode.adapter.DevocateXTSeeImageStudySingerAdapter;
import com.garsarel.meijuapp.ycode.bean.DevocateListBean;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.YcodeUtils;
import com.garsarel.meijuapp.ycode.view.MyGridView;
import com.yanzhenjie.sofia.Sofia;

import java.util.List;

import rx.Subscriber;

public class DecorateFragment extends BaseFragment {


    @BindView(R.id.scrollview)
    LinearLayout mScrollView;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.list_view_see_image_study_desige)
    MyGridView listViewSeeImageStudyDesige;
    @BindView(R.id.rll_see_image_study_desige_more)
    RelativeLayout rllSeeImageStudyDesigeMore;
    @BindView(R.id.list_view_video_study_devocate)
    MyListView listViewVideoStudyDevocate;
    @BindView(R.id.rll_video_study_devocate_more)
    RelativeLayout rllVideoStudyDevocateMore;
    @BindView(R.id.list_view_owner_diary)
    MyListView listViewOwnerDiary;
    @BindView(R.id.rll_owner_diary_more)
    RelativeLayout rllOwnerDiaryMore;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are cleared with
     * the view.
     */
    Unbinder unbinder;
    @BindView(R.id.rll_devocate_image)
    RelativeLayout rllDevocateImage;
    @BindView(R.id.rll_devocate_book)
    RelativeLayout rllDevocateBook;
    @BindView(R.id.rll_devocate_baike)
    RelativeLayout rllDevocateBaike;
    @BindView(R.id.rll_mater_baike)
    RelativeLayout rllMaterBaike;

    /**
     * Created in setDemo before the request starts, so setUI always has an adapter to call setData
     * on.
     */
    private DevocateXTSeeImageStudySingerAdapter mDevocateXTSeeImageStudySingerAdapter;
    private DevocateVideoStudyDevocateAdapter mDevocateVideoStudyDevocateAdapter;
    private DevocateOwnerDiaryAdapter mDevocateOwnerDiaryAdapter;

    @Override
    public void initData() {

    }

    @Override
    public int getMyLayout() {
        // The layout whose view ids the @BindView fields refer to.
        return R.layout.fragmnet_decarate;
    }

    @Override
    public void initView() {

        // Makes the status bar transparent and its icons dark, using the Sofia library.
        Sofia.with(mActivity).statusBarBackground(ContextCompat.getColor(mContext, R.color.transparent)).statusBarDarkFont();


        // Gives focus to the root layout, so it holds focus when the page opens rather than a
        // child grid or list.
        mScrollView.setFocusable(true);
        mScrollView.setFocusableInTouchMode(true);
        mScrollView.requestFocus();

        // Needs the bound views, so it must run after ButterKnife.bind in onCreateView.
        setDemo();
    }

    private void setDemo() {
        // Each adapter is attached before getDecovateList runs, so a response only has to update
        // adapter data, not wire views.
        mDevocateXTSeeImageStudySingerAdapter = new DevocateXTSeeImageStudySingerAdapter(mContext);
        listViewSeeImageStudyDesige.setAdapter(mDevocateXTSeeImageStudySingerAdapter);
        mDevocateVideoStudyDevocateAdapter = new DevocateVideoStudyDevocateAdapter(mContext);
        listViewVideoStudyDevocate.setAdapter(mDevocateVideoStudyDevocateAdapter);
        mDevocateOwnerDiaryAdapter = new DevocateOwnerDiaryAdapter(mContext);
        listViewOwnerDiary.setAdapter(mDevocateOwnerDiaryAdapter);
        getDecovateList();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class supplies the root view, and binding it here fills the @BindView fields
        // and hooks up the @OnClick handler.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base teardown, so the view fields are cleared once the view is gone.
        unbinder.unbind();
    }

    /**
     * Receives clicks for every id listed in the annotation, and the switch below picks the target
     * by comparing against R.id constants.
     */
    @OnClick({2131624458, 2131624459, 2131624461, 2131624463, 2131624465, 2131624467, 2131624469, 2131624471})

    public void onViewClicked(View view) {
        // Two ids share a target: both rll_devocate_image and rll_see_image_study_desige_more open
        // DevocateImageActivity. An id with no case hits default and does nothing.
        switch (view.getId()) {

            case R.id.rll_devocate_image:
                startActivity(new Intent(getActivity(), DevocateImageActivity.class));
                break;
            case R.id.rll_devocate_book:
                startActivity(new Intent(getActivity(), HomeZxGlActivity.class));
                break;
            case R.id.rll_devocate_baike:
                startActivity(new Intent(getActivity(), ZxbkActivity.class));
                break;
            case R.id.rll_mater_baike:
                startActivity(new Intent(getActivity(), CailiaoBkActivity.class));
                break;
            case R.id.rll_see_image_study_desige_more:
                startActivity(new Intent(getActivity(), DevocateImageActivity.class));
                break;
            case R.id.rll_video_study_devocate_more:
                startActivity(new Intent(getActivity(), Shipin_Zx_Activity.class));
                break;
            case R.id.rll_owner_diary_more:
                startActivity(new Intent(getActivity(), HomeYzrjActivity.class));
                break;
            default:
                break;
        }
    }



    /**
     * 获取装修页数据并刷新界面
     */
    public void getDecovateList() {

        // Its result is ignored, so any setup getInstance performs is done before the static
        // getApiService call.
        RetrofitSingleton.getInstance();
        Http(RetrofitSingleton.getApiService().getDecovateList()
                .map(s -> {
                    // Parses the raw response text with Gson. The subscriber receives the result
                    // as a BaseBeanYCode wrapper carrying status, msg and data.
                    return GsonUtils.fromJson(s, DevocateListBean.class);
                }), new Subscriber<BaseBeanYCode<DevocateListBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the progress dialog is dismissed, and the lists keep whatever
                // they already showed.
                dismissProgressDialog();
            }

            @Override
            public void onNext(BaseBeanYCode<DevocateListBean> bean) {
                // Only status 200 updates the screen. Any other status shows the server message as
                // a toast, and a null bean is silently ignored.
                if (bean != null && bean.getStatus() == 200) {
                    DevocateListBean data = bean.getData();
                    setUI(data);
                } else if (bean != null) {
                    ToastUtil.showToast(bean.getMsg());
                }

            }
        });
    }


    public void setUI(DevocateListBean bean) {
        // A null bean, or a null sub-list, leaves that part of the screen unchanged instead of
        // clearing it.
        if (bean != null) {
            List<DevocateListBean.BannerBean> banner = bean.getBanner();
            // Only the first banner's image is shown, and an empty list leaves the banner image
            // untouched.
            if (banner != null && banner.size() > 0) {
                YcodeUtils.setImage(mContext, ivBanner, banner.get(0).getImage());
            }
            List<DevocateListBean.DesignBean> design = bean.getDesign();
            if (design!=null){
                // For example, 6 designs give subList(0, 4), a view of items 0 to 3, while 4 or
                // fewer are passed as they are.
                if (design.size()>4){
                    List<DevocateListBean.DesignBean> designBeen = design.subList(0, 4);
                    mDevocateXTSeeImageStudySingerAdapter.setData(designBeen);
                }else {
                    mDevocateXTSeeImageStudySingerAdapter.setData(design);
                }
            }
            List<DevocateListBean.VideoBean> video = bean.getVideo();
            if (video!=null){
                // For example, 5 videos are cut to the first 3 with subList(0, 3), while 3 or
                // fewer are passed as they are.
                if (video.size()>3){
                    List<DevocateListBean.VideoBean> videoBeen = video.subList(0, 3);
                    mDevocateVideoStudyDevocateAdapter.setData(videoBeen);
                }else {
                    mDevocateVideoStudyDevocateAdapter.setData(video);
                }
            }
            List<DevocateListBean.RecordBean> record = bean.getRecord();
            if (record!=null){
                // Same cap of 3 as the videos: 7 diary records show items 0 to 2.
                if (record.size()>3){
                    List<DevocateListBean.RecordBean> recordBeen = record.subList(0, 3);
                    mDevocateOwnerDiaryAdapter.setData(recordBeen);
                }else {
                    mDevocateOwnerDiaryAdapter.setData(record);
                }
            }

        }

    }
}
