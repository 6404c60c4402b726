/*
 * Collects the inputs for a renovation quote (room, hall, kitchen, toilet and balcony counts,
 * floor area and city) and shows the totals the server returns. Five rows share one options
 * picker: each tap fills Items1, sets selcase and shows the picker, and its callback writes the
 * chosen label back to the row that selcase names. The province and city list is read from an
 * assets file on a worker thread, and mHandler moves control back to the main thread, where the
 * city picker is built and isLoaded is set. Tapping gobaojia asks the user to log in while
 * CONTANCES.ticket is null; otherwise requestBaojia parses the labels and the area and sends them,
 * and obserTotle writes the result into the views.
 */
package com.garsarel.meijuapp.ui.activity.home.znbj;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.city.JsonBean;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaojiaResponse;
import com.garsarel.meijuapp.response.UserConfigResponse;
import com.garsarel.meijuapp.ui.login.LoginActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.GetJsonDataUtil;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.dialog.BaojiaDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhinengBjActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    TextView mytitle;
    @BindView(R.id.cityselect)
    TextView cityselect;
    @BindView(R.id.mianji)
    EditText mianji;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.cf_tv_1)
    TextView cfTv1;
    @BindView(R.id.ws_tv_2)
    TextView wsTv2;
    @BindView(R.id.yt_tv_3)
    TextView ytTv3;
    @BindView(R.id.tv_rgf)
    TextView tvRgf;
    @BindView(R.id.tv_clf)
    TextView tvClf;
    @BindView(R.id.tv_sjf)
    TextView tvSjf;
    @BindView(R.id.gobaojia)
    TextView gobaojia;
    @BindView(R.id.totle)
    TextView totle;
    @BindView(R.id.img_znbj)
    ImageView imgZnbj;
    @BindView(R.id.zxbj)
    TextView zxbj;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.cf_re_1)
    RelativeLayout cfRe1;
    @BindView(R.id.ws_re_2)
    RelativeLayout wsRe2;
    @BindView(R.id.yt_re_3)
    RelativeLayout ytRe3;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.clf)
    TextView clf;
    @BindView(R.id.zjf)
    TextView zjf;
    @BindView(R.id.rgf)
    TextView rgf;
    @BindView(R.id.sjf)
    TextView sjf;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_zjf)
    TextView tvZjf;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.left_line)
    View leftLine;
    @BindView(R.id.right_line)
    View rightLine;
    @BindView(R.id.buttom_line)
    View buttomLine;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.line_3)
    View line3;
    @BindView(R.id.line_4)
    View line4;
    @BindView(R.id.line_5)
    View line5;
    /**
     * Shown instead of a request when there is no ticket; initListener gives its buttons an action
     * that opens LoginActivity and one that closes the dialog.
     */
    private BaojiaDialog baojiaDialog;
    /**
     * These five counts are filled only in requestBaojia, from the first character of each label,
     * just before the request is sent.
     */
    private int hall;
    private int room;
    private int toilet;
    private int kitchen;
    private int balcony;
    private String city;
    private String ctiyname;
    private String mobile;
    private int house_area;
    /**
     * Set only by the city picker callback, so it stays null until a city has been picked from the
     * list.
     */
    private String province;
    /**
     * Maps to the row the picker writes to: 1 tv1, 2 tv2, 3 cfTv1, 4 wsTv2, 5 ytTv3; any other
     * value, such as the initial 0, makes a selection write nothing.
     */
    private int selcase = 0;//当前弹出的选择是第几个
    private OptionsPickerView pvOptions;
    /**
     * Holds the options of the picker opened last; the selection callback indexes into it, so it
     * must be set before pvOptions is shown.
     */
    private List<String> Items1;

    //城市
    private OptionsPickerView pvCityOptions;
    /**
     * Province entries, with options2Items holding the city names of each province at the same
     * index; both are filled on the worker thread.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Message codes for mHandler: start the load, load finished, and parse error.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Becomes true only on the main thread once the city picker exists; until then taps on
     * cityselect do nothing.
     */
    private boolean isLoaded = false;
    private Thread thread;

    /**
     * A status of 200 fills the result views; any other status shows the server message, and a
     * network or parse error shows a fixed text.
     */
    Observer<BaojiaResponse> obserTotle = new Observer<BaojiaResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("获取报价失败");
        }

        @Override
        public void onNext(BaojiaResponse baojia) {
            if (baojia.getStatus() == 200) {
                bindDatatoView(baojia);
            } else {
                ToastUtil.showToast(baojia.getMsg());
            }

        }
    };
    private List<String> items;

    /**
     * Needs at least four list entries: positions 0 to 3 go to tvRgf, tvClf, tvSjf and tvZjf, each
     * turned into text by appending "".
     */
    private void bindDatatoView(BaojiaResponse bj) {
        totle.setText(bj.getData().getTotal());
        tvRgf.setText(bj.getData().getList().get(0).getValue() + "");
        tvClf.setText(bj.getData().getList().get(1).getValue() + "");
        tvSjf.setText(bj.getData().getList().get(2).getValue() + "");
        tvZjf.setText(bj.getData().getList().get(3).getValue() + "");
    }

    @Override
    public int getLayout() {
        return R.layout.zhinengbaojia_activity;
    }

    @Override
    public void initView() {
        // The shared picker must exist before any row tap calls setPicker on it.
        initPickerView();
        // The dialog must exist before initListener attaches its two buttons.
        baojiaDialog = new BaojiaDialog(this);
        // A phone input type gives a numeric keypad, but the text can still fail to parse, which
        // requestBaojia checks.
        mianji.setInputType(InputType.TYPE_CLASS_PHONE);
        // Starts the background load of the city list through mHandler.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        baojiaDialog.gologin(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen without closing the dialog.
                startActivity(new Intent(ZhinengBjActivity.this, LoginActivity.class));
            }
        });
        baojiaDialog.kankan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baojiaDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so any request that returns RESULT_OK must carry a
        // "cityname" extra in data; other result codes are ignored.
        switch (resultCode) {
            case RESULT_OK:
                ctiyname = (String) data.getExtras().get("cityname");
                cityselect.setText(ctiyname);
                break;
        }
    }

    @Override
    @OnClick({R.id.back, R.id.re_1, R.id.re_2, R.id.cityselect, R.id.cf_re_1, R.id.ws_re_2, R.id.yt_re_3, R.id.gobaojia})
    public void onClick(View v) {
        /***
         * tv1,tv2 表示户型参数
         * cfTv1 wsTv2 ytTv3是 厨 卫 阳台
         * tvRgf tvClf tvSjf tvZjf 显示报价的各项明细
         */
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.re_1:
                // The list is rebuilt on every tap, and each label starts with its own count, so
                // choosing "3室" later parses as room 3.
                Items1 = new ArrayList<>();
                Items1.add("0室");
                Items1.add("1室");
                Items1.add("2室");
                Items1.add("3室");
                Items1.add("4室");
                selcase = 1;
                pvOptions.setPicker(Items1);
                pvOptions.show();
                break;
            case R.id.re_2:
                Items1 = new ArrayList<>();
                Items1.add("0厅");
                Items1.add("1厅");
                Items1.add("2厅");
                Items1.add("3厅");
                Items1.add("4厅");
                selcase = 2;
                pvOptions.setPicker(Items1);
                pvOptions.show();
                break;
            case R.id.cityselect:
                // Taps made before the city list finishes loading are ignored.
                if (isLoaded) {
                    pvCityOptions.show();//城市弹框
                }
                break;
            case R.id.cf_re_1:
                Items1 = new ArrayList<>();
                Items1.add("0厨");
                Items1.add("1厨");
                Items1.add("2厨");
                selcase = 3;
                pvOptions.setPicker(Items1);
                pvOptions.show();
                break;
            case R.id.ws_re_2:
                Items1 = new ArrayList<>();
                Items1.add("0卫");
                Items1.add("1卫");
                Items1.add("2卫");
                Items1.add("3卫");
                selcase = 4;
                pvOptions.setPicker(Items1);
                pvOptions.show();
                break;
            case R.id.yt_re_3:
                Items1 = new ArrayList<>();
                Items1.add("0阳台");
                Items1.add("1阳台");
                Items1.add("2阳台");
                Items1.add("3阳台");
                selcase = 5;
                pvOptions.setPicker(Items1);
                pvOptions.show();
                break;
            case R.id.gobaojia:
                // Without a ticket the login prompt is shown and no request is made.
                if (CONTANCES.ticket == null) {
                    baojiaDialog.show();
                } else {
                    requestBaojia();
                }
                break;
        }
    }

    private void requestBaojia() {
        try {
            // If the area text is not an integer, a message is shown and no request is sent.
            house_area = Integer.parseInt(mianji.getText().toString());
            city = cityselect.getText().toString();
        } catch (Exception e) {
            ToastUtil.showToast("请输入正确的面积");
            return;
        }
        // Parses the digit that starts each label, which every picker option has: "2厅" gives hall
        // 2. These counts, the area, a fixed phone number, province and city are sent by
        // getBaojiaTotle on an io thread, and obserTotle receives the result on the main thread.
        room = Integer.parseInt(tv1.getText().toString().substring(0, 1));
        hall = Integer.parseInt(tv2.getText().toString().substring(0, 1));
        toilet = Integer.parseInt(wsTv2.getText().toString().substring(0, 1));
        kitchen = Integer.parseInt(cfTv1.getText().toString().substring(0, 1));
        balcony = Integer.parseInt(ytTv3.getText().toString().substring(0, 1));

        /******手机号为固定值，省市为所选城市*********/
        NetWorks.getIndex().getBaojiaTotle(CONTANCES.ticket, house_area, "13800000000", province, city, room, hall, toilet, kitchen, balcony)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserTotle);
    }


    /**
     * @method 初始化五项参数类型
     */
    private void initPickerView() {
        // Only options1 is used, because each list is a single column; the callback reads selcase
        // and Items1 when the user confirms, not when the picker is built.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (selcase) {
                    case 1:
                        tv1.setText(Items1.get(options1));//户型支持的选择房间的数目str: room
                        break;
                    case 2:
                        tv2.setText(Items1.get(options1));//户型获取支持的厅的个数 对应hall
                        break;
                    case 3:
                        cfTv1.setText(Items1.get(options1));//户型获取支持的厨房的个数  kitchen
                        break;
                    case 4:
                        wsTv2.setText(Items1.get(options1));//户型获取支持的卫生间的个数 toilet
                        break;
                    case 5:
                        ytTv3.setText(Items1.get(options1));//户型获取支持的阳台的个数 balcony
                        break;
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.main_green))
                .setCancelColor(getResources().getColor(R.color.main_green))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(16)
                .setLineSpacingMultiplier((float) 5.6)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .build();

    }

    /**
     * Runs on the worker thread. The lists are complete before MSG_LOAD_SUCCESS is posted, and the
     * main thread reads them only when it handles that message.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Adds one city list per province in the same order, so options2Items.get(i) always
        // belongs to options1Items.get(i).
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                /**
                 * 添加该城市的所有地区数据
                 */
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

        // Posted even after parseData has posted MSG_LOAD_FAILED, so the picker is then built from
        // whatever entries were parsed before the error.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each array element to a JsonBean with Gson. An exception, including one caused by
     * an element that is not an object, stops the loop, keeps the entries parsed so far and posts
     * MSG_LOAD_FAILED.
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

    //城市
    private void initCityPickerView() {
        // options1 indexes the province list and options2 indexes that province's cities, matching
        // the parallel lists.
        pvCityOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = options1Items.get(options1).getPickerViewText() +
                        options2Items.get(options1).get(options2);
                // Shows the city name alone, without the province, which is kept for the quote.
                province = options1Items.get(options1).getPickerViewText();
                // The city label is what requestBaojia later sends as city.
                cityselect.setText(options2Items.get(options1).get(options2));//cityselect 是选择城市的控件
            }
        })
                .setSubmitColor(getResources().getColor(R.color.main_green))
                .setCancelColor(getResources().getColor(R.color.main_green))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(16)
                .setLineSpacingMultiplier((float) 5.6)
                .setCyclic(false, false, false)
                .setSelectOptions(2)
                .build();
        // Passing both lists lets the second column follow the province chosen in the first.
        pvCityOptions.setPicker(options1Items, options2Items);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity once the base class has set up
        // the screen.
        ButterKnife.bind(this);
    }

    /**
     * Created during construction on the main thread, so it handles messages there even when they
     * are sent from the worker thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // If MSG_LOAD_DATA arrives again, the existing thread is kept and the file is
                    // not parsed a second time.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Both the flag and the picker are set on the main thread in one message, so a
                    // cityselect tap never finds the flag set before the picker exists.
                    isLoaded = true;
                    initCityPickerView();
                    break;

                case MSG_LOAD_FAILED:
                    // Nothing is done here; the city picker is built only when MSG_LOAD_SUCCESS is
                    // handled.
                    break;
            }
        }
    };


    /***
     * 用户信息观察者
     */
    Observer<UserConfigResponse> obsertouxiang = new Observer<UserConfigResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(UserConfigResponse userconfig) {
            if (userconfig.getStatus() == 200) {
            }
        }
    };


}
