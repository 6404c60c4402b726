package com.garsarel.meijuapp.ui.adapter.home.yzrj;

import android.content.Context;

import com.garsarel.meijuapp.ui.adapter.home.Home_onepic_Adapter;

import java.util.List;

/**
 * Pictures of one diary or guide entry, given as image URLs.
 */
public class Yzrj_item_img_Adapter extends Home_onepic_Adapter {

    public Yzrj_item_img_Adapter(Context context, List<String> data) {
        super(context, data);
    }
}
