/*
 * Lets the user fill in or edit home details (area, layout, budget, decoration style, decoration
 * method, city, community and company) and submit them in one request. initView reads the "me"
 * extra to pick the title and the submit path, loads the current user info to prefill each row,
 * and starts parsing the province list on a worker thread through mHandler. Tapping a row fetches
 * that tag's options. The tag_id in the response opens either the multi-select style popup or the
 * shared single-choice picker, with selenum telling the picker which view to fill. Each chosen id
 * is kept as the view's tag, and userConfigAll reads those tags when submitting.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.city.JsonBean;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.PersonTagsResponse;
import com.garsarel.meijuapp.response.UserConfigResponse;
import com.garsarel.meijuapp.response.UserInfoResponse;
import com.garsarel.meijuapp.response.ZXgsListResponse;
import com.garsarel.meijuapp.ui.activity.home.yzrj.AddYzrjActivity;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.GetJsonDataUtil;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.widget.PublicHead;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//完善个人信息
public class PerfectPersonInfoActivity extends BaseActivity {

    /**
     * Header bar. Its back action closes the page and its right action submits through userConfig.
     */
    @BindView(R.id.head)
    PublicHead head;
    /**
     * Shown only when meFrag is 1. It submits through the same userConfig path as the header's
     * right action.
     */
    @BindView(R.id.tijiao) //提交
            Button tijiao;
    @BindView(R.id.face)
    ImageView face;
    /**
     * Shows the area label. Its tag holds the area id, which is parsed as an int on submit.
     */
    @BindView(R.id.mianji)
    TextView mianji;
    @BindView(R.id.mianjijnum)
    TextView mianjijnum;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.rl_mj)
    RelativeLayout rlMj;
    /**
     * Shows the layout label. Its tag holds the layout id, which is parsed as an int on submit.
     */
    @BindView(R.id.huxing)
    TextView huxing;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.rl_hx)
    RelativeLayout rlHx;
    /**
     * Shows the budget label. Its tag holds the budget id, which is parsed as an int on submit.
     */
    @BindView(R.id.yusuan)
    TextView yusuan;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.rl_ys)
    RelativeLayout rlYs;
    /**
     * Shows the style label. Its tag is an Integer when set by picker case 1, or a comma-joined
     * String such as "2,5" when set by the style popup.
     */
    @BindView(R.id.zxfengge)
    TextView zxfengge;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.rl_zxfg)
    RelativeLayout rlZxfg;
    /**
     * Shows the decoration-method label. Its tag is set from user info or by picker case 16, and
     * is parsed as an int on submit.
     */
    @BindView(R.id.zxfangshi)
    TextView zxfangshi;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.rl_zxfs)
    RelativeLayout rlZxfs;
    /**
     * City name as plain text, taken from the second level of the city picker. It has no tag and
     * is sent as text.
     */
    @BindView(R.id.szchengshi)
    TextView szchengshi;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.rl_szcs)
    RelativeLayout rlSzcs;
    /**
     * Community name typed by the user and sent as entered.
     */
    @BindView(R.id.xqmingcheng)
    EditText xqmingcheng;
    /**
     * Company name, sent trimmed. Picker case 12 also sets a tag here, but userConfigAll reads
     * only the text.
     */
    @BindView(R.id.zxgs)
    EditText zxgs;
    @BindView(R.id.rl_zxgs)
    RelativeLayout rlZxgs;

    @BindView(R.id.rl_xqmc)
    RelativeLayout rlXqmc;
    /**
     * pvOptions is a single-column picker reused for every single-choice list. pvCityOptions is
     * built only after the province data has loaded.
     */
    private OptionsPickerView pvOptions, pvCityOptions;


    @Override
    public int getLayout() {
        return R.layout.myhome_activity;

    }

    //跳转类型，是“我的”进入还是登录后直接进入
    private int meFrag;
    /**
     * The style popup being shown. A new one is created on each call to alertBottomEvaluate.
     */
    private PopupWindow popupWindow;
    private MyAdapter myAdapter;
    /**
     * Checked state of each style row, keyed by position. Each new MyAdapter resets it to all
     * false, and getView reads it to set the checkbox.
     */
    private HashMap<Integer, Boolean> tempMap;
    /**
     * Last response received for each tag id, stored by obserTags. Of these, only style is read
     * again, for its running selection count.
     */
    private PersonTagsResponse area,place, budget,style,type,layout,space,color,decorate,dectype,service,feedback;
    /**
     * Which view the next pvOptions selection writes into. obserTags and obserZXgsList set it just
     * before showing the picker.
     */
    private int selenum;
    /**
     * items and itemsid are parallel lists: index i holds the name and id of option i, and the
     * picker's selected position indexes both.
     */
    private List<String> items;
    private List<Integer> itemsid;
    private ZXgsListResponse zxgllist;
    @Override
    public void initView() {
        // getExtras can be null when the page is started without a bundle. Without the "me" key,
        // meFrag keeps its default of 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null&&bundle.containsKey("me")){
            meFrag=bundle.getInt("me");
            head.setTitle("设置我的家");
        }else{
            head.setTitle("完善个人信息");
        }
        head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        head.setRightTitle("下一步");

        // With meFrag 1 the page submits through the visible button. Otherwise the button is
        // hidden and the header's right action is the way to submit.
        if (meFrag == 1) {
            tijiao.setVisibility(View.VISIBLE);
            head.setShow(true, false, false);
        }else{
            tijiao.setVisibility(View.GONE);
            head.setShow(true, false, true);
        }

        //获取用户信息
        getUserinfo();
        head.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userConfig();
            }
        });
        // Starts province parsing on a worker thread. The city row stays inactive until
        // MSG_LOAD_SUCCESS sets isLoaded.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        // pvOptions must exist before any tag response arrives, because obserTags calls setPicker
        // and show on it.
        initPickerView();
    }

    private void userConfig() {
        userConfigAll();

    }

    /**
     * Turns a company list into picker options and sets selenum to 12, so a pick writes the
     * company name and id into zxgs. Errors are ignored here.
     */
    Observer<ZXgsListResponse> obserZXgsList = new Observer<ZXgsListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ZXgsListResponse zXgsListResponse) {
            if (zXgsListResponse.getStatus() == 200) {
                items = new ArrayList<String>();
                // Appends ids to the existing itemsid list. Unlike items, itemsid is not recreated
                // at this point.
                for (int i = 0; i < zXgsListResponse.getData().getList().size(); i++) {
                    items.add(zXgsListResponse.getData().getList().get(i).getName());
                    itemsid.add(zXgsListResponse.getData().getList().get(i).getCompany_id());
                }
                selenum=12;
                pvOptions.setPicker(items);
                pvOptions.show();
            } else {
                ToastUtil.showToast(zXgsListResponse.getMsg());
            }

        }
    };

    /**
     * Prefills the rows from the server: each text is the display label and each tag is the id
     * later sent on submit. Errors and non-200 responses leave the rows empty with null tags, so
     * submitting is blocked until the user picks each row.
     */
    Observer<UserInfoResponse> obserUserInfo = new Observer<UserInfoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserInfoResponse userinfo) {
            if (userinfo.getStatus() == 200) {
                mianji.setText(userinfo.getData().getHouse_size_data());//面积
                mianji.setTag(userinfo.getData().getHouse_size());//面积
                huxing.setText(userinfo.getData().getLayout_data());//户型

                huxing.setTag(userinfo.getData().getLayout());//户型
                yusuan.setText(userinfo.getData().getBudget_data());//预算

                yusuan.setTag(userinfo.getData().getBudget());//预算

                zxfengge.setText(userinfo.getData().getStyle_data());//装修风格

                zxfengge.setTag(userinfo.getData().getStyle());//装修风格

                zxfangshi.setText(userinfo.getData().getType_data());//装修方式

                zxfangshi.setTag(userinfo.getData().getDec_type());//装修方式

                // City, community and company come back as plain text and get no tag.
                szchengshi.setText(userinfo.getData().getCity());//所在城市
                xqmingcheng.setText(userinfo.getData().getCommunity());//小区名称
                zxgs.setText(userinfo.getData().getCompany());
            }
        }
    };

    /**
     * Routes an options response by its tag_id rather than by the name that was requested. Id 1
     * opens the multi-select popup; the other ids fill the single-choice picker.
     */
    Observer<PersonTagsResponse> obserTags = new Observer<PersonTagsResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("获取数据失败，请重试");
        }

        @Override
        public void onNext(PersonTagsResponse tags) {
            if (tags.getStatus() == 200) {
                //layout户型//style装修风格//area面积//budget预算
                if (Integer.parseInt(tags.getData().getTag_id()) == 1) {//装修风格
                    style=tags;
                    alertBottomEvaluate(tags);
                } else {
                    // Stores the response and records selenum. The picker listener only acts for
                    // 1, 5, 6, 11, 12 and 16. For example, tag_id 2 shows the picker, but a pick
                    // changes no view, while tag_id 11 writes into yusuan.
                    switch (Integer.parseInt(tags.getData().getTag_id())) {
                        case 2:
                            space=tags;
                            selenum=2;
                            break;
                        case 3:
                            place=tags;
                            selenum=3;
                            break;
                        case 4:
                            color=tags;
                            selenum=4;
                            break;
                        case 5:
                            layout=tags;
                            selenum=5;
                            break;
                        case 6:
                            area=tags;
                            selenum=6;
                            break;
                        case 7:
                            type=tags;
                            selenum=7;
                            break;
                        case 8:
                            service=tags;
                            selenum=8;
                            break;
                        case 9:
                            decorate=tags;
                            selenum=9;
                            break;
                        case 10:
                            feedback=tags;
                            selenum=10;
                            break;
                        case 11:
                            budget=tags;
                            selenum=11;
                            break;
                        // Id 16 is stored in the budget field, but in the picker listener it fills
                        // zxfangshi.
                        case 16:
                            budget=tags;
                            selenum=16;
                            break;
                    }

                    // Fresh lists are built for each response, so positions match the options just
                    // handed to the picker.
                    items = new ArrayList<String>();
                    itemsid = new ArrayList<Integer>();
                    for (int i = 0; i < tags.getData().getTags().size(); i++) {
                        items.add(tags.getData().getTags().get(i).getName());
                        itemsid.add(tags.getData().getTags().get(i).getId());
                    }

                    pvOptions.setPicker(items);
                    pvOptions.show();
                }
            } else {
                ToastUtil.showToast(tags.getMsg());
            }
        }
    };



    /**
     * Each of these tags must already hold an id before submitting. The mianji, zxfangshi, huxing
     * and yusuan tags are parsed as integers. The zxfengge tag is sent as text because it may hold
     * several comma-joined ids, such as "2,5". A null tag shows a toast and nothing is sent;
     * non-numeric text throws here, before any request is made.
     */
    private void userConfigAll() {
        if (mianji.getTag() == null || zxfangshi.getTag() == null || huxing.getTag() == null
                || zxfengge.getTag() == null || yusuan.getTag() == null) {
            ToastUtil.showToast("请完善信息");
            return;
        }
        // Runs the request on the IO scheduler and delivers the result on the main thread, so
        // obseuserConfig can show toasts, finish the page and start activities.
        NetWorks.userApi().userConfig(SP_AppStatus.getToken(),
                Integer.parseInt(mianji.getTag().toString()),
                "",
                szchengshi.getText().toString(),
                0,
                0,
                xqmingcheng.getText().toString(),
                zxgs.getText().toString().trim(),
                Integer.parseInt(zxfangshi.getTag().toString()),
                Integer.parseInt(huxing.getTag().toString()),
                zxfengge.getTag().toString(),
                Integer.parseInt(yusuan.getTag().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obseuserConfig);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The button goes through userConfig, so it has the same empty-tag check as the header's
        // right action.
        tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userConfig();
            }
        });
    }

    /**
     * On status 200 with meFrag 1, the page just closes. Otherwise it opens AddYzrjActivity and
     * closes, so going back skips this page.
     */
    Observer<UserConfigResponse> obseuserConfig = new Observer<UserConfigResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("提交失败，请重试");
        }

        @Override
        public void onNext(UserConfigResponse response) {
            if (response.getStatus() == 200) {
                ToastUtil.showToast("设置成功");
                if (meFrag == 1) {
                    finish();
                } else {
                    startActivity(new Intent(PerfectPersonInfoActivity.this, AddYzrjActivity.class));
                    finish();
                }
            } else {
                ToastUtil.showToast(response.getMsg());
            }
        }
    };

    /**
     * ButterKnife binds these six rows to this method. Before isLoaded is set, a tap on the city
     * row does nothing. The other rows request options by tag name, and obserTags decides which
     * selector appears.
     */
    @Override
    @OnClick({R.id.rl_szcs, R.id.rl_mj, R.id.rl_hx, R.id.rl_ys, R.id.rl_zxfg, R.id.rl_zxfs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_szcs:
                if (isLoaded) {
                    pvCityOptions.show();
                }
                break;
            case R.id.rl_mj://面积
                inttTags("area");
                break;
            case R.id.rl_hx://户型
                inttTags("layout");
                break;
            case R.id.rl_ys://预算
                inttTags("budget");
                break;
            case R.id.rl_zxfg://装修风格
                inttTags("style");
                break;
            case R.id.rl_zxfs://装修方式
                inttTags("dec_type");
                break;
        }
    }


    /**
     * Shows a bottom popup with a checkbox list of style tags, limited to three picks. The count
     * is kept in the response's selectCount, so it starts from whatever value the fresh response
     * carries.
     */
    public void alertBottomEvaluate(PersonTagsResponse bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_evaluate, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);//取消
        Button btnSubmit = (Button) view.findViewById(R.id.btnSubmit);//确定
        ListView list_view = (ListView) view.findViewById(R.id.list_view);
        // mList must be refilled before MyAdapter is built, because its constructor sizes tempMap
        // from mList.
        mList.clear();
        mList.addAll(bean.getData().getTags());
        myAdapter = new MyAdapter();
        list_view.setAdapter(myAdapter);
        btnCancel.setTextColor(mContext.getResources().getColor(R.color.main_green));
        btnSubmit.setTextColor(mContext.getResources().getColor(R.color.main_green));

        //设置窗口宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Uses half the screen height. For example, a display 1920 px tall gives a popup 960 px
        // tall.
        popupWindow.setHeight((int) (getDisplayHight(mContext) * 0.5));

        //设置窗口弹出的动画样式
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置窗口外部是否可以点击
        popupWindow.setOutsideTouchable(true);
        //为弹出窗口实例化一个ColorDrawable的空对象
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置窗口的背景
        popupWindow.setBackgroundDrawable(dw);
        // Reflection turns touch-modal off, so touches outside the popup are delivered to the
        // window behind it.
        setPopupWindowTouchModal(popupWindow, false);
        // rlZxfg only supplies the window token. The popup sits at the bottom of the screen.
        popupWindow.showAtLocation(rlZxfg, Gravity.BOTTOM, 0, 0);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Joins the checked ids and names with commas and strips the trailing comma: ids 2 and 5
        // give "2,5," and then "2,5". If nothing is checked, the toast appears twice and zxfengge
        // is left unchanged; the popup is dismissed either way.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final StringBuilder sbId = new StringBuilder();
                final StringBuilder sbName = new StringBuilder();

                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        sbId.append("" + mList.get(i).getId()).append(",");
                        sbName.append("" + mList.get(i).getName()).append(",");
                    }
                }


                if (sbId.toString().length() > 0) {
                    String id = sbId.toString().substring(0, sbId.toString().length() - 1);
                    zxfengge.setTag(id);
                    Log.e("===", "装修风格--Id" + id);
                } else {
                    ToastUtil.showToast("请选择装修风格");
                }

                if (sbName.toString().length() > 0) {
                    String na = sbName.toString().substring(0, sbName.toString().length() - 1);
                    zxfengge.setText(na);
                    Log.e("===", "装修风格--name" + na);
                } else {
                    ToastUtil.showToast("请选择装修风格");
                }

                popupWindow.dismiss();

            }
        });

        // Keeps the checkbox, tempMap, mList and selectCount in step. The checkbox is disabled, so
        // a row click is the only way to toggle it.
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder.cb.isChecked()) {
                    tempMap.put(position, false);
                    viewHolder.cb.setChecked(false);

                    mList.get(position).setCheck(false);
                    style.getData().setSelectCount(style.getData().getSelectCount() - 1);

                } else {
                    Log.e("===", "选中个数---" + style.getData().getSelectCount());
                    // A count above 2 blocks a new check. With three already checked (count 3), a
                    // fourth shows the toast instead.
                    if (style.getData().getSelectCount() > 2) {
                        ToastUtil.showToast("最多选择3项");
                    } else {
                        tempMap.put(position, true);
                        viewHolder.cb.setChecked(true);

                        mList.get(position).setCheck(true);
                        style.getData().setSelectCount(style.getData().getSelectCount() + 1);
                    }
                }
            }
        });

    }

    /**
     * 通过反射设置PopupWindow的touchModal属性
     */
    public static void setPopupWindowTouchModal(PopupWindow popupWindow, boolean touchModal) {
        if (null == popupWindow) {
            return;
        }
        Method method;
        try {
            method = PopupWindow.class.getDeclaredMethod("setTouchModal",
                    boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, touchModal);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Stored as each row's view tag, so the item click listener can reach that row's checkbox.
     */
    class ViewHolder {
        private TextView tv_name;
        private LinearLayout ll_cb;
        private CheckBox cb;
    }

    /**
     * getItem returns null and getItemId returns 0, so the click handling works from the position
     * and mList instead.
     */
    class MyAdapter extends BaseAdapter {
        public MyAdapter() {
            tempMap = new HashMap<>();
            for (int i = 0; i < mList.size(); i++) {
                tempMap.put(i, false);
            }
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new view on every call without reusing convertView. Each row's checked
            // state therefore comes wholly from tempMap.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_style_list, null);

            ViewHolder viewHolder = new ViewHolder();

            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.ll_cb = (LinearLayout) view.findViewById(R.id.ll_cb);
            viewHolder.cb = (CheckBox) view.findViewById(R.id.cb);
            // Makes the checkbox non-clickable, so taps go to the list's item click listener
            // instead.
            viewHolder.cb.setClickable(false);
            viewHolder.cb.setEnabled(false);

            view.setTag(viewHolder);

            PersonTagsResponse.DataBean.TagsBean tagsBean = mList.get(position);

            viewHolder.tv_name.setText(tagsBean.getName());
            // Unboxing is safe because the constructor put a value for every position from 0 to
            // mList.size() minus 1.
            viewHolder.cb.setChecked(tempMap.get(position));
            return view;
        }
    }

    /**
     * Returns the current display height in pixels as a float.
     */
    private float getDisplayHight(Context mContext) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    //全部的装修风格的列表（备选)
    private List<PersonTagsResponse.DataBean.TagsBean> mList = new ArrayList<>();


    /**
     * 获取用户信息
     */
    private void getUserinfo() {
        // Sends CONTANCES.ticket, whereas submission uses SP_AppStatus.getToken().
        NetWorks.userApi().getUserinfo(CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserUserInfo);
    }

    /**
     * 按标签名获取可选项
     */
    private void inttTags(String tagname) {
        // Sends a name such as "area" and hands the result to obserTags. The tag_id in the reply,
        // not this name, picks which view is filled.
        NetWorks.getIndex().getPersonTags(tagname).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserTags);
    }


    /**
     * 所在城市选择器
     */
    private void initCityPickerView() {
        // Builds a two-level province/city picker. Only the city name at
        // options2Items[options1][options2] is kept; the province and the third level are ignored.
        pvCityOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                szchengshi.setText(options2Items.get(options1).get(options2));
            }
        })
                .setSubmitColor(getResources().getColor(R.color.main_green))
                .setCancelColor(getResources().getColor(R.color.main_green))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(5.6f)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .build();
        // Passes only the province and city levels, so the picker shows two columns.
        pvCityOptions.setPicker(options1Items, options2Items);
    }

    /**
     * Builds the shared picker once. Its listener uses selenum to pick the target view and the
     * selected position to index items and itemsid.
     */
    private void initPickerView() {
        //条件选择器初始化
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (selenum) {
                    case 1:
                        zxfengge.setText(items.get(options1));
                        zxfengge.setTag(itemsid.get(options1));
                        break;
                    case 5:
                        huxing.setText(items.get(options1));
                        huxing.setTag(itemsid.get(options1));
                        break;
                    case 6:
                        mianji.setText(items.get(options1));
                        mianji.setTag(itemsid.get(options1));
                        break;
                    case 11:
                        yusuan.setText(items.get(options1));
                        yusuan.setTag(itemsid.get(options1));
                        break;
                    case 12:
                        zxgs.setText(items.get(options1));
                        zxgs.setTag(itemsid.get(options1));
                        break;
                    case 16:
                        zxfangshi.setText(items.get(options1));
                        zxfangshi.setTag(itemsid.get(options1));
                        break;
                }

            }
        })
                .setSubmitColor(getResources().getColor(R.color.main_green))
                .setCancelColor(getResources().getColor(R.color.main_green))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(5.6f)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .build();
    }

    /**
     * options1Items and options2Items are parallel: options2Items index i holds the city names of
     * province i. They are written on the worker thread before MSG_LOAD_SUCCESS is sent, and the
     * picker reads them only after that.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Runs on the worker thread. It reads province.json from assets, parses it, and collects each
     * province's city names into options2Items.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // An empty entry stands in for a city without areas, so the area list has one
                    // entry for each city.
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

        // Sent after parsing even when parseData failed. In that case the city picker is built
        // from whatever provinces were parsed, which may be none.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * What codes for mHandler. The handler has cases only for MSG_LOAD_DATA and MSG_LOAD_SUCCESS,
     * so MSG_LOAD_FAILED leaves isLoaded false.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Worker thread for province parsing. It is created at most once, because the handler checks
     * it for null first.
     */
    private Thread thread;

    /**
     * Set only on the main thread by MSG_LOAD_SUCCESS. It gates the city row.
     */
    private boolean isLoaded = false;
    private int selectCount = 0;

    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so its messages run on the main looper. That lets initCityPickerView touch the UI.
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
                    initCityPickerView();

                    break;

            }
        }
    };


    /**
     * Converts each element of the JSON array into a JsonBean with Gson. Any exception stops the
     * loop, keeps the entries parsed so far and sends MSG_LOAD_FAILED. For example, text that is
     * not a JSON array yields an empty list.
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
