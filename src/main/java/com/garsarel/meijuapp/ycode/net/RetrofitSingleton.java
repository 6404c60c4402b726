package com.garsarel.meijuapp.ycode.net;

import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.utils.CONTANCES;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the one ApiInterface proxy. Replies come back as raw String bodies (parsed by the callers
 * with GsonUtils) wrapped in RxJava Observables; the base URL is CONTANCES.BaseUrl as it is when
 * the proxy is first built.
 */
public class RetrofitSingleton {

    private static RetrofitSingleton instance;
    private final ApiInterface apiService;

    private RetrofitSingleton() {
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new PersistentCookieStore(MyApp.getInstance()))
                .addInterceptor(new AddHeadInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        apiService = new Retrofit.Builder()
                .client(client)
                .baseUrl(CONTANCES.BaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    public static synchronized RetrofitSingleton getInstance() {
        if (instance == null) {
            instance = new RetrofitSingleton();
        }
        return instance;
    }

    public static ApiInterface getApiService() {
        return getInstance().apiService;
    }
}
