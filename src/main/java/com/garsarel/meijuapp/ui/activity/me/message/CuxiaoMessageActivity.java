package com.garsarel.meijuapp.ui.activity.me.message;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.garsarel.meijuapp.ui.view.HorizontalSlideAdapter;
import com.garsarel.meijuapp.ui.view.HorizontalSlideDeleteListView;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CuxiaoMessageActivity extends BaseActivity {
    @BindView(R.id.yjszyd)
    Button yjszyd;
    @BindView(R.id.yjsc)
    Button yjsc;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    private Bundle bundle;
    private Intent intent;
    private SharedPreferences sharedPreferences;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.opertion)
    TextView opertion;
    @BindView(R.id.opertion_qx)
    TextView opertionQx;
    @BindView(R.id.listview_cx)
    HorizontalSlideDeleteListView listviewCx;
    private List<String> data = new ArrayList<>();
    private List<String> idlist = new ArrayList<>();
    private List<Integer> idpostion = new ArrayList<>();
    private HuoDongMessageRes messageRes;

    HorizontalSlideAdapter message_cuxiao_adapter;
    private List<String> readmessage = new ArrayList<>();
    private List<String> readmessageCuxiao = new ArrayList<>();
    private List<String> readmessageKetang = new ArrayList<>();
    private List<String> readmessageXitong = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.message_xuxiao;
    }

    @Override
    public void initView() {
        mytitle.setText("促销优惠");
        opertion.setText("编辑");
        opertionQx.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        getHuodongMessage();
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
    public void initListener() {
        opertion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opertion.setVisibility(View.GONE);
                opertionQx.setVisibility(View.VISIBLE);
                if (message_cuxiao_adapter != null)
                    message_cuxiao_adapter.quanxuan(1);
                llButtom.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
        });
        opertionQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opertion.setVisibility(View.VISIBLE);
                opertionQx.setVisibility(View.GONE);
                if (message_cuxiao_adapter != null)
                    message_cuxiao_adapter.quanxuan(2);
                llButtom.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        });
    }

    @Override
    @OnClick({R.id.back, R.id.yjsc, R.id.yjszyd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yjsc:
                if (messageRes == null) break;
                idlist.clear();
                idpostion.clear();
                //删除list中的对象
                //遍历ArrayList
                int pos = messageRes.getData().size();
                for (int i = pos - 1; i >= 0; i--) {
                    if (messageRes.getData().get(i).ischeck()) {
                        idlist.add(String.valueOf(messageRes.getData().get(i).getMessage_id()));
                        idpostion.add(i);
                        messageRes.getData().remove(i);
                    }
                }
                opertion.setVisibility(View.VISIBLE);
                opertionQx.setVisibility(View.GONE);
                message_cuxiao_adapter.quanxuan(2);
                llButtom.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                removeMessage(listToString(idlist, ","));
                break;
            case R.id.yjszyd:
                if (messageRes == null) break;
                idlist.clear();
                idpostion.clear();
                for (int i = messageRes.getData().size() - 1; i >= 0; i--) {
                    if (messageRes.getData().get(i).ischeck()) {
                        idlist.add(String.valueOf(messageRes.getData().get(i).getMessage_id()));
                        idpostion.add(i);
                        message_cuxiao_adapter.changenum(i);
                    }
                }
                //获取存储
                sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                for (int j = 0; j < idpostion.size(); j++) {
                    editor.remove("CuxiaoMessageId_" + String.valueOf(idpostion.get(j)));
                    editor.putString("CuxiaoMessageId_" + String.valueOf(idpostion.get(j)), idlist.get(j));
                }
                editor.commit();
                readmessageCuxiao.clear();
                for (int h = 0; h < CONTANCES.cuxiao.getData().size(); h++) {
                    readmessageCuxiao.add(sharedPreferences.getString("CuxiaoMessageId_" + h, null));
                }
                readmessageCuxiao.removeAll(Collections.singleton(null));

                readmessageKetang.clear();
                for (int h = 0; h < CONTANCES.ketang.getData().size(); h++) {
                    readmessageKetang.add(sharedPreferences.getString("KetangMessageId_" + h, null));
                }
                readmessageKetang.removeAll(Collections.singleton(null));

                readmessageXitong.clear();
                for (int h = 0; h < CONTANCES.xitong.getData().size(); h++) {
                    readmessageXitong.add(sharedPreferences.getString("XitongMessageId_" + h, null));
                }
                readmessageXitong.removeAll(Collections.singleton(null));

                CONTANCES.messageCount = CONTANCES.cuxiao.getData().size() + CONTANCES.ketang.getData().size() + CONTANCES.xitong.getData().size() - readmessageCuxiao.size() - readmessageKetang.size() - readmessageXitong.size();
                CONTANCES.cuxiaoCount = CONTANCES.cuxiao.getData().size() - readmessageCuxiao.size();
                CONTANCES.ketangCount = CONTANCES.ketang.getData().size() - readmessageKetang.size();
                CONTANCES.xitongCount = CONTANCES.xitong.getData().size() - readmessageXitong.size();
                Intent mIntent = new Intent("com.doongfangmeuju.message");
                sendBroadcast(mIntent);
                opertion.setVisibility(View.VISIBLE);
                opertionQx.setVisibility(View.GONE);
                message_cuxiao_adapter.quanxuan(2);
                llButtom.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 删除消息
     */
    Observer<Object> obserdelMessage = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            getHuodongMessage();
        }

        @Override
        public void onNext(Object baseFav) {
            Gson gson = new Gson();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(gson.toJson(baseFav));
                if (jsonObject.getString("status").equals("200.0")) {
                    sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    //获取存储
                    for (int j = 0; j < idpostion.size(); j++) {
                        editor.remove("CuxiaoMessageId_" + String.valueOf(idpostion.get(j)));
                        editor.putString("CuxiaoMessageId_" + String.valueOf(idpostion.get(j)), idlist.get(j));
                    }
                    editor.commit();

                    readmessageCuxiao.clear();
                    for (int h = 0; h < CONTANCES.cuxiao.getData().size(); h++) {
                        readmessageCuxiao.add(sharedPreferences.getString("CuxiaoMessageId_" + h, null));
                    }
                    readmessageCuxiao.removeAll(Collections.singleton(null));

                    readmessageKetang.clear();
                    for (int h = 0; h < CONTANCES.ketang.getData().size(); h++) {
                        readmessageKetang.add(sharedPreferences.getString("KetangMessageId_" + h, null));
                    }
                    readmessageKetang.removeAll(Collections.singleton(null));

                    readmessageXitong.clear();
                    for (int h = 0; h < CONTANCES.xitong.getData().size(); h++) {
                        readmessageXitong.add(sharedPreferences.getString("XitongMessageId_" + h, null));
                    }
                    readmessageXitong.removeAll(Collections.singleton(null));

                    CONTANCES.messageCount = CONTANCES.cuxiao.getData().size() + CONTANCES.ketang.getData().size() + CONTANCES.xitong.getData().size() - readmessageCuxiao.size() - readmessageKetang.size() - readmessageXitong.size();
                    CONTANCES.cuxiaoCount = CONTANCES.cuxiao.getData().size() - readmessageCuxiao.size();
                    CONTANCES.ketangCount = CONTANCES.ketang.getData().size() - readmessageKetang.size();
                    CONTANCES.xitongCount = CONTANCES.xitong.getData().size() - readmessageXitong.size();

                    Intent mIntent = new Intent("com.doongfangmeuju.message");
                    sendBroadcast(mIntent);
                    ToastUtil.showToast("消息删除成功");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 活动消息
     */
    Observer<HuoDongMessageRes> obserMessage = new Observer<HuoDongMessageRes>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(HuoDongMessageRes res) {
            if (res.getStatus() == 200) {
                messageRes = res;
                sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                message_cuxiao_adapter = new HorizontalSlideAdapter(mContext, messageRes.getData(), readmessageCuxiao);
                listviewCx.setAdapter(message_cuxiao_adapter);
            }
        }
    };


    private void removeMessage(String ids) {
        NetWorks.aboutMessage().deleteHuodongMess(CONTANCES.ticket, 1, ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserdelMessage);
    }


    private void getHuodongMessage() {
        NetWorks.aboutMessage().getHuodongMessNew(1, CONTANCES.ticket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserMessage);
    }

    public String listToString(List list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        if (sb.length() == 0) {
            return "";
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    @Subscriber(mode = ThreadMode.POST, tag = "delete")
    private void yesWithMode(int position) {
        NetWorks.aboutMessage().deleteHuodongMess(CONTANCES.ticket, 1, messageRes.getData().get(position).getMessage_id() + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserdelMessage);
        message_cuxiao_adapter.setfreshData(position);
    }

    @Subscriber(mode = ThreadMode.POST, tag = "onClick")
    private void onClicks(int position) {
        if (!messageRes.getData().get(position).isRead()) {
            //获取存储
            sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            for (int j = 0; j < messageRes.getData().size(); j++) {
                if (position == j) {
                    editor.remove("CuxiaoMessageId_" + j);
                    editor.putString("CuxiaoMessageId_" + j, String.valueOf(messageRes.getData().get(j).getMessage_id()));
                }
            }
            message_cuxiao_adapter.readmessage(position);
            editor.commit();

            readmessageCuxiao.clear();
            for (int h = 0; h < CONTANCES.cuxiao.getData().size(); h++) {
                readmessageCuxiao.add(sharedPreferences.getString("CuxiaoMessageId_" + h, null));
            }
            readmessageCuxiao.removeAll(Collections.singleton(null));

            readmessageKetang.clear();
            for (int h = 0; h < CONTANCES.ketang.getData().size(); h++) {
                readmessageKetang.add(sharedPreferences.getString("KetangMessageId_" + h, null));
            }
            readmessageKetang.removeAll(Collections.singleton(null));

            readmessageXitong.clear();
            for (int h = 0; h < CONTANCES.xitong.getData().size(); h++) {
                readmessageXitong.add(sharedPreferences.getString("XitongMessageId_" + h, null));
            }
            readmessageXitong.removeAll(Collections.singleton(null));

            CONTANCES.messageCount = CONTANCES.cuxiao.getData().size() + CONTANCES.ketang.getData().size() + CONTANCES.xitong.getData().size() - readmessageCuxiao.size() - readmessageKetang.size() - readmessageXitong.size();
            CONTANCES.cuxiaoCount = CONTANCES.cuxiao.getData().size() - readmessageCuxiao.size();
            CONTANCES.ketangCount = CONTANCES.ketang.getData().size() - readmessageKetang.size();
            CONTANCES.xitongCount = CONTANCES.xitong.getData().size() - readmessageXitong.size();
            Intent mIntent = new Intent("com.doongfangmeuju.message");
            sendBroadcast(mIntent);
            messageRes.getData().get(position).setRead(true);
        }
        bannerJump(messageRes.getData().get(position).getJump_id(), messageRes.getData().get(position).getJump_type(), this, messageRes.getData().get(position).getImage());
    }

    @Subscriber(mode = ThreadMode.POST, tag = "OnLongClick")
    private void OnLongClicks(int position) {
        opertion.setVisibility(View.GONE);
        opertionQx.setVisibility(View.VISIBLE);
        message_cuxiao_adapter.quanxuan(1);
        llButtom.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
    }

}
