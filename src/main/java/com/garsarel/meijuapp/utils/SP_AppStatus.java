package com.garsarel.meijuapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsarel.meijuapp.app.MyApp;

/**
 * The app's saved state (SharedPreferences "app_status"): guide seen, login token, city, market,
 * customer-service phone and the flags the home screens share. Kept across runs.
 */
public class SP_AppStatus {

    private static SharedPreferences sp() {
        return MyApp.getInstance().getSharedPreferences("app_status", Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return sp().getString(key, null);
    }

    private static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * False until the guide pages have been shown once.
     */
    public static boolean isGuided() {
        return sp().getBoolean("guided", false);
    }

    public static void setGuided(boolean guided) {
        sp().edit().putBoolean("guided", guided).apply();
    }

    /**
     * The login ticket; null (or "" after logout) while not logged in.
     */
    public static String getToken() {
        return get("token");
    }

    public static void setToken(String token) {
        put("token", token);
    }

    public static String getCityName() {
        return get("city_name");
    }

    public static void setCityName(String cityName) {
        put("city_name", cityName);
    }

    /**
     * "0" (or null) when no market is chosen.
     */
    public static String getMarket_id() {
        return get("market_id");
    }

    public static void setMarket_id(String marketId) {
        put("market_id", marketId);
    }

    public static String getCustomMobile() {
        return get("custom_mobile");
    }

    public static void setCustomMobile(String mobile) {
        put("custom_mobile", mobile);
    }

    /**
     * The home reply's is_reelect: "1" means the market must be chosen again after a city change.
     */
    public static String getIsSelectMarket() {
        return get("is_select_market");
    }

    public static void setIsSelectMarket(String isSelectMarket) {
        put("is_select_market", isSelectMarket);
    }

    /**
     * The picture list's is_watermark: "0" means pictures are shown without the watermark.
     */
    public static String getIsSelectWaterMark() {
        return get("is_watermark");
    }

    public static void setIsSelectWaterMark(String isWatermark) {
        put("is_watermark", isWatermark);
    }

    /**
     * Set when a market is picked on the home tab, cleared when one is picked on the market list.
     */
    public static boolean isCityChange() {
        return sp().getBoolean("city_change", false);
    }

    public static void setCityChange(boolean cityChange) {
        sp().edit().putBoolean("city_change", cityChange).apply();
    }
}
