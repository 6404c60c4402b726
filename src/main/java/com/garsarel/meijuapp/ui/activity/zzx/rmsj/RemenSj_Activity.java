/*
 * Shows a list of five identical placeholder strings through RemenZhuangX_Adapter. Tapping any row
 * opens RemenFanAnXq_Activity and the back icon closes this screen. initView calls initData itself
 * so that itemlist exists before the adapter is built from it.
 */
package com.garsarel.meijuapp.ui.activity.zzx.rmsj;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.ui.adapter.zzx.RemenZhuangX_Adapter;

import java.util.ArrayList;
import java.util.List;

public class RemenSj_Activity extends BaseActivity {
    @BindView(R.id.line_home) View lineHome;
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.mytitle) TextView mytitle;
    @BindView(R.id.opertion_qx) ImageView opertionQx;
    @BindView(R.id.height1) LinearLayout height1;
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * This is a ListView despite the field name; it receives the adapter and the row click
     * listener.
     */
    @BindView(R.id.gridview_sp) ListView gridviewSp;
    private List<String> itemlist;
    private RemenZhuangX_Adapter remenZhuangX_adapter;

    @Override
    public int getLayout() {
        return R.layout.zxfnlist;
    }

    @Override
    public void initView() {
        // Must come before the adapter is built, otherwise itemlist would still be null when it is
        // passed in.
        initData();
        remenZhuangX_adapter = new RemenZhuangX_Adapter(this,itemlist);
        gridviewSp.setAdapter(remenZhuangX_adapter);
    }

    @Override
    public void initData() {
        // Creates a new list on each call; the five equal entries give five rows.
        itemlist = new ArrayList<>();
        itemlist.add("111");
        itemlist.add("111");
        itemlist.add("111");
        itemlist.add("111");
        itemlist.add("111");

    }


    @Override
    public void initListener() {
        gridviewSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is ignored, so every row opens the same screen with no extras.
                startActivity(new Intent(RemenSj_Activity.this,RemenFanAnXq_Activity.class));
            }
        });
    }

    @OnClick(R.id.back)
    @Override
    public void onClick(View v) {
        // Only the back icon is wired to this handler, and it closes the activity.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
