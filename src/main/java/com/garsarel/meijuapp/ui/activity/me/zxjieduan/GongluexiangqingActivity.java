package com.garsarel.meijuapp.ui.activity.me.zxjieduan;

import android.os.Bundle;

import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.ycode.activity.WebActivity;

/**
 * 攻略详情: the guide page for "gl_id" (a skill_id), shown like the other detail pages.
 */
public class GongluexiangqingActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("address", CONTANCES.shareUrl + "skill/" + getIntent().getIntExtra("gl_id", 0));
        super.onCreate(savedInstanceState);
    }
}
