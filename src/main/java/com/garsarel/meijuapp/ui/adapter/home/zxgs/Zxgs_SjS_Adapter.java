/*
 * Feeds rows of people to ImageTextAdapter from the response's getData() list: avatar as picture,
 * name as title, and a subtitle built from city and years.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.content.Context;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.SjsListRespose;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * Designers or inspectors of a firm: photo, name, city and years of work; later pages are appended.
 */
public class Zxgs_SjS_Adapter extends ImageTextAdapter {
    protected SjsListRespose mdata;

    public Zxgs_SjS_Adapter(Context context, SjsListRespose data) {
        super(context, R.layout.item_adapters_a_row);
        this.mdata = data;
    }

    public SjsListRespose getData() {
        return mdata;
    }

    public void addData(SjsListRespose data) {
        // Appends the next page onto the current response's list, which getData() returns, then
        // refreshes; the incoming response object is not kept.
        mdata.getData().addAll(data.getData());
        notifyDataSetChanged();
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
        return mdata.getData().get(position).getAvatar();
    }

    @Override
    protected String title(int position) {
        return mdata.getData().get(position).getName();
    }

    @Override
    protected String sub(int position) {
        // City, a space, the year count and 年: city "X" with year 6 gives "X 6年".
        return mdata.getData().get(position).getCity() + " " + mdata.getData().get(position).getYear() + "年";
    }
}
