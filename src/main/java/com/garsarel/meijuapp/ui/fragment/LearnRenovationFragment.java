/*
 * Shows a screen of entry tiles that each open another activity, plus a message button that needs
 * a login and a support button that builds a phone dialog. After ButterKnife binds the inflated
 * layout, the fragment hides the unread badge and registers a receiver on the host activity. Each
 * broadcast with the message action reads the shared count in CONTANCES and shows or hides the
 * badge to match. The receiver is registered in onCreateView and unregistered in onDestroyView, so
 * it lives exactly as long as the view.
 */
package com.garsarel.meijuapp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.HomeYzrjActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeZxGlActivity;
import com.garsarel.meijuapp.ui.activity.home.HomeZxmtActivity;
import com.garsarel.meijuapp.ui.activity.me.MyMessageActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBkActivity;
import com.garsarel.meijuapp.ui.activity.xzx.Shipin_Zx_Activity;
import com.garsarel.meijuapp.ui.activity.xzx.ZxbkActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;

/**
 * 装修学堂
 */
public class LearnRenovationFragment extends Fragment {
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.btn_message)
    ImageView btnMessage;
    @BindView(R.id.btn_kefu)
    ImageView btnKefu;
    @BindView(R.id.message_count)
    TextView messagecout;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll_zxfg)
    LinearLayout llZxfg;
    @BindView(R.id.ll_zxgl)
    LinearLayout llZxgl;
    @BindView(R.id.ll_zxbk)
    LinearLayout llZxbk;
    @BindView(R.id.ll_clbk)
    LinearLayout llClbk;
    @BindView(R.id.ll_yzrj)
    LinearLayout llYzrj;
    @BindView(R.id.ll_spxzx)
    LinearLayout llSpxzx;
    private PhoneDailog phonedialog;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.learn_renovation_frag, container, false);
        // Binding must come before tv.setText and registerBoradcastReceiver, since both touch
        // bound views; calling them earlier would hit null fields.
        ButterKnife.bind(this, view);
        tv.setText("装修学堂");
        registerBoradcastReceiver();
        return view;
    }

    /**
     * One handler serves all eight listed ids; a view whose id is not in this list never reaches
     * it.
     */
    @OnClick({R.id.btn_message, R.id.btn_kefu, R.id.ll_zxfg, R.id.ll_zxgl, R.id.ll_zxbk, R.id.ll_clbk, R.id.ll_yzrj, R.id.ll_spxzx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_message:
                // A null ticket counts as logged out, so only a toast appears and no activity
                // opens.
                if (CONTANCES.ticket == null) {
                    ToastUtil.showToast("请先登录");
                } else {
                    startActivity(new Intent(getActivity(), MyMessageActivity.class));
                }
                break;
            case R.id.btn_kefu:
                // A new dialog is built on every tap and replaces the one held before; setData is
                // given the number, and this handler makes no further call on the dialog.
                phonedialog = new PhoneDailog(getContext());
                phonedialog.setData("13000000000");
                break;
            case R.id.ll_zxfg:
                startActivity(new Intent(getActivity(), HomeZxmtActivity.class));
                break;
            case R.id.ll_zxgl:
                startActivity(new Intent(getActivity(), HomeZxGlActivity.class));
                break;
            case R.id.ll_zxbk:
                startActivity(new Intent(getActivity(), ZxbkActivity.class));
                break;
            case R.id.ll_clbk:
                startActivity(new Intent(getActivity(), CailiaoBkActivity.class));
                break;
            case R.id.ll_yzrj:
                startActivity(new Intent(getActivity(), HomeYzrjActivity.class));
                break;
            case R.id.ll_spxzx:
                startActivity(new Intent(getActivity(), Shipin_Zx_Activity.class));
                break;
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the message action changes the badge. A count of 0 hides it; any other value,
            // for example 3, makes it visible with the text "3".
            if (action.equals("com.doongfangmeuju.message")) {
                if (CONTANCES.messageCount == 0) {
                    messagecout.setVisibility(View.GONE);
                } else {
                    messagecout.setVisibility(View.VISIBLE);
                    messagecout.setText(CONTANCES.messageCount + "");
                }

            }
        }
    };

    /**
     * 注册一个广播
     */
    public void registerBoradcastReceiver() {
        // The badge starts hidden and stays hidden until the first message broadcast arrives.
        messagecout.setVisibility(View.GONE);
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.doongfangmeuju.message");
        // 注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the same activity used for registration; each onCreateView registers
        // once, so each onDestroyView removes that one registration.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }
}
