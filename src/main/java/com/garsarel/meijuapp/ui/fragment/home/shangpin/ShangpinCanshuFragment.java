/*
 * Fills a product-parameters screen from the shared goods record in CONTANCES.goodsinfo: initView
 * writes the id, brand name and category into text views, hands the same record to a tag adapter,
 * then resizes the tag list to fit all its rows. View binding fills the fields before initView
 * runs, and goodsinfo must already hold loaded data, since a null anywhere in the getter chains
 * throws NullPointerException.
 */
package com.garsarel.meijuapp.ui.fragment.home.shangpin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.ui.adapter.home.scdp.ShangpinTags_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;

public class ShangpinCanshuFragment extends BaseFragment {

    @BindView(R.id.tv_spcs)
    TextView tvSpcs;

    @BindView(R.id.tv_spcs_value)
    TextView tvSpcsValue;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.pinpai)
    TextView pinpai;
    @BindView(R.id.tv_fenlei)
    TextView tvFenlei;
    @BindView(R.id.chuju)
    TextView chuju;
    @BindView(R.id.sp_tags_listview)
    ListView spTagsListview;
    private ShangpinTags_Adapter shangpinTags_adapter;

    @Override
    public int getMyLayout() {
        return R.layout.sp_canshuxiangq;
    }

    @Override
    public void initView() {
        // Appending an empty string turns the id into text, so setText takes the CharSequence
        // overload and never treats the number as a resource id.
        tvSpcsValue.setText(CONTANCES.goodsinfo.getData().getGoods_id() + "");
        tvPinpai.setText(CONTANCES.goodsinfo.getData().getBrand_info().getName());
        chuju.setText(CONTANCES.goodsinfo.getData().getCategory_name());
        shangpinTags_adapter = new ShangpinTags_Adapter(getActivity(), CONTANCES.goodsinfo);
        spTagsListview.setAdapter(shangpinTags_adapter);
        // Must follow setAdapter, because the sizing method measures rows taken from the list's
        // adapter and returns early when there is none.
        setListViewHeightBasedOnChildren(spTagsListview);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void initListener() {

    }

    /**
     * Sets the list's layout height to the sum of every row's measured height plus the dividers
     * between rows, so all rows show at once; for example, three 50px rows with a 2px divider give
     * 150 + 2 * (3 - 1) = 154.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();


        int statusBarHeight2 = 0;
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            statusBarHeight2 = getContext().getResources().getDimensionPixelSize(resourceId);
        }

        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // Passing null as the convert view builds a new row each pass, and a 0 measure spec is
            // UNSPECIFIED, so each row reports its natural height.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight = totalHeight + listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height =
                totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
}
