/*
 * Category picker for shops. The left list holds the top-level categories and the right grid holds
 * the tags of the chosen category. Position 0 of the left list stands for the home tags passed in
 * the "tags" extra. A higher position p shows the fetched DianpuCaregory's tag group at index p -
 * 1 of the first category list. Tapping a tag returns its id and name with result code -1
 * (RESULT_OK) and closes the screen. Tapping fenleiGridview instead passes the position to
 * PageChangedManager.manger and closes.
 */
package com.garsarel.meijuapp.ui.activity.home.scdp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.DianpuCaregory;
import com.garsarel.meijuapp.response.DianpuShouyeRes;
import com.garsarel.meijuapp.ui.activity.home.HomeScdpActivity;
import com.garsarel.meijuapp.ui.adapter.home.scdp.Home_scdp_AllfenleiAdapter;
import com.garsarel.meijuapp.ui.main.adapter.DianPuFirstAdapter;
import com.garsarel.meijuapp.ui.main.adapter.DianpuSecondAdapter;
import com.garsarel.meijuapp.utils.PageChangedManager;
import com.garsarel.meijuapp.ycode.utils.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DianpuShuxingAllActivity extends BaseActivity {

    private DianPuFirstAdapter dianPuFirstAdapter;
    private DianpuSecondAdapter dianpuSecondAdapter;
    private static PageChangedManager pageChangedManager;

    private DianpuCaregory dianpuCaregory;//全部分类

    private DianpuShouyeRes mdianpuShouyeRes;//首页分类

    private Home_scdp_AllfenleiAdapter home_scdp_fenleiAdapter;

    /**
     * 0 while the right grid shows the home tags, 2 while it shows a fetched tag group; the right
     * grid's click handler uses it to pick which adapter to read.
     */
    private int mianflag = 0;

    @BindView(R.id.fenlei_gridview)
    GridView fenleiGridview;

    @BindView(R.id.classify_mainlist)
    ListView classifyMainlist;
    @BindView(R.id.classify_morelist)
    GridView classifyMorelist;


    @Override
    public int getLayout() {
        return R.layout.dianpushaixuan;
    }

    @Override
    public void initView() {
        // Home tags passed in by the caller, shown under left position 0.
        mdianpuShouyeRes=(DianpuShouyeRes) getIntent().getExtras().getSerializable("tags");
        // Fetching starts in initView, and obsercate fills both lists when the reply arrives.
        NetWorks.getDianpuIndex().getShaopCategory().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(obsercate);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        fenleiGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped position to PageChangedManager and closes without setting a
                // result.
                PageChangedManager.manger.notifation(position);
                finish();
            }
        });
        classifyMainlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    mianflag = 0;
                    // Position 0 rebuilds the right grid from the home tags instead of the fetched
                    // data.
                    home_scdp_fenleiAdapter = new Home_scdp_AllfenleiAdapter(DianpuShuxingAllActivity.this, mdianpuShouyeRes.getData());
                    classifyMorelist.setAdapter(home_scdp_fenleiAdapter);
                    if (dianpuSecondAdapter != null) {
                        dianpuSecondAdapter.notifyDataSetChanged();
                    }
                } else {
                    mianflag = 2;
                    classifyMorelist.setVisibility(View.VISIBLE);
                    // Left position p shows fetched tag group p - 1, so position 2 shows group
                    // index 1.
                    initMoreAdapter(position);
                }
                // Marks the tapped row as selected in the left list.
                dianPuFirstAdapter.selectnum(position);
            }
        });

        classifyMorelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                if(mianflag==0)
                {
                    // Home tags are read from the first entry of the home data's category list.
                    String id1=home_scdp_fenleiAdapter.getdata().getCategory_list().get(0).getTags().get(position).getId();
                    String name=home_scdp_fenleiAdapter.getdata().getCategory_list().get(0).getTags().get(position).getName();
                    // An empty id leaves the "id" extra unset, and parseInt throws on a value that
                    // is not numeric.
                    if(!StringUtils.isEmpty(id1))
                    {
                        int i=Integer.parseInt(id1);
                        intent.putExtra("id",i );
                    }
                    intent.putExtra("name",name);
                    setResult(-1,intent);
                    finish();
                }else {
                    // Here the id arrives as a Double; the int cast drops any fraction, so 12.0
                    // becomes 12.
                    double ss=(Double) dianpuSecondAdapter.getdata().getTags().get(position).getId();
                    String name=dianpuSecondAdapter.getdata().getTags().get(position).getName();
                    int sxid=(int)ss;
                    intent.putExtra("id", sxid);
                    intent.putExtra("name",name);
                    setResult(-1,intent);
                    finish();
                }
            }
        });
    }

    private void initMoreAdapter(int pos) {
        if (pos == 0) {
            home_scdp_fenleiAdapter = new Home_scdp_AllfenleiAdapter(this, mdianpuShouyeRes.getData());
            classifyMorelist.setAdapter(home_scdp_fenleiAdapter);
            home_scdp_fenleiAdapter.notifyDataSetChanged();
        } else {
            // Needs dianpuCaregory, so positions of 1 and above work only after obsercate has
            // stored a reply.
            dianpuSecondAdapter = new DianpuSecondAdapter(this, dianpuCaregory.getData().getCategory_list().get(0).getTags().get(pos - 1));
            classifyMorelist.setAdapter(dianpuSecondAdapter);
            dianpuSecondAdapter.notifyDataSetChanged();
        }
    }


    @Override
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /*
     获取商圈全部分类数据
     */
    Observer<DianpuCaregory> obsercate = new Observer<DianpuCaregory>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On failure the right grid still shows the home tags, but the left list gets no
            // adapter.
            Toast.makeText(DianpuShuxingAllActivity.this, "加载分类失败", Toast.LENGTH_SHORT).show();
            initMoreAdapter(0);
        }

        @Override
        public void onNext(DianpuCaregory mdianpuCaregory) {
            dianpuCaregory = mdianpuCaregory;
            // Fills the left list, selects and highlights row 0, and shows the home tags on the
            // right.
            dianPuFirstAdapter = new DianPuFirstAdapter(DianpuShuxingAllActivity.this, dianpuCaregory);
            classifyMainlist.setAdapter(dianPuFirstAdapter);
            classifyMainlist.setSelection(0);
            dianPuFirstAdapter.selectnum(0);
            initMoreAdapter(0);
        }
    };



    private void callback(HomeScdpActivity c, int postion) {
        c.shaixuan(postion);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife binds through DianpuShuxingAllActivity_ViewBinding, which fills the view
        // fields and sets the click handler.
        ButterKnife.bind(this);
    }
}
