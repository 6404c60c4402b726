/*
 * Edits the profile one field at a time: each row opens a picker or a dialog, updates its label
 * right away and sends a single-field request through save. save shows the server message and, on
 * status 200, sets RESULT_OK and broadcasts "updataUser". initData fills nickname, city and avatar
 * from the user-info request and stores that response in CONTANCES.userInfo; the phone number
 * comes from CONTANCES.userModel, and the sex label is not filled from either. For the avatar, the
 * chosen picture is uploaded first and only its returned address is saved.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.UploadPicResponse;
import com.garsarel.meijuapp.response.UserConfigResponse;
import com.garsarel.meijuapp.response.UserInfoResponse;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.Rx_ImagePick_Luban;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.RoundImageView;
import com.garsarel.meijuapp.widget.PublicHead;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.view.MyCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 编辑资料: avatar, nickname, sex and city, each saved on its own through /user/setting. The caller
 * gets RESULT_OK once something was saved.
 */
public class EditPersonDataActivity extends BaseActivity {
    @BindView(R.id.head)
    PublicHead head;
    @BindView(R.id.head_pic_right)
    ImageView headPicRight;
    @BindView(R.id.his_header)
    RoundImageView hisHeader;
    @BindView(R.id.rl_xgtx)
    RelativeLayout rlXgtx;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.namego)
    ImageView namego;
    @BindView(R.id.rl_nc)
    RelativeLayout rlNc;
    @BindView(R.id.mysex)
    TextView mysex;
    @BindView(R.id.sexgo)
    ImageView sexgo;
    @BindView(R.id.rl_xb)
    RelativeLayout rlXb;
    @BindView(R.id.ctiy)
    TextView ctiy;
    @BindView(R.id.citygo)
    ImageView citygo;
    @BindView(R.id.rl_szcs)
    RelativeLayout rlSzcs;
    @BindView(R.id.userphone)
    TextView userphone;
    @BindView(R.id.rl_sj)
    RelativeLayout rlSj;
    @BindView(R.id.weibo)
    ImageView weibo;
    @BindView(R.id.qq)
    ImageView qq;
    @BindView(R.id.rl_zhbd)
    RelativeLayout rlZhbd;

    /**
     * The picked index maps to the sent value as which + 1, so 男 sends 1 and 女 sends 2.
     */
    private static final String[] SEX = {"男", "女"};

    @Override
    public int getLayout() {
        return R.layout.edit_person_data_yc_activity;
    }

    @Override
    public void initView() {
        head.setTitle("编辑资料");
        head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        head.setShow(true, false, false);
        // The phone row is filled only when the cached user model has data; otherwise it keeps its
        // layout text.
        if (CONTANCES.userModel.getData() != null) {
            userphone.setText("" + CONTANCES.userModel.getData().getMobile());
        }
    }

    @Override
    public void initData() {
        NetWorks.userApi().getUserinfo(SP_AppStatus.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UserInfoResponse info) {
                        // Any other status, and a failed request, leave the labels as they are,
                        // with no toast.
                        if (info.getStatus() == 200) {
                            CONTANCES.userInfo = info;
                            name.setText(info.getData().getNickname());
                            ctiy.setText(info.getData().getCity());
                            Glide.with(mContext).load(info.getData().getAvatar()).into(hisHeader);
                        }
                    }
                });
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.rl_xgtx, R.id.rl_nc, R.id.rl_xb, R.id.rl_szcs})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_xgtx://修改头像
                new Rx_ImagePick_Luban().selectPic(this);
                break;
            case R.id.rl_nc://昵称
                input("修改昵称", name);
                break;
            case R.id.rl_xb://性别
                new AlertDialog.Builder(mContext).setItems(SEX, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The label is set before the answer arrives, and save does not change it
                        // back when the request fails.
                        mysex.setText(SEX[which]);
                        save(NetWorks.userApi().userSettingSex(SP_AppStatus.getToken(), which + 1));
                    }
                }).show();
                break;
            case R.id.rl_szcs://所在城市
                input("所在城市", ctiy);
                break;
        }
    }

    /**
     * Asks for a text and saves it as the nickname or the city, according to the row it is for.
     */
    private void input(String title, final TextView target) {
        // The field starts with the row's current text, so confirming without edits re-sends the
        // same value.
        final EditText editText = new EditText(mContext);
        editText.setText(target.getText());
        new AlertDialog.Builder(mContext).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString().trim();
                        // Text that is empty after trimming closes the dialog without changing the
                        // label or sending a request.
                        if (StringUtils.isEmpty(text)) {
                            return;
                        }
                        target.setText(text);
                        // Identity with the name view selects the nickname request; every other
                        // target, here ctiy, goes to the city request.
                        if (target == name) {
                            save(NetWorks.userApi().userSettingName(SP_AppStatus.getToken(), text));
                        } else {
                            // The city request gets null as its second argument and the typed text
                            // as its third.
                            save(NetWorks.userApi().userSettingCity(SP_AppStatus.getToken(), null, text));
                        }
                    }
                }).show();
    }

    /**
     * Runs the given single-field request, doing the network work on io and handling the answer on
     * the main thread; a failed request only shows a toast.
     */
    private void save(Observable<UserConfigResponse> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserConfigResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("保存失败");
                    }

                    @Override
                    public void onNext(UserConfigResponse res) {
                        ToastUtil.showToast(res.getMsg());
                        if (res.getStatus() == 200) {
                            // RESULT_OK is set on each success, so leaving after any saved field
                            // reports a change even if a later save failed.
                            setResult(RESULT_OK);
                            // the Me tab reloads the user on this
                            sendBroadcast(new Intent("updataUser"));
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected path is used; a missing or empty selection returns without any
        // change.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
            if (paths == null || paths.isEmpty()) {
                return;
            }
            // A file that cannot be read ends the flow after printing the stack trace: no upload
            // and no toast.
            String base64 = null;
            try {
                base64 = encodeBase64File(paths.get(0));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            baseUpLoad(base64, new MyCallBack<UploadPicResponse>() {
                @Override
                public void callback(UploadPicResponse obj) {
                    // The new avatar is shown as soon as the upload answers, before save confirms
                    // it.
                    Glide.with(mContext).load(obj.getData().getImage()).into(hisHeader);
                    save(NetWorks.userApi().userSettingTouX(SP_AppStatus.getToken(), obj.getData().getImage()));
                }
            });
        }
    }

    /**
     * Same read-and-encode as AddYzrjSecondActivity.encodeBase64File: the whole file in one
     * buffer, sized by its length, then Base64 with the DEFAULT flag.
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
}
