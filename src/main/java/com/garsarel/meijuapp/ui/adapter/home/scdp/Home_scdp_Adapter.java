/*
 * Adds nothing to Home_scdp_Adapter_Bean; the shop-list page is passed straight up to it.
 */
package com.garsarel.meijuapp.ui.adapter.home.scdp;

import android.content.Context;

import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;

/**
 * Shop list, drawn as Home_scdp_Adapter_Bean draws it.
 */
public class Home_scdp_Adapter extends Home_scdp_Adapter_Bean {

    public Home_scdp_Adapter(Context context, DianpuLieBiaoResponse.DataBean data) {
        super(context, data);
    }
}
