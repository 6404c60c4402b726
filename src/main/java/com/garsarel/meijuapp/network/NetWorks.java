/*
 * Builds and caches the app's HTTP access layer: one OkHttpClient with a persistent cookie jar, a
 * header-adding interceptor and fixed timeouts, plus one Retrofit service proxy per API interface.
 * Each public static getter checks its own static field. On first use it builds a Retrofit from
 * initOkHttp, CONTANCES.BaseUrl, the shared Gson converter and the RxJava call adapter, then
 * stores the proxy and returns it. Because every proxy uses the same client, cookies saved from a
 * response to one service are sent with later requests from any other service whose URL matches.
 */
package com.garsarel.meijuapp.network;

import com.garsarel.meijuapp.api.AboutBaike;
import com.garsarel.meijuapp.api.AboutDiary;
import com.garsarel.meijuapp.api.Advertisment;
import com.garsarel.meijuapp.api.Anli;
import com.garsarel.meijuapp.api.Article;
import com.garsarel.meijuapp.api.CityMraket;
import com.garsarel.meijuapp.api.DesigerAndTester;
import com.garsarel.meijuapp.api.Dianpu;
import com.garsarel.meijuapp.api.Diary;
import com.garsarel.meijuapp.api.Favorite;
import com.garsarel.meijuapp.api.Feedback;
import com.garsarel.meijuapp.api.Goods;
import com.garsarel.meijuapp.api.Index;
import com.garsarel.meijuapp.api.MeijuMessage;
import com.garsarel.meijuapp.api.PicUpload;
import com.garsarel.meijuapp.api.PictureArticle;
import com.garsarel.meijuapp.api.ShiChangHuodong;
import com.garsarel.meijuapp.api.SkillCategory;
import com.garsarel.meijuapp.api.TestApi;
import com.garsarel.meijuapp.api.User;
import com.garsarel.meijuapp.api.Video;
import com.garsarel.meijuapp.api.WatchNum;
import com.garsarel.meijuapp.api.ZhuangxiuGongsi;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.ycode.net.AddHeadInterceptor;
import com.garsarel.meijuapp.ycode.net.PersistentCookieStore;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static state, so the client and every proxy are created at most once per loaded class
 * and then live as long as the process does.
 */
public class NetWorks {
    /**
     * One Gson converter factory is shared by every Retrofit built below, so all services decode
     * request and response bodies with the same Gson settings.
     */
    private static Converter.Factory gsonConverterFactory = GsonConverterFactory.create();
    /**
     * The RxJava adapter lets the service interfaces declare RxJava return types instead of plain
     * Retrofit calls; every builder below registers this same instance.
     */
    private static CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    private static Advertisment advertisment;
    private static AboutDiary aboutDiary;
    private static CityMraket cityMraket;
    private static Dianpu dianpu;
    private static ShiChangHuodong shiChangHuodong;
    private static Goods goods;
    private static ZhuangxiuGongsi zhuangxiuGongsi;
    private static PicUpload picUpload;
    private static Anli anli;
    private static WatchNum watchNum;
    private static DesigerAndTester desigerAndTester;
    private static TestApi testApi;
    private static Video video;
    private static Diary diary;
    private static Index index;
    private static AboutBaike aboutBaike;
    private static User user;
    private static PictureArticle pictureArticle;//图片文章
    private static SkillCategory skillCategory;//技能类别
    private static MeijuMessage meijuMessage;
    private static Article article;//文章
    private static Feedback feedback;
    /**
     * Stays null until the first initOkHttp call and is reused afterwards, so all services share
     * one connection pool, cookie jar and interceptor chain.
     */
    private static OkHttpClient okHttpClient = null;//单例的okhttpclient
    private static Favorite favorite;

    /**
     * Lazily builds the shared client. Every service getter calls it while building its Retrofit,
     * so the first getter call of any kind creates the client and all later calls get the same
     * instance back.
     */
    protected static OkHttpClient initOkHttp() {
        // Only the first call configures a builder. Later calls skip straight to the final return,
        // so changes to the settings below take effect only for a client that has not been built
        // yet.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //持久cookie 的配置
            builder.cookieJar(new CookieJar() {
                // The cookie store is created once, together with the client, using
                // MyApp.getInstance(). Every request and response through this client reads and
                // writes the same store.
                private final PersistentCookieStore cookieStore = new PersistentCookieStore(MyApp.getInstance());

                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                    // A null or empty cookie list is ignored, so responses without Set-Cookie
                    // headers leave the store unchanged.
                    if (cookies != null && cookies.size() > 0) {
                        for (Cookie item : cookies) {
                            // Each cookie is stored under the URL of the response that set it, one
                            // at a time. The store's own add logic decides how a repeated cookie
                            // replaces an older one.
                            cookieStore.add(url, item);
                        }
                    }
                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    // The list the store returns for this URL is attached to the outgoing request
                    // by OkHttp; the jar adds no filtering of its own.
                    return cookieStore.get(url);
                }
            });
            AddHeadInterceptor addHeadInterceptor = new AddHeadInterceptor();
            // Registered as an application interceptor, so it runs once for every call made
            // through this client, before OkHttp's own retry and redirect handling.
            builder.addInterceptor(addHeadInterceptor);

