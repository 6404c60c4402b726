package com.garsarel.meijuapp.ui.activity.me.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XitongMessageActivity extends BaseActivity{

    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.opertion)
    TextView opertion;
    @BindView(R.id.opertion_qx)
    TextView opertionQx;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.yjsc)
    Button yjsc;
    @BindView(R.id.yjszyd)
    Button yjszyd;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.listview_cx)
    HorizontalSlideDeleteListView listviewCx;
    private List<String> idlist = new ArrayList<>();
    private List<Integer> idpostion = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private List<String> readmessageCuxiao =new ArrayList<>();
    private List<String> readmessageKetang =new ArrayList<>();
    private List<String> readmessageXitong =new ArrayList<>();
    HorizontalSlideAdapter message_xitong_adapter;
    private HuoDongMessageRes messageRes;
    private Intent intent;
    private Bundle bundle;

    @Override
    public int getLayout() {
        return R.layout.message_xuxiao;
    }

    @Override
    public void initView() {
        mytitle.setText("系统消息");
        opertion.setText("编辑");
        opertionQx.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        getHuodongMessage();

    }


    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        opertion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opertion.setVisibility(View.GONE);
                opertionQx.setVisibility(View.VISIBLE);
                if (message_xitong_adapter != null)
                    message_xitong_adapter.quanxuan(1);
                llButtom.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
        });
        opertionQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opertion.setVisibility(View.VISIBLE);
                opertionQx.setVisibility(View.GONE);
                if (message_xitong_adapter != null)
                    message_xitong_adapter.quanxuan(2);
                llButtom.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        });

        // 公告长按
        listviewCx.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                opertion.setVisibility(View.GONE);
                opertionQx.setVisibility(View.VISIBLE);
                message_xitong_adapter.quanxuan(1);
                llButtom.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                return false;
            }
        });


        // 公告点击
        listviewCx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!messageRes.getData().get(position - 1).isRead()) {
                    sharedPreferences = getSharedPreferences("market",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    for (int i = 0; i < messageRes.getData().size(); i++) {
                        if (position - 1 == i) {
                            editor.remove("XitongMessageId_" + i);
                            editor.putString("XitongMessageId_" + i, String.valueOf(messageRes.getData().get(i).getMessage_id()));
                        }
                    }
                    editor.commit();
                    CONTANCES.messageCount = CONTANCES.messageCount - 1;
                    readmessageCuxiao.clear();
                    for (int i = 0; i < CONTANCES.cuxiao.getData().size(); i++) {
                        readmessageCuxiao.add(sharedPreferences.getString("CuxiaoMessageId_" + i, null));
                    }
                    readmessageCuxiao.removeAll(Collections.singleton(null));
                    readmessageKetang.clear();
                    for (int i = 0; i < CONTANCES.ketang.getData().size(); i++) {
                        readmessageKetang.add(sharedPreferences.getString("KetangMessageId_" + i, null));
                    }
                    readmessageKetang.removeAll(Collections.singleton(null));
                    readmessageXitong.clear();
                    for (int i = 0; i < CONTANCES.xitong.getData().size(); i++) {
                        readmessageXitong.add(sharedPreferences.getString("XitongMessageId_" + i, null));
                    }
                    readmessageXitong.removeAll(Collections.singleton(null));
                    CONTANCES.messageCount=CONTANCES.cuxiao.getData().size()+ CONTANCES.ketang.getData().size()+ CONTANCES.xitong.getData().size()-readmessageCuxiao.size()-readmessageKetang.size()-readmessageXitong.size();
                    CONTANCES.cuxiaoCount = CONTANCES.cuxiao.getData().size()-readmessageCuxiao.size();
                    CONTANCES.ketangCount = CONTANCES.ketang.getData().size()-readmessageKetang.size();
                    CONTANCES.xitongCount = CONTANCES.xitong.getData().size()-readmessageXitong.size();

                    Intent mIntent = new Intent("com.doongfangmeuju.message");
                    sendBroadcast(mIntent);
                    messageRes.getData().get(position - 1).setRead(true);
                }

                intent = new Intent(XitongMessageActivity.this, XitongXiangQinActivity.class);
                bundle = new Bundle();
                bundle.putInt("message_id", messageRes.getData().get(position - 1).getMessage_id());
                intent.putExtras(bundle);
                message_xitong_adapter.readmessage(position - 1);
                startActivity(intent);
            }
        });
    }

    @Override
    @OnClick({R.id.back, R.id.yjsc, R.id.yjszyd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yjsc:  //批量删除
                if (messageRes == null) break;
                idlist.clear();
                idpostion.clear();
                int size = messageRes.getData().size();
                for (int i = size - 1; i >= 0; i--) {
                    if (messageRes.getData().get(i).ischeck()) {
                        idlist.add(String.valueOf(messageRes.getData().get(i).getMessage_id()));
                        idpostion.add(i);
                        messageRes.getData().remove(i);
                    }
                }
                opertion.setVisibility(View.VISIBLE);
                opertionQx.setVisibility(View.GONE);
                message_xitong_adapter.quanxuan(2);
                llButtom.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                removeMessage(listToString(idlist, ","));
                break;
            case R.id.yjszyd:  //批量已读
                if (messageRes == null) break;

                idlist.clear();
                idpostion.clear();
                int size1 = messageRes.getData().size();
                for (int i = size1 - 1; i >= 0; i--) {
                    if (messageRes.getData().get(i).ischeck()) {
                        idlist.add(String.valueOf(messageRes.getData().get(i).getMessage_id()));
                        idpostion.add(i);
                        message_xitong_adapter.readmessage(i);
                    }
                }
                sharedPreferences = getSharedPreferences("market",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                for (int i = 0; i < idpostion.size(); i++) {
                    editor.remove("XitongMessageId_" + String.valueOf(idpostion.get(i)));
                    editor.putString("XitongMessageId_" + String.valueOf(idpostion.get(i)), idlist.get(i));
                }
                editor.commit();
                readmessageCuxiao.clear();
                for (int i = 0; i < CONTANCES.cuxiao.getData().size(); i++) {
                    readmessageCuxiao.add(sharedPreferences.getString("CuxiaoMessageId_" + i, null));
                }
                readmessageCuxiao.removeAll(Collections.singleton(null));
                readmessageKetang.clear();
                for (int i = 0; i < CONTANCES.ketang.getData().size(); i++) {
                    readmessageKetang.add(sharedPreferences.getString("KetangMessageId_" + i, null));
                }
                readmessageKetang.removeAll(Collections.singleton(null));
                readmessageXitong.clear();
                for (int i = 0; i < CONTANCES.xitong.getData().size(); i++) {
                    readmessageXitong.add(sharedPreferences.getString("XitongMessageId_" + i, null));
                }
                readmessageXitong.removeAll(Collections.singleton(null));
                CONTANCES.messageCount=CONTANCES.cuxiao.getData().size()+ CONTANCES.ketang.getData().size()+ CONTANCES.xitong.getData().size()-readmessageCuxiao.size()-readmessageKetang.size()-readmessageXitong.size();
                CONTANCES.cuxiaoCount = CONTANCES.cuxiao.getData().size()-readmessageCuxiao.size();
                CONTANCES.ketangCount = CONTANCES.ketang.getData().size()-readmessageKetang.size();
                CONTANCES.xitongCount = CONTANCES.xitong.getData().size()-readmessageXitong.size();
                Intent mIntent = new Intent("com.doongfangmeuju.message");
                sendBroadcast(mIntent);
                opertion.setVisibility(View.VISIBLE);
                opertionQx.setVisibility(View.GONE);
                message_xitong_adapter.quanxuan(2);
                llButtom.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 删除消息
     */
    private void removeMessage(String ids) {
        Observable<Object> observable2 = NetWorks.aboutMessage().deleteHuodongMess(
                CONTANCES.ticket, 3, ids);
        observable2.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserdelMessage);
    }

    // 删除消息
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
            try {
                JSONObject object = new JSONObject(gson.toJson(baseFav));
                String ret = object.getString("status");
                if (ret.equals("200.0")) {
                    sharedPreferences = getSharedPreferences("market",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    for (int i = 0; i < idpostion.size(); i++) {
                        editor.remove("XitongMessageId_" + String.valueOf(idpostion.get(i)));
                        editor.putString("XitongMessageId_" + String.valueOf(idpostion.get(i)), idlist.get(i));
                    }
                    editor.commit();
                    readmessageCuxiao.clear();
                    for (int i = 0; i < CONTANCES.cuxiao.getData().size(); i++) {
                        readmessageCuxiao.add(sharedPreferences.getString("CuxiaoMessageId_" + i, null));
                    }
                    readmessageCuxiao.removeAll(Collections.singleton(null));
                    readmessageKetang.clear();
                    for (int i = 0; i < CONTANCES.ketang.getData().size(); i++) {
                        readmessageKetang.add(sharedPreferences.getString("KetangMessageId_" + i, null));
                    }
                    readmessageKetang.removeAll(Collections.singleton(null));
                    readmessageXitong.clear();
                    for (int i = 0; i < CONTANCES.xitong.getData().size(); i++) {
                        readmessageXitong.add(sharedPreferences.getString("XitongMessageId_" + i, null));
                    }
                    readmessageXitong.removeAll(Collections.singleton(null));
                    CONTANCES.messageCount=CONTANCES.cuxiao.getData().size()+ CONTANCES.ketang.getData().size()+ CONTANCES.xitong.getData().size()-readmessageCuxiao.size()-readmessageKetang.size()-readmessageXitong.size();
                    CONTANCES.cuxiaoCount = CONTANCES.cuxiao.getData().size()-readmessageCuxiao.size();
                    CONTANCES.ketangCount = CONTANCES.ketang.getData().size()-readmessageKetang.size();
                    CONTANCES.xitongCount = CONTANCES.xitong.getData().size()-readmessageXitong.size();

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
     * 消息通知
     */
    private void getHuodongMessage() {
        Observable<HuoDongMessageRes> observable2 = NetWorks.aboutMessage().getHuodongMessNew(
                3, CONTANCES.ticket);
        observable2.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserMessage);
    }

    Observer<HuoDongMessageRes> obserMessage = new Observer<HuoDongMessageRes>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(HuoDongMessageRes huoDongMessageRes) {
            if (huoDongMessageRes.getStatus() == 200) {
                messageRes = huoDongMessageRes;
                sharedPreferences = getSharedPreferences("market",
                        Context.MODE_PRIVATE);
                readmessageXitong.clear();
                for (int i = 0; i < CONTANCES.xitong.getData().size(); i++) {
                    readmessageXitong.add(sharedPreferences.getString("XitongMessageId_" + i, null));
                }
                readmessageXitong.removeAll(Collections.singleton(null));
                message_xitong_adapter = new HorizontalSlideAdapter(mContext, messageRes.getData(), readmessageXitong);
                listviewCx.setAdapter(message_xitong_adapter);
            }
        }
    };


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
    private void yesWithMode(int posion) {
        Observable<Object> observable2 = NetWorks.aboutMessage().deleteHuodongMess(
                CONTANCES.ticket, 3, messageRes.getData().get(posion).getMessage_id() + "");
        observable2.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserdelMessage);
        message_xitong_adapter.setfreshData(posion);

    }




    @Subscriber(mode = ThreadMode.POST, tag = "onClick")
    private void onClicks(int posion) {
        if (!messageRes.getData().get(posion).isRead()) {
            sharedPreferences = getSharedPreferences("market",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            for (int i = 0; i < messageRes.getData().size(); i++) {
                if (posion == i) {
                    editor.remove("XitongMessageId_" + i);
                    editor.putString("XitongMessageId_" + i, String.valueOf(messageRes.getData().get(i).getMessage_id()));
                }
            }
            message_xitong_adapter.readmessage(posion);
            editor.commit();
            readmessageCuxiao.clear();
            for (int i = 0; i < CONTANCES.cuxiao.getData().size(); i++) {
                readmessageCuxiao.add(sharedPreferences.getString("CuxiaoMessageId_" + i, null));
            }
            readmessageCuxiao.removeAll(Collections.singleton(null));
            readmessageKetang.clear();
            for (int i = 0; i < CONTANCES.ketang.getData().size(); i++) {
                readmessageKetang.add(sharedPreferences.getString("KetangMessageId_" + i, null));
            }
            readmessageKetang.removeAll(Collections.singleton(null));
            readmessageXitong.clear();
            for (int i = 0; i < CONTANCES.xitong.getData().size(); i++) {
                readmessageXitong.add(sharedPreferences.getString("XitongMessageId_" + i, null));
            }
            readmessageXitong.removeAll(Collections.singleton(null));
            CONTANCES.messageCount=CONTANCES.cuxiao.getData().size()+ CONTANCES.ketang.getData().size()+ CONTANCES.xitong.getData().size()-readmessageCuxiao.size()-readmessageKetang.size()-readmessageXitong.size();
            CONTANCES.cuxiaoCount = CONTANCES.cuxiao.getData().size()-readmessageCuxiao.size();
            CONTANCES.ketangCount = CONTANCES.ketang.getData().size()-readmessageKetang.size();
            CONTANCES.xitongCount = CONTANCES.xitong.getData().size()-readmessageXitong.size();

            Intent mIntent = new Intent("com.doongfangmeuju.message");
            sendBroadcast(mIntent);
            messageRes.getData().get(posion).setRead(true);
        }
        intent = new Intent(this, XitongXiangQinActivity.class);
        bundle = new Bundle();
        bundle.putInt("message_id", messageRes.getData().get(posion).getMessage_id());
        intent.putExtras(bundle);
        message_xitong_adapter.readmessage(posion);
        startActivity(intent);
    }

    @Subscriber(mode = ThreadMode.POST, tag = "OnLongClick")
    private void OnLongClicks(int position) {
        opertion.setVisibility(View.GONE);
        opertionQx.setVisibility(View.VISIBLE);
        message_xitong_adapter.quanxuan(1);
        llButtom.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
    }
}
