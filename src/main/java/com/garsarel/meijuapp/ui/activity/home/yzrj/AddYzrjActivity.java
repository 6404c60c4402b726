/*
 * Screen for creating or editing a diary book's title and cover picture. With the extra "type" set
 * to "updata", it loads the current diary, shows its cover and name, and keeps the response in
 * mDiaryInfoResponse. The operation button either Base64-encodes a newly picked cover and passes
 * it to baseUpLoad, or reuses the stored cover URL. Both paths end in setDiary, whose observer
 * opens AddYzrjSecondActivity in create mode or returns RESULT_OK in edit mode. pathList is filled
 * only by the picker result in onActivityResult.
 */
package com.garsarel.meijuapp.ui.activity.home.yzrj;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseDiaryResponse;
import com.garsarel.meijuapp.response.DiaryInfoResponse;
import com.garsarel.meijuapp.response.UploadPicResponse;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.Rx_ImagePick_Luban;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.view.MyCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddYzrjActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.opertion)
    TextView opertion;
    @BindView(R.id.img_fengmian)
    ImageView imgFengmian;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.edt_name)
    EditText diaryname;
    @BindView(R.id.myupload)
    Button myupload;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    /**
     * Null in create mode; "updata" switches to edit mode. Later checks compare against that exact
     * string.
     */
    private String type;
    /**
     * Local paths returned by the picker; stays null until a pick returns RESULT_OK.
     */
    private ArrayList<String> pathList;
    private List<File> formList;
    private List<File> lubanList;
    /**
     * Set only when the diary load returns status 200; edit mode without a new pick needs it to
     * supply the cover URL.
     */
    private DiaryInfoResponse mDiaryInfoResponse;

    @Override
    public int getLayout() {
        return R.layout.add_yzrj_activity;
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // Any other non-null type keeps the create labels and loads nothing.
        if (type != null) {
            if (type.equals("updata")){
                opertion.setText("完成");
                mytitle.setText("编辑日记");
                getDiaryInfo();
            }
        }

    }

    /**
     * 获取日记本信息
     */
    private void getDiaryInfo(){
        showProgressDialog();
        // The progress dialog shown here is dismissed by obserDiaryinfo on both success and error.
        // This call authenticates with CONTANCES.ticket, while setDiary uses
        // SP_AppStatus.getToken().
        NetWorks.getDiary().getUserDiary(CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserDiaryinfo);
    }

    private Rx_ImagePick_Luban img_luban;

    @Override
    public void initData() {
        img_luban = new Rx_ImagePick_Luban();

    }

    @Override
    public void initListener() {
        diaryname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // The clear icon shows only while the title has at least one character.
                if (s1.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.opertion, R.id.img_add, R.id.iv_delete, R.id.myupload})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_delete:
                // Emptying the field fires afterTextChanged, which hides the clear icon again.
                diaryname.setText("");
                diaryname.setHint("日记标题");
                break;
            case R.id.opertion:
                // pathList is set only when the picker returns in onActivityResult. Without a new
                // pick, edit mode reuses the cover URL stored by obserDiaryinfo if it loaded;
                // otherwise it asks for a cover.
                if (pathList != null) {
                    if (pathList.size() > 0) {
                        uplodbase();
                    } else {
                        ToastUtil.showToast("请上传日记封面");
                    }
                } else {
                    if ("updata".equals(type) && mDiaryInfoResponse != null){
                        //不需要上传图片
                        setDiary(mDiaryInfoResponse.getData().getDiary_info().getImage());
                    }else{
                        ToastUtil.showToast("请上传日记封面");
                    }

                }
                break;
            case R.id.img_add:
                Log.e("===", "添加头像");
                img_luban.selectPic(this);
                break;
        }
    }

    /**
     * 上传封面
     */
    private void uplodbase() {


        // The dialog stays up across the upload and setDiary, and obsersetDiaryname dismisses it.
        // The read-failure branch below dismisses it early.
        showProgressDialog();
        formList = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            File file = new File(pathList.get(i));
            formList.add(file);
        }
        String s = null;
        try {
            // Only the first picked path is encoded and uploaded. For example, with three picks
            // only pathList.get(0) becomes the cover.
            s = encodeBase64File(pathList.get(0));
        } catch (Exception e) {
            e.printStackTrace();
            // Nothing is uploaded for a picture that can't be read.
            dismissProgressDialog();
            ToastUtil.showToast("图片读取失败");
            return;
        }

        baseUpLoad(s, new MyCallBack<UploadPicResponse>() {
            @Override
            public void callback(UploadPicResponse obj) {
                // The server's URL for the uploaded picture, not the local path, is saved as the
                // diary cover.
                setDiary(obj.getData().getImage());
            }
        });
    }

    /**
     * 转base64
     */
    public String encodeBase64File(String filePath) throws Exception {
        File file = new File(filePath);
        FileInputStream inputFile = new FileInputStream(file);
        // The buffer is sized to the file's length, so the whole picture is held in memory and
        // read in a single call.
        byte[] buffer = new byte[(int) file.length()];
        try {
            inputFile.read(buffer);
        } finally {
            inputFile.close();
        }
        // Base64.DEFAULT wraps the output with line breaks, so the upload string is multi-line for
        // any picture longer than a few dozen bytes.
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * 设置日记名称
     */
    private void setDiary(String pic) {
        // Sends the current title text together with a cover URL. It shows no dialog itself: the
        // reused-cover path calls it directly, and the observer's dismiss then has nothing open to
        // close.
        NetWorks.getDiary().setDiary(SP_AppStatus.getToken(), diaryname.getText().toString(), pic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(obsersetDiaryname);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode is checked, so any returning activity with RESULT_OK replaces pathList,
        // whatever its request code.
        if (resultCode == RESULT_OK) {
            Log.e("===", "本来");
            pathList = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
            // The memory cache is skipped so a newly picked file always decodes fresh into the
            // cover view.
            Glide.with(MyApp.getInstance())
                    .load(pathList.get(0))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(imgFengmian);
            imgFengmian.setVisibility(View.VISIBLE);
            Log.e("===", "本来2");
        }
    }

    Observer<DiaryInfoResponse> obserDiaryinfo = new Observer<DiaryInfoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
        }

        @Override
        public void onNext(DiaryInfoResponse diaryInfoResponse) {
            // Status 200 counts as success. Any other status only shows the server message, and
            // mDiaryInfoResponse stays null.
            if (diaryInfoResponse.getStatus() == 200) {
                Glide.with(AddYzrjActivity.this)
                        .load(diaryInfoResponse.getData().getDiary_info().getImage())
                        .into(imgFengmian);
                diaryname.setText(diaryInfoResponse.getData().getDiary_info().getName());
                imgFengmian.setVisibility(View.VISIBLE);
                // Stored last, after the views are filled, so the operation button can reuse the
                // existing cover URL without a new upload.
                mDiaryInfoResponse = diaryInfoResponse;
            } else {
                ToastUtil.showToast(diaryInfoResponse.getMsg());
            }
            dismissProgressDialog();
        }
    };
    //上传封面
    Observer<Object> obserpic = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e("ss", e.toString());
        }

        @Override
        public void onNext(Object object) {
            Log.e("ss", object.toString());
        }
    };

    Observer<BaseDiaryResponse> obsersetDiaryname = new Observer<BaseDiaryResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A network failure only closes the dialog; the screen stays open so the user can
            // press again.
            dismissProgressDialog();
        }

        @Override
        public void onNext(BaseDiaryResponse baseDiaryResponse) {
            dismissProgressDialog();
            if (baseDiaryResponse.getStatus() == 200) {
                // A null type means create mode, which reaches setDiary only through uplodbase, so
                // pathList holds the picked cover here.
                if (type == null) {
                    Intent intent = new Intent(AddYzrjActivity.this, AddYzrjSecondActivity.class);
                    try {
                        // If pathList is null or empty, the exception is swallowed and the next
                        // screen opens without the "imgUrl" extra.
                        intent.putExtra("imgUrl",pathList.get(0));
                    }catch (Exception e){

                    }
                    startActivity(intent);
                    finish();
                } else {
                    // For a non-null type other than "updata", a successful save leaves the screen
                    // open and does nothing more.
                    if (type.equals("updata")) {
                        Intent intent = new Intent();
                        // The caller receives RESULT_OK with type "success" and can use it to
                        // refresh its diary display.
                        intent.putExtra("type", "success");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            } else {
                ToastUtil.showToast(baseDiaryResponse.getMsg());
            }
        }
    };
}
