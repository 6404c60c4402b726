/*
 * Shows one system message. initData asks for it with the stored token and the int "message_id"
 * extra, which is 0 when absent. The request runs on an IO thread and its reply is handled on the
 * main thread, where it fills the bound title and detail views. The back view closes the screen.
 */
package com.garsarel.meijuapp.ui.activity.me.message;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 系统消息详情 (message/info by "message_id"): its title and detail.
 */
public class XitongXiangQinActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.tv_xiangq)
    TextView tvXiangq;

    @Override
    public int getLayout() {
        return R.layout.xitong_xiangqin_yc_activity;
    }

    @Override
    public void initView() {
        mytitle.setText("消息详情");
    }

    @Override
    public void initData() {
        // The request starts as soon as the Observable is subscribed here, so it is sent each time
        // initData runs.
        NetWorks.aboutArticle().getXitongMessage(SP_AppStatus.getToken(), getIntent().getIntExtra("message_id", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed request shows nothing, and the page keeps the texts set in
                    // initView.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The reply has no type, so it is written back to JSON text and parsed
                        // again, and each field is read by name.
                        try {
                            // Gson renders the numbers of this untyped reply as doubles: 200 reads "200.0".
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(o));
                            // Only a status of 200 fills the page. Any other status shows the
                            // server's msg as a toast. If status is missing, getString throws, and
                            // the catch below only prints the trace.
                            if (jsonObject.getString("status").equals("200.0")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // This replaces the "消息详情" header with the message's own title.
                                // optString gives "" for an absent field, so a missing title or
                                // detail leaves the view blank.
                                mytitle.setText(data.optString("title"));
                                tvXiangq.setText(data.optString("detail"));
                            } else {
                                ToastUtil.showToast(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void initListener() {
    }

    @OnClick(R.id.back)
    @Override
    public void onClick(View v) {
        finish();
    }
}
