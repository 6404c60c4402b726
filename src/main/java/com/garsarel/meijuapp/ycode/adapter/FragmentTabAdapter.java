/*
 * Keeps the visible fragment in a container in step with the checked button of a RadioGroup. Each
 * check becomes a child index, showTab swaps visibility in one transaction, and an optional extra
 * listener hears of the change. currentTab makes a repeat of the shown tab a no-op.
 */
package com.garsarel.meijuapp.ycode.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

/**
 * Tab host: the i-th radio button of the group shows the i-th fragment in the container, hiding the
 * others. Fragments are added to the container the first time their tab is chosen; the first one is
 * shown at once.
 */
public class FragmentTabAdapter implements RadioGroup.OnCheckedChangeListener {
    private FragmentActivity activity;
    private List<Fragment> fragments;
    private int fragmentContentId;
    private RadioGroup rgs;
    /**
     * -1 so that the first showTab(0) in the constructor is not skipped as a repeat.
     */
    private int currentTab = -1;
    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;

    public FragmentTabAdapter(FragmentActivity activity, List<Fragment> fragments, int fragmentContentId, RadioGroup rgs) {
        this.activity = activity;
        this.fragments = fragments;
        this.fragmentContentId = fragmentContentId;
        this.rgs = rgs;
        showTab(0);
        rgs.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The index counts all child views of the group, so it lines up with fragments only if the
        // children are just the buttons in fragment order.
        for (int i = 0; i < rgs.getChildCount(); i++) {
            if (rgs.getChildAt(i).getId() == checkedId) {
                showTab(i);
                // Called even when showTab returned early: with five buttons and four fragments,
                // checking the fifth gives i = 4, which showTab ignores, yet it is still passed
                // here.
                if (onRgsExtraCheckedChangedListener != null) {
                    onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(radioGroup, checkedId, i);
                }
                break;
            }
        }
    }

    private void showTab(int index) {
        if (index == currentTab || index >= fragments.size()) {
            return;
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(index);
        // A fragment is added only once; a second add of the same fragment would throw.
        if (!fragment.isAdded()) {
            ft.add(fragmentContentId, fragment);
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                ft.show(fragments.get(i));
            } else if (fragments.get(i).isAdded()) {
                ft.hide(fragments.get(i));
            }
        }
        ft.commitAllowingStateLoss();
        currentTab = index;
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
        this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
    }

    public interface OnRgsExtraCheckedChangedListener {
        void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index);
    }
}
