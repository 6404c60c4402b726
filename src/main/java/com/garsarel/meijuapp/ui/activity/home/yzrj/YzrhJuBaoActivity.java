/*
 * Loads the report reasons once in initData and turns each into a radio button, keeping the whole
 * response in tagBean so a checked button can be mapped back to its reason. Submitting requires
 * that reasons were loaded and that one is checked. It then sends that reason's tag_id, the
 * free-text note and the diary id from the intent. The server message is shown for every response,
 * and the screen closes only on status 200.
 */
package com.garsarel.meijuapp.ui.activity.home.yzrj;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.YcTagBean;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;

import rx.Subscriber;

/**
 * 举报日记: one reason from /report/tag (data[] {tag_id, tag_name}) plus a note, sent to /report/add
 * for the diary "diary_id".
 */
public class YzrhJuBaoActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.rg_jubao)
    RadioGroup rgJubao;
    @BindView(R.id.et_jubao)
    EditText etJubao;

    /**
     * Set only by a 200 reasons response; while it is null, submitting is refused. That covers
     * both a failed load and a tap before the load returns.
     */
    private YcTagBean tagBean;

    @Override
    public int getLayout() {
        return R.layout.yzrj_jubao_yc_activity;
    }

    @Override
    public void initView() {
        mytitle.setText("举报");
    }

    @Override
    public void initData() {
        RetrofitSingleton.getInstance();
        Http(RetrofitSingleton.getApiService().getReportTagList(SP_AppStatus.getToken()).map(json -> GsonUtils.parseJson(json, YcTagBean.class)),
                new Subscriber<YcTagBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(YcTagBean bean) {
                        if (bean.getStatus() == 200) {
                            tagBean = bean;
                            for (int i = 0; i < bean.getData().size(); i++) {
                                RadioButton rb = new RadioButton(mContext);
                                // Ids start at 1 because a RadioGroup reports -1 when nothing is
                                // checked; reason i gets id i + 1, so the third reason has id 3
                                // and maps back to index 2.
                                rb.setId(i + 1);
                                rb.setText(bean.getData().get(i).getTag_name());
                                rgJubao.addView(rb);
                            }
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.back, R.id.tv_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_submit:
                int checked = rgJubao.getCheckedRadioButtonId();
                // Buttons exist only after tagBean is set, and an empty selection returns -1,
                // which checked <= 0 rejects.
                if (tagBean == null || checked <= 0) {
                    ToastUtil.showToast("请选择举报原因");
                    return;
                }
                RetrofitSingleton.getInstance();
                // checked - 1 undoes the id offset; the diary id falls back to 0 when the intent
                // has none, and the last argument is passed as null.
                Http(RetrofitSingleton.getApiService().addReport(SP_AppStatus.getToken(), "diary",
                        String.valueOf(getIntent().getIntExtra("diary_id", 0)), tagBean.getData().get(checked - 1).getTag_id(),
                        etJubao.getText().toString(), null).map(json -> GsonUtils.parseJson(json, BaseFav.class)),
                        new Subscriber<BaseFav>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showToast("提交失败，请重试");
                            }

                            @Override
                            public void onNext(BaseFav bean) {
                                // Showing the message for any status tells the user why a refusal
                                // happened while the screen stays open.
                                ToastUtil.showToast(bean.getMsg());
                                if (bean.getStatus() == 200) {
                                    finish();
                                }
                            }
                        });
                break;
        }
    }
}
