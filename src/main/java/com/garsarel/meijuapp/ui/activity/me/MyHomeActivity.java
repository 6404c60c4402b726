/*
 * Collects profile details through picker dialogs opened from form rows. Five rows share one
 * generic options picker, and each click loads a fixed list into it before showing it. The city
 * row uses a two-level province and city picker built from an asset JSON file. That data is parsed
 * on a worker thread, and mHandler coordinates the steps on the main thread: initView posts a load
 * message, the handler starts the thread once, and the thread posts success back. The handler then
 * marks the data loaded and builds the city picker, which the city row needs before it can open.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.city.JsonBean;
import com.garsarel.meijuapp.utils.GetJsonDataUtil;
import com.garsarel.meijuapp.widget.PublicHead;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MyHomeActivity extends BaseActivity {
    @BindView(R.id.face)
    ImageView face;
    @BindView(R.id.rl_mj)
    RelativeLayout rlMj;
    @BindView(R.id.rl_hx)
    RelativeLayout rlHx;
    @BindView(R.id.rl_ys)
    RelativeLayout rlYs;
    @BindView(R.id.rl_zxfg)
    RelativeLayout rlZxfg;


    @BindView(R.id.rl_zxfs)
    RelativeLayout rlZxfs;
    @BindView(R.id.rl_szcs)
    RelativeLayout rlSzcs;
    @BindView(R.id.rl_xqmc)
    RelativeLayout rlXqmc;
    @BindView(R.id.rl_zxgs)
    RelativeLayout rlZxgs;
    @BindView(R.id.head)
    PublicHead head;
    /**
     * This single picker is shared by several rows; each click replaces its item list through
     * setPicker, so the dialog shows whatever the last clicked row loaded.
     */
    private OptionsPickerView pvOptions;

    @Override
    public int getLayout() {
        return R.layout.myhome_activity;
    }

    @Override
    public void initView() {
        head.setTitle("完善个人信息");
       head.setBackClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });

       head.setRightTitle("下一步");
       head.setRightClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

           }
       });

        // Posting the message, rather than loading here, defers thread creation to handleMessage
        // on the main thread.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        // The generic picker is built at once, while the city picker is built only after the data
        // arrives.
        initPickerView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({R.id.rl_zxfg, R.id.rl_hx, R.id.rl_zxgs, R.id.rl_szcs, R.id.rl_zxfs, R.id.rl_ys})
    public void onClick(View view) {

        // Each case builds a fresh list and reuses pvOptions. The picker's select callback does
        // nothing with the chosen index.
        switch (view.getId()) {
            case R.id.rl_zxfg:
                List<String> options1Items = new ArrayList();
                options1Items.add("美式");
                options1Items.add("中式");
                options1Items.add("欧式");
                options1Items.add("法式按摩");
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
            case R.id.rl_hx:
                List<String> Items1 = new ArrayList();
                Items1.add("一室");
                Items1.add("二室");
                Items1.add("三室");
                Items1.add("四室");
                pvOptions.setPicker(Items1);
                pvOptions.show();
                break;
            case R.id.rl_zxgs:
                List<String> Items2= new ArrayList();
                Items2.add("装修公司1");
                Items2.add("装修公司2");
                Items2.add("装修公司3");
                Items2.add("装修公司4");
                pvOptions.setPicker(Items2);
                pvOptions.show();
                break;
            case R.id.rl_szcs:
                // Until MSG_LOAD_SUCCESS has been handled, pvCityOptions is still null, so this
                // flag is what keeps an early click from using it; a click before loading finishes
                // simply does nothing.
                if (isLoaded) {

                    pvCityOptions.show();
                }
                break;
            case R.id.rl_zxfs:
                List<String> Items3 = new ArrayList();
                Items3.add("半包");
                Items3.add("全包");
                Items3.add("清包");
                Items3.add("包夜");
                pvOptions.setPicker(Items3);
                pvOptions.show();
                break;
            case R.id.rl_ys:
                List<String> Items4 = new ArrayList();
                Items4.add("3万以下");
                Items4.add("3-5万");
                Items4.add("5-10万");
                Items4.add("10-20万");
                Items4.add("20-30万");
                Items4.add("30-40万");
                Items4.add("40-50万");
                Items4.add("50万以上");
                pvOptions.setPicker(Items4);
                pvOptions.show();
                break;
        }
    }

    private OptionsPickerView pvCityOptions;
    /**
     * The two lists are index-aligned: options2Items.get(i) holds the city names of the province
     * at options1Items.get(i). The worker thread fills them, and the main thread reads them only
     * after the success message.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();


    private void initCityPickerView() {
        //省市选择器初始化
        pvCityOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // This joins the province text and the city name with no separator. For example,
                // options1 = 0 and options2 = 1 give the first province's text followed by the
                // second city listed under it.
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2);
                Toast.makeText(MyHomeActivity.this, tx, Toast.LENGTH_SHORT).show();
            }
        }).setSubmitColor(getResources().getColor(R.color.main_green))
                .setCancelColor(getResources().getColor(R.color.main_green))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(5.6f)
                .setCyclic(false, false, false)
                .setSelectOptions(2)
                .build();

        // With two levels, the second column shows options2Items.get(first column index), which is
        // why the two lists must stay aligned.
        pvCityOptions.setPicker(options1Items, options2Items);//二级选择器
    }


    //条件选择器
    private void initPickerView() {
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
            }
        }).setSubmitColor(getResources().getColor(R.color.main_green))
                .setCancelColor(getResources().getColor(R.color.main_green))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(5.6f)
                .setCyclic(false, false, false)
                .setSelectOptions(2)
                .build();
    }


    /**
     * handleMessage acts on MSG_LOAD_DATA and MSG_LOAD_SUCCESS; any other code falls through its
     * switch with no effect.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * At most one loader thread is created per activity instance, because handleMessage starts one
     * only while this is null.
     */
    private Thread thread;
    /**
     * This is set only inside handleMessage on the main thread, and it is read there by onClick.
     */
    private boolean isLoaded = false;
    /**
     * A Handler built with no arguments binds to the looper of the thread constructing the
     * activity, the main thread, so the picker is built and isLoaded is set on the UI thread even
     * though the worker posts the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    // The picker is built only here, after initJsonData has filled both lists,
                    // because setPicker receives the lists at build time.
                    initCityPickerView();
                    break;

            }
        }
    };




    /**
     * Runs on the worker thread. It always ends by posting MSG_LOAD_SUCCESS, even when parseData
     * hit an error; in that case the lists hold only the provinces parsed before the failure.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For each province, only the city names go into options2Items. The per-city area lists
        // are built alongside them in Province_AreaList.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses the text as a JSON array and converts each element to a JsonBean with Gson. On any
     * exception it keeps the entries already converted, posts MSG_LOAD_FAILED and still returns
     * the list. For example, an array of two objects followed by the number 5 gives null from
     * optJSONObject for the third element, the toString call throws, and two beans are returned.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
}
