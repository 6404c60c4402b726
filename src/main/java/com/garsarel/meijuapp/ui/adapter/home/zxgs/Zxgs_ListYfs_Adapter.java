package com.garsarel.meijuapp.ui.adapter.home.zxgs;

import android.content.Context;

import com.garsarel.meijuapp.response.SjsListRespose;

/**
 * Inspector list: photo, name, city and years of work; later pages are appended.
 */
public class Zxgs_ListYfs_Adapter extends Zxgs_SjS_Adapter {

    public Zxgs_ListYfs_Adapter(Context context, SjsListRespose data) {
        super(context, data);
    }
}
