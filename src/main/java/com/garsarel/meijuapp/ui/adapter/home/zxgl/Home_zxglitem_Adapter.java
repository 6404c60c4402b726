/*
 * Lists guide categories from ZxglCategory.getData() as ImageTextAdapter rows with picture, name
 * and subtitle. getView lets the base class build the row, then attaches a tap handler that starts
 * ZxglXqActivity for the category at that position.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.zxgl.ZxglCategory;
import com.garsarel.meijuapp.ui.activity.home.zxgl.ZxglXqActivity;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Decoration guide categories: picture, name and subtitle. A tap opens the category's guide.
 */
public class Home_zxglitem_Adapter extends ImageTextAdapter {
    private ZxglCategory mdata;

    public Home_zxglitem_Adapter(Context context, ZxglCategory data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getData().get(position);
    }

    @Override
    protected String image(int position) {
        return mdata.getData().get(position).getImg();
    }

    @Override
    protected String title(int position) {
        return mdata.getData().get(position).getName();
    }

    @Override
    protected String sub(int position) {
        return mdata.getData().get(position).getSub_name();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // A new listener per bind replaces the old one on a recycled row. It captures only
        // position and looks the category up in getData() when tapped, so it reads whatever sits
        // at that index at that moment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, ZxglXqActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("category_id", mdata.getData().get(position).getCategory_id());
                // From here the activity always gets sort 1, along with the category's id and the
                // whole category bean.
                bundle.putInt("sort", 1);
                bundle.putSerializable("category_bean", mdata.getData().get(position));
                intent.putExtras(bundle);
                mcontext.startActivity(intent);
            }
        });
        return view;
    }
}
