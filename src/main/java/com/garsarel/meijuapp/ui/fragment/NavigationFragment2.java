/*
 * Second navigation page: it lists the decorate tags from the shared CONTANCES.navegation data in
 * a grid. On a tap it records the chosen tag id in CONTANCES.skill and asks NavigationActivity to
 * change page. The skip label behaves like the first page's, opening SelectCityActivity or
 * HomeActivity depending on whether a city name is saved.
 */
package com.garsarel.meijuapp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.ui.activity.adver.NavigationActivity;
import com.garsarel.meijuapp.ui.adapter.Navitagion1_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;
import com.garsarel.meijuapp.ycode.utils.StringUtils;

public class NavigationFragment2 extends BaseFragment {


    @BindView(R.id.tiaoguo)
    TextView tiaoguo;
    @BindView(R.id.nava1_list)
    GridView nava1List;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    Unbinder unbinder;


    private Navitagion1_Adapter navitagion1_adapter;
    private NavigationActivity na;

    @Override
    public void initData() {
    }

    @Override
    public int getMyLayout() {
        return R.layout.navagation2_fragment;
    }


    public void callbacks(NavigationActivity c, int page) {
        c.pageChanged(page);
    }

    @Override
    public void initView() {
        na = (NavigationActivity) getActivity();
        // The adapter is built from CONTANCES.navegation, so that data must be loaded before this
        // view is created; the cast above likewise requires NavigationActivity as host.
        navitagion1_adapter = new Navitagion1_Adapter(getContext(),CONTANCES.navegation.getData().getDecorate());
        nava1List.setAdapter(navitagion1_adapter);
    }

    @Override
    public void initListener() {
        // Uses the adapter created in initView, so initView must have run before the first tap
        // reaches this listener.
        nava1List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, final long id) {
                navitagion1_adapter.selectnum(position);
                // The grid position indexes the tag list directly, so the adapter must present the
                // tags in the same order as getTag(); tapping position 3 stores the id of tag 3.
                CONTANCES.skill = CONTANCES.navegation.getData().getDecorate().getTag().get(position).getId();
                callbacks(na, 2);
            }
        });
    }

    @OnClick({R.id.tiaoguo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tiaoguo:
                if(StringUtils.isEmpty(SP_AppStatus.getCityName())){
                    startActivity(new Intent(mContext, SelectCityActivity.class));
                }else {
                    startActivity(new Intent(mContext, HomeActivity.class));
                }
                break;
        }
    }

}
