/*
 * Shows a message centre with three category rows, each with an unread-count badge, and opens
 * MessageListActivity for the tapped category. Each time the screen resumes, getMessageCount
 * requests the counts with the stored token, parses the JSON reply into a MessageCountBean and
 * hands it to a subscriber that updates the badges. The category codes in the reply, "1" to "3",
 * line up with the integer type extras 1 to 3 sent on each row tap and with the three badge views
 * in that order.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.widget.PublicHead;
import com.garsarel.meijuapp.ycode.activity.MessageListActivity;
import com.garsarel.meijuapp.ycode.bean.MessageCountBean;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;

import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

public class MyMessageActivity extends BaseActivity {


    @BindView(R.id.message_head)
    PublicHead messageHead;
    @BindView(R.id.ImageView1)
    AppCompatImageView ImageView1;
    @BindView(R.id.rl_changeinfo1)
    RelativeLayout rlChangeinfo1;
    @BindView(R.id.ImageView2)
    AppCompatImageView ImageView2;
    @BindView(R.id.rl_changeinfo2)
    RelativeLayout rlChangeinfo2;
    @BindView(R.id.ImageView3)
    AppCompatImageView ImageView3;
    @BindView(R.id.rl_changeinfo3)
    RelativeLayout rlChangeinfo3;
    /**
     * Badge views, one per category: each shows the count for its category or is hidden when that
     * count is zero or less.
     */
    @BindView(R.id.cuxiao_count)
    TextView cuxiaoCount;
    @BindView(R.id.ketang_count)
    TextView ketangCount;
    @BindView(R.id.xitong_count)
    TextView xitongCount;

    @Override
    public int getLayout() {
        return R.layout.mymessage_activity;
    }

    @Override
    public void initView() {
        messageHead.setTitle("消息");
        messageHead.setShow(true, false, false);
    }

    @Override
    protected void onResume() {
        // Counts are fetched on every resume, not once in initData, so coming back from
        // MessageListActivity or from the background triggers a fresh request.
        super.onResume();
        getMessageCount();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The header's back control closes this screen.
        messageHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    @OnClick({R.id.rl_changeinfo1, R.id.rl_changeinfo2, R.id.rl_changeinfo3})
    public void onClick(View view) {
        // The row ID picks the type extra sent under the key "type": row 1 sends 1, row 2 sends 2
        // and row 3 sends 3, the same numbers the badge loop matches as strings.
        switch (view.getId()) {
            case R.id.rl_changeinfo1:
                startActivity(new Intent(MyMessageActivity.this, MessageListActivity.class).putExtra("type",1));
                break;
            case R.id.rl_changeinfo2:
                startActivity(new Intent(MyMessageActivity.this, MessageListActivity.class).putExtra("type",2));
                break;
            case R.id.rl_changeinfo3:
                startActivity(new Intent(MyMessageActivity.this, MessageListActivity.class).putExtra("type",3));
                break;
        }
    }

    public void getMessageCount() {
        // Http receives the observable and the subscriber that consumes it; the map step turns the
        // raw response string into a bean before onNext sees it.
        Http(RetrofitSingleton.getInstance()
                .getApiService()
                .getMessageCount(SP_AppStatus.getToken())
                .map(new Func1<String, MessageCountBean>() {
                    @Override
                    public MessageCountBean call(String s) {
                        // A parse failure or null result reaches onNext as null or onError, and
                        // both leave the badges as they were.
                        return GsonUtils.parseJson(s, MessageCountBean.class);
                    }
                }), new Subscriber<MessageCountBean>() {
            @Override
            public void onCompleted() {

            }

            // Nothing is done on failure, so every badge keeps the text and visibility it had
            // before this request.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MessageCountBean messageCountBean) {
                // A null bean, a status other than 200 or a null data list all leave every badge
                // untouched.
                if (messageCountBean != null) {
                    if (messageCountBean.getStatus() == 200) {
                        List<MessageCountBean.DataBean> data = messageCountBean.getData();
                        if (data != null) {
                            // Each entry is tested against all three type strings; a category
                            // missing from the list keeps its previous badge, and if a type
                            // appears twice the later entry decides.
                            for (int i = 0; i < data.size(); i++) {
                                if ("1".equals(data.get(i).getType())) {
                                    if (data.get(i).getNum() > 0) {
                                        // Large counts are capped in the text: a count of 150
                                        // shows "99+", while 42 shows "42".
                                        if (data.get(i).getNum() > 99) {
                                            cuxiaoCount.setText("99+");
                                        }else{
                                            // Concatenating with an empty string makes a String,
                                            // so setText does not read the number as a string
                                            // resource ID.
                                            cuxiaoCount.setText("" + data.get(i).getNum());
                                        }
                                        cuxiaoCount.setVisibility(View.VISIBLE);
                                    } else {
                                        // Zero or negative counts hide the badge and free its
                                        // layout space.
                                        cuxiaoCount.setVisibility(View.GONE);
                                    }
                                }
                                if ("2".equals(data.get(i).getType())) {
                                    if (data.get(i).getNum() > 0) {
                                        if (data.get(i).getNum() > 99) {
                                            ketangCount.setText("99+");
                                        }else{
                                            ketangCount.setText("" + data.get(i).getNum());
                                        }
                                        ketangCount.setVisibility(View.VISIBLE);
                                    } else {
                                        ketangCount.setVisibility(View.GONE);
                                    }
                                }
                                if ("3".equals(data.get(i).getType())) {
                                    if (data.get(i).getNum() > 0) {
                                        if (data.get(i).getNum() > 99) {
                                            xitongCount.setText("99+");
                                        }else{
                                            xitongCount.setText("" + data.get(i).getNum());
                                        }
                                        xitongCount.setVisibility(View.VISIBLE);
                                    } else {
                                        xitongCount.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
