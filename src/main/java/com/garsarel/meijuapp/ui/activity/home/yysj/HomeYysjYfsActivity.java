/*
 * Reuses the whole two-tab screen of its parent and swaps only the title, the two page fragments
 * and the popup-dismiss broadcast action.
 */
package com.garsarel.meijuapp.ui.activity.home.yysj;

import android.support.v4.app.Fragment;

import com.garsarel.meijuapp.ui.fragment.home.yysj.ShaixuanYfsAnliFragment;
import com.garsarel.meijuapp.ui.fragment.home.yysj.ShaixuanYfsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 约验房师: house inspectors and their cases, laid out like HomeYysjActivity.
 */
public class HomeYysjYfsActivity extends HomeYysjActivity {

    @Override
    protected String getTitleText() {
        return "验房师";
    }

    @Override
    protected List<Fragment> getFragments(String from) {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ShaixuanYfsFragment());
        fragmentList.add(new ShaixuanYfsAnliFragment());
        return fragmentList;
    }

    @Override
    protected String getPopDismissAction() {
        return "com.garsarel.yfspopdismiss";
    }
}
