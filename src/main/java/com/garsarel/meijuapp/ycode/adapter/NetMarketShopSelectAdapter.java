package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;

/**
 * The market page's grid of selected shops, drawn like the home page's.
 */
public class NetMarketShopSelectAdapter extends HomeShopSelectAdapter {

    /**
     * The int the caller passes does not change how the shops are shown.
     */
    public NetMarketShopSelectAdapter(Context mContext, int type) {
        super(mContext);
    }
}
