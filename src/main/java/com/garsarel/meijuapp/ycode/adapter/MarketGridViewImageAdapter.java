package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;

import java.util.List;

/**
 * Case images of a market designer row.
 */
public class MarketGridViewImageAdapter extends GridViewImageAdapterYCforString {

    public MarketGridViewImageAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
