/*
 * Reuses Home_yzrjitem_Adapter's rows and overrides only its bindEdit hook, which the base getView
 * calls on every bind. Here the edit link is made visible and given a listener that starts
 * EditYzrjSecondActivity with the bound entry under the key diary_content.
 */
package com.garsarel.meijuapp.ui.adapter.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garsarel.meijuapp.response.DiaryInfoResponse;
import com.garsarel.meijuapp.ui.activity.me.diary.EditYzrjSecondActivity;
import com.garsarel.meijuapp.ui.adapter.home.yzrj.Home_yzrjitem_Adapter;

/**
 * Entries of the user's own diary, as Home_yzrjitem_Adapter shows them, each with an edit link
 * that opens the entry in the editor.
 */
public class Me_yzrjitem_Adapter extends Home_yzrjitem_Adapter {

    public Me_yzrjitem_Adapter(Context context, DiaryInfoResponse.DataBean data) {
        super(context, data);
    }

    @Override
    protected void bindEdit(TextView tvEdit, final DiaryInfoResponse.DataBean.DiaryContentListBean entry) {
        tvEdit.setVisibility(View.VISIBLE);
        // Replaced on each bind and holding this bind's final entry, so a recycled row edits the
        // entry it now shows.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, EditYzrjSecondActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("diary_content", entry);
                intent.putExtras(bundle);
                mcontext.startActivity(intent);
            }
        });
    }
}
