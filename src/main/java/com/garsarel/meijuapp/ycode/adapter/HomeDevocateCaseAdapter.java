package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.content.Intent;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerCaseDetailsActivity;
import com.garsarel.meijuapp.ycode.bean.HomeCaseBean;

/**
 * Grid of decoration cases: image and title. A tap opens the case details.
 */
public class HomeDevocateCaseAdapter extends PictureListAdapter<HomeCaseBean.ListBeanX.ListBean> {

    /**
     * The int the caller passes does not change how the cases are shown.
     */
    public HomeDevocateCaseAdapter(Context mContext, int type) {
        super(mContext, R.layout.item_adapters_b_grid, false);
    }

    @Override
    protected String image(HomeCaseBean.ListBeanX.ListBean bean) {
        return bean.getImage();
    }

    @Override
    protected String title(HomeCaseBean.ListBeanX.ListBean bean) {
        return bean.getTitle();
    }

    @Override
    protected Intent intent(HomeCaseBean.ListBeanX.ListBean bean) {
        Intent intent = new Intent(mContext, DesigerCaseDetailsActivity.class);
        intent.putExtra("case_id", bean.getCase_id());
        return intent;
    }
}
