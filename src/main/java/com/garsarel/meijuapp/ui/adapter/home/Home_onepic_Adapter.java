/*
 * Each URL in the list becomes one card, with the image above the text. The second line stays
 * hidden because sub stays null.
 */
package com.garsarel.meijuapp.ui.adapter.home;

import android.content.Context;

import com.garsarel.meijuapp.R;
import java.util.List;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Grid of pictures given as image URLs.
 */
public class Home_onepic_Adapter extends ImageTextAdapter {
    protected List<String> mdata;

    public Home_onepic_Adapter(Context context, List<String> data) {
        super(context, R.layout.item_adapters_a_card);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    protected String image(int position) {
        return mdata.get(position);
    }

    @Override
    protected String title(int position) {
        // ImageTextAdapter never hides the title view, so each card shows it blank.
        return "";
    }
}
