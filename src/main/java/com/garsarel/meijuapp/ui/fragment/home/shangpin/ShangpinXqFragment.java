/*
 * Shows the product's HTML description: initView takes the content string from the shared goods
 * record in CONTANCES.goodsinfo and has RichText parse and render it into the single bound
 * TextView, which requires that record to be loaded first.
 */
package com.garsarel.meijuapp.ui.fragment.home.shangpin;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.zzhoujay.richtext.RichText;

public class ShangpinXqFragment extends BaseFragment {

    private Drawable drawable;
    @BindView(R.id.sp_pic1)
    TextView spPic1;


    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getMyLayout() {
        return R.layout.shangpincan_pic;
    }

    @Override
    public void initView() {

        RichText.fromHtml(CONTANCES.goodsinfo.getData().getContent()).into(spPic1);
    }

}
