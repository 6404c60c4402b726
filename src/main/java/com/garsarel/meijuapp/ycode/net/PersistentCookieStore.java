/*
 * Keeps OkHttp cookies in a two-level map: first by the host of the response that set them, then
 * by name@domain;path. The map is mirrored into SharedPreferences under host|key. The constructor
 * reloads the map from those preferences. saveFromResponse adds or removes cookies through add,
 * and loadForRequest reads them through get; both are synchronized on the store.
 */
package com.garsarel.meijuapp.ycode.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies kept across runs: held in memory by host and cookie key, written to SharedPreferences
 * "cookie_store" as their Set-Cookie text. Expired cookies are dropped when read.
 */
public class PersistentCookieStore implements CookieJar {

    private final SharedPreferences prefs;
    private final Map<String, Map<String, Cookie>> cookies = new ConcurrentHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Stored under "host|name@domain;path".
            String host = entry.getKey().substring(0, entry.getKey().indexOf('|'));
            // The text is parsed against a URL on that host, so Cookie.parse checks the domain
            // there. A text it rejects gives null and is skipped.
            Cookie cookie = Cookie.parse(HttpUrl.get("http://" + host + "/"), String.valueOf(entry.getValue()));
            if (cookie != null) {
                hostCookies(host).put(key(cookie), cookie);
            }
        }
    }

    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new ConcurrentHashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    private static String key(Cookie cookie) {
        // Name, domain and path together identify a cookie, so a new cookie with the same three
        // replaces the old one in both the map and the preferences.
        return cookie.name() + "@" + cookie.domain() + ";" + cookie.path();
    }

    /**
     * Saves (or, if already expired, removes) a cookie set by a response from url.
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String prefKey = url.host() + "|" + key(cookie);
        // A response that expires a cookie, e.g. with Max-Age=0, gives it an expiresAt in the
        // past, so the stored copy is deleted.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            hostCookies(url.host()).remove(key(cookie));
            prefs.edit().remove(prefKey).apply();
        } else {
            hostCookies(url.host()).put(key(cookie), cookie);
            prefs.edit().putString(prefKey, cookie.toString()).apply();
        }
    }

    /**
     * The unexpired cookies that match url.
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        // The cookies of every host are checked, and Cookie.matches applies the domain, path and
        // https rules. Expired ones are skipped here without being removed.
        for (Map<String, Cookie> map : cookies.values()) {
            for (Cookie cookie : map.values()) {
                if (cookie.expiresAt() >= System.currentTimeMillis() && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        for (Cookie cookie : list) {
            add(url, cookie);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return get(url);
    }
}
