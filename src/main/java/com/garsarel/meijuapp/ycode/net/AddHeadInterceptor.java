/*
 * Rewrites each outgoing request so it carries the app id, version and platform headers, then
 * passes it down the chain.
 */
package com.garsarel.meijuapp.ycode.net;

import com.garsarel.meijuapp.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the client's name and version to every request (User-Agent, version, platform).
 */
public class AddHeadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value of the same name already set, so a caller's own User-Agent
        // is overwritten.
        Request request = chain.request().newBuilder()
                .header("User-Agent", BuildConfig.APPLICATION_ID + "/" + BuildConfig.VERSION_NAME + " (Android)")
                .header("version", BuildConfig.VERSION_NAME)
                .header("platform", "android")
                .build();
        return chain.proceed(request);
    }
}
