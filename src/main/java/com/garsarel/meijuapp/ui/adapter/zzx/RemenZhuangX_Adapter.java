/*
 * Reuses the home single-picture adapter and hands it the URL list, so any change to that adapter
 * changes this list too.
 */
package com.garsarel.meijuapp.ui.adapter.zzx;

import android.content.Context;

import com.garsarel.meijuapp.ui.adapter.home.Home_onepic_Adapter;

import java.util.List;

/**
 * Popular designs, given as image URLs.
 */
public class RemenZhuangX_Adapter extends Home_onepic_Adapter {

    public RemenZhuangX_Adapter(Context context, List<String> data) {
        super(context, data);
    }
}
