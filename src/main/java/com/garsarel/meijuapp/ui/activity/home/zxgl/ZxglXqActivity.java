/*
 * Shows the detail of one category: a main list of its content, a right-hand drawer menu, a
 * favourite star and a share sheet. initView reads category_id, sort and a serialized
 * category_bean from the launching intent's extras, then starts four requests (menu info, menu,
 * favourite status, view count) that run on the io scheduler and deliver to the Observer fields on
 * the main thread. Each list adapter is built only when its response arrives, so a list stays
 * empty until then, and stays empty if its request fails. The star icon depends on both the
 * fetched favourite status and a local toggle flag, and the share payload is prepared once, in
 * initView.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgl;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.category.CategoryMenu;
import com.garsarel.meijuapp.bean.category.MenuInfo;
import com.garsarel.meijuapp.bean.zxgl.ZxglCategory;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.ui.adapter.home.zxgl.Zxgl_Xq_Adapter;
import com.garsarel.meijuapp.ui.adapter.home.zxgl.Zxgl_Xq_right_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.utils.ZxglCallback;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements ZxglCallback so that whatever holds this activity as a callback can scroll the main
 * list through selectnum.
 */
public class ZxglXqActivity extends BaseActivity implements ZxglCallback {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listview_rj)
    ListView listviewRj;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    @BindView(R.id.height_1)
    RelativeLayout height1;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.starts)
    ImageView starts;
    @BindView(R.id.mylist)
    ListView mylist;
    @BindView(R.id.floatbar)
    ImageView floatbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.activity_base_menu_layout_right)
    LinearLayout activityBaseMenuLayoutRight;
    /**
     * Both adapters are created anew in each onNext of the matching observer and stay null until
     * the first response.
     */
    private Zxgl_Xq_Adapter zxgl_xq_adapter;
    private Zxgl_Xq_right_Adapter zxgl_xq_right_adapter;
    private MenuInfo menuInfo;
    private CategoryMenu categoryMenu;
    /**
     * categpty_id keys every request in this class; sort starts at 1 but is overwritten by the
     * extra, and getInt gives 0 when that key is absent.
     */
    private int categpty_id, sort = 1;
    /**
     * Category handed in by the caller; when it is null, no share payload is built and web stays
     * null.
     */
    private ZxglCategory.DataBean db;
    /**
     * Last favourite-status reply; null until it arrives, and the star click does nothing until
     * then.
     */
    private BaseFav isshoucang;
    /**
     * Flipped on each star tap that sends a request; together with isshoucang's status it decides
     * which icon is shown (see revertFav).
     */
    private boolean isstaert = false;
    private SharedPreferences sharedPreferences;
    UMWeb web;

    @Override
    public int getLayout() {
        return R.layout.zxgl_xq_activity;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        categpty_id = bundle.getInt("category_id");
        sort = bundle.getInt("sort");
        db = (ZxglCategory.DataBean) bundle.getSerializable("category_bean");
        // All four requests start before the share payload is built; they are asynchronous, so
        // none of their results exists yet when this method returns.
        initData();
        checkFav();
        addviewNum(this.categpty_id);
        if (db != null) {

            String img;
            // The thumbnail uses the first entry of the category's types and falls back to the
            // category's own image when that list is empty.
            if (db.getTypes().size() > 0) {
                img = db.getTypes().get(0).getImg();
            } else {
                img = db.getImg();
            }
            UMImage thumb = new UMImage(mContext, img);
            // The shared link carries both category_id and sort so the opened page matches this
            // category.
            web = new UMWeb("https://m.decor-share.example/decorationStrategyDetail?category_id=" + categpty_id + "&sort=" + sort);
            Log.e("===", "装修攻略分享--https://m.decor-share.example/decorationStrategyDetail?category_id=" + categpty_id + "&sort=" + sort);
            web.setTitle(db.getName() + "，你只需要知道这些");//标题
            web.setThumb(thumb);  //缩略图
            String market_name = MyApp.getInstance().getMarketBean().getName();
            // An empty market name is replaced by a fixed fallback, so the description never
            // contains a blank name.
            if (StringUtils.isEmpty(market_name)) {
                market_name = "示例商城";
            } else {
                market_name = market_name + "";
            }
            web.setDescription(db.getSub_name() + "——" + market_name + "向您推荐！");//描述
        }
    }

    @Override
    public void initData() {
        // Both list requests go out together; whichever reply arrives first fills its list first.
        initRequestInfo();
        initRequest();
    }

    @Override
    public void initListener() {
        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Changes only the drawer list's selection; the right adapter exists by then,
                // because the drawer shows items only after observerMenu has set it.
                zxgl_xq_right_adapter.chageSelect(position);
            }
        });

    }

    /**
     * Errors are dropped silently, leaving the drawer list without an adapter.
     */
    Observer<CategoryMenu> observerMenu = new Observer<CategoryMenu>() {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(CategoryMenu mcategoryMenu) {
            categoryMenu = mcategoryMenu;
            zxgl_xq_right_adapter = new Zxgl_Xq_right_Adapter(ZxglXqActivity.this, categoryMenu);
            mylist.setAdapter(zxgl_xq_right_adapter);
        }
    };

    Observer<MenuInfo> observerMenuInfo = new Observer<MenuInfo>() {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(MenuInfo mmenuInfo) {
            menuInfo = mmenuInfo;
            // db is passed on to the adapter as received and may be null.
            zxgl_xq_adapter = new Zxgl_Xq_Adapter(ZxglXqActivity.this, menuInfo, db);
            listviewRj.setAdapter(zxgl_xq_adapter);
        }
    };
    /**
     * Shared by add and remove: an error undoes the early icon change through revertFav, while a
     * reply whose status is not 200 changes nothing and shows no toast.
     */
    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            revertFav();
        }

        @Override
        public void onNext(BaseFav fav) {

            if (fav.getStatus() == 200) {
                ToastUtil.showToast(fav.getMsg());
            }
        }
    };
    Observer<BaseFav> obserCheck = new Observer<BaseFav>() {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {

        }

        // Stores the status that every later star tap reads: 200 means already a favourite, -1
        // means not a favourite, and any other value makes taps show a login toast instead of
        // sending a request.
        @Override
        public void onNext(BaseFav fav) {
            isshoucang = fav;
            if (fav.getStatus() == 200) {
                starts.setBackground(getResources().getDrawable(R.drawable.collect_on));
            } else {
                starts.setBackground(getResources().getDrawable(R.drawable.guanzhu));
            }
        }
    };
    /**
     * The reply is only checked and not used; the request exists only to record a view.
     */
    Observer<BaseFav> addwatchnum = new Observer<BaseFav>() {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav fav) {

            if (fav.getStatus() == 200) {

            }
        }
    };

    @OnClick({R.id.back, R.id.starts, R.id.share, R.id.floatbar})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.starts:
                if (isshoucang == null) {
                    break;
                }
                // The icon is changed before the request returns. Worked case: with status 200 and
                // isstaert false, the first tap removes the favourite and sets isstaert true, and
                // the second tap adds it back and sets isstaert false; with status -1 the same two
                // taps add and then remove.
                if (isshoucang.getStatus() == 200) {
                    if (!isstaert) {
                        removeSc();
                        changeDrawDataRemove();
                        isstaert = true;
                    } else {
                        shoucang();
                        changeDrawData();
                        isstaert = false;
                    }
                } else if (isshoucang.getStatus() == -1) {
                    if (!isstaert) {
                        shoucang();
                        changeDrawData();
                        isstaert = true;
                    } else {
                        removeSc();
                        changeDrawDataRemove();
                        isstaert = false;
                    }
                } else {
                    ToastUtil.showToast("请先登录");
                }

                break;
            case R.id.share:
                // Opens the share sheet with four target platforms for the payload built in
                // initView.
                new ShareAction(this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .setCallback(shareListener).open();
                break;
            case R.id.floatbar:
                // Opens the right-hand drawer, whose list observerMenu fills.
                drawerLayout.openDrawer(activityBaseMenuLayoutRight);
                break;
        }
    }

    private void initRequest() {
        NetWorks.getSkillCategory().getSkillCategoryMenu(this.categpty_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerMenu);
    }

    private void initRequestInfo() {
        NetWorks.getSkillCategory().getSkillCategoryMenuInfo(this.categpty_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerMenuInfo);
    }

    private void shoucang() {

        NetWorks.aboutFavorite().addFavorite("skill", categpty_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserFavPic);
    }

    private void removeSc() {

        NetWorks.aboutFavorite().removeFavorite("skill", categpty_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserFavPic);

    }

    private void checkFav() {
        NetWorks.aboutFavorite().favstatus("skill", categpty_id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserCheck);


    }

    private void addviewNum(int id) {
        NetWorks.addWatchNum().addViewNum("skill", id, CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(addwatchnum);

    }

    private void changeDrawData() {
        starts.setBackground(getResources().getDrawable(R.drawable.collect_on));
    }

    private void changeDrawDataRemove() {
        starts.setBackground(getResources().getDrawable(R.drawable.guanzhu));
    }

    /**
     * Undoes one tap after a failed request: flips isstaert back, then shows the star as on only
     * when (status is 200) differs from isstaert. Example: with status -1, a tap sets isstaert
     * true and shows the star on; on error isstaert becomes false, false != false is false, so the
     * star goes back to off.
     */
    private void revertFav() {
        isstaert = !isstaert;
        if ((isshoucang.getStatus() == 200) != isstaert) {
            changeDrawData();
        } else {
            changeDrawDataRemove();
        }
    }

    @Override
    public void selectnum(int mpostion) {
        listviewRj.setSelection(mpostion);
    }


    /**
     * Every callback is empty, so share results, errors and cancels are never reported to the
     * user.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }

    };

}
