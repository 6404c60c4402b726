/*
 * Edits an existing decoration diary entry that arrives in the launching intent under
 * "diary_content". The screen is pre-filled with the entry's text, stage, tag, day and images. The
 * user can add pictures, pick a stage and a tag from lists the server returns, and choose a day.
 * On publish, each image past the original count in adapterData is Base64-encoded and uploaded.
 * When the last upload's callback returns, diaryGo merges the original and uploaded image URLs
 * with the row descriptions into one JSON body and posts it. The entry's image list, adapterData
 * and uploadList must stay index-aligned, and pageChanged keeps the first of these in step when a
 * row is deleted.
 */
package com.garsarel.meijuapp.ui.activity.me.diary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.DiaryBiaoQianTags;
import com.garsarel.meijuapp.response.DiaryInfoResponse;
import com.garsarel.meijuapp.response.PersonTagsResponse;
import com.garsarel.meijuapp.response.UploadPicResponse;
import com.garsarel.meijuapp.response.YcTagBean;
import com.garsarel.meijuapp.ui.adapter.me.Me_Yzrj_edit_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.NeedPageChanged;
import com.garsarel.meijuapp.utils.NoDoubleClick;
import com.garsarel.meijuapp.utils.Rx_ImagePick_Luban;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.Loading_view;
import com.garsarel.meijuapp.ycode.bean.BaseBeanEmploy;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.view.DialogUtils;
import com.garsarel.meijuapp.ycode.view.MyCallBack;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements NeedPageChanged so that pageChanged receives the index of a removed image row and can
 * resize the list and trim the original images.
 */
public class EditYzrjSecondActivity extends BaseActivity implements NeedPageChanged {

