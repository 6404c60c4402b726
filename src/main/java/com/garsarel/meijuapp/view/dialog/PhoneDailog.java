/*
 * Shows a phone number with a call button and a countdown, and separately asks the user to confirm
 * a direct call. The obserPhone observer receives the lookup started by getPhone(String): on
 * status 200 it fills in the number, starts the countdown and shows the dialog, otherwise it shows
 * a NoShopDialog. setData is a separate path that needs the CALL_PHONE permission before callPhone
 * places the call. The context passed to the constructor is kept for starting call activities and
 * creating the busy dialog.
 */
package com.garsarel.meijuapp.view.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseDialog;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.PhoneBean;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.view.DialogUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Timer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 电话dialog
 */
public class PhoneDailog extends BaseDialog {

    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.phone_qx)
    TextView phoneQx;
    @BindView(R.id.phone_hj)
    TextView phoneHj;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private int selectpostion;
    private Context context;
    /**
     * Last countdown length, in seconds, passed to setTime.
     */
    private int mTime = 0;
    private int recLen = 0;
    Timer timer = new Timer();

    /**
     * Runs on the main thread (see getPhone(String)), so it may update views and show dialogs
     * directly.
     */
    Observer<PhoneBean> obserPhone = new Observer<PhoneBean>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e("===", "eee" + e.getMessage());
            NoShopDialog noShopDialog = new NoShopDialog(context);
            noShopDialog.setTextName("对方正在忙...");
            noShopDialog.show();
        }

        @Override
        public void onNext(PhoneBean dianpu) {
            if (dianpu.getStatus() == 200) {
                setphonemnum(dianpu.getData().getServingNumber());
                Log.e("===", "倒计时--" + dianpu.getData().getUseTime());
                // A useTime of 0 falls back to a 120-second countdown; any other value is used as
                // the number of seconds.
                if (dianpu.getData().getUseTime() == 0) {
                    setTime(120);
                } else {
                    setTime(dianpu.getData().getUseTime());
                }
                show();
                setqxlistnet(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                setHujiaolistnet(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        // Dials whatever number is displayed at click time; ACTION_DIAL only opens
                        // the dialer, so this path needs no call permission.
                        intent.setData(Uri.parse("tel:" + getPhone()));
                        context.startActivity(intent);
                    }
                });
            } else {
                NoShopDialog noShopDialog = new NoShopDialog(context);
                noShopDialog.setTextName("对方正在忙...");
                noShopDialog.show();
            }
        }
    };

    public PhoneDailog(Context context) {
        super(context, R.style.dim_dialog);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_phone;
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setWindowParam() {
        setWindowParams(-1, -2, Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }

    public void setData(String data){
        Log.e("===","用户电话号码--"+data);
        // The permission must be granted before the confirm dialog appears, because callPhone uses
        // ACTION_CALL, which starts the call without going through the dialer.
        RxPermissions.getInstance(mContext).request(Manifest.permission.CALL_PHONE).subscribe((Boolean granted) -> {
            if (granted) {
                if (StringUtils.isEmpty(data)) {
                    ToastUtil.showToast("暂未获取到联系方式");
                } else {
                    DialogUtils.showDialog(mContext, data, "", "确定", "取消", new DialogUtils.OnClickYesListener() {
                        @Override
                        public void yesListener() {
                            // Hyphens are removed before the tel: URI is built, e.g. 400-123-4567
                            // becomes 4001234567.
                            String phone = data.replace("-", "");
                            callPhone(phone);
                        }
                        @Override
                        public void noListener() {
                        }
                    });
                }
            } else {
                com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "缺少相应的权限");
            }
        });
    }

    /**
     * 拨打电话
     *
     * @param mPhoneNum 电话
     */
    private void callPhone(String mPhoneNum) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + mPhoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 设置取消点击事件
     *
     * @param clickListener
     */
    public void setqxlistnet(View.OnClickListener clickListener) {
        phoneQx.setOnClickListener(clickListener);
    }

    /**
     * 设置呼叫点击事件
     *
     * @param clickListener
     */
    public void setHujiaolistnet(View.OnClickListener clickListener) {
        phoneHj.setOnClickListener(clickListener);
    }

    public void setphonemnum(String phonemnum) {
        phoneNum.setText(phonemnum);
    }

    public String getPhone() {
        return phoneNum.getText().toString();
    }

    public void setTime(int time) {
        this.mTime = time;
        // Seconds become milliseconds for CountDownTimer, e.g. 120 becomes 120000.
        time = time * 1000;
        // 开始倒计时，定时1秒
        new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time, so a tick with 45800 ms left
                // shows 45秒后失效.
                tv_time.setText((millisUntilFinished / 1000) + "秒后失效");
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    private void getPhone(String phone) {
        // The request runs on an IO thread and results arrive on the main thread, where obserPhone
        // touches views.
        NetWorks.getDianpuIndex().getPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserPhone);
    }
}
