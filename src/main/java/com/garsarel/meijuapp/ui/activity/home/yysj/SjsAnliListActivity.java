/*
 * Shows a list of cases with four dropdown filters, using two requests made when the view is set
 * up. The info response, if its status is 200, supplies four category lists whose tags fill the
 * dropdown grids; the case-list response fills the ListView. Picking a tag stores its id in one of
 * style, layout, house_size or order, resets page and the load flag, and requests the list again.
 * The new response then replaces the adapter instead of appending. Tapping a row opens the detail
 * screen for that case id.
 */
package com.garsarel.meijuapp.ui.activity.home.yysj;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.ShejishiInfo;
import com.garsarel.meijuapp.response.SjsAnliListResponse;
import com.garsarel.meijuapp.ui.activity.home.zxgs.DesigerCaseDetailsActivity;
import com.garsarel.meijuapp.ui.adapter.SjsAnliList_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.SjsXqShuxingAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopSjsAnliAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SjsAnliListActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    @BindView(R.id.xia_pop)
    LinearLayout xiaPop;
    @BindView(R.id.shaixuan)
    LinearLayout shaixuan;
    @BindView(R.id.line_shaixuan)
    LinearLayout lineShaixuan;
    @BindView(R.id.zxgs_xiangq_listview)
    ListView zxgsXiangqListview;

    private List<String> piclist = new ArrayList<>();
    private DisplayMetrics dm;


    private List<String> itemlist = new ArrayList<>();

    private LinearLayout dismiss;
    private GridView gridview;
    private PhoneDailog phoneDailog;
    private int sjs_id;
    private String mtitle;
    private SjsXqShuxingAdapter sjsShuxingAdapter;
    private SjsAnliList_Adapter sjsAnliList_adapter;
    /**
     * When true, the next successful case-list response builds a new adapter and replaces the
     * list's contents; when false, the response's data is appended to the existing adapter.
     */
    private boolean load =true;
    /**
     * Page number sent with each case-list request; every filter pick sets it back to 1.
     */
    private int page =1;
    /**
     * One flag per filter tab: true until that tab's popup has been built, after which clicks only
     * re-show the stored popup.
     */
    private boolean isshow=true;
    private boolean isshow1=true;
    private boolean isshow2=true;
    private boolean isshow3=true;
    /**
     * Popups for the four tabs, indexed like category_list entries 0 to 3; each is created once,
     * on the first click of its tab.
     */
    private PopupWindow popWindow;
    private PopupWindow popWindow1;
    private PopupWindow popWindow2;
    private PopupWindow popWindow3;
    private ShejishiInfo mshejishiInfo;
    private PopSjsAnliAdapter popSjsAnliAdapter;
    private PopSjsAnliAdapter popSjsAnliAdapter1;
    private PopSjsAnliAdapter popSjsAnliAdapter2;
    private PopSjsAnliAdapter popSjsAnliAdapter3;
    /**
     * Filter values sent with the case-list request; 0 (or null for order) until a tag is chosen
     * in the matching popup.
     */
    private int style= 0;
    private int layout= 0;
    private int house_size =0;
    private String order;
    private List<String> shuaimulu;


    @Override
    public void initData() {

        // Fills dm with the default display's metrics.
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public int getLayout() {
        return R.layout.sjs_anlixiangqing_activity;
    }

    @Override
    public void initView() {
        // The two requests run independently, so the list may arrive before the filter data;
        // onClick ignores filter taps until the info has arrived.
        initRequestSjsInfo();
        initRequestCaselist();
    }

    @Override
    public void initListener() {
        zxgsXiangqListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes the adapter's current data list, so the id always
                // matches what is shown, including rows appended by addData.
                Intent intent = new Intent(SjsAnliListActivity.this, DesigerCaseDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Passed under the key "case_id", which the detail activity reads from its extras.
                bundle.putInt("case_id",sjsAnliList_adapter.getDataBean().getList().get(i).getCase_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    @Override
    @OnClick({R.id.back, R.id.re_1, R.id.re_2, R.id.re_3, R.id.re_4})
    public void onClick(View view) {
        // The filter popups are built from mshejishiInfo, which only a status-200 info response
        // sets; until then the filter tabs do nothing.
        if (view.getId() != R.id.back && mshejishiInfo == null) {
            return;
        }
        // For each tab, the first click builds, stores and shows its popup, then clears the tab's
        // flag. Later clicks re-show the same window, keeping the grid's previous selection.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.re_1:
                if (isshow) {
                    downPopwindow(0);
                    isshow = false;
                }else{
                    showpopwin();
                }
                break;
            case R.id.re_2:
                if (isshow1) {
                    downPopwindow1(1);
                    isshow1 = false;
                }else {
                    showpopwin1();
                }
                break;
            case R.id.re_3:
                if (isshow2) {
                    downPopwindow2(2);
                    isshow2 = false;
                }else{
                    showpopwin2();
                }
                break;
            case R.id.re_4:
                if (isshow3) {
                    downPopwindow3(3);
                    isshow3 = false;
                }else {
                    showpopwin3();
                }
                break;

        }
    }
    /**
     * Requests the info whose category lists drive all four filter popups. The request runs on the
     * io scheduler and delivers its result on the main thread, so the observer may touch fields
     * and views directly.
     */
    private void initRequestSjsInfo() {
        NetWorks.aboutDesigner()
                .getinfo(CONTANCES.ticket,5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserInfo);
    }

    /**
     * Errors and completion are ignored, so a failed or non-200 info response leaves mshejishiInfo
     * null and the filter tabs inert.
     */
    Observer<ShejishiInfo> obserInfo = new Observer<ShejishiInfo>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ShejishiInfo shejishiInfo) {
            if (shejishiInfo.getStatus() == 200) {
                mshejishiInfo =shejishiInfo;
            }
        }
    };


    /**
     * Sends the market id saved in SP_AppStatus, the ticket, the current page and the four filter
     * values. Because it reads the fields at call time, a handler must set a filter field before
     * calling it.
     */
    private void initRequestCaselist() {
        String market_id1 = SP_AppStatus.getMarket_id();
        NetWorks.aboutDesigner()
                .getSjsCaseList(market_id1,CONTANCES.ticket,1,0,page,1000,0,0,house_size,style,layout,order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCaselist);

    }



    Observer< SjsAnliListResponse> obserCaselist = new Observer< SjsAnliListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext( SjsAnliListResponse sjsAnliListResponse) {
            if (sjsAnliListResponse.getStatus() == 200) {
                // A filter pick sets load to true, so a filtered result replaces the old list
                // instead of appending to it.
                if (load) {
                    sjsAnliList_adapter = new SjsAnliList_Adapter(SjsAnliListActivity.this, sjsAnliListResponse.getData());
                    zxgsXiangqListview.setAdapter(sjsAnliList_adapter);
                    // The list's height is recomputed after each data change, because the popups
                    // take their height from the list's current height.
                    setListViewHeightBasedOnChildren(zxgsXiangqListview);
                    load =false;
                } else {
                        // Appends to the adapter created by an earlier response; this branch
                        // relies on load having been cleared by that response.
                        sjsAnliList_adapter.addData(sjsAnliListResponse.getData());
                        setListViewHeightBasedOnChildren(zxgsXiangqListview);


                }
            } else {
                // A non-200 status shows the server's message and leaves the list unchanged.
                ToastUtil.showToast(sjsAnliListResponse.getMsg());
            }
        }
    };

    /**
     * Builds the popup for category 0, whose tag ids go to style. The popup is as wide as the
     * parent and as tall as the list view is when it opens. downPopwindow1 to downPopwindow3
     * repeat this code for categories 1 to 3.
     */
    private void downPopwindow(final int num) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        int screenHeight = dm.heightPixels;
        //设置弹出窗体的View
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, zxgsXiangqListview.getHeight());

        //设置弹出窗体的背景
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // Outside touches dismiss the popup; the background drawable set just before is what lets
        // older Android versions deliver those touches.
        popWindow.setOutsideTouchable(true);
        // gridview and dismiss are shared fields that each builder overwrites; the listeners below
        // read the adapter and popup fields of their own tab instead.
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        // Indexes category_list by num, so the info response must hold at least four categories
        // for all four tabs to work.
        popSjsAnliAdapter=new PopSjsAnliAdapter(this,mshejishiInfo.getData().getCategory_list().get(num));
        gridview.setAdapter(popSjsAnliAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                popSjsAnliAdapter.selectnum(i);
                // The tag id is expected to be a Double here; intValue truncates it, so an id of
                // 3.0 sends style 3.
                Double ss =(Double) mshejishiInfo.getData().getCategory_list().get(num).getTags().get(i).getId();
                style = ss.intValue();
                // Resetting load and page makes the next response replace the list with page 1 of
                // the filtered results.
                load= true;
                page =1;
                initRequestCaselist();
                popWindow.dismiss();
            }
        });
        // The djqx area in the popup closes it without changing any filter.
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        popWindow.showAsDropDown(line1);
    }
    /**
     * Re-shows the popup that already exists, along with its grid and earlier selection.
     */
    private void showpopwin() {
        popWindow.showAsDropDown(line1);
    }
    /**
     * Same as downPopwindow, but the chosen tag's id becomes layout.
     */
    private void downPopwindow1(final int num) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        int screenHeight = dm.heightPixels;
        //设置弹出窗体的View
        popWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, zxgsXiangqListview.getHeight());

        //设置弹出窗体的背景
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setOutsideTouchable(true);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popSjsAnliAdapter1=new PopSjsAnliAdapter(this,mshejishiInfo.getData().getCategory_list().get(num));
        gridview.setAdapter(popSjsAnliAdapter1);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                popSjsAnliAdapter1.selectnum(i);
                Double ss =(Double) mshejishiInfo.getData().getCategory_list().get(num).getTags().get(i).getId();
                layout= ss.intValue();
                load= true;
                page =1;
                initRequestCaselist();
                popWindow1.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow1.dismiss();
            }
        });
        popWindow1.showAsDropDown(line1);
    }
    private void showpopwin1() {
        popWindow1.showAsDropDown(line1);
    }
    /**
     * Same as downPopwindow, but the chosen tag's id becomes house_size.
     */
    private void downPopwindow2(final int num) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        int screenHeight = dm.heightPixels;
        //设置弹出窗体的View
        popWindow2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, zxgsXiangqListview.getHeight());

        //设置弹出窗体的背景
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        popWindow2.setOutsideTouchable(true);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popSjsAnliAdapter2=new PopSjsAnliAdapter(this,mshejishiInfo.getData().getCategory_list().get(num));
        gridview.setAdapter(popSjsAnliAdapter2);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                popSjsAnliAdapter2.selectnum(i);
                Double ss =(Double) mshejishiInfo.getData().getCategory_list().get(num).getTags().get(i).getId();
                house_size= ss.intValue();
                load= true;
                page =1;
                initRequestCaselist();
                popWindow2.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow2.dismiss();
            }
        });
        popWindow2.showAsDropDown(line1);
    }
    private void showpopwin2() {
        popWindow2.showAsDropDown(line1);
    }
    /**
     * Same pattern for category 3, except that the tag id is used as text for order rather than as
     * a number.
     */
    private void downPopwindow3(final int num) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_gxxq, null);
        int screenHeight = dm.heightPixels;
        //设置弹出窗体的View
        popWindow3 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, zxgsXiangqListview.getHeight());

        //设置弹出窗体的背景
        popWindow3.setBackgroundDrawable(new BitmapDrawable());
        popWindow3.setOutsideTouchable(true);
        gridview = (GridView) contentView.findViewById(R.id.gridview_erji);
        dismiss = (LinearLayout) contentView.findViewById(R.id.djqx);
        popSjsAnliAdapter3=new PopSjsAnliAdapter(this,mshejishiInfo.getData().getCategory_list().get(num));
        gridview.setAdapter(popSjsAnliAdapter3);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                popSjsAnliAdapter3.selectnum(i);
                // This category's ids are cast to String, so they must arrive as text; sending
                // order replaces the default null.
                order = (String) mshejishiInfo.getData().getCategory_list().get(num).getTags().get(i).getId();
                load= true;
                page =1;
                initRequestCaselist();
                popWindow3.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow3.dismiss();
            }
        });
        popWindow3.showAsDropDown(line1);
    }
    private void showpopwin3() {
        popWindow3.showAsDropDown(line1);
    }

    /**
     * Sizes the list view to the full height of all its rows, adding the dividers between them.
     * For example, three rows of 200 px with 2 px dividers give 600 + 2 × 2 = 604 px. The method
     * reads and resizes the zxgsXiangqListview field.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = zxgsXiangqListview.getAdapter();
        if (listAdapter == null) {
           return;
        }else{
            int totalHeight = 0;
            int len = listAdapter.getCount();
            for (int i = 0; i < len; i++) {
                // Asks the adapter for a fresh view of each row, with no recycled view, so each
                // row is inflated only to be measured.
                View listItem = listAdapter.getView(i, null, zxgsXiangqListview);
                // measure(0, 0) passes UNSPECIFIED specs, so each row reports the height it wants,
                // not one limited by the parent.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
                ViewGroup.LayoutParams params = zxgsXiangqListview.getLayoutParams();
                // The count minus one covers the gaps between rows, so no divider is added after
                // the last row.
                params.height = totalHeight + (zxgsXiangqListview.getDividerHeight() * (listAdapter.getCount() - 1));
                zxgsXiangqListview.setLayoutParams(params);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity's
        // layout.
        ButterKnife.bind(this);
    }
}
