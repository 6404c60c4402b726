/*
 * Shows two custom alert dialogs, one with two buttons and one with a single button, and runs
 * RxJava requests behind a shared loading dialog with error toasts. The alert methods swap in
 * their own layout after showing, then wire each button to an OnClickYesListener before
 * dismissing. Http subscribes the request on the io scheduler and delivers results on the main
 * thread. It shows the progress dialog at start and dismisses it on completion or error. Progress
 * state lives in a static field, so each new loading dialog replaces the last.
 */
package com.garsarel.meijuapp.ycode.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.user.BaseBeanYCode;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.utils.ToastUtil;
import com.google.gson.JsonParseException;

import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：对话框
 */

public class DialogUtils {

    public static Dialog dialog;
    /**
     * Most recently created alert dialog; every show call overwrites it, so click handlers use
     * their own captured copy.
     */
    private static AlertDialog dialogN;

    public static void showDialog(final Context mContext, String titleName, String titleSm, String yesS, String noS,
                                  final OnClickYesListener onClickYesListener) {
        dialogN = new AlertDialog.Builder(mContext).create();
        // Captured so each button dismisses the dialog it belongs to, even after a later call has
        // replaced dialogN.
        final AlertDialog shownDialog = dialogN;
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a layout set earlier.
        dialogN.show();
        Window window = dialogN.getWindow();
        window.setGravity(Gravity.CENTER);
        // The layout must provide yes, no, title_big, title_sm and ll_temp, since each lookup
        // below is used without a null check.
        window.setContentView(R.layout.agreed_dialog);

        TextView yes = (TextView) window.findViewById(R.id.yes);
        TextView no = (TextView) window.findViewById(R.id.no);
        TextView title_big = (TextView) window.findViewById(R.id.title_big);
        TextView title_sm = (TextView) window.findViewById(R.id.title_sm);

        LinearLayout llTemp = (LinearLayout) window.findViewById(R.id.ll_temp);
        llTemp.setBackgroundResource(R.drawable.btn_sss);
        yes.setTextColor(mContext.getResources().getColor(R.color.color_4A90E2));
        no.setTextColor(mContext.getResources().getColor(R.color.color_4A90E2));
        // An empty subtitle hides its view; the text is still assigned afterwards.
        if (StringUtils.isEmpty(titleSm)) {
            title_sm.setVisibility(View.GONE);
        } else {
            title_sm.setVisibility(View.VISIBLE);
        }
        title_big.setText(titleName);
        title_sm.setText(titleSm);
        yes.setText(yesS);
        no.setText(noS);
        // The transparent window background leaves only the layout's own backgrounds visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismissal and may be null, in which case the button
                // only closes the dialog.
                if (onClickYesListener != null) {
                    onClickYesListener.yesListener();
                }
                shownDialog.dismiss();

            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickYesListener != null) {
                    onClickYesListener.noListener();
                }
                if (shownDialog.isShowing()) {
                    shownDialog.dismiss();
                }
            }
        });
    }


    /**
     * Context that Http's error toasts and the progress dialog inflate and show with, instead of
     * any caller's context.
     */
    private static Context mContexts;

    //知道dialog
    public static void showDialogSingleButtom(final Context mContext, String titleName, String titleSm, String yesS,
                                              final OnClickYesListener onClickYesListener) {
        // Single-button variant built on know_dialog; with no second button, noListener is never
        // called from it.
        dialogN = new AlertDialog.Builder(mContext).create();
        final AlertDialog shownDialog = dialogN;
        dialogN.show();
        Window window = dialogN.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.know_dialog);

        TextView yes = (TextView) window.findViewById(R.id.yes);
        TextView title_big = (TextView) window.findViewById(R.id.title_big);
        TextView title_sm = (TextView) window.findViewById(R.id.title_sm);

        LinearLayout llTemp = (LinearLayout) window.findViewById(R.id.ll_temp);
        llTemp.setBackgroundResource(R.drawable.btn_sss);
        yes.setTextColor(mContext.getResources().getColor(R.color.color_4A90E2));
        if (StringUtils.isEmpty(titleSm)) {
            title_sm.setVisibility(View.GONE);
        } else {
            title_sm.setVisibility(View.VISIBLE);
        }
        title_big.setText(titleName);
        title_sm.setText(titleSm);
        yes.setText(yesS);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickYesListener != null) {
                    onClickYesListener.yesListener();
                }
                shownDialog.dismiss();
            }
        });
    }


    /**
     * Callbacks for the two buttons; implementers supply both, even when only the single-button
     * dialog is used.
     */
    public interface OnClickYesListener {
        void yesListener();

        void noListener();

    }

    /**
     * Takes a raw Observable, so each item is cast to T unchecked; the wrapper forwards every
     * event to the given subscriber after handling the loading dialog.
     */
    public static <T> void Http(Observable request, final Subscriber<T> subscriber) {
        // Work runs on the io scheduler, and every callback except onStart arrives on the Android
        // main thread.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs synchronously on the thread that called Http, so the
                        // loading dialog is shown there before the request begins and before the
                        // caller's onStart.
                        showProgressDialog("加载中...");
                        subscriber.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        // The loading dialog closes before the caller's onCompleted runs.
                        dismissProgressDialog();
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is gone and the caller's onError has run before any
                        // toast appears.
                        dismissProgressDialog();
                        subscriber.onError(e);
                        if (e instanceof HttpException) {
                            HttpException ex = (HttpException) e;
                            // Codes other than those listed, such as 404, show no toast; 408 and
                            // 504 share one message.
                            switch (ex.code()) {
                                case 400:
                                    ToastUtil.showShort(mContexts, "请求失败 400");
                                    break;
                                case 401:
                                    ToastUtil.showShort(mContexts, "登录状态已失效,重新登录 401");
                                    break;
                                case 500:
                                    ToastUtil.showShort(mContexts, "失败 500");
                                    break;
                                case 501:
                                    ToastUtil.showShort(mContexts, "服务器繁忙,稍后重试 501");
                                    break;
                                case 504:
                                    ToastUtil.showShort(mContexts, "您的网络连接可能有问题，请检查后再试");
                                    break;
                                case 408:
                                    ToastUtil.showShort(mContexts, "您的网络连接可能有问题，请检查后再试");
                                    break;
                            }
                        } else if (e instanceof SocketTimeoutException) {
                            ToastUtil.showShort(mContexts, "网络连接超时");
                        } else if (e instanceof SocketException) {
                            ToastUtil.showShort(mContexts, "未知的网络错误");
                        } else if (e instanceof JsonParseException
                                || e instanceof JSONException
                                || e instanceof ParseException) {
                            // Gson, org.json and Android parse failures all share one message.
                            ToastUtil.showShort(mContexts, "解析错误");
                        } else {
                            ToastUtil.showShort(mContexts, "未知错误");
                        }
                    }

                    @Override
                    public void onNext(T o) {
                        // A BaseBeanYCode whose status is not 200 is dropped silently: the caller
                        // gets no onNext, and onCompleted still follows. Items of any other type
                        // pass straight through.
                        if (o instanceof BaseBeanYCode) {
                            BaseBeanYCode bean = (BaseBeanYCode) o;
                            if (bean.getStatus() == 200) {
                                subscriber.onNext(o);
                            }
                        } else {
                            subscriber.onNext(o);
                        }
                    }
                });
    }

    /**
     * Progress显示
     */
    protected static ProgressDialog mProgressDialog;

    /**
     * 显示progressDialog Loading...
     */
    public static void showProgressDialog(String title) {
        // Any earlier progress dialog is closed first, so at most one is held in mProgressDialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        View dialogView = LayoutInflater.from(mContexts).inflate(R.layout.customized_progressbar, null);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        mProgressDialog = new ProgressDialog(mContexts, R.style.Dialog_v1);
        // Touches outside the dialog do not close it.
        mProgressDialog.setCanceledOnTouchOutside(false);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        // Content is set after show(), as with the alert dialogs, so it replaces ProgressDialog's
        // default layout.
        mProgressDialog.setContentView(dialogView);
    }

    /**
     * 取消progressDialog
     */
    public static void dismissProgressDialog() {
        // The null check and the cleared field make repeated calls after completion or error do
        // nothing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
