/*
 * Collects a diary entry on one screen: the text, a decoration stage and one tag of that stage,
 * each picked in a dialog from a server list, and a list of local picture paths. Publishing
 * uploads every path as Base64 through baseUpLoad and stores each returned address in imgList at
 * that path's index. When every slot is filled, the entry goes out through editDiary. With no
 * pictures the entry is sent at once with an empty image array. Stage and tag ids stay 0 until
 * chosen, and picking a new stage resets the tag to 0.
 */
package com.garsarel.meijuapp.ui.activity.home.yzrj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.PersonTagsResponse;
import com.garsarel.meijuapp.response.UploadPicResponse;
import com.garsarel.meijuapp.response.YcTagBean;
import com.garsarel.meijuapp.utils.NoDoubleClick;
import com.garsarel.meijuapp.utils.Rx_ImagePick_Luban;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.bean.BaseBeanEmploy;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.view.MyCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 写日记: adds an entry (text, decoration stage and one of its tags, pictures) to the user's diary,
 * dated today. The cover picked on the previous step ("imgUrl") is its first picture. Pictures are
 * uploaded first, then the entry is sent as a new one (content_id 0); on success the caller gets
 * result code 2.
 */
public class AddYzrjSecondActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.content)
    EditText editcontent;
    @BindView(R.id.tv_zxjd)
    TextView tvZxjd;
    @BindView(R.id.tv_zxbq)
    TextView tvZxbq;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;

    /**
     * Local file paths to upload, in the order added; each publish walks this list once.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Uploaded image addresses, one slot per pathList entry at the same index; a slot holds null
     * until its upload answers, which is how completion is detected.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * 0 means no stage is chosen yet; that blocks the tag dialog and is also the value sent if
     * publishing happens without one.
     */
    private int decorateId = 0;
    /**
     * 0 means no tag is chosen; it is sent as is, and choosing a new stage sets it back to 0.
     */
    private int tagId = 0;

    @Override
    public int getLayout() {
        return R.layout.add_yzrjsecond_activity;
    }

    @Override
    public void initView() {
        mytitle.setText("写日记");
        String imgUrl = getIntent().getStringExtra("imgUrl");
        if (!StringUtils.isEmpty(imgUrl)) {
            pathList.add(imgUrl);
        }
        tvImgCount.setText("已选" + pathList.size() + "张");
        // The pattern gives a zero-padded year-month-day text; addDiary reads this label back as
        // the entry's day, so the date is fixed when the screen opens.
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.back, R.id.re_2, R.id.re_1, R.id.img_add, R.id.opertion})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.re_2://装修阶段
                NetWorks.getIndex().getPersonTags("decorate")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(obserTags);
                break;
            case R.id.re_1://标签: the chosen stage's own tags
                // Tags are fetched by the chosen stage's id, so a stage must be picked first.
                if (decorateId == 0) {
                    ToastUtil.showToast("请选择装修阶段");
                } else {
                    NetWorks.getIndex().getChildList(String.valueOf(decorateId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(obserChildTags);
                }
                break;
            case R.id.img_add://添加图片
                new Rx_ImagePick_Luban().selectPic(this);
                break;
            case R.id.opertion://发布
                if (StringUtils.isEmpty(editcontent.getText().toString())) {
                    ToastUtil.showToast("请输入日记内容");
                } else if (NoDoubleClick.isNotDoubleClick()) {
                    // Clearing first means a repeated publish starts with fresh slots instead of
                    // counting addresses left from an earlier attempt.
                    imgList.clear();
                    // With no paths there is no upload to trigger addDiary, so it is called
                    // directly, and the loop below runs zero times.
                    if (pathList.isEmpty()) {
                        addDiary();
                    }
                    for (String path : pathList) {
                        upload(path);
                    }
                }
                break;
        }
    }

    Observer<PersonTagsResponse> obserTags = new Observer<PersonTagsResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(final PersonTagsResponse tags) {
            if (tags.getStatus() == 200) {
                // Names are copied in server order, so the dialog's which index points straight
                // back to the same entry in getTags().
                final int size = tags.getData().getTags().size();
                String[] items = new String[size];
                for (int i = 0; i < size; i++) {
                    items[i] = tags.getData().getTags().get(i).getName();
                }
                new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvZxjd.setText(tags.getData().getTags().get(which).getName());
                        decorateId = tags.getData().getTags().get(which).getId();
                        // a tag of the stage chosen before belongs to that stage
                        tvZxbq.setText("");
                        tagId = 0;
                    }
                }).show();
            } else {
                ToastUtil.showToast(tags.getMsg());
            }
        }
    };

    Observer<YcTagBean> obserChildTags = new Observer<YcTagBean>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(final YcTagBean tags) {
            if (tags.getStatus() == 200) {
                // As with the stages, position i in the dialog is position i in getData(), so
                // which selects the matching tag.
                String[] items = new String[tags.getData().size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = tags.getData().get(i).getTag_name();
                }
                new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvZxbq.setText(tags.getData().get(which).getTag_name());
                        // tag_id arrives as text and is parsed to int to match the int tag_id put
                        // in the entry.
                        tagId = Integer.parseInt(tags.getData().get(which).getTag_id());
                    }
                }).show();
            } else {
                ToastUtil.showToast(tags.getMsg());
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result or selection list is skipped; new paths are appended after those
        // already held, so several picks add up and the count label shows the total.
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringArrayListExtra("EXTRA_RESULT_SELECTION") != null) {
            pathList.addAll(data.getStringArrayListExtra("EXTRA_RESULT_SELECTION"));
            tvImgCount.setText("已选" + pathList.size() + "张");
        }
    }

    private void upload(String path) {
        String base64 = null;
        // The slot is reserved before the file is read so each callback writes to its own index,
        // whatever order the answers come back in; with three paths the slots are 0, 1 and 2.
        final int index = imgList.size();
        imgList.add(null);
        try {
            base64 = encodeBase64File(path);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("图片读取失败");
            return;
        }
        baseUpLoad(base64, new MyCallBack<UploadPicResponse>() {
            @Override
            public void callback(UploadPicResponse obj) {
                // Writing by index keeps the image order equal to the pathList order, whichever
                // upload answers first.
                imgList.set(index, obj.getData().getImage());
                //全部上传完成后再提交
                if (imgList.size() == pathList.size() && !imgList.contains(null)) {
                    // Only the last answer to arrive gets here: with 3 paths, the first answer
                    // finds size 3 but two null slots and waits.
                    addDiary();
                }
            }
        });
    }

    /**
     * Reads the whole file into one buffer sized by the file length and returns it Base64-encoded
     * with the DEFAULT flag, which inserts line breaks into the text.
     */
    public String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        try {
            inputFile.read(buffer);
        } finally {
            inputFile.close();
        }
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * Each uploaded address becomes an object with img and an empty tit; JSONObject(true) keeps
     * keys in insertion order, so img comes before tit.
     */
    private void addDiary() {
        JSONArray ja = new JSONArray();
        for (String img : imgList) {
            JSONObject jo = new JSONObject(true);
            jo.fluentPut("img", img);
            jo.fluentPut("tit", "");
            ja.add(jo);
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ticket", SP_AppStatus.getToken());
        jsonObject.put("content_id", 0);
        jsonObject.put("content", editcontent.getText().toString());
        jsonObject.put("decorate_id", decorateId);
        jsonObject.put("image_content", ja);
        jsonObject.put("tag_id", tagId);
        // tvTime is set only in initView, so the day sent is the date the screen was opened.
        jsonObject.put("day", tvTime.getText().toString());
        RetrofitSingleton.getInstance();
        // The raw JSON answer is mapped to BaseBeanEmploy through GsonUtils, so onNext receives a
        // status to check.
        Http(RetrofitSingleton.getApiService().editDiary(jsonObject.toJSONString()).map(json -> GsonUtils.parseJson(json, BaseBeanEmploy.class)), new Subscriber<BaseBeanEmploy>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("日记发布失败");
            }

            @Override
            public void onNext(BaseBeanEmploy bean) {
                // A non-200 status and a failed request show the same failure toast, and the
                // screen stays open with its fields, so publish can be tapped again.
                if (bean.getStatus() == 200) {
                    ToastUtil.showToast("日记发布成功,请耐心等待管理员审核");
                    setResult(2);
                    finish();
                } else {
                    ToastUtil.showToast("日记发布失败");
                }
            }
        });
    }
}
