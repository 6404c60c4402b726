/*
 * Fills a grid and a list with the same six fixed strings and opens BaikeXqActivity when any list
 * row is tapped. initView calls initData itself before building the two adapters, so the data
 * exists before either adapter is created.
 */
package com.garsarel.meijuapp.ui.fragment.clbk;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.adapter.home.PopHomeAdapter;
import com.garsarel.meijuapp.ui.adapter.me.Collection_CaiLiao_Adapter;

import java.util.ArrayList;
import java.util.List;

public class FenggeFragment extends BaseFragment {


    @BindView(R.id.gridview_erji)
    GridView gridviewErji;
    @BindView(R.id.bk_list)
    ListView bkList;

    /**
     * Six identical entries, shared by the grid adapter and the list adapter.
     */
    private List<String> shuaimulu;
    private PopHomeAdapter popHomeAdapter;
    private Collection_CaiLiao_Adapter collection_caiLiao_adapter;


    @Override
    public void initData() {
        // A new list is made on every call, so calling initData again replaces the entries instead
        // of doubling them.
        shuaimulu = new ArrayList<>();
        shuaimulu.add("111");
        shuaimulu.add("111");
        shuaimulu.add("111");
        shuaimulu.add("111");
        shuaimulu.add("111");
        shuaimulu.add("111");
    }

    @Override
    public int getMyLayout() {
        return R.layout.fengge_fragment;
    }

    @Override
    public void initView() {
        // Must run before the adapters are built, because both read shuaimulu.
        initData();
        popHomeAdapter = new PopHomeAdapter(getContext(), shuaimulu);
        gridviewErji.setAdapter(popHomeAdapter);
        //测试
        collection_caiLiao_adapter = new Collection_CaiLiao_Adapter(getContext(), shuaimulu);
        bkList.setAdapter(collection_caiLiao_adapter);
        collection_caiLiao_adapter.baike(false);
    }

    @Override
    public void initListener() {
        bkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is ignored, so every row opens the same screen without
                // extras.
                startActivity(new Intent(getContext(), BaikeXqActivity.class));
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

}
