/*
 * Shows the title and detail of the topic stored in CONTANCES.picDetailsZhuanti, plus a fixed
 * swipe hint. initView reads that shared field directly, so it must already hold a topic when the
 * view is built.
 */
package com.garsarel.meijuapp.ui.fragment.home.zxmt.zhuanti;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.bean.picarticle.ZhuantiPic;
import com.garsarel.meijuapp.utils.CONTANCES;

public class ZhuantiOneFragment extends BaseFragment {

    @BindView(R.id.tv_hua)
    TextView tv_hua;
    @BindView(R.id.yuyue)
    TextView yuyue;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.yuyeuline)
    View yuyeuline;
    private ZhuantiPic zhuantiPic;
    @Override
    public void initData() {

    }

    @Override
    public int getMyLayout() {
        return R.layout.zhuanti_one_frament;
    }

    @Override
    public void initView() {
        zhuantiPic= CONTANCES.picDetailsZhuanti;
        yuyue.setText(zhuantiPic.getData().getTitle());
        textView.setText(zhuantiPic.getData().getDetail());
        // The hint tells the user to swipe left to turn the page.
        tv_hua.setText("<<左滑翻页");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
