/*
 * Shows one category of messages, chosen by the "type" extra (1, 2 or 3 set the title), and lets
 * the user open them, delete them or mark them read. Every onResume, and every successful delete
 * or mark-read, reloads the list through getMessageList. Its observer replaces messageRes and
 * builds a new HorizontalSlideAdapter over that data. The opertion/opertionQx pair toggles a
 * selection mode through quanxuan(1)/quanxuan(2) and shows or hides a bottom bar whose buttons
 * send the checked ids as one comma-joined string. Row taps, long presses and single deletes
 * arrive as tagged EventBus events carrying a list position.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.HuoDongMessageRes;
import com.garsarel.meijuapp.ui.activity.me.message.XitongXiangQinActivity;
import com.garsarel.meijuapp.ui.view.HorizontalSlideAdapter;
import com.garsarel.meijuapp.ui.view.HorizontalSlideDeleteListView;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息列表
 */
public class MessageListActivity extends BaseActivity {

    private Bundle bundle;
    private Intent intent;
    @BindView(R.id.listview_cx)
    HorizontalSlideDeleteListView listviewCx;
    @BindView(R.id.opertion)
    TextView opertion;
    @BindView(R.id.opertion_qx)
    TextView opertionQx;
    @BindView(R.id.yjsc)
    Button yjsc;
    @BindView(R.id.yjszyd)
    Button yjszyd;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    private SharedPreferences sharedPreferences;
    HorizontalSlideAdapter message_cuxiao_adapter;
    private HuoDongMessageRes messageRes;
    /**
     * Defaults to 1 when the intent has no extra. It is sent with every request, so the list,
     * delete and read calls all target the same category.
     */
    private int type = 1;
    private List<String> data = new ArrayList<>();
    private List<String> idlist = new ArrayList<>();
    private List<Integer> idpostion = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.message_xuxiao;
    }

    @BindView(R.id.mytitle)
    TextView mytitle;

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        opertion.setText("编辑");
        opertionQx.setVisibility(View.GONE);
        // Registering here lets the "delete", "onClick" and "OnLongClick" position events reach
        // the subscribers below; a type outside 1–3 leaves the title unchanged.
        EventBus.getDefault().register(this);
        if (type == 1) {
            mytitle.setText("促销优惠");
        } else if (type == 2) {
            mytitle.setText("装修课堂");
        } else if (type == 3) {
            mytitle.setText("系统消息");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again each time the page returns to the foreground, including after
        // a detail page opened from onClicks is closed.
        getMessageList(type);
    }

    @Override
    public void initListener() {
        // Enters selection mode; quanxuan(1) is only called once an adapter exists, that is, after
        // the first successful load.
        opertion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opertion.setVisibility(View.GONE);
                opertionQx.setVisibility(View.VISIBLE);
                if (message_cuxiao_adapter != null) {
                    message_cuxiao_adapter.quanxuan(1);
                }
                llButtom.setVisibility(View.VISIBLE);
            }
        });
        // Leaves selection mode with quanxuan(2) and hides the bottom bar again.
        opertionQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opertion.setVisibility(View.VISIBLE);
                opertionQx.setVisibility(View.GONE);
                if (message_cuxiao_adapter != null) {
                    message_cuxiao_adapter.quanxuan(2);
                }
                llButtom.setVisibility(View.GONE);
            }
        });
    }

    @Override
    @OnClick({R.id.yjsc, R.id.yjszyd, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yjsc:
                // Both lists are cleared first so ids from an earlier batch are not resent; with
                // no loaded response nothing is sent.
                idlist.clear();
                idpostion.clear();
                if (messageRes == null) {
                    break;
                }
                int size = messageRes.getData().size();
                // Walks from the last row to the first, so ids come out in descending position
                // order. With rows 0–4 and rows 1 and 3 checked, the request string is row 3's id,
                // a comma, then row 1's id.
                for (int i = size - 1; i >= 0; i--) {
                    if (messageRes.getData().get(i).ischeck()) {
                        idlist.add(String.valueOf(messageRes.getData().get(i).getMessage_id()));
                        idpostion.add(i);
                    }
                }
                opertion.setVisibility(View.VISIBLE);
                opertionQx.setVisibility(View.GONE);
                // Selection mode is left before the request goes out. Unlike the listeners above,
                // this call does not null-check the adapter, but messageRes and the adapter are
                // always set together in obserMessage.
                message_cuxiao_adapter.quanxuan(2);
                llButtom.setVisibility(View.GONE);
                // With nothing checked, listToString returns "" and that empty id string is still
                // sent.
                removeMessage(listToString(idlist, ","));
                break;
            case R.id.yjszyd:
                idlist.clear();
                idpostion.clear();
                if (messageRes == null) {
                    break;
                }
                int sizesss = messageRes.getData().size();
                // Same collection as for delete; only the request that follows differs.
                for (int i = sizesss - 1; i >= 0; i--) {
                    if (messageRes.getData().get(i).ischeck()) {
                        idlist.add(String.valueOf(messageRes.getData().get(i).getMessage_id()));
                        idpostion.add(i);
                    }
                }
                opertion.setVisibility(View.VISIBLE);
                opertionQx.setVisibility(View.GONE);
                message_cuxiao_adapter.quanxuan(2);
                llButtom.setVisibility(View.GONE);
                readMessage(listToString(idlist, ","));
                break;
        }
    }

    /**
     * All three senders run the request on the io scheduler and deliver the reply on the main
     * thread, where the observers touch views. They differ only in endpoint and reply observer.
     */
    private void removeMessage(String s) {
        showProgressDialog();
        NetWorks.aboutMessage().deleteHuodongMess(SP_AppStatus.getToken(), type, s)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserdelMessage);
    }

    private void readMessage(String s) {
        showProgressDialog();
        NetWorks.aboutMessage().readMessage(SP_AppStatus.getToken(), type, s)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserReadMessage);
    }

    /**
     * Used for the single message tapped in onClicks; its observer never reloads the list.
     */
    private void readMessageMM(String s) {
        showProgressDialog();
        NetWorks.aboutMessage().readMessage(SP_AppStatus.getToken(), type, s)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserReadMessageMM);
    }

    /**
     * Delete replies. Errors still reload the list, so rows removed locally by setfreshData are
     * replaced by whatever the server returns.
     */
    Observer<Object> obserdelMessage = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
            getMessageList(type);
        }


        @Override
        public void onNext(Object baseFav) {
            Gson gson = new Gson();
            JSONObject jsonObject1 = null;
            try {
                // The untyped reply is re-serialized to JSON to read its status, and success means
                // the status text equals "200.0" exactly.
                jsonObject1 = new JSONObject(gson.toJson(baseFav));
                if (jsonObject1.getString("status").equals("200.0")) {
                    ToastUtil.showToast("消息删除成功");
                    // A successful delete reloads the list; on any other status the progress
                    // dialog is just dismissed.
                    getMessageList(type);
                }
            } catch (JSONException e) {
                // A reply without a status field throws JSONException here and falls through to
                // the dismiss below.
                e.printStackTrace();
            }

            dismissProgressDialog();
        }
    };

    /**
     * The parameter shadows the field, and every caller passes the field itself.
     */
    private void getMessageList(int type) {
        showProgressDialog();
        NetWorks.aboutMessage().getHuodongMessNew(type, SP_AppStatus.getToken())
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserMessage);
    }

    /**
     * Mark-read replies reload only on success; errors just close the dialog.
     */
    Observer<Object> obserReadMessage = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
        }


        @Override
        public void onNext(Object baseFav) {
            Gson gson = new Gson();
            JSONObject jsonObject1 = null;
            try {
                jsonObject1 = new JSONObject(gson.toJson(baseFav));
                if (jsonObject1.getString("status").equals("200.0")) {
                    ToastUtil.showToast("操作成功");
                    getMessageList(type);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dismissProgressDialog();
        }
    };

    /**
     * Parses the status of the single read sent from onClicks but takes no action on it, only
     * dismissing the dialog.
     */
    Observer<Object> obserReadMessageMM = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
        }

        @Override
        public void onNext(Object baseFav) {
            Gson gson = new Gson();
            JSONObject jsonObject1 = null;
            try {
                jsonObject1 = new JSONObject(gson.toJson(baseFav));
                if (jsonObject1.getString("status").equals("200.0")) {
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dismissProgressDialog();
        }
    };

    Observer<HuoDongMessageRes> obserMessage = new Observer<HuoDongMessageRes>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            if (listviewCx != null) {
                listviewCx.setEmptyView(emptyView);
            }
            dismissProgressDialog();
        }

        @Override
        public void onNext(HuoDongMessageRes huoDongMessageRes) {
            // A non-200 status keeps the previous messageRes and adapter, so the older rows stay
            // on screen.
            if (huoDongMessageRes.getStatus() == 200) {
                messageRes = huoDongMessageRes;
                // A fresh adapter over the new response's items is built on each successful load,
                // so selections made on the old items do not carry over.
                message_cuxiao_adapter = new HorizontalSlideAdapter(mContext, messageRes.getData(), readmessageCuxiao);
                listviewCx.setAdapter(message_cuxiao_adapter);
            }
            // The empty2 view is assigned on both success and error paths, including a non-200
            // reply.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            if (listviewCx != null) {
                listviewCx.setEmptyView(emptyView);
            }
            dismissProgressDialog();
        }
    };

    private List<String> readmessage = new ArrayList<>();
    private List<String> readmessageCuxiao = new ArrayList<>();
    private List<String> readmessageKetang = new ArrayList<>();
    private List<String> readmessageXitong = new ArrayList<>();

    /**
     * Deletes one row from a "delete" event. The position indexes the last loaded messageRes data.
     * setfreshData runs right after subscribing, without waiting for the reply, and the reply then
     * reloads the list.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "delete")
    private void yesWithMode(int position) {
        showProgressDialog();
        NetWorks.aboutMessage().deleteHuodongMess(CONTANCES.ticket, type, "" + messageRes.getData().get(position).getMessage_id())
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserdelMessage);
        message_cuxiao_adapter.setfreshData(position);
    }

    @Subscriber(mode = ThreadMode.POST, tag = "onClick")
    private void onClicks(int position) {
        // Taps act only while the edit label is visible, i.e. outside selection mode.
        if (opertion.isShown()) {
            // Messages with no jump type open the detail page by message_id; the others go to
            // bannerJump with their jump id, jump type and image.
            if (StringUtils.isEmpty(messageRes.getData().get(position).getJump_type())) {

                Intent it = new Intent(this, XitongXiangQinActivity.class);
                bundle = new Bundle();
                bundle.putInt("message_id", messageRes.getData().get(position).getMessage_id());
                it.putExtras(bundle);
                startActivity(it);

            } else {
                bannerJump(messageRes.getData().get(position).getJump_id(), messageRes.getData().get(position).getJump_type(), this, messageRes.getData().get(position).getImage());
            }
            // After navigating, the tapped message is marked read; the list itself is refreshed
            // later by onResume, not by this reply.
            if (messageRes != null && messageRes.getData() != null) {
                readMessageMM("" + messageRes.getData().get(position).getMessage_id());
            }
        }
    }

    @Subscriber(mode = ThreadMode.POST, tag = "OnLongClick")
    private void OnLongClicks(int position) {
        opertion.setVisibility(View.GONE);
        opertionQx.setVisibility(View.VISIBLE);
        message_cuxiao_adapter.quanxuan(1);
        llButtom.setVisibility(View.VISIBLE);
    }

    /**
     * Appends each element's string form followed by the separator, then drops the last character.
     * For ["12","7"] and "," the builder holds "12,7," and the result is "12,7". Only one
     * character is removed, which fits the one-character separator both callers pass.
     */
    public String listToString(List list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        // nothing selected: there is no trailing separator to strip
        if (sb.length() == 0) {
            return "";
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }
}
