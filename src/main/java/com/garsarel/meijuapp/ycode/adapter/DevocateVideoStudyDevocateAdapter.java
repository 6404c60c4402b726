/*
 * Maps each video entry to its cover URL and title for PictureListAdapter and returns an intent to
 * the player screen, so a tap on any row starts playback there.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.content.Intent;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.xzx.ShipinBofangActivity;
import com.garsarel.meijuapp.ycode.bean.DevocateListBean;

/**
 * Rows of decorating videos: cover and title. A tap plays the video.
 */
public class DevocateVideoStudyDevocateAdapter extends PictureListAdapter<DevocateListBean.VideoBean> {

    public DevocateVideoStudyDevocateAdapter(Context mContext) {
        // false hides the second line, so sub is left at its null default.
        super(mContext, R.layout.item_adapters_b_row, false);
    }

    @Override
    protected String image(DevocateListBean.VideoBean bean) {
        return bean.getImg();
    }

    @Override
    protected String title(DevocateListBean.VideoBean bean) {
        return bean.getTitle();
    }

    @Override
    protected Intent intent(DevocateListBean.VideoBean bean) {
        Intent intent = new Intent(mContext, ShipinBofangActivity.class);
        // The player receives the video id under the "video" key.
        intent.putExtra("video", bean.getVideo_id());
        return intent;
    }
}
