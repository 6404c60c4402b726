/*
 * Supplies PictureListAdapter with the diary's cover URL, name and house details, and builds the
 * intent that opens the diary screen; because an intent is always returned, every row starts that
 * screen on tap.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.content.Context;
import android.content.Intent;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.yzrj.YzrjXqActivity;
import com.garsarel.meijuapp.ycode.bean.DevocateListBean;

/**
 * Rows of owners' decoration diaries: cover, name and house details. A tap opens the diary.
 */
public class DevocateOwnerDiaryAdapter extends PictureListAdapter<DevocateListBean.RecordBean> {

    public DevocateOwnerDiaryAdapter(Context mContext) {
        // true turns on the second text line, which sub fills with the house details.
        super(mContext, R.layout.item_adapters_b_row, true);
    }

    @Override
    protected String image(DevocateListBean.RecordBean bean) {
        return bean.getImage();
    }

    @Override
    protected String title(DevocateListBean.RecordBean bean) {
        return bean.getName();
    }

    @Override
    protected String sub(DevocateListBean.RecordBean bean) {
        return bean.getHouse_detail();
    }

    @Override
    protected Intent intent(DevocateListBean.RecordBean bean) {
        Intent intent = new Intent(mContext, YzrjXqActivity.class);
        // Only the diary id is passed, under the "diary_id" key.
        intent.putExtra("diary_id", bean.getDiary_id());
        return intent;
    }
}
