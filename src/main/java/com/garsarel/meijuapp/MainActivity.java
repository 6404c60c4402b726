/*
 * MainActivity is the app's main screen. On start it launches a Baidu location request, registers
 * a network-change receiver and starts background requests whose results are stored in static
 * CONTANCES fields: picture categories, skill categories and three message lists. It then picks
 * the current market from the city list and the located city, saves that choice in the "market"
 * SharedPreferences, and only after that builds the four-tab ViewPager linked to the bottom
 * RadioGroup. The message requests run in a chain, class (2), then promotion (1), then system (3),
 * and the last step computes unread counts and sends a broadcast. A static JPush receiver parses
 * pushed notifications and opens a detail screen when one is tapped. Pressing back twice within 3
 * seconds exits the app.
 */
package com.garsarel.meijuapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.garsarel.meijuapp.app.ActivityManager;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.Location;
import com.garsarel.meijuapp.bean.category.PictureCategory;
import com.garsarel.meijuapp.bean.city.Market;
import com.garsarel.meijuapp.bean.city.MarketCity;
import com.garsarel.meijuapp.bean.user.UserModel;
import com.garsarel.meijuapp.bean.zxgl.ZxglCategory;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.HuoDongMessageRes;
import com.garsarel.meijuapp.response.Jmessage;
import com.garsarel.meijuapp.ui.activity.home.CityForMainSearchActivity;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.activity.home.jiameng.PlanJiamengActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.ScdpXqActivity;
import com.garsarel.meijuapp.ui.activity.home.scdp.ShangpinXqActivity;
import com.garsarel.meijuapp.ui.activity.home.zxgs.ZxgsXiangqingActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.ui.adapter.BaseViewPagerAdapter;
import com.garsarel.meijuapp.ui.fragment.FindMarketFragment;
import com.garsarel.meijuapp.ui.fragment.HomeFragment;
import com.garsarel.meijuapp.ui.fragment.LearnRenovationFragment;
import com.garsarel.meijuapp.ui.fragment.MeFragment;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.JsonToBean;
import com.garsarel.meijuapp.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity {

    /**
     * The order of the children must match the fragment order in list, because onPageSelected and
     * rginit map a child index straight to a page index.
     */
    @BindView(R.id.radiogroup)
    RadioGroup rg;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.buttomtitle)
    LinearLayout buttomtitle;
    @BindView(R.id.shouye)
    RadioButton shouye;
    @BindView(R.id.rd_sc)
    RadioButton rdSc;
    @BindView(R.id.rd_xzx)
    RadioButton rdXzx;
    @BindView(R.id.rd_me)
    RadioButton rdMe;
    /**
     * Tab fragments in page order; listinnit appends four fragments each time it is called and
     * never clears the list.
     */
    List<Fragment> list = new ArrayList<Fragment>();
    /**
     * Request code for CityForMainSearchActivity; onActivityResult handles only this code.
     */
    private static final int REQUEST_FOR_SEARCH_CITY = 0x277;

    /**
     * Set to true by observerCity when the located city name matches an entry in the city list;
     * while it stays false, observerCity falls back to "全部" with market_id 0.
     */
    private boolean islocacity = false;
    private SharedPreferences sharedPreferences;
    /**
     * Static because the static StaticReceiver writes it and the static bannerJump reads the jump
     * id from it.
     */
    private static Jmessage jmessage;
    /** Registered while this screen lives: network changes. */
    private final NetworkConnectChangedReceiver networkReceiver = new NetworkConnectChangedReceiver();
    /**
     * Static scratch Bundle and Intent that bannerJump reuses; each case overwrites them before
     * starting an activity.
     */
    private static Bundle bundles;
    private static Intent intent;

    /**
     * The city list from observerCity with a synthetic "全部" entry at index 0; observerMaket reads
     * the matched city back through citypos.
     */
    private MarketCity marketCity;
    private Market market;

    /**
     * Public static copy of the latest fix, created in initView and filled by MyLocationListener.
     */
    public static Location mlocation;


    /**
     * IDs of already-read messages per category, read back from stored preferences; their sizes
     * are subtracted from each category's total to get its unread count.
     */
    private List<String> readmessageCuxiao = new ArrayList<>();
    private List<String> readmessageKetang = new ArrayList<>();
    private List<String> readmessageXitong = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

        // mlocation must exist before start(), because the listener writes into it; the option is
        // set and the listener registered before start() so the first fix uses them.
        mlocation = new Location();
        mLocationClient = new LocationClient(getApplicationContext());
        initLocation();
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //开始定位
        mLocationClient.start();
        // Paired with unregisterReceiver in onDestroy.
        registerBoradcastReceiver();
        // Starts the message chain: class messages, then promotion, then system, each step
        // requested from the previous step's onNext.
        getKetangMessage();
        getCategry();
        initRequrst();
        // With a "usercheck" extra the tabs are built at once from whatever market is already
        // saved; otherwise locaCity builds them after the city and market responses arrive.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("usercheck")) {
            listinnit();
            viewPagerinit();
            rginit();
        } else {
            locaCity();
            System.out.println(" 初始化   走了查询城市 ");
        }

    }

    /**
     * 按当前定位城市查询市场
     */
    private void searchCity() {
        // Asks for up to 1000 markets on page 1, with an empty city id, the coordinates and the
        // city name from the last fix in CONTANCES.location; observersearchCity handles the reply.
        NetWorks.getCityMraketlist().getMarketlist(1, 1000, "", CONTANCES.location.getLongitude(), CONTANCES.location.getLatitude(), CONTANCES.location.getCity()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observersearchCity);

    }

    /**
     * Outcome by result: status 200 with exactly one market saves that market and builds the tabs;
     * more than one opens the city picker; an empty list, another status or an error falls back to
     * initFragment.
     */
    Observer<Market> observersearchCity = new Observer<Market>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            initFragment();

        }

        @Override
        public void onNext(Market mmarket) {
            // Example: status 200 with a list of 3 markets skips the save and opens
            // CityForMainSearchActivity with back "1".
            if (mmarket.getStatus() == 200) {
                if (mmarket.getData() != null && mmarket.getData().getList() != null && mmarket.getData().getList().size() > 0) {
                    if (mmarket.getData().getList().size() == 1) {
                        sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("MarketName", mmarket.getData().getList().get(0).getName());
                        editor.putString("cityName", mmarket.getData().getList().get(0).getCity());
                        editor.putInt("market_id", mmarket.getData().getList().get(0).getMarket_id());
                        // Unlike the other paths, this one also updates the in-memory
                        // CONTANCES.market_id along with the preferences.
                        CONTANCES.market_id = mmarket.getData().getList().get(0).getMarket_id();

                        // commit writes synchronously, so the saved market is already stored when
                        // the tabs are created on the next lines.
                        editor.commit();
                        listinnit();
                        viewPagerinit();
                        rginit();
                    } else {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(MainActivity.this, CityForMainSearchActivity.class);
                        bundle.putString("back", "1");
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_FOR_SEARCH_CITY);

                    }


                } else {
                    initFragment();
                }
            } else {
                initFragment();
            }


        }
    };

    //检测 是否有登录账号
    private void requestLogin() {
        // Logs in again only when both a saved username and password are non-empty; a failed
        // request is ignored.
        sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
        String username = sharedPreferences.getString("username", "");
        String password = sharedPreferences.getString("password", "");
        if (username.length() > 0 && password.length() > 0) { //已经登录过
            NetWorks.userApi().login(username, password).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerlogin);
        }
    }

    Observer<UserModel> observerlogin = new Observer<UserModel>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserModel userModel) {
            if (userModel.getStatus() == 200) {
                CONTANCES.userModel = userModel;
                CONTANCES.ticket = userModel.getData().getTicket();
                // Runs the message chain again now that CONTANCES.ticket holds the new ticket.
                getKetangMessage();
            }


        }
    };

    /**
     * Created during field initialisation on the main thread, so posted runnables run on the UI
     * thread; onKeyDown uses it to delay System.exit.
     */
    private final Handler mHandler = new Handler();

    /**
     * Fallback for when no single market can be chosen: stores "全部" as MarketName, leaves
     * market_id and cityid as they were, then builds the tabs.
     */
    private void initFragment() {

        sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("MarketName", "全部");
        editor.commit();
        listinnit();
        viewPagerinit();
        rginit();

    }

    /**
     * Only RESULT_OK from the city picker builds the tabs here; any other result code leaves the
     * screen without tabs from this path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_FOR_SEARCH_CITY:
                if (resultCode == RESULT_OK) {//由城市选择页返回
                    // An empty "back" extra builds the tabs from what the picker saved; a
                    // non-empty one resets MarketName to "全部" through initFragment.
                    if (TextUtils.isEmpty(data.getStringExtra("back"))){
                        listinnit();
                        viewPagerinit();
                        rginit();
                    }else {
                        initFragment();
                    }


                }
                break;
        }
    }

    //百度地图定位
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();

    /**
     * Sets up the Baidu location client: high-accuracy mode, bd09ll coordinates, a 1000 ms scan
     * span, GPS on, and address, description and POI details included.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //高精度定位模式
        option.setCoorType("bd09ll");
        //返回百度经纬度坐标系
        int span = 1000;
        // The listener calls stop() after its first callback, so the repeated requests end after
        // one fix.
        option.setScanSpan(span);
        //每1000ms发起一次定位请求
        option.setIsNeedAddress(true);
        //需要地址信息
        option.setOpenGps(true);
        //使用gps
        option.setLocationNotify(true);
        //GPS有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);
        //需要位置语义化结果
        option.setIsNeedLocationPoiList(true);
        //需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        //不使用GPS仿真结果
        mLocationClient.setLocOption(option);
    }

    /**
     * Copies each fix into mlocation and the CONTANCES fields, writes a readable summary to the
     * log, then stops the client.
     */
    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            StringBuffer sb = new StringBuffer(256);
            mlocation.setRadius(location.getRadius());
            mlocation.setLatitude(location.getLatitude());
            mlocation.setLongitude(location.getLongitude());
            // The city comes from the address details that initLocation asks for with
            // setIsNeedAddress(true).
            mlocation.setCity(location.getAddress().city);
            mlocation.setCity(location.getAddress().city);
            // observerCity and searchCity read the city and coordinates from CONTANCES.location.
            CONTANCES.location = location;
            CONTANCES.address = location.getAddress();
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            // The GPS and network branches only add text to the log line; they don't change the
            // stored location.
            if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                sb.append(location.getSpeed());
                sb.append(location.getSatelliteNumber());
                sb.append(location.getAltitude());
                sb.append(location.getDirection());
                sb.append(location.getAddrStr());
                sb.append("gps定位成功");

            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                //运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
            }
            Log.e("TTBaiduLocationApi", sb.toString());
            // Stopping here limits the client to a single fix per start().
            mLocationClient.stop();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }


    /**
     * Fetches the city list; observerCity matches it against the located city and then asks for
     * that city's markets.
     */
    private void locaCity() {

        NetWorks.getCityMraketlist().getCityMarket()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerCity);
    }

    /**
     * Adds a "全部" entry, stores the list, and asks for markets of the city whose name matches the
     * located one; with no match it saves "全部" and builds the tabs.
     */
    Observer<MarketCity> observerCity = new Observer<MarketCity>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On error the tabs are built without writing any market preferences.
            listinnit();
            viewPagerinit();
            rginit();

        }

        @Override
        public void onNext(MarketCity mmarketCity) {
            marketCity = mmarketCity;
            // Inserted at index 0 with id 0, so server cities move up by one index. Example: a
            // server list [A, B] becomes [全部, A, B], and a located city B gives citypos 2.
            MarketCity.DataBean quanbu = new MarketCity.DataBean();
            quanbu.setId(0);
            quanbu.setName("全部");
            marketCity.getData().add(0, quanbu);

            // Published with the extra "全部" entry included.
            CONTANCES.city = marketCity;
            for (int i = 0; i < marketCity.getData().size(); i++) {

                // Exact string comparison against the city name from the last fix; "全部" matches
                // only if the located city has that same name.
                if (marketCity.getData().get(i).getName().equals(CONTANCES.location.getCity())) {
                    citypos = i;
                    // Asks for up to 1000 markets of the matched city id with the current
                    // coordinates and an empty city name; observerMaket handles the reply.
                    NetWorks.getCityMraketlist().getMarketlist(1, 1000, "" + marketCity.getData().get(i).getId(), CONTANCES.location.getLongitude(), CONTANCES.location.getLatitude(), "").subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observerMaket);
                    islocacity = true;

                }
            }

            // No city matched: save "全部" with market_id 0 and build the tabs at once.
            if (!islocacity) {
                sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("MarketName", "全部");
                editor.putInt("market_id", 0);
                editor.commit();
                listinnit();
                viewPagerinit();
                rginit();
            }

        }
    };

    /**
     * Index into marketCity.getData() of the matched city, counted after the "全部" entry was
     * inserted; observerMaket uses it for cityid, cityName and cityId.
     */
    private int citypos;
    /**
     * Chooses the market by list size: null or 0 saves "全部" with market_id 0, exactly 1 saves that
     * market, more than 1 opens the city picker for the matched city.
     */
    Observer<Market> observerMaket = new Observer<Market>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On error only MarketName and the matched cityid are saved; market_id keeps its
            // previous value.
            sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("MarketName", "全部");
            editor.putInt("cityid", marketCity.getData().get(citypos).getId());

            editor.commit();
            listinnit();
            viewPagerinit();
            rginit();
            return;
        }

        @Override
        public void onNext(Market mmarket) {
            market = mmarket;


            // Examples: a size of 1 passes the outer test but fails the inner one, so the single
            // market is saved; a size of 0 passes both tests and falls back to "全部"; a size of 3
            // goes to the picker.
            if (market.getData().getList() == null || !(market.getData().getList().size() > 1)) {
                if (market.getData().getList() == null || !(market.getData().getList().size() == 1)) {
                    sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("MarketName", "全部");
                    editor.putInt("cityid", marketCity.getData().get(citypos).getId());
                    editor.putInt("market_id", 0);

                    editor.commit();
                    listinnit();
                    viewPagerinit();
                    rginit();
                } else {
                    sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("MarketName", market.getData().getList().get(0).getName());
                    editor.putString("cityName", market.getData().getList().get(0).getCity());
                    editor.putInt("cityid", marketCity.getData().get(citypos).getId());
                    editor.putInt("market_id", market.getData().getList().get(0).getMarket_id());


                    editor.commit();
                    listinnit();
                    viewPagerinit();
                    rginit();
                }


            } else {
                // The picker gets back "1" plus the matched city's name and id, and its result
                // comes back through onActivityResult.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(MainActivity.this, CityForMainSearchActivity.class);
                bundle.putString("back", "1");
                bundle.putString("cityName", marketCity.getData().get(citypos).getName());
                bundle.putInt("cityId", marketCity.getData().get(citypos).getId());
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_FOR_SEARCH_CITY);


            }


        }

    };

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initListener() {

    }

    /**
     * Loads picture categories into CONTANCES.pictureCategory when status is 200; another status
     * shows the server's message in a toast, and a network error is ignored.
     */
    private void getCategry() {
        NetWorks.getPictureArticle().getCategory().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerCategory);
    }

    Observer<PictureCategory> observerCategory = new Observer<PictureCategory>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(PictureCategory pictureCategory) {
            if (pictureCategory.getStatus() == 200) {
                CONTANCES.pictureCategory = pictureCategory;
            } else {
                ToastUtil.showToast(pictureCategory.getMsg());
            }

        }
    };

    /**
     * Keeps up to 5 pages off screen, which holds all four fragments in memory, and opens the page
     * at CONTANCES.jumppos.
     */
    private void viewPagerinit() {
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), list));
        System.out.println("CONTANCES.jumppos    " + CONTANCES.jumppos);
        viewPager.setCurrentItem(CONTANCES.jumppos);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Checking the radio child with the same index fires rginit's listener, which
                // recolours the buttons.
                rg.check(rg.getChildAt(arg0).getId());
            }
        });
    }

    /**
     * Tags each radio button with its child index; the listener turns the checked button
     * main_green, turns the rest grey (151, 151, 151) and moves the pager to the checked button's
     * tag.
     */
    private void rginit() {
        List<RadioButton> rbs = new ArrayList<>();
        for (int i = 0; i < rg.getChildCount(); i++) {
            RadioButton rb = (RadioButton) rg.getChildAt(i);
            rb.setTag(i);
            rbs.add(rb);
        }
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Loops over the number of fragments and indexes rbs with the same position, so
                // the two must line up.
                for (int i = 0; i < list.size(); i++) {
                    RadioButton rb = rbs.get(i);
                    if (rb.getId() == checkedId) {
                        rb.setTextColor(getResources().getColor(R.color.main_green));
                        viewPager.setCurrentItem(Integer.valueOf(rb.getTag().toString()));
                    } else {
                        rb.setTextColor(Color.rgb(151, 151, 151));
                    }
                }
            }
        });

        // Initial selection: jumppos 0 checks shouye, 2 checks rdSc, 4 checks rdMe, and any other
        // value checks shouye; checking fires the listener above, which also moves the pager.
        switch (CONTANCES.jumppos) {
            case 0:
                rg.check(shouye.getId());
                break;
            case 2:
                rg.check(rdSc.getId());

                break;
            case 4:
                rg.check(rdMe.getId());

                break;

            default:
                rg.check(shouye.getId());
        }

    }

    /**
     * Page order Home, FindMarket, LearnRenovation, Me, which must match the order of the radio
     * children.
     */
    private void listinnit() {
        list.add(new HomeFragment());
        list.add(new FindMarketFragment());
        list.add(new LearnRenovationFragment());
        list.add(new MeFragment());
    }

    /**
     * 极光推送广播接收器
     * 收到通知时解析附加数据，点击通知时跳转到对应页面
     */
    public static class StaticReceiver extends BroadcastReceiver {
        private static final String TAG = "JPush";

        /**
         * Dispatches on the JPush action; only notification-received and notification-opened parse
         * the extra JSON into jmessage, and only opened starts a screen, while the other actions
         * are just logged.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: ");

            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                String message = (String) bundle.get(JPushInterface.EXTRA_EXTRA);
                // Stores the parsed notification extra in the static jmessage.
                jmessage = JsonToBean.jsonToBean(message, Jmessage.class);
                Log.e("jmessage", jmessage.toString());
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // The tapped notification carries its own message; the last one received may be
                // another one, or none since the process started.
                jmessage = JsonToBean.jsonToBean((String) bundle.get(JPushInterface.EXTRA_EXTRA), Jmessage.class);
                // bannerJump reads the jump id from the static jmessage, so the assignment above
                // has to come first.
                bannerJump(jmessage.getJump_type(), context);

            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        }
    }


    /**
     * Maps jump_type to a detail activity and passes jmessage's jump id under that screen's key;
     * an unlisted type starts nothing. FLAG_ACTIVITY_NEW_TASK is set in each case because the
     * context comes from a receiver, not an activity.
     */
    private static void bannerJump(String jumptype, Context context) {
        switch (jumptype) {
            case "wiki"://百科视频
                intent = new Intent(context, BaikeXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("material_id", jmessage.getJump_id());
                intent.putExtras(bundles);
                // Only this case also sets CLEAR_TOP, so an existing BaikeXqActivity in the task
                // is brought forward and the activities above it are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;

            case "picture"://作品专题
                intent = new Intent(context, ZhuantiXqActivity.class);
                Bundle bundle = new Bundle();
                int pic_id = jmessage.getJump_id();
                bundle.putInt("pic_id", pic_id);
                bundle.putInt("is_fav", 0);
                bundle.putInt("rondom_id", 213);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case "article"://干货方案
                intent = new Intent(context, PlanJiamengActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("article_id", jmessage.getJump_id());
                intent.putExtras(bundle2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case "shop"://市场店
                intent = new Intent(context, ScdpXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("shop_id", jmessage.getJump_id());
                intent.putExtras(bundles);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case "goods"://商品
                intent = new Intent(context, ShangpinXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("goods_id", jmessage.getJump_id());
                intent.putExtras(bundles);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case "company"://装修公司
                intent = new Intent(context, ZxgsXiangqingActivity.class);
                bundles = new Bundle();
                bundles.putInt("company_id", jmessage.getJump_id());
                intent.putExtras(bundles);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case "material"://材料百科
                intent = new Intent(context, CailiaoBaikeXqActivity.class);
                bundles = new Bundle();
                bundles.putInt("material_id", jmessage.getJump_id());
                intent.putExtras(bundles);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }


    /**
     * Listens for Wi-Fi on/off, Wi-Fi connection state and general connectivity changes.
     */
    public void registerBoradcastReceiver() {
        IntentFilter filter = new IntentFilter();

        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);//监听wifi的打开与关闭
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);//监听wifi的连接状态
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//监听网络的变化
        registerReceiver(networkReceiver, filter);
    }

    /**
     * Unregisters before super.onDestroy so the receiver registered in initView doesn't outlive
     * the activity.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    /**
     * Inner receiver that only logs Wi-Fi state, Wi-Fi connection and disconnects; it changes no
     * state.
     */
    public class NetworkConnectChangedReceiver extends BroadcastReceiver {
        /**
         * Returns a label for mobile or Wi-Fi, and an empty string for any other type.
         */
        private String getConnectionType(int type) {
            String connType = "";
            if (type == ConnectivityManager.TYPE_MOBILE) {
                connType = "3G网络数据";
            } else if (type == ConnectivityManager.TYPE_WIFI) {
                connType = "WIFI网络";
            }
            return connType;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                //这个监听wifi的打开与关闭，与wifi的连接无关
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                Log.e("TAG", "wifiState:" + wifiState);
                // The disabled and disabling cases take no action; the state is only logged.
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_DISABLED:
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:
                        break;
                }
            }
            // 这个监听wifi的连接状态即是否连上了一个有效无线路由
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (null != parcelableExtra) {
                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                    boolean isConnected = state == NetworkInfo.State.CONNECTED;
                    Log.e("TAG", "isConnected:" + isConnected);
                }
            }
            //这个监听网络连接的设置，包括wifi和移动数据的打开和关闭
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                //获取联网状态的NetworkInfo对象
                NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                // Only a disconnect or unavailable network is logged, with its type label; the
                // connected branch does nothing.
                if (info != null) {
                    //如果当前的网络连接成功并且网络连接可用
                    if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        }
                    } else {
                        Log.i("TAG", getConnectionType(info.getType()) + "断开");
                    }
                }
            }
        }
    }

    /*
     * 消息请求，status 1：促销活动
     *                  2：课堂信息
     *                  3：系统信息
     */
    private void getHuodongMessage() {
        // The first argument picks the message type (1 promotion, 2 class, 3 system), and the
        // ticket is empty until a login sets it.
        NetWorks.aboutMessage().getHuodongMessNew(1, CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserMessage);
    }

    private void getKetangMessage() {
        NetWorks.aboutMessage().getHuodongMessNew(2, CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserKetangMessage);
    }

    private void getXitongMessage() {
        NetWorks.aboutMessage().getHuodongMessNew(3, CONTANCES.ticket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserXitong);
    }


    /**
     * 促销
     */
    Observer<HuoDongMessageRes> obserMessage = new Observer<HuoDongMessageRes>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        // Saves the promotion list and collects stored read IDs under keys CuxiaoMessageId_0 to
        // CuxiaoMessageId_(size-1); missing keys come back null and are removed. Example: 5
        // messages with only keys _0 and _2 stored gives 2 read IDs.
        @Override
        public void onNext(HuoDongMessageRes huoDongMessageRes) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (huoDongMessageRes.getStatus() == 200) {
                CONTANCES.cuxiao = huoDongMessageRes;
                sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                for (int i = 0; i < huoDongMessageRes.getData().size(); i++) {
                    readmessageCuxiao.add(sharedPreferences.getString("CuxiaoMessageId_" + i, null));
                }
                editor.putInt("CuxiaoMessageSize", huoDongMessageRes.getData().size());
                // MessageCount is set to the promotion total only; the unread total across
                // categories is computed later in obserXitong.
                editor.putInt("MessageCount", huoDongMessageRes.getData().size());
                readmessageCuxiao.removeAll(Collections.singleton(null));
                editor.commit();

                // Next link in the chain: obserXitong needs both CONTANCES.cuxiao and
                // CONTANCES.ketang to be set, and this order ensures it. A non-200 status or an
                // error ends the chain here.
                getXitongMessage();
            }
        }
    };

    /**
     * 课堂
     */
    Observer<HuoDongMessageRes> obserKetangMessage = new Observer<HuoDongMessageRes>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        // First link in the chain: saves class messages and their read IDs the same way, then
        // requests promotion messages.
        @Override
        public void onNext(HuoDongMessageRes huoDongMessageRes) {
            if (huoDongMessageRes.getStatus() == 200) {
                CONTANCES.ketang = huoDongMessageRes;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                for (int i = 0; i < huoDongMessageRes.getData().size(); i++) {
                    readmessageKetang.add(sharedPreferences.getString("KetangMessageId_" + i, null));
                }
                editor.putInt("KetangMessageSize", huoDongMessageRes.getData().size());
                readmessageKetang.removeAll(Collections.singleton(null));
                editor.commit();

                getHuodongMessage();
            }
        }
    };

    /**
     * 系统
     */
    Observer<HuoDongMessageRes> obserXitong = new Observer<HuoDongMessageRes>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        // Last link in the chain: computes unread counts from the three saved lists and broadcasts
        // that they changed.
        @Override
        public void onNext(HuoDongMessageRes huoDongMessageRes) {
            if (huoDongMessageRes.getStatus() == 200) {
                CONTANCES.xitong = huoDongMessageRes;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                sharedPreferences = getSharedPreferences("market", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                for (int i = 0; i < huoDongMessageRes.getData().size(); i++) {
                    readmessageXitong.add(sharedPreferences.getString("XitongMessageId_" + i, null));
                }
                readmessageXitong.removeAll(Collections.singleton(null));

                editor.putInt("XitongMessageSize", huoDongMessageRes.getData().size());

                editor.commit();
                // Total unread is the sum of the list sizes minus the read counts. Example: 5 + 3
                // + 2 messages with 2, 1 and 0 read gives 10 - 3 = 7.
                CONTANCES.messageCount = CONTANCES.cuxiao.getData().size() + CONTANCES.ketang.getData().size()
                        + CONTANCES.xitong.getData().size() - readmessageCuxiao.size()
                        - readmessageKetang.size() - readmessageXitong.size();

                //未读消息数量更新后发送广播
                Intent mIntent = new Intent("com.doongfangmeuju.message");
                // Per-category unread counts, set before sendBroadcast so receivers read the
                // updated values; with the example above they are 3, 2 and 2.
                CONTANCES.cuxiaoCount = CONTANCES.cuxiao.getData().size() - readmessageCuxiao.size();
                CONTANCES.ketangCount = CONTANCES.ketang.getData().size() - readmessageKetang.size();
                CONTANCES.xitongCount = CONTANCES.xitong.getData().size() - readmessageXitong.size();
                sendBroadcast(mIntent);
            }
        }
    };

    /**
     * 获取擅长服务
     */
    private void initRequrst() {

        // Stores the skill-category response in CONTANCES.zxglCategory_ids without checking its
        // status; errors are ignored.
        NetWorks.getSkillCategory().getSkillCategory().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerSkillCate);
    }

    Observer<ZxglCategory> observerSkillCate = new Observer<ZxglCategory>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ZxglCategory mzxglCategory) {
            CONTANCES.zxglCategory_ids = mzxglCategory;
        }


    };

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * is always more than 3000 ms later and only shows the toast.
     */
    public long firstime = 0L;
    /**
     * A single toast made with the application context, so the second press can cancel the same
     * toast the first one showed.
     */
    Toast toast = Toast.makeText(MyApp.getInstance(), "再按一次返回键退出", Toast.LENGTH_SHORT);

    /**
     * Only an unrepeated back press is consumed. Example: presses 2000 ms apart close every
     * activity and exit; presses 4000 ms apart show the toast again and restart the 3-second
     * window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            long secondtime = System.currentTimeMillis();
            if (secondtime - firstime > 3000) {
                toast.show();
                firstime = System.currentTimeMillis();
            } else {
                toast.cancel();
                ActivityManager.getAppManager().finishAllActivity();
                // System.exit runs on mHandler 100 ms after finishAllActivity returns.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, 100);
            }
        } else {
            // Other keys and held-down back presses fall through to the default handling.
            return super.onKeyDown(keyCode, event);
        }
        return handled;
    }


}
