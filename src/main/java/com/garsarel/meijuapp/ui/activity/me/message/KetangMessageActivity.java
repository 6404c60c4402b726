package com.garsarel.meijuapp.ui.activity.me.message;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
import com.garsarel.meijuapp.ui.adapter.me.message.Message_ketang_Adapter;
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

public class KetangMessageActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView         mytitle;
    @BindView(R.id.opertion)
    TextView         opertion;
    @BindView(R.id.opertion_qx)
    TextView         opertionQx;
    @BindView(R.id.toolbar)
    RelativeLayout   toolbar;

    @BindView(R.id.listview_cx)
    HorizontalSlideDeleteListView listviewCx;

    @BindView(R.id.yjsc)
    Button       yjsc;
    @BindView(R.id.yjszyd)
    Button       yjszyd;
    @BindView(R.id.line)
    View         line;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    HorizontalSlideAdapter   adapter;
    private Message_ketang_Adapter message_ketang_adapter;
    private HuoDongMessageRes messageRes;
    private SharedPreferences sharedPreferences;
    private Intent            intent;
    private Bundle            bundle;
    private int               clikpos;

    private List<String> idlist           = new ArrayList<>();
    private List<String> readmessageCuxiao  = new ArrayList<>();
    private List<String> readmessageKetang  = new ArrayList<>();
    private List<String> readmessageXitong = new ArrayList<>();
    private List<Integer> idpostion = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.message_xuxiao;
    }

    @Override
    public void initView() {
        mytitle.setText("装修课堂");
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
                if (adapter != null) {
                    adapter.quanxuan(1);
                }
                llButtom.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
        });
        opertionQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opertion.setVisibility(View.VISIBLE);
                opertionQx.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.quanxuan(2);
                }
                llButtom.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        });
        listviewCx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("===","消息的详情");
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
            case R.id.yjsc:
                if (messageRes == null || adapter == null) {
                    break;
                }
                idlist.clear();
                idpostion.clear();
                int size = messageRes.getData().size();
                for (int i = size-1; i>=0; i--) {
                    if (messageRes.getData().get(i).ischeck()) {
                        idlist.add(String.valueOf(messageRes.getData().get(i).getMessage_id()));
                        idpostion.add(i);
                        messageRes.getData().remove(i);
                    }
                }
                opertion.setVisibility(View.VISIBLE);
                opertionQx.setVisibility(View.GONE);
                adapter.quanxuan(2);
                llButtom.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                removeMessage(listToString(idlist, ","));

                break;
            case R.id.yjszyd:
                if (messageRes == null || adapter == null) {
                    break;
                }
                idlist.clear();
                idpostion.clear();
                int size1 = messageRes.getData().size();
                for (int i = size1-1; i>=0; i--) {
                    if (messageRes.getData().get(i).ischeck()) {
                        idlist.add(String.valueOf(messageRes.getData().get(i).getMessage_id()));
                        idpostion.add(i);
                        adapter.changenum(i);
                    }
                }
                sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                for (int j = 0; j < idpostion.size(); j++) {
                    editor.remove("KetangMessageId_"+String.valueOf(idpostion.get(j)));
                    editor.putString("KetangMessageId_"+String.valueOf(idpostion.get(j)), idlist.get(j));
                }
                editor.commit();
                readmessageCuxiao.clear();
                for (int i = 0; i < CONTANCES.cuxiao.getData().size(); i++) {
                    readmessageCuxiao.add(sharedPreferences.getString("CuxiaoMessageId_"+i,null));
                }
                readmessageCuxiao.removeAll( Collections.singleton(null));
                readmessageKetang.clear();
                for (int i = 0; i <CONTANCES.ketang.getData().size(); i++) {
                    readmessageKetang.add(sharedPreferences.getString("KetangMessageId_"+i,null));
                }
                readmessageKetang.removeAll(Collections.singleton(null));
                readmessageXitong.clear();
                for (int i = 0; i <CONTANCES.xitong.getData().size(); i++) {
                    readmessageXitong.add(sharedPreferences.getString("XitongMessageId_"+i,null));
                }
                readmessageXitong.removeAll(Collections.singleton(null));
                CONTANCES.messageCount = CONTANCES.cuxiao.getData().size()+CONTANCES.ketang.getData().size()+CONTANCES.xitong.getData().size()-readmessageCuxiao.size()-readmessageKetang.size()-readmessageXitong.size();
                CONTANCES.cuxiaoCount = CONTANCES.cuxiao.getData().size() - readmessageCuxiao.size();
                CONTANCES.ketangCount = CONTANCES.ketang.getData().size() - readmessageKetang.size();
                CONTANCES.xitongCount = CONTANCES.xitong.getData().size() - readmessageXitong.size();
                Intent mIntent = new Intent("com.doongfangmeuju.message");
                sendBroadcast(mIntent);
                opertion.setVisibility(View.VISIBLE);
                opertionQx.setVisibility(View.GONE);
                adapter.quanxuan(2);
                llButtom.setVisibility(View.GONE);
                line.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }

    private void removeMessage(String ids) {
        NetWorks.aboutMessage().deleteHuodongMess(CONTANCES.ticket, 2, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserdelMessage);
    }

    //展示活动消息
    private void getHuodongMessage() {
        NetWorks.aboutMessage().getHuodongMessNew(2, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserMessage);
    }

    Observer<Object> obserdelMessage = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("消息删除失败");
            getHuodongMessage();
        }

        @Override
        public void onNext(Object baseFav) {
            String s = null;
            Gson gson = new Gson();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(gson.toJson(baseFav));
                s = jsonObject.getString("status");
                if (s.equals("200.0")) {
                    sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    for (int i = 0; i < idpostion.size(); i++) {
                        editor.remove("KetangMessageId_"+String.valueOf(idpostion.get(i)));
                        editor.putString("KetangMessageId_"+String.valueOf(idpostion.get(i)), idlist.get(i));
                    }
                    editor.commit();
                    readmessageCuxiao.clear();
                    for (int i = 0; i < CONTANCES.cuxiao.getData().size(); i++) {
                        readmessageCuxiao.add(sharedPreferences.getString("CuxiaoMessageId_"+i,null));
                    }
                    readmessageCuxiao.removeAll( Collections.singleton(null));
                    readmessageKetang.clear();
                    for (int i = 0; i <CONTANCES.ketang.getData().size(); i++) {
                        readmessageKetang.add(sharedPreferences.getString("KetangMessageId_"+i,null));
                    }
                    readmessageKetang.removeAll(Collections.singleton(null));
                    readmessageXitong.clear();
                    for (int i = 0; i <CONTANCES.xitong.getData().size(); i++) {
                        readmessageXitong.add(sharedPreferences.getString("XitongMessageId_"+i,null));
                    }
                    readmessageXitong.removeAll(Collections.singleton(null));
                    CONTANCES.messageCount = CONTANCES.cuxiao.getData().size()+CONTANCES.ketang.getData().size()+CONTANCES.xitong.getData().size()-readmessageCuxiao.size()-readmessageKetang.size()-readmessageXitong.size();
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
    Observer<HuoDongMessageRes> obserMessage = new Observer<HuoDongMessageRes>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("消息加载失败");
        }

        @Override
        public void onNext(HuoDongMessageRes huoDongMessageRes) {
            if (huoDongMessageRes.getStatus() == 200) {
                messageRes = huoDongMessageRes;
                sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                for (int i = 0; i <CONTANCES.ketang.getData().size(); i++) {
                    readmessageKetang.add(sharedPreferences.getString("KetangMessageId_"+i,null));
                }
                readmessageKetang.removeAll(Collections.singleton(null));
                adapter = new HorizontalSlideAdapter(mContext,messageRes.getData(),readmessageKetang);
                listviewCx.setAdapter(adapter);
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
    private void yesWithMode(int position) {
        NetWorks.aboutMessage().deleteHuodongMess(CONTANCES.ticket, 2, messageRes.getData().get(position).getMessage_id()+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserdelMessage);
        adapter.setfreshData(position);
    }
    @Subscriber(mode = ThreadMode.POST, tag = "onClick")
    private void onClicks(int position) {
        if (!messageRes.getData().get(position).isRead()) {
            sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            for (int j = 0; j < messageRes.getData().size(); j++) {
                if (position == j) {
                    editor.remove("KetangMessageId_"+j);
                    editor.putString("KetangMessageId_"+j, String.valueOf(messageRes.getData().get(j).getMessage_id()));
                }
            }
            adapter.readmessage(position);
            editor.commit();

            readmessageCuxiao.clear();
            for (int i = 0; i < CONTANCES.cuxiao.getData().size(); i++) {
                readmessageCuxiao.add(sharedPreferences.getString("CuxiaoMessageId_"+i,null));
            }
            readmessageCuxiao.removeAll( Collections.singleton(null));
            readmessageKetang.clear();
            for (int i = 0; i <CONTANCES.ketang.getData().size(); i++) {
                readmessageKetang.add(sharedPreferences.getString("KetangMessageId_"+i,null));
            }
            readmessageKetang.removeAll(Collections.singleton(null));
            readmessageXitong.clear();
            for (int i = 0; i <CONTANCES.xitong.getData().size(); i++) {
                readmessageXitong.add(sharedPreferences.getString("XitongMessageId_"+i,null));
            }
            readmessageXitong.removeAll(Collections.singleton(null));
            CONTANCES.messageCount = CONTANCES.cuxiao.getData().size()+CONTANCES.ketang.getData().size()+CONTANCES.xitong.getData().size()-readmessageCuxiao.size()-readmessageKetang.size()-readmessageXitong.size();
            CONTANCES.cuxiaoCount = CONTANCES.cuxiao.getData().size() - readmessageCuxiao.size();
            CONTANCES.ketangCount = CONTANCES.ketang.getData().size() - readmessageKetang.size();
            CONTANCES.xitongCount = CONTANCES.xitong.getData().size() - readmessageXitong.size();
            Intent mIntent = new Intent("com.doongfangmeuju.message");
            sendBroadcast(mIntent);
            messageRes.getData().get(position).setRead(true);
        }
        bannerJump(messageRes.getData().get(position).getJump_id(),messageRes.getData().get(position).getJump_type(),this,messageRes.getData().get(position).getImage());

    }

    @Subscriber(mode = ThreadMode.POST, tag = "OnLongClick")
    private void OnLongClicks(int position) {
        opertion.setVisibility(View.GONE);
        opertionQx.setVisibility(View.VISIBLE);
        adapter.quanxuan(1);
        llButtom.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
    }
}
