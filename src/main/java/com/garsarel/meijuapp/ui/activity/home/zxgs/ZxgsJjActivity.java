/*
 * Shows a decoration company's introduction from a ZxCompanyInfoResponse passed in the intent
 * under "company". initView fills the detail and service-area text and gives two GridViews
 * adapters built from the same company_info. It then fixes each grid's height through
 * setGridViewHeightBasedOnChildren. Tapping a cell in the certificate grid or the scenery grid
 * copies the matching picture list into a Bundle and opens BigImageMoreYcodeActivity at the tapped
 * position. The contact button builds a PhoneDailog with the company contact.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.response.ZxCompanyInfoResponse;
import com.garsarel.meijuapp.ui.activity.bigimage.BigImageMoreYcodeActivity;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.GongsJianjieShijing_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.GongsiJianjie_Adapter;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 公司简介
 */
public class ZxgsJjActivity extends BaseActivity {
    @BindView(R.id.jj_pic)
    ImageView jjPic;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.fuqy_pic)
    ImageView fuqyPic;
    @BindView(R.id.fwqy)
    TextView fwqy;
    @BindView(R.id.zs)
    ImageView zs;
    @BindView(R.id.zhengshu)
    GridView zhengshu;
    @BindView(R.id.shij)
    ImageView shij;
    @BindView(R.id.gongsishijing)
    GridView gongsishijing;
    @BindView(R.id.scroller)
    ScrollView scroller;
    @BindView(R.id.yjszyd)
    Button yjszyd;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    private PhoneDailog phoneDailog;
    private ZxCompanyInfoResponse company;
    private GongsiJianjie_Adapter gongsJianjie_adapter;
    private GongsJianjieShijing_Adapter gongsJianjieShijing_adapter;

    @Override
    public int getLayout() {
        return R.layout.zxgsjj_activity;
    }

    @Override
    public void initView() {
        // Requires a "company" extra of type ZxCompanyInfoResponse; without it, company is null
        // and the next line throws.
        company = (ZxCompanyInfoResponse) getIntent().getExtras().get("company");
        content.setText(company.getData().getCompany_info().getDetail());
        fwqy.setText(company.getData().getCompany_info().getService_area());

        // Both adapters receive the whole company_info; the click handlers below read aptitude for
        // this grid and photo for the scenery grid.
        gongsJianjie_adapter = new GongsiJianjie_Adapter(this, company.getData().getCompany_info());
        zhengshu.setAdapter(gongsJianjie_adapter);
        // Must come after setAdapter because the sizing reads the adapter's items; it replaces the
        // grid's height with a fixed one covering all rows.
        setGridViewHeightBasedOnChildren(zhengshu);

        gongsJianjieShijing_adapter = new GongsJianjieShijing_Adapter(this, company.getData().getCompany_info());
        gongsishijing.setAdapter(gongsJianjieShijing_adapter);
        setGridViewHeightBasedOnChildren(gongsishijing);

        zhengshu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<String> aptitude = company.getData().getCompany_info().getAptitude();
                // Bundle.putStringArrayList needs an ArrayList, so the list is copied element by
                // element; an empty list sends an empty ArrayList.
                ArrayList<String> photos = new ArrayList<>();
                for (int i = 0; i < aptitude.size(); i++) {
                    photos.add(company.getData().getCompany_info().getAptitude().get(i));
                }
                Intent intent = new Intent(mContext, BigImageMoreYcodeActivity.class);
                Bundle bundle = new Bundle();
                // Passes the tapped cell index, a title meaning "company qualifications" and the
                // picture list under the keys written here.
                bundle.putInt("postion", position);
                bundle.putString("title", "公司资质");
                bundle.putStringArrayList("piclist", photos);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        gongsishijing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                List<String> photo = company.getData().getCompany_info().getPhoto();
                ArrayList<String> photos = new ArrayList<>();
                for (int i = 0; i < photo.size(); i++) {
                    photos.add(company.getData().getCompany_info().getPhoto().get(i));
                }
                Intent intent = new Intent(mContext, BigImageMoreYcodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("postion", position);
                // Same hand-off as the certificate grid, titled "company real scenes" and built
                // from the photo list.
                bundle.putString("title", "公司实景");
                bundle.putStringArrayList("piclist", photos);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    @OnClick(R.id.yjszyd)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yjszyd:
                // A new dialog is built on each tap; company was set in initView, so the contact
                // is always available here.
                phoneDailog = new PhoneDailog(this);
                if (company != null) {
                    phoneDailog.setData(company.getData().getCompany_info().getContact());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and the click handler after super.onCreate, so the layout must be in
        // place by then.
        ButterKnife.bind(this);
    }

    /**
     * Sets gridView's layout height to the sum of its row heights plus the vertical spacing
     * between rows. It returns without changing the height when there is no adapter or the column
     * count cannot be read.
     */
    public void setGridViewHeightBasedOnChildren(GridView gridView) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int statuHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            statuHeight = getResources().getDimensionPixelSize(resourceId);
        }
        if (listAdapter == null) {
            return;
        }

        // 计算每列高度之和
        int totalHeight = 0;

        int rows;
        int columns = 0;    // 每行列数
        int horizontalBorderHeight = 0; // 列与列之间的高度

        Class<?> clazz = gridView.getClass();
        try {
            //利用反射，取得每行显示的个数
            Field column = clazz.getDeclaredField("mRequestedNumColumns");
            column.setAccessible(true);
            columns = (int) column.get(gridView);
            //利用反射，取得每行之间的间距
            Field horizontalSpacing = clazz.getDeclaredField("mVerticalSpacing");
            horizontalSpacing.setAccessible(true);
            horizontalBorderHeight = (int) horizontalSpacing.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Zero columns means reflection failed or no count was read; the height is left as it is,
        // which also keeps the division below from dividing by zero.
        if (columns == 0) {
            return;
        }
        // 判断数据总数除以每行个数是否整除。不能整除代表有多余，需要加一行
        if (listAdapter.getCount() % columns > 0) {
            rows = listAdapter.getCount() / columns + 1;
        } else {
            rows = listAdapter.getCount() / columns;
        }

        View listItem = null;
        // Measures the first `rows` cells unconstrained (measure(0, 0)) and adds their heights,
        // each standing for one row, so the total matches when all cells share one height.
        for (int i = 0; i < rows; i++) {
            listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Example: 3 rows of 200 px with 10 px spacing give 600 + 2 × 10 = 620 px.
        params.height = totalHeight + (rows - 1) * horizontalBorderHeight;
        gridView.setLayoutParams(params);
    }

}