    @BindView(R.id.list_addriji)
    ListView listAddriji;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.content)
    EditText editcontent;
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.tv_zxjd)
    TextView tvZxjd;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.tv_zxbq)
    TextView tvZxbq;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    /**
     * The stage label (tvZxjd) and tag label (tvZxbq) each carry the selected id as their view
     * tag, which onClick and diaryGo later read back.
     */
    @BindView(R.id.tv_time)
    TextView tvtiem;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.opertion)
    TextView opertion;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.right_go)
    ImageView rightGo;
    @BindView(R.id.right_go2)
    ImageView rightGo2;
    @BindView(R.id.right_go3)
    ImageView rightGo3;

    private Me_Yzrj_edit_Adapter yzrj_add_adapter;

    private ArrayList<String> pathList;

    /**
     * Image URLs or paths handed to the adapter, starting with the entry's existing images.
     */
    private List<String> listviewdata = new ArrayList<>();// list 展示图片的List

    /**
     * Descriptions parallel to listviewdata, one per image at the same index.
     */
    private List<String> tig = new ArrayList<>();// 图片描述

    private String femgmianUrl;

    private Rx_ImagePick_Luban img_luban;

    private Loading_view loading;

    /**
     * Stays empty until images are picked, when it is replaced by the adapter's own list;
     * editDiary compares its size with the original image count to find new images.
     */
    private List<String> adapterData = new ArrayList<>();// adapter的data
    private String image_content;
    private List<File> formList = new ArrayList<>();

    private JSONArray ja = new JSONArray();
    /**
     * Upload responses for new images, appended in callback order; diaryGo reads each response's
     * image URL from here.
     */
    private List<UploadPicResponse> uploadList;
    private UploadPicResponse data;
    /**
     * The entry being edited; its image list is treated as the images already on the server and
     * shrinks when pageChanged removes one.
     */
    private DiaryInfoResponse.DataBean.DiaryContentListBean userdiary;
    private DiaryBiaoQianTags.DataBean.TagsBean biaoqian;

    @Override
    public int getLayout() {
        return R.layout.add_yzrjsecond_activity;
    }


    @Override
    public void initView() {
        mytitle.setText("编辑日记");
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey("diary_content")) {
                userdiary = (DiaryInfoResponse.DataBean.DiaryContentListBean) bundle.get("diary_content");
            }
        }

        // Copies each existing image URL and its description into the parallel lists before the
        // adapter is built, so row i shows image i with description i.
        for (int i = 0; i < userdiary.getImage_content().size(); i++) {
            listviewdata.add(userdiary.getImage_content().get(i).getImg());
            tig.add(userdiary.getImage_content().get(i).getTit() + "");
        }

        // Must exist before any upload callback or diaryGo runs, since both read it.
        uploadList = new ArrayList<>();
        initListdata();
        yzrj_add_adapter = new Me_Yzrj_edit_Adapter(EditYzrjSecondActivity.this, listviewdata, tig);
        listAddriji.setAdapter(yzrj_add_adapter);
        // ListView嵌套ListView
        setListViewHeightBasedOnChildren(listAddriji);
        tvZxbq.setText(userdiary.getTag_name());
        tvZxjd.setText(userdiary.getDecorate_name());
        tvtiem.setText(userdiary.getDay());
        editcontent.setText(userdiary.getContent());
        // Seeding the tags with the stored ids lets publishing keep the original stage and tag
        // when the user changes nothing.
        tvZxjd.setTag(userdiary.getDecorate_id());
        tvZxbq.setTag(userdiary.getTag_id());
    }

    @Override
    public void initData() {
        initPickerView();
        img_luban = new Rx_ImagePick_Luban();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.back, R.id.re_1, R.id.re_2, R.id.re_3, R.id.opertion, R.id.img_add})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.re_1://标签
                // The tag list depends on the stage, so a stage id must be present before child
                // tags are fetched with it.
                if (StringUtils.isEmpty(tvZxjd.getTag().toString())) {
                    ToastUtil.showToast("请选择装修阶段");
                } else {
                    Log.e("===", "标签" + tvZxjd.getTag().toString());
                    inttTagsBaioqian(tvZxjd.getTag().toString());
                }

                break;
            case R.id.re_2://进度
                inttTags("decorate");
                break;
            case R.id.re_3://时间
                timepicker();
                break;

            case R.id.opertion://发布
                // NoDoubleClick filters rapid repeat taps so one publish does not start two rounds
                // of uploads.
                if (NoDoubleClick.isNotDoubleClick()) {
                    editDiary();
                }
                break;

            case R.id.img_add://添加图片
                img_luban.selectPic(this);
                break;
        }
    }

    private void initListdata() {
        // femgmianUrl is not assigned anywhere in this class, so as shown nothing is added here.
        if (femgmianUrl != null) {
            listviewdata.add(femgmianUrl);
        }
    }

    /**
     * 编辑日记
     */
    private void editDiary() {
        // 遍历adapterData
        // 是否需要添加图片的判断
        uploadList.clear();
        // Indexes start at the original image count, so adapterData is taken to hold the existing
        // images first and new ones after. Example: 3 existing and 5 in adapterData uploads
        // indexes 3 and 4.
        for (int i = userdiary.getImage_content().size(); i < adapterData.size(); i++) {
            upload(i);
        }

        // With no new images the loop runs zero times, so the edit is sent at once; otherwise the
        // last upload callback sends it.
        if (adapterData.size() <= userdiary.getImage_content().size()) {
            diaryGo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked paths are appended to the adapter, and adapterData then points at the
        // adapter's list so editDiary sees the new entries.
        if (resultCode == Activity.RESULT_OK) {
            pathList = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
            // 文件数据
            yzrj_add_adapter.addview(pathList);

            adapterData = yzrj_add_adapter.getdata();
            // ListView嵌套ListView
            setListViewHeightBasedOnChildren(listAddriji);
        } else if (requestCode == 112) {
            // 标签
            biaoqian = (DiaryBiaoQianTags.DataBean.TagsBean) data.getExtras().get("tag");
            // The chosen tag's name is shown, and its id is stored as the view tag for diaryGo to
            // send.
            tvZxbq.setText(biaoqian.getName());
            tvZxbq.setTag(biaoqian.getId());// 标签的id
        }
    }

    private OptionsPickerView pvOptions;// 装修阶段
    private List<String> items;
    private List<Integer> itemsid;
    /**
     * Fills items and itemsid in the same order, so the picker's selected index maps a name to its
     * id. The picker is shown only after the data arrives.
     */
    Observer<PersonTagsResponse> obserTags = new Observer<PersonTagsResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(PersonTagsResponse tags) {
            if (tags.getStatus() == 200) {
                items = new ArrayList<String>();
                itemsid = new ArrayList<Integer>();
                for (int i = 0; i < tags.getData().getTags().size(); i++) {
                    items.add(tags.getData().getTags().get(i).getName());
                    itemsid.add(tags.getData().getTags().get(i).getId());
                }
                pvOptions.setPicker(items);
                pvOptions.show();
            } else {
                ToastUtil.showToast(tags.getMsg());
            }
        }
    };

    private void initPickerView() {
        pvOptions = new OptionsPickerView.Builder(EditYzrjSecondActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes both parallel lists filled by obserTags.
                tvZxjd.setText(items.get(options1));
                tvZxjd.setTag(itemsid.get(options1));
            }
        })

                .setSubmitColor(getResources().getColor(R.color.main_green))
                .setCancelColor(getResources().getColor(R.color.main_green))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(5.6f)
                .setCyclic(false, false, false)
                .setSelectOptions(2)
                .build();
        initPickerViewYC();
    }

    private OptionsPickerView pvOptionsYC;// 标签
    private List<String> itemsYC;
    private List<Integer> itemsidYC;

    /**
     * Same flow as obserTags, but for child tags of a stage. The server's tag_id string is parsed
     * to an int so it is stored like the stage ids.
     */
    Observer<YcTagBean> obserTagsYC = new Observer<YcTagBean>() {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(YcTagBean tags) {
            if (tags.getStatus() == 200) {
                itemsYC = new ArrayList<String>();
                itemsidYC = new ArrayList<Integer>();
                for (int i = 0; i < tags.getData().size(); i++) {
                    itemsYC.add(tags.getData().get(i).getTag_name());
                    itemsidYC.add(Integer.parseInt(tags.getData().get(i).getTag_id()));
                }
                pvOptionsYC.setPicker(itemsYC);
                pvOptionsYC.show();
            } else {
                ToastUtil.showToast(tags.getMsg());
            }
        }
    };

    /**
     * Mirrors initPickerView, writing the chosen tag's name and id to tvZxbq.
     */
    private void initPickerViewYC() {
        pvOptionsYC = new OptionsPickerView.Builder(EditYzrjSecondActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvZxbq.setText(itemsYC.get(options1));
                tvZxbq.setTag(itemsidYC.get(options1));
                Log.e("===", itemsYC.get(options1) + "---" + itemsidYC.get(options1));
            }
        })

                .setSubmitColor(getResources().getColor(R.color.main_green))
                .setCancelColor(getResources().getColor(R.color.main_green))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(5.6f)
                .setCyclic(false, false, false)
                .setSelectOptions(2)
                .build();
    }

    /**
     * 时间
     */
    private void timepicker() {
        // Only year, month and day columns are shown, the picker opens on the current date, and
        // the selection is written as text through getTime.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        startDate.set(2013, 0, 1);
        endDate.set(2020, 11, 31);
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(EditYzrjSecondActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvtiem.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setSubmitColor(getResources().getColor(R.color.main_green))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.main_green))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setLabel("", "", "", "", "", "")
                //分别对应年月日时分秒的单位文字
                .setLineSpacingMultiplier(5.6f)
                .build();
        //在控件上显示当前的时间
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Produces text such as 2024-03-05, which diaryGo later sends unchanged as "day".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 装修阶段
     */
    private void inttTags(String tagname) {
        // The request runs on an IO thread and results come back on the main thread, so onNext can
        // safely update and show the picker.
        NetWorks.getIndex().getPersonTags(tagname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserTags);
    }


    private void inttTagsBaioqian(String tagid) {
        // Asks for the child tags of the given stage id and delivers them to obserTagsYC.
        NetWorks.getIndex().getChildList(tagid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserTagsYC);
    }

    /**
     * 计算listview高度方法
     *
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = 0;
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        if (listAdapter != null) {
            int totalHeight = 0;
            // Each row is inflated and measured with unspecified size, its heights are summed, and
            // the gaps between rows are added. Example: 3 rows of 200px with a 2px divider give
            // 600 + 2*2 = 604.
            int len = listAdapter.getCount();
            for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0); // 计算子项View 的宽高，注意，getView不可为空
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            listView.setLayoutParams(params);
        }
    }

    /*
    * 数据删除,page 为被删除项的角标
    * */
    @Override
    public void pageChanged(int page) {
        //更改listveiw的高度
        setListViewHeightBasedOnChildren(listAddriji);
        // Only indexes inside the original images are removed from the entry, which keeps the
        // original count in step with adapterData. Example: with 3 originals, deleting row 1
        // leaves 2, while deleting row 4 (a new image) leaves 3.
        if (page < userdiary.getImage_content().size()) {
            userdiary.getImage_content().remove(page);
        }
    }

    /**
     * 上传图片
     *
     * @param postion
     */
    private void upload(int postion) {
        // Any read failure leaves base64 null, so the user gets a toast and this image is not
        // uploaded.
        formList = new ArrayList<>();
        String base64 = null;
        try {
            base64 = encodeBase64File(adapterData.get(postion));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (base64 == null) {
            ToastUtil.showToast("图片读取失败");
            return;
        }

        baseUpLoad(base64, new MyCallBack<UploadPicResponse>() {
            @Override
            public void callback(UploadPicResponse obj) {
                uploadList.add(obj);
                //当新图片全部上传完成后再提交
                if (uploadList.size() ==
                        adapterData.size() - userdiary.getImage_content().size()) {
                    diaryGo();
                }
            }
        });
    }

    /**
     * @param path
     * @return
     * @throws Exception 对图片进行编码 得到能在json中用的String
     */
    public String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        // The buffer is sized to the whole file and filled with one read call, then encoded;
        // Base64.DEFAULT inserts line breaks in the output.
        byte[] buffer = new byte[(int) file.length()];
        try {
            inputFile.read(buffer);
        } finally {
            inputFile.close();
        }
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * 数据的编辑
     */
    private void diaryGo() {
        // 描述的set
        List<String> titContent = new ArrayList<>();
        // 遍历descrip adapter里的tit
        for (int i = 0; i < listAddriji.getChildCount(); i++) {
            // Descriptions are read from the row views the ListView currently holds, in child
            // order, not from the adapter's data.
            RelativeLayout inflate = (RelativeLayout) listAddriji.getChildAt(i);
            EditText et = (EditText) inflate.findViewById(R.id.riji_miaoshu);
            titContent.add(et.getText().toString() + "");
        }
        // 图片的set
        // 存放最后的图片数据
        List<String> imgcontent = new ArrayList<>();
        // 先存放原有的img
        for (int i = 0; i < userdiary.getImage_content().size(); i++) {
            imgcontent.add(userdiary.getImage_content().get(i).getImg());
        }

        for (int i = 0; i < uploadList.size(); i++) {
            imgcontent.add(uploadList.get(i).getData().getImage());
        }
        Gson gson = new Gson();
        ja = new JSONArray();
        // 遍历imgcontent然后填入ja
        for (int i = 0; i < imgcontent.size(); i++) {
            /*
            img : 图片地址
            tit:图片描述
            */
            JSONObject jo1 = new JSONObject(true);
            jo1.fluentPut("img", imgcontent.get(i));
            // 当文字描述与图片数量相同时--》进行相加，不同则置空
            if (titContent.size() == imgcontent.size()) {
                jo1.fluentPut("tit", titContent.get(i));
            } else {
                jo1.fluentPut("tit", "");
            }

            // ja is a field and is reset before this loop, so each call holds only its own images.
            ja.add(jo1);
        }
        String jsonArr = ja.toJSONString();
        AsyncHttpClient client = new AsyncHttpClient();
        String apiurl = CONTANCES.BaseUrl + "/user/editDiary";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ticket", CONTANCES.ticket);
            jsonObject.put("content_id", Integer.parseInt(userdiary.getContent_id()));
            jsonObject.put("content", editcontent.getText().toString());

            try {
                // The stage tag may hold an Integer from the picker or the stored value. If it
                // cannot be parsed as an int, the entry's original decorate_id is sent instead.
                jsonObject.put("decorate_id", Integer.parseInt(tvZxjd.getTag().toString()));
            } catch (Exception e) {
                jsonObject.put("decorate_id", userdiary.getDecorate_id());
            }

            jsonObject.put("image_content", ja);

            try {
                // The tag id follows the same rule: a parseable tag value wins, otherwise the
                // entry's stored tag_id is used.
                jsonObject.put("tag_id", Integer.parseInt(tvZxbq.getTag().toString()));
            } catch (Exception e) {
                jsonObject.put("tag_id", userdiary.getTag_id());
            }

            jsonObject.put("day", tvtiem.getText().toString());
            // Hands the finished JSON string to the overload that posts it; an exception while
            // building it is only printed, and nothing is sent.
            editDiary(jsonObject.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void editDiary(String request) {

        Log.e("===editDiary", request.toString());
        RetrofitSingleton.getInstance();
        // The raw response is mapped to BaseBeanEmploy before it reaches the subscriber.
        Http(RetrofitSingleton.getApiService().editDiary(request).map(json -> GsonUtils.parseJson(json, BaseBeanEmploy.class)), new Subscriber<BaseBeanEmploy>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBeanEmploy stringBaseBean) {
                // Only status 200 shows the confirmation dialog; any other status gives no message
                // here.
                if (stringBaseBean.getStatus() == 200) {
                    DialogUtils.showDialogSingleButtom(mContext, "温馨提示", "日记编辑成功,请耐心等待管理员审核",
                            "知道了", new DialogUtils.OnClickYesListener() {
                                @Override
                                public void yesListener() {
                                    // Confirming the dialog opens the diary detail screen for this
                                    // entry's diary_id and then finishes this screen.
                                    Intent intent = new Intent(EditYzrjSecondActivity.this, UserYzrjXqActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("diary_id", userdiary.getDiary_id());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void noListener() {
                                }
                            });
                }
            }
        });
    }
}
