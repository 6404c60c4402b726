/*
 * Ends the onboarding flow from either button. The start button first sends the saved step choices
 * when a token is stored; then both buttons open the city picker or the home screen and finish the
 * host activity. The request runs on an io thread with an observer that ignores every outcome, so
 * navigation never waits for it or reacts to it.
 */
package com.garsarel.meijuapp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;
import com.garsarel.meijuapp.ycode.utils.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Last navigation page. "开始" sends the choices of the first three pages (/user/stepSetting, when
 * logged in) and leaves the flow like the skip buttons do.
 */
public class NavigationFragment4 extends BaseFragment {
    @BindView(R.id.tiaoguo)
    TextView tiaoguo;
    @BindView(R.id.tv_start)
    TextView tvStart;

    @Override
    public int getMyLayout() {
        return R.layout.navagation4_fragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.tiaoguo, R.id.tv_start})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start:
                // With an empty token nothing is sent and the flow only moves on.
                if (!StringUtils.isEmpty(SP_AppStatus.getToken())) {
                    NetWorks.userApi().stepSettig(SP_AppStatus.getToken(), CONTANCES.decorate_status, CONTANCES.skill, CONTANCES.layout, null)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<BaseFav>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(BaseFav baseFav) {
                                }
                            });
                }
                // Called right after subscribing, not in a callback, so the screen leaves while
                // the request is still running and also when it fails.
                goOn();
                break;
            case R.id.tiaoguo:
                goOn();
                break;
        }
    }

    private void goOn() {
        // With no saved city name the user picks a city first; otherwise the home screen opens
        // directly.
        if (StringUtils.isEmpty(SP_AppStatus.getCityName())) {
            startActivity(new Intent(mContext, SelectCityActivity.class));
        } else {
            startActivity(new Intent(mContext, HomeActivity.class));
        }
        // Finishing the host activity keeps back navigation from returning to the onboarding
        // pages.
        getActivity().finish();
    }
}
