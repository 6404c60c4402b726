/*
 * Screen that sets the header title, shows the header with the flags true, false, false, and makes
 * the header's back listener call finish(). A click on yuyue is routed through @OnClick to
 * onClick.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.widget.PublicHead;

public class FuwuXieYiActivity extends BaseActivity{
    @BindView(R.id.head)
    PublicHead head;
    @BindView(R.id.yuyue)
    TextView yuyue;
    @BindView(R.id.yuyeuline)
    View yuyeuline;

    @Override
    public int getLayout() {
        return R.layout.fuwuxieyi_activity;
    }

    @Override
    public void initView() {
        head.setTitle("服务协议");
        head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        head.setShow(true,false,false);



    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.yuyue)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.yuyue:


                break;
        }
    }
}
