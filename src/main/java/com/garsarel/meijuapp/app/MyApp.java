package com.garsarel.meijuapp.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.garsarel.meijuapp.bean.Location;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.bean.MarketBean;
import com.garsarel.meijuapp.ycode.bean.UserBean;
import com.garsarel.meijuapp.ycode.view.cityview.model.City;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

/**
 * The Application. Holds the chosen city and market (kept across runs in SharedPreferences), the
 * logged-in user and the current position that the screens send with their requests.
 */
public class MyApp extends Application {

    private static MyApp instance;
    private final Gson gson = new Gson();
    private final Location locationBean = new Location();
    private SharedPreferences sp;
    private City cityBean;
    private MarketBean marketBean;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A setting points the app at the local back end. This runs before anything reads
        // BaseUrl: ApiInterface.HOST copies it at class init. shareUrl, built from it, follows.
        String server = System.getProperty("meiju.server");
        if (server != null) {
            CONTANCES.shareUrl = CONTANCES.shareUrl.replace(CONTANCES.BaseUrl, server);
            CONTANCES.BaseUrl = server;
        }
        sp = getSharedPreferences("app", MODE_PRIVATE);
        cityBean = read("city", City.class);
        marketBean = read("market", MarketBean.class);
        UMShareAPI.get(this);
        initLocation();
    }

    /**
     * Asks for one position fix; lat/lng stay null (and are left out of requests) until it comes.
     */
    private void initLocation() {
        final LocationClient client = new LocationClient(this);
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                CONTANCES.location = location;
                if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
                        && location.getLocType() != BDLocation.TypeNetWorkLocation
                        && location.getLocType() != BDLocation.TypeOffLineLocation
                        && location.getLocType() != BDLocation.TypeCacheLocation)) {
                    return;
                }
                locationBean.setLatitude(location.getLatitude());
                locationBean.setLongitude(location.getLongitude());
                locationBean.setLat(String.valueOf(location.getLatitude()));
                locationBean.setLng(String.valueOf(location.getLongitude()));
                client.stop();
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {
            }
        });
        client.start();
    }

    private <T> T read(String key, Class<T> cls) {
        String json = sp.getString(key, null);
        return json == null ? null : gson.fromJson(json, cls);
    }

    private void write(String key, Object value) {
        sp.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    public Location getLocatioinBean() {
        return locationBean;
    }

    /**
     * Null until a city has been chosen.
     */
    public City getCityBean() {
        return cityBean;
    }

    public void saveCityBean(City city) {
        cityBean = city;
        write("city", city);
    }

    /**
     * Never null: an empty MarketBean (null market_id) while no market is chosen.
     */
    public MarketBean getMarketBean() {
        return marketBean == null ? new MarketBean() : marketBean;
    }

    /** Also kept as SP_AppStatus market_id, which the market's list screens read. */
    public void saveMarketBean(MarketBean market) {
        marketBean = market;
        write("market", market);
        SP_AppStatus.setMarket_id(market == null ? null : market.getMarket_id());
    }

    public void clearMarketBean() {
        saveMarketBean(null);
    }

    /**
     * Keeps the logged-in user (ticket, mobile).
     */
    public void save(UserBean user) {
        write("user", user);
    }
}
