/*
 * Third navigation page: it shows the layout tags from CONTANCES.navegation in a grid, stores the
 * tapped tag's id in CONTANCES.layout and reports page 3 to NavigationActivity.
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
import com.garsarel.meijuapp.ui.adapter.Navitagion2_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

public class NavigationFragment3 extends BaseFragment {


    @BindView(R.id.tiaoguo)
    TextView tiaoguo;
    @BindView(R.id.nava1_list)
    GridView nava1List;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    Unbinder unbinder;


    private Navitagion2_Adapter navitagion2_adapter;
    private NavigationActivity na;

    @Override
    public void initData() {
    }

    public void callbacks(NavigationActivity c, int page) {
        c.pageChanged(page);
    }

    @Override
    public int getMyLayout() {
        return R.layout.navagation3_fragment;
    }

    @Override
    public void initView() {
        na = (NavigationActivity) getActivity();
        // Requires CONTANCES.navegation to be loaded before the view is set up, and the host to be
        // NavigationActivity for the cast above.
        navitagion2_adapter = new Navitagion2_Adapter(getContext(),CONTANCES.navegation.getData().getLayout());
        nava1List.setAdapter(navitagion2_adapter);
    }

    @Override
    public void initListener() {
        nava1List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, final long id) {
                navitagion2_adapter.selectnum(position);
                // Position maps straight to the tag list index, so grid order must match getTag()
                // order; position 0 stores the first layout tag's id.
                CONTANCES.layout =CONTANCES.navegation.getData().getLayout().getTag().get(position).getId();
                callbacks(na,3);
            }
        });
    }

    @OnClick(R.id.tiaoguo)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tiaoguo:
                // Unlike the first two pages, skipping here always opens HomeActivity without
                // checking for a saved city name.
                startActivity(new Intent(getContext(), HomeActivity.class));
                break;
        }
    }

}