            // A TCP connect may take up to 15 seconds; each read or write may then stall for up to
            // 20 seconds before the call fails with a timeout.
            builder.connectTimeout(15, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            builder.writeTimeout(20, TimeUnit.SECONDS);
            // With retries enabled, OkHttp may silently retry a request on another route or
            // connection after a connection-level failure instead of reporting the error at once.
            builder.retryOnConnectionFailure(true);
            // The built client is stored before it is returned, which is what makes every later
            // initOkHttp call return this same instance.
            okHttpClient = builder.build();
            return okHttpClient;
        }
        return okHttpClient;
    }

    TrustManager[] trustManager = {new X509TrustManager() {
        // 证书校验交给系统默认的信任管理器
        private X509TrustManager defaultTrustManager() throws CertificateException {
            try {
                // Looks up the platform's default trust manager again on every certificate check,
                // using the default algorithm of TrustManagerFactory.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the platform's default set of trusted CA
                // certificates.
                factory.init((KeyStore) null);
                // Returns the first X509TrustManager the factory yields; any trust manager of
                // another type is skipped.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Lookup or initialisation errors are wrapped in CertificateException so they
                // surface through the checked exception that the check methods are declared to
                // throw.
                throw new CertificateException(e);
            }
            // Reached only when the factory produced no X509TrustManager at all; the check then
            // fails instead of passing.
            throw new CertificateException("No default X509TrustManager");
        }

        @Override
        public void checkClientTrusted(java.security.cert.X509Certificate[] x509Certificates, String s) throws java.security.cert.CertificateException {
            // Passes the client chain and auth type straight to the default manager, so acceptance
            // depends only on the platform's trusted certificates.
            defaultTrustManager().checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(java.security.cert.X509Certificate[] x509Certificates, String s) throws java.security.cert.CertificateException {
            // Server chains are checked the same way as client chains: the default manager
            // decides, and any rejection is raised as a CertificateException to the TLS handshake.
            defaultTrustManager().checkServerTrusted(x509Certificates, s);
        }

        @Override
        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }};

    /*单例的user借口*/
    public static User userApi() {
        // The null check makes the first call build the proxy and later calls return the cached
        // one. Retrofit requires a base URL whose path ends in "/", so a CONTANCES.BaseUrl without
        // it would throw here on first use.
        if (user == null) {
            // Each getter builds its own Retrofit, but all of them pass the same client, base URL,
            // converter and adapter, so they differ only in the interface they create.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            // Retrofit.create returns a dynamic proxy for the interface. Caching the proxy, not
            // the Retrofit, is what lets later calls skip the builder entirely.
            user = retrofit.create(User.class);
        }
        return user;
    }

    /*单例的图片文章**/
    public static PictureArticle getPictureArticle() {
        // Same lazy pattern: the proxy is built on the first call only and reuses the shared
        // client, so it sends and receives the same cookies as the user service.
        if (pictureArticle == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            pictureArticle = retrofit.create(PictureArticle.class);
        }
        return pictureArticle;
    }

    /*单例的技能类别**/
    public static SkillCategory getSkillCategory() {
        // Built lazily on the first call. A second call returns the cached proxy even if
        // CONTANCES.BaseUrl has changed since then.
        if (skillCategory == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            skillCategory = retrofit.create(SkillCategory.class);
        }
        return skillCategory;
    }

    /*单例的城市市场**/
    public static CityMraket getCityMraketlist() {
        // Cached in its own field; creating this proxy does not create or reset the proxies of any
        // other service.
        if (cityMraket == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            cityMraket = retrofit.create(CityMraket.class);
        }
        return cityMraket;
    }

    /*单例的市场活动**/
    public static ShiChangHuodong getSchdlist() {
        // Lazily created proxy sharing the common client; its requests pass through the same
        // header interceptor as every other service.
        if (shiChangHuodong == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            shiChangHuodong = retrofit.create(ShiChangHuodong.class);
        }
        return shiChangHuodong;
    }

    /*单例的店铺**/
    public static Dianpu getDianpuIndex() {
        // Built once with the shared settings; calls made through it are subject to the 15-second
        // connect and 20-second read and write limits set in initOkHttp.
        if (dianpu == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            dianpu = retrofit.create(Dianpu.class);
        }
        return dianpu;
    }


    /*单例的goods**/
    public static Goods aboutGoods() {
        // Lazily created; the first call to any getter, including this one, triggers initOkHttp to
        // build the shared client.
        if (goods == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            goods = retrofit.create(Goods.class);
        }
        return goods;
    }


    /*单例的装修公司**/
    public static ZhuangxiuGongsi aboutZxGs() {
        // Same single-creation rule: the Retrofit is built only while the field is null, and the
        // cached proxy is returned afterwards.
        if (zhuangxiuGongsi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            zhuangxiuGongsi = retrofit.create(ZhuangxiuGongsi.class);
        }
        return zhuangxiuGongsi;
    }


    /*单例的图片上传**/
    public static PicUpload upload() {
        // Uploads go through the same client, so their request bodies are bound by the 20-second
        // write timeout set in initOkHttp.
        if (picUpload == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            picUpload = retrofit.create(PicUpload.class);
        }
        return picUpload;
    }

    /*单例的实际案例**/
    public static Anli aboutAnli() {
        // Built on first call with the shared Gson converter, so responses decode with the same
        // settings as every other service.
        if (anli == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            anli = retrofit.create(Anli.class);
        }
        return anli;
    }

    /*单例的设计师**/
    public static DesigerAndTester aboutDesigner() {
        // Lazily created with the common base URL; relative paths declared in the interface
        // resolve against CONTANCES.BaseUrl.
        if (desigerAndTester == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            desigerAndTester = retrofit.create(DesigerAndTester.class);
        }
        return desigerAndTester;
    }



    /*单例的test**/
    public static TestApi mytest() {
        // Follows the same pattern as the production services: same client, same base URL, cached
        // after the first call.
        if (testApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            testApi = retrofit.create(TestApi.class);
        }
        return testApi;
    }

    /*单例的aboutBaike**/
    public static AboutBaike aboutBaike() {
        // Cached in a field that shares its name with this method, which Java allows because
        // fields and methods live in separate namespaces.
        if (aboutBaike == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            aboutBaike = retrofit.create(AboutBaike.class);
        }
        return aboutBaike;
    }


    /*单例的index**/
    public static Index getIndex() {
        // Built once; later calls return the same proxy, and with it the shared cookie jar and
        // interceptor.
        if (index == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            index = retrofit.create(Index.class);
        }
        return index;
    }

    /*单例的日记**/
    public static AboutDiary getDiary() {
        // Stores an AboutDiary proxy in the aboutDiary field. A Diary proxy is cached separately
        // by getDiaryInfo, so the two are created independently.
        if (aboutDiary == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            aboutDiary = retrofit.create(AboutDiary.class);
        }
        return aboutDiary;
    }

    /*单例的video**/
    public static Video AboutVideo() {
        // Lazily created video service proxy; the RxJava adapter lets its interface methods return
        // RxJava types.
        if (video == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            video = retrofit.create(Video.class);
        }
        return video;
    }


    /*单例的获取广告**/
    public static Advertisment getAd() {
        // Built on the first call only; the cached advertisement proxy then serves every later
        // request.
        if (advertisment == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            advertisment = retrofit.create(Advertisment.class);
        }
        return advertisment;
    }

    /**
     * Same lazy pattern for favourites: built while the field is null, then returned from the
     * cache.
     */
    public static Favorite aboutFavorite() {
        if (favorite == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            favorite = retrofit.create(Favorite.class);
        }
        return favorite;
    }

    /**
     * Caches a Diary proxy in the diary field, separate from the AboutDiary proxy that getDiary
     * returns.
     */
    public static Diary getDiaryInfo() {
        if (diary == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)//用rxjava
                    .build();
            diary = retrofit.create(Diary.class);
        }
        return diary;
    }

    /**
     * Lazily created proxy for watch counts, built with the same shared client and RxJava adapter
     * as the others.
     */
    public static WatchNum addWatchNum() {
        if (watchNum == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)//用rxjava
                    .build();
            watchNum = retrofit.create(WatchNum.class);
        }
        return watchNum;
    }

    /**
     * Built once with the shared settings; feedback requests carry the same stored cookies as the
     * other services.
     */
    public static Feedback aboutFeedBack() {
        if (feedback == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            feedback = retrofit.create(Feedback.class);
        }
        return feedback;
    }

    /*单例的文章*/
    public static Article aboutArticle() {
        // Created on first use and cached in the article field; later calls reuse it.
        if (article == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            article = retrofit.create(Article.class);
        }
        return article;
    }

    /*单例的消息**/
    public static MeijuMessage aboutMessage() {
        // Last of the lazily built proxies; like the rest, it is created only while its field is
        // null and is then reused.
        if (meijuMessage == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(NetWorks.initOkHttp())
                    .baseUrl(CONTANCES.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
            meijuMessage = retrofit.create(MeijuMessage.class);
        }
        return meijuMessage;
    }
}
