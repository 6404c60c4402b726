package com.garsarel.meijuapp.ui.adapter.home;

import android.content.Context;

import java.util.List;

/**
 * Grid of picture sets, given as image URLs.
 */
public class Home_morepic_Adapter extends Home_onepic_Adapter {

    public Home_morepic_Adapter(Context context, List<String> data) {
        super(context, data);
    }
}
