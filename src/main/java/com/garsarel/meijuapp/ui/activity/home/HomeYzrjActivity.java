/*
 * Shows a paged, filterable list of diary entries fetched over the network, with four dropdown
 * filter panels (budget, style, layout, sort) built from a tag list requested when the screen
 * starts. Pull-down resets to page 1 and sets load so the next response replaces the adapter,
 * while pull-up advances the page and appends to it. Picking a filter stores its id in budget,
 * style, layout or order, resets paging and requests again. The four panels share toggle state: an
 * isshow flag records that a panel was built, a click flag records that it is open, and selemum
 * closes the other three. The action button asks the server about the user's diary stage and opens
 * a different screen depending on the returned status.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.DiaryListResponse;
import com.garsarel.meijuapp.response.DiaryTagsResponse;
import com.garsarel.meijuapp.response.UserDiaryResponse;
import com.garsarel.meijuapp.ui.activity.home.yzrj.AddYzrjActivity;
import com.garsarel.meijuapp.ui.activity.home.yzrj.AddYzrjSecondActivity;
import com.garsarel.meijuapp.ui.activity.home.yzrj.YzrjXqActivity;
import com.garsarel.meijuapp.ui.activity.me.PerfectPersonInfoActivity;
import com.garsarel.meijuapp.ui.adapter.home.DiaryTagsAdapter;
import com.garsarel.meijuapp.ui.adapter.home.yzrj.YezhuRijiList_Adapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.PopYzrjPaixuAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.JsonToBean;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.utils.Util;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeYzrjActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.height1)
    LinearLayout height1;
    @BindView(R.id.imgxia1)
    ImageView imgxia1;
    @BindView(R.id.re_1)
    RelativeLayout re1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.imgxia2)
    ImageView imgxia2;
    @BindView(R.id.re_2)
    RelativeLayout re2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.imgxia3)
    ImageView imgxia3;
    @BindView(R.id.re_3)
    RelativeLayout re3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.imgxia4)
    ImageView imgxia4;
    @BindView(R.id.re_4)
    RelativeLayout re4;
    @BindView(R.id.opertion_qx)
    ImageView opertionQx;
    @BindView(R.id.pic_resources)
    PullToRefreshListView picResources;
    @BindView(R.id.line_home)
    View lineHome;
    @BindView(R.id.tv_empty_data_context)
    TextView tvEmptyDataContext;
    /**
     * One popup per header, in header order: budget, style, layout, sort. Each is created on first
     * open and reused afterwards.
     */
    private PopupWindow showpopWindow, showpopWindow1, showpopWindow2, showpopWindow3;
    private GridView gridview;
    private ListView paixu;
    /**
     * Set once a header's popup has been built, so later opens only re-show it and keep its
     * adapter and selection.
     */
    private boolean isshow = false, isshow1 = false, isshow2 = false, isshow3 = false;
    /**
     * True while a header's popup is shown. A second tap on the same header closes it, and selemum
     * clears the flags of the other headers.
     */
    private boolean click = false, click1 = false, click2 = false, click3 = false;
    private DisplayMetrics dm;
    /**
     * Stays null until the tags request returns status 200. Every popup reads its options from it,
     * so onClick refuses to open a panel before then.
     */
    private DiaryTagsResponse diaryTags;
    private DiaryTagsAdapter diaryTagsAdapter1;
    private DiaryTagsAdapter diaryTagsAdapter2;
    private PopYzrjPaixuAdapter diaryTagsAdapter3;
    private DiaryTagsAdapter diaryTagsAdapter;
    private YezhuRijiList_Adapter yezhuRijiList_adapter;
    /**
     * Page requested by initDiaryList, with 15 entries per page. Pull-down and every filter pick
     * reset it to 1, and pull-up increments it.
     */
    private int page = 1;
    private LinearLayout dismiss;
    private String order;
    /**
     * Filter values sent with each list request. The ints start at 0 and order starts null until a
     * panel item is picked.
     */
    private int budget, style, layout;
    /**
     * When true, the next successful list response replaces the adapter instead of appending to
     * it. Any status-200 response sets it back to false.
     */
    private boolean load = true;
    private UserDiaryResponse diaryResponse;

    /**
     * Layout resource this screen is built from.
     */
    @Override
    public int getLayout() {
        return R.layout.yerj_activity;
    }

    @Override
    public void initView() {
        // BOTH enables pull-down (reload page 1) and pull-up (next page) on the same list.
        picResources.setMode(PullToRefreshBase.Mode.BOTH);
        // initDiaryList is only called from the refresh listener and the filter panels, so the
        // first page of entries depends on this refresh.
        picResources.autoRefresh();
        tv1.setText("预算");
        tv2.setText("风格");
        tv3.setText("户型");
        tv4.setText("排序");
        // Tags are requested at start because every filter panel is built from them.
        initTags();
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Opens the detail screen for the tapped entry, passing its diary_id.
        picResources.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HomeYzrjActivity.this, YzrjXqActivity.class);
                Bundle bundle = new Bundle();
                // The list's item positions run one ahead of the adapter data, so position 1 maps
                // to entry 0 of the adapter's list.
                bundle.putInt("diary_id", yezhuRijiList_adapter.getData().getList().get(position - 1).getDiary_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        picResources.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down discards the current list: load makes the response rebuild the adapter
                // starting from page 1.
                load = true;
                page = 1;
                initDiaryList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up leaves load false, so the response for the next page is appended through
                // addData.
                page++;
                initDiaryList();
            }
        });
    }

    /**
     * Sends the login ticket and lets obserUserDia decide which screen opens. onClick only calls
     * this when a ticket is set.
     */
    private void userToDiary() {
        NetWorks.getDiaryInfo().getDiaryToUserStage(CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserUserDia);
    }

    /**
     * Typed as Object so the status can be read before choosing a response class. Results arrive
     * on the main thread because of observeOn, so starting activities from here is allowed.
     */
    Observer<Object> obserUserDia = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failure of this request shows a generic message and logs the cause.
            e.printStackTrace();
            ToastUtil.showToast("请求失败，请稍后重试");
        }

        @Override
        public void onNext(Object userDiaryResponse) {
            // The untyped response is serialized back to JSON. Gson reads numbers inside an
            // untyped object as Double, so a server status of 200 comes back as "200.0", which is
            // why the comparisons below use that form.
            Gson gson = new Gson();
            try {
                JSONObject jsonObject = new JSONObject(gson.toJson(userDiaryResponse));
                String js = jsonObject.getString("status");
                // Status 200 parses the JSON into UserDiaryResponse and hands it on as a
                // Serializable extra.
                if (js.equals("200.0")) {
                    diaryResponse = JsonToBean.jsonToBean(jsonObject.toString(), UserDiaryResponse.class);

                    Intent intent = new Intent(HomeYzrjActivity.this, AddYzrjSecondActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("diary", diaryResponse);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (js.equals("1006.0")) {
                    startActivity(new Intent(HomeYzrjActivity.this, PerfectPersonInfoActivity.class));
                } else if (js.equals("1004.0")) {
                    startActivity(new Intent(HomeYzrjActivity.this, AddYzrjActivity.class));
                } else if (js.equals("1005.0")) {
                    ToastUtil.showToast("您的日记本被管理员屏蔽");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * On status 200 the tags are stored. Otherwise the server message is shown. Errors are
     * ignored, which leaves diaryTags null so the next header tap requests again.
     */
    Observer<DiaryTagsResponse> obserTags = new Observer<DiaryTagsResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(DiaryTagsResponse diaryTagsResponse) {
            if (diaryTagsResponse.getStatus() == 200) {
                diaryTags = diaryTagsResponse;
            } else {
                ToastUtil.showToast(diaryTagsResponse.getMsg());
            }
        }
    };

    /**
     * Can run more than once, both at start and from onClick while the tags are still missing.
     * Each successful reply overwrites diaryTags.
     */
    private void initTags() {
        NetWorks.getDiary().getDiaryTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserTags);
    }

    /**
     * Sends the current page, a page size of 15 and all four filter values. The progress dialog
     * shown here is dismissed in both the onError and onNext paths of obserDiaryList.
     */
    private void initDiaryList() {
        showProgressDialog();
        NetWorks.getDiary().getDiaryList(CONTANCES.ticket, page, 15, budget, style, layout, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserDiaryList);

    }

    /**
     * Receives one page of entries on the main thread.
     */
    Observer<DiaryListResponse> obserDiaryList = new Observer<DiaryListResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On failure an empty placeholder becomes the list's empty view and the refresh
            // indicator stops. The check guards against the bound list field being null.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty2, null);
            if (picResources != null) {
                picResources.setEmptyView(inflate);
                picResources.onRefreshComplete();
            }
            dismissProgressDialog();
        }

        @Override
        public void onNext(DiaryListResponse diaryListResponse) {


            if (diaryListResponse.getStatus() == 200) {
                // On a fresh load, an empty result hides the list and shows the empty-data text. A
                // non-empty result builds a new adapter around the returned data.
                if (load) {
                    if (diaryListResponse.getData().getList().size() == 0) {
                        tvEmptyDataContext.setVisibility(View.VISIBLE);
                        picResources.setVisibility(View.GONE);
                    } else {
                        tvEmptyDataContext.setVisibility(View.GONE);
                        picResources.setVisibility(View.VISIBLE);
                        yezhuRijiList_adapter = new YezhuRijiList_Adapter(HomeYzrjActivity.this, diaryListResponse.getData());
                        picResources.setAdapter(yezhuRijiList_adapter);
                        yezhuRijiList_adapter.notifyDataSetChanged();
                    }

                } else {
                    // On an appended page, an empty result only shows a message, for example when
                    // page 3 of a 30-entry result returns nothing. The page counter has already
                    // advanced and is not rolled back.
                    if (diaryListResponse.getData().getList().size() == 0) {
                        ToastUtil.showToast("已经全部加载完毕");
                    } else {
                        yezhuRijiList_adapter.addData(diaryListResponse.getData());
                    }
                }
                // Cleared after every successful reply, so only a pull-down or a filter pick sets
                // it again.
                load = false;
            } else {
                // A non-200 status shows the server message and leaves the current list untouched.
                ToastUtil.showToast(diaryListResponse.getMsg());
            }
            // The refresh indicator is cleared on every response.
            picResources.onRefreshComplete();

            dismissProgressDialog();
        }
    };

    @Override
    @OnClick({R.id.re_1, R.id.re_2, R.id.re_3, R.id.re_4, R.id.opertion_qx, R.id.back})
    public void onClick(View v) {
        // This check runs before the switch, so while offline every bound click except back is
        // ignored.
        if (v.getId() != R.id.back && !Util.isNetworkConnected(mContext)) {
            com.garsarel.meijuapp.ycode.utils.ToastUtil.showShort(mContext, "没有网络");
            return;
        }
        // The filter popups are built from the tags, so they are requested again until they arrive.
        if (diaryTags == null && v.getId() != R.id.back && v.getId() != R.id.opertion_qx) {
            initTags();
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Tapping a closed header builds its popup the first time or re-shows it later, then
            // closes the other three. Tapping an open header dismisses it and restores the default
            // text color and arrow.
            case R.id.re_1:

                if (!click) {
                    if (!isshow) {
                        // The argument is the index into diaryTags.getData(): 0 budget, 1 style, 2
                        // layout, 3 sort.
                        downPopwindow0(0);
                        isshow = true;
                    } else {
                        showPopwindos0();

                    }
                    selemum(1);
                    click = true;
                } else {
                    // Safe to dismiss here because click can only be true after this popup was
                    // built.
                    showpopWindow.dismiss();
                    tv1.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }

                break;
            // Same toggle for the style header, using popup 1 and the click1 and isshow1 flags.
            case R.id.re_2:
                if (!click1) {
                    if (!isshow1) {
                        downPopwindow1(1);
                        isshow1 = true;
                    } else {
                        showPopwindos1();
                    }
                    selemum(2);
                    click1 = true;
                } else {
                    showpopWindow1.dismiss();
                    tv2.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                break;
            // Same toggle for the layout header, using popup 2 and the click2 and isshow2 flags.
            case R.id.re_3:
                if (!click2) {
                    if (!isshow2) {
                        downPopwindow2(2);

                        isshow2 = true;
                    } else {
                        showPopwindos2();
                    }
                    selemum(3);
                    click2 = true;
                } else {
                    showpopWindow2.dismiss();
                    tv3.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia3.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
                break;
            // Same toggle for the sort header. Its popup lists string sort keys instead of a grid
            // of tags.
            case R.id.re_4:
                if (!click3) {
                    if (!isshow3) {
                        downPopwindow3(3);

                        isshow3 = true;
                    } else {
                        showPopwindos3();
                    }
                    selemum(4);
                    click3 = true;
                } else {
                    showpopWindow3.dismiss();
                    tv4.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia4.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
                break;
            // A null ticket means no login, so only a prompt is shown. Otherwise the server is
            // asked which diary screen applies.
            case R.id.opertion_qx:
                if (CONTANCES.ticket == null) {
                    ToastUtil.showToast("请先登录");
                } else {
                    userToDiary();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps at most one filter popup open. For header num (1 to 4), the other three popups are
     * dismissed and their text color, arrow and click flag are reset. The null checks skip popups
     * that were never built.
     */
    private void selemum(int num) {
        switch (num) {
            case 1:
                if (showpopWindow1 != null) {
                    showpopWindow1.dismiss();
                    tv2.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                if (showpopWindow2 != null) {
                    showpopWindow2.dismiss();
                    tv3.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia3.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
                if (showpopWindow3 != null) {
                    showpopWindow3.dismiss();
                    tv4.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia4.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
                break;
            case 2:
                if (showpopWindow != null) {
                    showpopWindow.dismiss();
                    tv1.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                if (showpopWindow2 != null) {
                    showpopWindow2.dismiss();
                    tv3.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia3.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
                if (showpopWindow3 != null) {
                    showpopWindow3.dismiss();
                    tv4.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia4.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
                break;
            case 3:
                if (showpopWindow != null) {
                    showpopWindow.dismiss();
                    tv1.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }
                if (showpopWindow1 != null) {
                    showpopWindow1.dismiss();
                    tv2.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                if (showpopWindow3 != null) {
                    showpopWindow3.dismiss();
                    tv4.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia4.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click3 = false;
                }
                break;
            case 4:
                if (showpopWindow1 != null) {
                    showpopWindow1.dismiss();
                    tv2.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click1 = false;
                }
                if (showpopWindow2 != null) {
                    showpopWindow2.dismiss();
                    tv3.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia3.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click2 = false;
                }
                if (showpopWindow != null) {
                    showpopWindow.dismiss();
                    tv1.setTextColor(getResources().getColor(R.color.def_text));
                    imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                    click = false;
                }

                break;
        }
    }

    //第一个popwindos
    private void downPopwindow0(final int num) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_shaixuan, null);
        int screenHeight = picResources.getHeight();
        //创建popupWindow
        showpopWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, (screenHeight));
        //设置popWindow的焦点
        showpopWindow.setFocusable(false);
        //设置点击空白，popWindow消失
        showpopWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部是否可取消
        showpopWindow.setOutsideTouchable(false);

        // gridview and dismiss are shared fields that each build overwrites. The listeners below
        // use this popup's own adapter and popup fields instead.
        gridview = contentView.findViewById(R.id.gridview_erji);
        dismiss = contentView.findViewById(R.id.djqx);
        // Requires diaryTags to be non-null. onClick only reaches here after the tags have loaded.
        diaryTagsAdapter = new DiaryTagsAdapter(this, diaryTags.getData().get(num));
        gridview.setAdapter(diaryTagsAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the chosen cell in the grid. The tag id is read as a Double and truncated,
                // so 3.0 becomes a budget of 3.
                diaryTagsAdapter.selectnum(position);
                double bug = (Double) diaryTags.getData().get(num).getTags().get(position).getId();
                budget = (int) bug;
                // A new filter invalidates paging, so the list restarts at page 1 and the response
                // replaces the adapter.
                load = true;
                page = 1;
                initDiaryList();
                showpopWindow.dismiss();
                // The header now shows the chosen tag's name in place of its default label.
                tv1.setText(diaryTags.getData().get(num).getTags().get(position).getName());
                tv1.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click = false;

            }
        });
        // Tapping the popup area outside the grid closes it and resets click. The header color is
        // set to the picked-value gray rather than the default color.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpopWindow.dismiss();
                tv1.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia1.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click = false;
            }
        });
        //设置pop弹出的位置

        showpopWindow.showAsDropDown(lineHome);
        // Green text and the alternate arrow mark this header as open.
        tv1.setTextColor(getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));

    }

    /**
     * Re-shows the already built budget popup. Its grid keeps the earlier selection because the
     * adapter is not rebuilt.
     */
    private void showPopwindos0() {
        showpopWindow.showAsDropDown(lineHome);
        tv1.setTextColor(getResources().getColor(R.color.main_green));
        imgxia1.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    //第2个popwindos
    private void downPopwindow1(final int num) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_shaixuan, null);
        int screenHeight = picResources.getHeight();
        //创建popupWindow
        showpopWindow1 = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, (screenHeight));
        //设置popWindow的焦点
        showpopWindow1.setFocusable(false);
        //设置点击空白，popWindow消失
        showpopWindow1.setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部是否可取消
        showpopWindow1.setOutsideTouchable(false);

        gridview = contentView.findViewById(R.id.gridview_erji);
        dismiss = contentView.findViewById(R.id.djqx);
        diaryTagsAdapter1 = new DiaryTagsAdapter(this, diaryTags.getData().get(num));
        gridview.setAdapter(diaryTagsAdapter1);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                diaryTagsAdapter1.selectnum(position);
                // The numeric id is truncated to int the same way as for budget, for example 2.0
                // becomes 2.
                double bug = (Double) diaryTags.getData().get(num).getTags().get(position).getId();
                style = (int) bug;
                load = true;
                page = 1;
                initDiaryList();
                showpopWindow1.dismiss();
                tv2.setText(diaryTags.getData().get(num).getTags().get(position).getName());
                tv2.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click1 = false;

            }
        });
        // Outside-grid tap closes the style popup and resets click1.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpopWindow1.dismiss();
                tv2.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia2.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click1 = false;
            }
        });
        //设置pop弹出的位置

        showpopWindow1.showAsDropDown(lineHome);
        tv2.setTextColor(getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    /**
     * Re-shows the existing style popup with its earlier selection intact.
     */
    private void showPopwindos1() {
        showpopWindow1.showAsDropDown(lineHome);
        tv2.setTextColor(getResources().getColor(R.color.main_green));
        imgxia2.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    //第3个popwindos
    private void downPopwindow2(final int num) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_shaixuan, null);
        int screenHeight = picResources.getHeight();
        //创建popupWindow
        showpopWindow2 = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, (screenHeight));
        //设置popWindow的焦点
        showpopWindow2.setFocusable(false);
        //设置点击空白，popWindow消失
        showpopWindow2.setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部是否可取消
        showpopWindow2.setOutsideTouchable(false);

        gridview = contentView.findViewById(R.id.gridview_erji);
        dismiss = contentView.findViewById(R.id.djqx);
        diaryTagsAdapter2 = new DiaryTagsAdapter(this, diaryTags.getData().get(num));
        gridview.setAdapter(diaryTagsAdapter2);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                diaryTagsAdapter2.selectnum(position);
                double bug = (Double) diaryTags.getData().get(num).getTags().get(position).getId();
                // The id is truncated from Double to int before it is sent as the layout filter.
                layout = (int) bug;
                load = true;
                page = 1;
                initDiaryList();
                showpopWindow2.dismiss();
                tv3.setText(diaryTags.getData().get(num).getTags().get(position).getName());
                tv3.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia3.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click2 = false;

            }
        });
        // Outside-grid tap closes the layout popup and resets click2.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpopWindow2.dismiss();
                tv3.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia3.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click2 = false;
            }
        });
        //设置pop弹出的位置

        showpopWindow2.showAsDropDown(lineHome);
        tv3.setTextColor(getResources().getColor(R.color.main_green));
        imgxia3.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    /**
     * Re-shows the existing layout popup with its earlier selection intact.
     */
    private void showPopwindos2() {
        showpopWindow2.showAsDropDown(lineHome);
        tv3.setTextColor(getResources().getColor(R.color.main_green));
        imgxia3.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    //第4个popwindos
    private void downPopwindow3(final int num) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.scdp_paixu, null);//将布局写进来
        int screenHeight = picResources.getHeight();
        //创建popupWindow
        showpopWindow3 = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, (screenHeight));
        //设置popWindow的焦点
        showpopWindow3.setFocusable(false);
        //设置点击空白，popWindow消失
        showpopWindow3.setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部是否可取消
        showpopWindow3.setOutsideTouchable(false);

        paixu = contentView.findViewById(R.id.paixu_listview);
        dismiss = contentView.findViewById(R.id.dismiss);
        diaryTagsAdapter3 = new PopYzrjPaixuAdapter(this, diaryTags.getData().get(num));
        paixu.setAdapter(diaryTagsAdapter3);
        paixu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                diaryTagsAdapter3.selectnum(position);
                // Sort tag ids are strings and go straight into order, while the other three
                // groups carry numeric ids.
                order = (String) diaryTags.getData().get(num).getTags().get(position).getId();
                // Changing the sort also restarts from page 1 and replaces the list.
                load = true;
                page = 1;
                initDiaryList();
                showpopWindow3.dismiss();
                tv4.setText(diaryTags.getData().get(num).getTags().get(position).getName());
                tv4.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia4.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click3 = false;
            }
        });
        // Outside-list tap closes the sort popup and resets click3.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpopWindow3.dismiss();
                tv4.setTextColor(getResources().getColor(R.color.color_666666));
                imgxia4.setBackground(getResources().getDrawable(R.drawable.shaixuan));
                click3 = false;
            }
        });
        showpopWindow3.showAsDropDown(lineHome);
        tv4.setTextColor(getResources().getColor(R.color.main_green));
        imgxia4.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    /**
     * Re-shows the existing sort popup with its earlier selection intact.
     */
    private void showPopwindos3() {
        showpopWindow3.showAsDropDown(lineHome);
        tv4.setTextColor(getResources().getColor(R.color.main_green));
        imgxia4.setBackground(getResources().getDrawable(R.drawable.mage));
    }

    /**
     * Binds the annotated view fields and routes the listed click ids to onClick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
