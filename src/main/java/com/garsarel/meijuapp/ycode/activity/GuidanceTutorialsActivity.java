package com.garsarel.meijuapp.ycode.activity;

import com.garsarel.meijuapp.ui.activity.adver.NavigationActivity;
import com.garsarel.meijuapp.utils.SP_AppStatus;

/**
 * 首次启动的引导页: the onboarding pages of NavigationActivity; once shown, the splash goes straight on.
 */
public class GuidanceTutorialsActivity extends NavigationActivity {

    @Override
    public void initView() {
        SP_AppStatus.setGuided(true);
        super.initView();
    }
}
