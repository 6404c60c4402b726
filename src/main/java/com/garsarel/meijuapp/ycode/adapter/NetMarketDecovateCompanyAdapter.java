/*
 * Gives PictureListAdapter each company's avatar URL and name for a row, and an intent to the
 * company detail screen, so every row opens its company on tap.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.content.Intent;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.garsarel.meijuapp.ycode.bean.MarketCompanyBean;

/**
 * Rows of decoration companies: logo, name and address. A tap opens the company.
 */
public class NetMarketDecovateCompanyAdapter extends PictureListAdapter<MarketCompanyBean.ListBeanX.ListBean> {

    public NetMarketDecovateCompanyAdapter(Context mContext) {
        // false hides the row's second line, so only the logo and name appear.
        super(mContext, R.layout.item_adapters_b_row, false);
    }

    @Override
    protected String image(MarketCompanyBean.ListBeanX.ListBean bean) {
        return bean.getAvatar();
    }

    @Override
    protected String title(MarketCompanyBean.ListBeanX.ListBean bean) {
        return bean.getName();
    }

    @Override
    protected Intent intent(MarketCompanyBean.ListBeanX.ListBean bean) {
        Intent intent = new Intent(mContext, DevocateCompanyDetailsActivity.class);
        // Only the company id is passed, under "company_id".
        intent.putExtra("company_id", bean.getCompany_id());
        return intent;
    }
}
