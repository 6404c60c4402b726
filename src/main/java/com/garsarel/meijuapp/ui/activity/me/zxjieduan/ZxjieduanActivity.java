/*
 * Runs a screen that shows the user's renovation stages as a horizontal tag strip. It also shows
 * the to-do events for the selected stage with a count of finished ones, and the guide articles
 * for that stage. Loading is a chain of requests, each started from the previous observer: user
 * info, then stage tags, then skill categories, then the guide menu for the category whose name
 * matches the selected tag. The chosen tag index (selecnum at start, fucknum after a tap, with
 * firsr choosing between them) and eventDecorateId are shared by these observers. Tapping an event
 * marks it finished or unfinished on the server, and tapping a tag loads that stage's events and
 * guides and saves the stage.
 */
package com.garsarel.meijuapp.ui.activity.me.zxjieduan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.category.MenuInfo;
import com.garsarel.meijuapp.bean.zxgl.ZxglCategory;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.EventResponse;
import com.garsarel.meijuapp.response.PersonTagsResponse;
import com.garsarel.meijuapp.response.UserConfigResponse;
import com.garsarel.meijuapp.response.UserDiaryResponse;
import com.garsarel.meijuapp.response.UserInfoResponse;
import com.garsarel.meijuapp.ui.activity.home.yzrj.AddYzrjActivity;
import com.garsarel.meijuapp.ui.activity.me.PerfectPersonInfoActivity;
import com.garsarel.meijuapp.ui.activity.me.diary.UserYzrjXqActivity;
import com.garsarel.meijuapp.ui.adapter.me.EventZxjieduanAdapter;
import com.garsarel.meijuapp.ui.adapter.me.ZxjieduanGonglueAdapter;
import com.garsarel.meijuapp.ui.view.MyListView;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.JsonToBean;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.RoundImageView;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;
import com.garsarel.meijuapp.view.scrollerview.ObservableScrollView;
import com.garsarel.meijuapp.ycode.adapter.MyHomeTagAdapter;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZxjieduanActivity extends BaseActivity {

    @BindView(R.id.his_header)
    RoundImageView hisHeader;
    @BindView(R.id.big_ID)
    TextView bigID;
    @BindView(R.id.usertags)
    TextView usertags;
    @BindView(R.id.tv_myhome)
    TextView tvMyhome;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.shubar)
    ImageView shubar;
    @BindView(R.id.rl_rmhd)
    RelativeLayout rlRmhd;
    @BindView(R.id.daibanshixiang)
    MyListView daibanshixiang;
    @BindView(R.id.scrcller)
    ObservableScrollView scrcller;
    private PhoneDailog phonedialog;
    /**
     * Stage tags from the last successful tag request; stays null if that request failed, which
     * the skill-category observer checks before indexing it.
     */
    private PersonTagsResponse mytags;
    private MyHomeTagAdapter zxjieduanAdapter;
    private UserInfoResponse userinfom;
    private EventResponse eventResponse;
    /**
     * Stage id of the most recent event-list request; stale responses for other ids are dropped,
     * and a failed toggle reloads this id.
     */
    private int eventDecorateId;
    private EventZxjieduanAdapter eventZxjieduanAdapter;
    /**
     * Index of the tag whose name equals the user's decorate_data; stays 0 when none matches or
     * user info is missing.
     */
    private int selecnum = 0;
    @BindView(R.id.wachengnum)
    TextView wachengnum;
    /**
     * Number of events with is_finish 1 shown in wachengnum; recounted on each list load and moved
     * by one on each tap.
     */
    private int sumnum;
    /**
     * Index of the tag tapped last; used instead of selecnum once firsr is false.
     */
    private int fucknum = 0;
    /**
     * True until the user taps a tag, so the skill-category response matches either the initial
     * stage or the tapped one.
     */
    private boolean firsr = true;
    @BindView(R.id.zxjd_gonglue)
    MyListView zxjd_gonglue;
    private ZxjieduanGonglueAdapter zxjieduanGonglueAdapter;
    private UserDiaryResponse diaryResponse;


    @Override
    public int getLayout() {
        return R.layout.zxjieduan_activity;
    }

    @Override
    public void initView() {


        // Starts the whole loading chain; every other list is filled from observers further down
        // it.
        getUserinfo();

    }


    /**
     * Loads the skill categories used to map a stage name to a guide category; called by the tag
     * observer on both success and failure.
     */
    private void initRequrst() {

        NetWorks.getSkillCategory().getSkillCategory().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerSkillCate);


    }

    @Override
    public void initData() {


    }

    @Override
    public void initListener() {

        daibanshixiang.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("fuck", "点击了" + position);

                // The flag and the count change locally before the request. obserfinish ignores
                // results; on an error it reloads the event list so it matches the server again.
                if (eventResponse.getData().get(position).getIs_finish() == 1) {
                    // Example: with 3 finished events, unticking one shows "已完成2项" at once, before
                    // the server replies.
                    sumnum--;
                    eventResponse.getData().get(position).setIs_finish(0);
                    eventZxjieduanAdapter.notifyDataSetChanged();

                    eventRemoce(eventResponse.getData().get(position).getEvent_id());
                } else {
                    sumnum++;
                    eventResponse.getData().get(position).setIs_finish(1);
                    eventZxjieduanAdapter.notifyDataSetChanged();
                    eventfinish(eventResponse.getData().get(position).getEvent_id());
                }

                wachengnum.setText("已完成" + sumnum + "项");

            }
        });

        // The position indexes zxglinfo, the same MenuInfo the guide adapter was built from, so
        // rows and data line up.
        zxjd_gonglue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(ZxjieduanActivity.this, GongluexiangqingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("gl_id", zxglinfo.getData().get(position).getSkill_id());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    /**
     * After the default back handling, broadcasts the "updataUser" action so other screens can
     * refresh user data.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent mIntent = new Intent("updataUser");
        sendBroadcast(mIntent);
        this.finish();
    }

    /**
     * Receives clicks on big_ID and tv_myhome through the binding class; big_ID opens the profile
     * editor with "me" set to 1, and tv_myhome asks the server where the diary stands.
     */
    @Override
    @OnClick({R.id.big_ID, R.id.tv_myhome})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.big_ID:
                Intent intent = new Intent(this, PerfectPersonInfoActivity.class);
                Bundle bund = new Bundle();
                bund.putInt("me", 1);
                intent.putExtras(bund);
                startActivity(intent);
                break;
            case R.id.tv_myhome:
                geyDiaryState();
                break;
        }
    }

    /**
     * 点击时间表为完成时候的接口
     */
    private void eventfinish(int events_id) {
        // Shares obserfinish with eventRemoce, so both directions of a toggle handle failure the
        // same way.
        NetWorks.userApi().getEvenfinish(CONTANCES.ticket, events_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserfinish);

    }

    /**
     * 点击时间表为没有完成的时候的接口
     */
    private void eventRemoce(int eventv_id) {
        NetWorks.userApi().getEvenRomeve(CONTANCES.ticket, eventv_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserfinish);

    }

    /**
     * One observer instance is subscribed for every toggle request; it keeps no per-request state.
     */
    Observer<BaseFav> obserfinish = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showToast("操作失败，请重试");
            // Reloading the current stage replaces the adapter and recounts sumnum, undoing the
            // optimistic change.
            getEventlist(eventDecorateId);
        }

        @Override
        public void onNext(BaseFav baseFav) {
        }
    };

    /**
     * Runs only after a tag response with status 200, so mytags is set; it builds the strip,
     * preselects the user's stage and loads its events.
     */
    private void initmyView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(linearLayoutManager);

        zxjieduanAdapter = new MyHomeTagAdapter(this, mytags.getData().getTags());
        recycler_view.setAdapter(zxjieduanAdapter);

        zxjieduanAdapter.setOnItemClickListener(new MyHomeTagAdapter.OnItemClickListener() {
            @Override
            public void itemClickYC(int postion) {
                // Clearing firsr makes a later skill-category response use fucknum, the tapped
                // index, instead of the initial one.
                firsr = false;
                fucknum = postion;
                zxjieduanAdapter.selectnum(postion);
                getEventlist(mytags.getData().getTags().get(postion).getId());
                //装修阶段

                NetWorks.userApi().userConfigDecorate(CONTANCES.ticket, mytags.getData().getTags().get(postion).getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(obseuserConfig);

                // When categories have not arrived yet this lookup is skipped, and
                // observerSkillCate performs it with fucknum when they do; each category whose
                // name equals the tag name triggers a guide request.
                if (mMzxglCategory != null) {
                    for (int i = 0; i < mMzxglCategory.getData().size(); i++) {
                        if (mMzxglCategory.getData().get(i).getName().equals(mytags.getData().getTags().get(postion).getName())) {
                            initRequestInfo(mMzxglCategory.getData().get(i).getCategory_id());
                        }
                    }
                }

            }
        });

        // userinfom stays unset when the user info request failed
        if (userinfom != null) {
            // If several tags share the user's stage name, the last match wins, because the loop
            // keeps overwriting selecnum.
            for (int i = 0; i < mytags.getData().getTags().size(); i++) {
                if (mytags.getData().getTags().get(i).getName().equals(userinfom.getData().getDecorate_data())) {
                    selecnum = i;
                }
            }
        }

        zxjieduanAdapter.selectnum(selecnum);
        getEventlist(mytags.getData().getTags().get(selecnum).getId());

    }

    /**
     * Handles the reply to saving the tapped stage; a network error is not reported to the user.
     */
    Observer<UserConfigResponse> obseuserConfig = new Observer<UserConfigResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserConfigResponse o) {
            if (o.getStatus() == 200) {
                ToastUtil.showToast("设置装修阶段成功");
            } else {
                ToastUtil.showToast(o.getMsg());
            }
        }
    };

    /**
     * 获取装修阶段的tags
     */
    private void getZxTags() {
        // Asks for the tag group keyed "decorate", the list of renovation stages.
        NetWorks.getIndex().getZxjieduanTags("decorate").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserZxtags);

    }


    /**
     * initRequrst runs after both success and failure, so the skill categories still load and the
     * progress dialog is still dismissed.
     */
    Observer<PersonTagsResponse> obserZxtags = new Observer<PersonTagsResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            initRequrst();
        }

        @Override
        public void onNext(PersonTagsResponse tags) {
            if (tags.getStatus() == 200) {
                mytags = tags;
                initmyView();
            } else {
                ToastUtil.showToast(tags.getMsg());
            }


            initRequrst();
        }
    };

    private MenuInfo zxglinfo;

    /**
     * Loads the guide menu for one category; the result replaces the guide list in
     * observerMenuInfo.
     */
    private void initRequestInfo(int id) {

        NetWorks.getSkillCategory().getSkillCategoryMenuInfo(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerMenuInfo);

    }

    /**
     * Local copy of the categories, read when a tag is tapped; null until the first category
     * response.
     */
    private ZxglCategory mMzxglCategory;


    /**
     * 个人干货的tag的接口
     */
    Observer<ZxglCategory> observerSkillCate = new Observer<ZxglCategory>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
        }

        @Override
        public void onNext(ZxglCategory mzxglCategory) {
            // Stored in the shared CONTANCES, which the lookup below reads. It is also stored locally,
            // for tag clicks.
            CONTANCES.zxglCategory_ids = mzxglCategory;
            mMzxglCategory = mzxglCategory;
            dismissProgressDialog();
            // The mytags check ends the loop at once when tags failed, so only the dialog is
            // dismissed.
            for (int i = 0; mytags != null && i < CONTANCES.zxglCategory_ids.getData().size(); i++) {
                // Before any tap this compares with the user's initial stage (selecnum),
                // afterwards with the tapped one (fucknum).
                if (CONTANCES.zxglCategory_ids.getData().get(i).getName().equals(mytags.getData().getTags().get(firsr ? selecnum : fucknum).getName())) {
                    initRequestInfo(CONTANCES.zxglCategory_ids.getData().get(i).getCategory_id());
                }
            }
        }
    };


    /**
     * 装修攻略的 接口
     */

    Observer<MenuInfo> observerMenuInfo = new Observer<MenuInfo>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(MenuInfo mmenuInfo) {

            // Each response builds a new adapter; if several requests are in flight, the last
            // reply to arrive is shown.
            zxglinfo = mmenuInfo;
            zxjieduanGonglueAdapter = new ZxjieduanGonglueAdapter(ZxjieduanActivity.this, mmenuInfo);

            zxjd_gonglue.setAdapter(zxjieduanGonglueAdapter);


        }

    };


    /**
     * 请求用户信息到的方法
     */
    private void getUserinfo() {
        // The dialog shown here is dismissed only in observerSkillCate, at the end of the
        // chain user info, then tags, then skill categories, whether that last request succeeds
        // or fails.
        showProgressDialog();
        NetWorks.userApi().getUserinfo(CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserUserInfo);
    }


    /**
     * 获得时间接口
     */
    private void getEventlist(final int decorate_id) {
        // Set before the request so older requests still in flight are ignored. Example: tapping
        // stage 5 then 7 sets this to 7, and a late reply for 5 fails the check below.
        eventDecorateId = decorate_id;
        NetWorks.userApi().getEventList(CONTANCES.ticket, decorate_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EventResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (decorate_id == eventDecorateId) {
                            obserEventlist.onError(e);
                        }
                    }

                    @Override
                    public void onNext(EventResponse myeventResponse) {
                        if (decorate_id == eventDecorateId) {
                            obserEventlist.onNext(myeventResponse);
                        }
                    }
                });

    }

    /**
     * Whether user info succeeds, fails or returns another status, the chain continues to the
     * tags; only status 200 fills userinfom.
     */
    Observer<UserInfoResponse> obserUserInfo = new Observer<UserInfoResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            getZxTags();

        }

        @Override
        public void onNext(UserInfoResponse myuserinfo) {
            if (myuserinfo.getStatus() == 200) {
                userinfom = myuserinfo;

                Glide.with(MyApp.getInstance())
                        .load(myuserinfo.getData().getAvatar())
                        .error(R.drawable.zxfg_yj).into(hisHeader);
                // Shows community, style and layout separated by " | ".
                usertags.setText(myuserinfo.getData().getCommunity() + " | " + myuserinfo.getData().getStyle_data() + " | " + myuserinfo.getData().getLayout_data());
            }

            getZxTags();

        }
    };

    /**
     * Replaces the event adapter and recounts finished items. Example: is_finish values 1, 0, 1, 1
     * give sumnum 3 and "已完成3项".
     */
    Observer<EventResponse> obserEventlist = new Observer<EventResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(EventResponse myeventResponse) {

            eventResponse = myeventResponse;
            eventZxjieduanAdapter = new EventZxjieduanAdapter(ZxjieduanActivity.this, eventResponse);
            daibanshixiang.setAdapter(eventZxjieduanAdapter);

            sumnum = 0;
            for (int i = 0; i < eventResponse.getData().size(); i++) {
                if (eventResponse.getData().get(i).getIs_finish() == 1) {
                    sumnum++;
                }

            }
            wachengnum.setText("已完成" + sumnum + "项");

        }
    };



    /**
     * Sets the list height to the sum of its measured rows, plus the status bar height, plus one
     * divider per row. Example: 3 rows of 100px, divider 2px, status bar 60px give 300 + 60 + 6 =
     * 366px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        int result = 0;

        // Looks up the platform status bar dimension by name; result stays 0 if the resource is
        // not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);//默认设备状态栏高度
        }

        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Each row is inflated without a recycled view and measured with unspecified size, so
            // its natural height is used.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        totalHeight += result;

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount()));

        listView.setLayoutParams(params);
    }


    /**
     * Reads the diary state from an untyped response by turning it back into JSON and checking
     * "status".
     */
    Observer<Object> obserUserDia = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Blocking comes as a status in onNext, so a failure here shows a generic message.
            ToastUtil.showToast("请求失败，请稍后重试");

        }

        @Override
        public void onNext(Object userDiaryResponse) {

            Gson gson = new Gson();
            try {
                JSONObject jsonObject = new JSONObject(gson.toJson(userDiaryResponse));
                String js = jsonObject.getString("status");
                // Status values arrive with a decimal part, so each code is compared in the form
                // "200.0".
                if (js.equals("200.0")) {

                    // Only on success is the JSON mapped to UserDiaryResponse, to get the diary id
                    // passed to the detail screen.
                    diaryResponse = JsonToBean.jsonToBean(jsonObject.toString(),
                            UserDiaryResponse.class);

                    Intent intent = new Intent(ZxjieduanActivity.this, UserYzrjXqActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("diary_id", diaryResponse.getData().getDiary_id());
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else if (js.equals("1006.0")) {

                    // Status 1006 sends the user to complete their profile, 1004 to create a
                    // diary, and 1005 shows the blocked notice; any other status does nothing.
                    startActivity(new Intent(ZxjieduanActivity.this, PerfectPersonInfoActivity.class));

                } else if (js.equals("1004.0")) {


                    startActivity(new Intent(ZxjieduanActivity.this, AddYzrjActivity.class));


                } else if (js.equals("1005.0")) {
                    ToastUtil.showToast("您的日记本被管理员屏蔽");
                }


            } catch (JSONException e) {
                // A missing or malformed status only prints the stack trace; the user sees
                // nothing.
                e.printStackTrace();
            }


        }
    };


    /**
     * Called from the tv_myhome click; the reply decides which screen opens.
     */
    private void geyDiaryState() {

        //获取用户的日记的状态以及跳转到相应的界面接口
        NetWorks.getDiaryInfo().getDiaryToUserStage(CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserUserDia);
    }

}
