/*
 * Shows a grid of category tags passed in by the calling screen, and returns the picked position
 * as the activity result. The caller puts a serializable ZXGSTabResponse under the key "tags".
 * initView hands that response's data to Home_Zxgs_AllfenleiAdapter for the GridView. Tapping a
 * cell finishes with result code 112 and the extra "mypos" set to the tapped index. The system
 * back key and the back icon also finish with code 112, but with "mypos" 0, so each exit path in
 * this class gives the caller a position to read.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.response.ZXGSTabResponse;
import com.garsarel.meijuapp.ui.activity.home.HomeScdpActivity;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.Home_Zxgs_AllfenleiAdapter;
import com.garsarel.meijuapp.utils.PageChangedManager;

public class ZxgsShuxingAllActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.opertion_qx)
    ImageView opertionQx;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.fenlei_gridview)
    GridView fenleiGridview;

    private Home_Zxgs_AllfenleiAdapter home_zxgs_allfenleiAdapter;
    private ZXGSTabResponse zxgsTabResponse;
    private static PageChangedManager pageChangedManager;



    @Override
    public int getLayout() {
        return R.layout.zxgsshaixuan;
    }

    @Override
    public void initView() {
        // The launching Intent must carry extras with a ZXGSTabResponse under "tags". If there are
        // no extras, getExtras() returns null and this line throws a NullPointerException; if the
        // key is missing, getData() on the null response throws on the next line.
        zxgsTabResponse = (ZXGSTabResponse) getIntent().getExtras().getSerializable("tags");
        home_zxgs_allfenleiAdapter = new Home_Zxgs_AllfenleiAdapter(this, zxgsTabResponse.getData());
        fenleiGridview.setAdapter(home_zxgs_allfenleiAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        fenleiGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("mypos", position);
                mIntent.putExtras(bundle);
                ZxgsShuxingAllActivity.this.setResult(112,mIntent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("mypos", 0);
        mIntent.putExtras(bundle);
        setResult(112, mIntent);
        finish();
    }

    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Intent mIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("mypos", 0);
                mIntent.putExtras(bundle);
                setResult(112, mIntent);
                finish();
                break;
        }
    }


    private void callback(HomeScdpActivity c, int postion) {
        c.shaixuan(postion);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
