package com.garsarel.meijuapp.ui.adapter.home.scdp;

import android.content.Context;

import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;

/**
 * Shop list of the shop home and of shop search, drawn as Home_scdp_Adapter_Bean draws it
 * (recommended shops flagged). from names the opening screen and changes nothing in the rows.
 */
public class Home_scdp_Adapter_Bean_Tuijian extends Home_scdp_Adapter_Bean {

    public Home_scdp_Adapter_Bean_Tuijian(Context context, DianpuLieBiaoResponse.DataBean data, String from) {
        super(context, data);
    }
}
