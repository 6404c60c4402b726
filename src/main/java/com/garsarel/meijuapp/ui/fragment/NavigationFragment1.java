/*
 * Shows the first page of a navigation flow hosted by NavigationActivity, where the user picks one
 * of three options or skips ahead. Tapping an option recolors the three icon-and-label pairs so
 * only the chosen one is green. It then copies the matching tag id from the shared
 * CONTANCES.navegation data into CONTANCES.decorate_status and asks the host activity to change
 * page. The skip label leaves the flow: it opens city selection when no city name is saved and the
 * home screen otherwise.
 */
package com.garsarel.meijuapp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.ui.activity.adver.NavigationActivity;
import com.garsarel.meijuapp.ui.adapter.Navitagion_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.PageChangedManager;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;
import com.garsarel.meijuapp.ycode.utils.StringUtils;

public class NavigationFragment1 extends BaseFragment {
    @BindView(R.id.tiaoguo)
    TextView tiaoguo;
    @BindView(R.id.nava1_list)
    ListView nava1List;
    @BindView(R.id.circle1)
    ImageView circle1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;

    @BindView(R.id.circle2)
    ImageView circle2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;

    @BindView(R.id.circle3)
    ImageView circle3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;


    private Navitagion_Adapter navitagion_adapter;
    /**
     * Host activity, cached in initView; the page-change callbacks go through it.
     */
    private NavigationActivity na;

    private PageChangedManager pageChangedManager;

    @Override
    public void initData() {

    }

    @Override
    public int getMyLayout() {
        return R.layout.navagation1_fragment;
    }
    @Override
    public void initView() {
        // The cast assumes this fragment is only attached to NavigationActivity; any other host
        // throws ClassCastException here.
        na = (NavigationActivity) getActivity();
    }

    @Override
    public void initListener() {
        nava1List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, final long id) {
                    navitagion_adapter.selectnum(position);
            }
        });

    }

    /**
     * Passes a page number to the host's pageChanged; each of the three navigation fragments hands
     * over its own fixed number, 1 from here and 2 and 3 from the other two.
     */
    public void callbacks(NavigationActivity c, int page) {
        c.pageChanged(page);
    }

    @OnClick({R.id.circle1, R.id.circle2, R.id.circle3,R.id.tiaoguo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tiaoguo:
                // When the saved city name is empty, as judged by StringUtils.isEmpty, the user is
                // sent to SelectCityActivity to pick a city before reaching HomeActivity.
                if(StringUtils.isEmpty(SP_AppStatus.getCityName())){
                    startActivity(new Intent(mContext, SelectCityActivity.class));
                }else {
                    startActivity(new Intent(mContext, HomeActivity.class));
                }
                break;
            case R.id.circle1:
                // Each option case sets all three icons and labels, not just the tapped one, so
                // any earlier highlight is reset. Only the tapped option gets its green drawable
                // and main_green text; the rest return to their plain drawable and text_black.
                circle1.setBackground(getActivity().getResources().getDrawable(R.drawable.yaoshi_green));
                tv1.setTextColor(getActivity().getResources().getColor(R.color.main_green));
                circle2.setBackground(getActivity().getResources().getDrawable(R.drawable.shuazi));
                tv2.setTextColor(getActivity().getResources().getColor(R.color.text_black));
                circle3.setBackground(getActivity().getResources().getDrawable(R.drawable.door));
                tv3.setTextColor(getActivity().getResources().getColor(R.color.text_black));
                // Option order maps to list index: circle1 reads tag 0, circle2 tag 1 and circle3
                // tag 2. The decorate_status tag list must therefore be loaded and hold at least
                // three entries before any option is tapped, or get throws.
                CONTANCES.decorate_status = CONTANCES.navegation.getData().getDecorate_status().getTag().get(0).getId();
                // The id is stored before pageChanged runs, so code reached from that call can
                // already read the new value.
                callbacks(na, 1);
                break;
            case R.id.circle2:
                circle1.setBackground(getActivity().getResources().getDrawable(R.drawable.yaoshi));
                tv1.setTextColor(getActivity().getResources().getColor(R.color.text_black));
                circle2.setBackground(getActivity().getResources().getDrawable(R.drawable.shuazi_green));
                tv2.setTextColor(getActivity().getResources().getColor(R.color.main_green));
                circle3.setBackground(getActivity().getResources().getDrawable(R.drawable.door));
                tv3.setTextColor(getActivity().getResources().getColor(R.color.text_black));
                CONTANCES.decorate_status = CONTANCES.navegation.getData().getDecorate_status().getTag().get(1).getId();
                callbacks(na, 1);
                break;
            case R.id.circle3:
                circle1.setBackground(getActivity().getResources().getDrawable(R.drawable.yaoshi));
                tv1.setTextColor(getActivity().getResources().getColor(R.color.text_black));
                circle2.setBackground(getActivity().getResources().getDrawable(R.drawable.shuazi));
                tv2.setTextColor(getActivity().getResources().getColor(R.color.text_black));
                circle3.setBackground(getActivity().getResources().getDrawable(R.drawable.door_green));
                tv3.setTextColor(getActivity().getResources().getColor(R.color.main_green));

                CONTANCES.decorate_status = CONTANCES.navegation.getData().getDecorate_status().getTag().get(2).getId();
                callbacks(na, 1);
                break;

        }
    }

}
