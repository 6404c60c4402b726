/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Every method returns an
 * RxJava 1 Observable of the raw response body as a String, so the Retrofit instance needs a
 * converter that can produce String. Most calls, POSTs included, carry their parameters as URL
 * query parameters rather than a request body. Only upload sends a form-encoded field, and only
 * editDiary sends a raw body. Retrofit leaves out a query parameter whose argument is null, so the
 * boxed Integer and String arguments can be passed as null to drop them, while the primitive int
 * arguments are always sent, even as 0.
 */
package com.garsarel.meijuapp.ycode.net;

import com.garsarel.meijuapp.utils.CONTANCES;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Each method only describes a request; under Retrofit's RxJava adapter the call runs when the
 * returned Observable is subscribed. getGoodsList and getGoodsListSearch hit the same /goods/list
 * path, the second with a smaller set of parameters. In choose, several Java parameter names
 * differ from the query keys they fill (room_id is sent as business_id, area_id as region_id, name
 * as market_name); the annotation value is what goes on the wire.
 */
public interface ApiInterface {
    /**
     * Interface fields are implicitly public static final, so HOST holds the value of
     * CONTANCES.BaseUrl. Because every path below starts with a slash, Retrofit resolves it from
     * the root of the base URL the client is built with, dropping any path segment that base URL
     * carries.
     */
    String HOST = CONTANCES.BaseUrl;

    /*上传*/
    @FormUrlEncoded
    @POST("/upload/base64")//base64
    Observable<String> upload(@Field("image") String image);

    //查询所有城市信息
    @POST("/v3_index/getAllRegion")
    Observable<String> getCityList();

    //获取城市id
    @GET("/v3_index/getCityId")
    Observable<String> getCityId(@Query("city_name") String city_name);

    //查询一个城市下的行政区域
    @POST("/v3_market/getRegion")
    Observable<String> getRegion(@Query("city_id") String city_id);

    //品家智能选择接口
    @POST("/v3_market/choose")
    Observable<String> choose(@Query("page") int page,
                              @Query("page_size") int page_size,
                              @Query("city_id") String city_id,
                              @Query("lng") String lng,
                              @Query("lat") String lat,
                              @Query("business_id") String room_id,
                              @Query("region_id") String area_id,
                              @Query("market_name") String name);


    //查询主营业务
    @POST("/v3_market/getMainBusiness")
    Observable<String> getMainBusiness();

    //装修tab
    @GET("/v3_tag")
    Observable<String> checkTabData(@Query("market_id") String market_id,
                                    @Query("city_id") String city_id);

    //查询装修服务商首页幻灯片
    @POST("/v3_fitment/index")
    Observable<String> getDecovateList();

    //查询市场首页数据
    @GET("/v3_market/index")
    Observable<String> getMarketData(@Query("market_id") String market_id,
                                     @Query("lat") String lat,
                                     @Query("lng") String lng);

    //首页数据
    @POST("/v3_index/index")
    Observable<String> getHomeData(@Query("city_id") String city_id,
                                   @Query("lat") String lat,
                                   @Query("lng") String lng);


    //查询站内信消息
    @POST("/message/message")
    Observable<String> getMessageCount(@Query("ticket") String ticket);

    //查询全部商品品类
    @POST("/goods/category")
    Observable<String> getGoodsCategory();

    //查询商城商品列表
    @POST("/goods/list")
    Observable<String> getGoodsList(
            @Query("ticket") String ticket,
            @Query("page") Integer page,
            @Query("page_size") Integer page_size,
            @Query("shop_id") String shop_id,
            @Query("category_id") String category_id,
            @Query("type_id") String type_id,
            @Query("keywords") String keywords,
            @Query("min_price") String min_price,
            @Query("max_price") String max_price,
            @Query("order") String order,
            @Query("market_id") String market_id,
            @Query("city_id") String city_id
    );

    //搜索商城商品列表
    @POST("/goods/list")
    Observable<String> getGoodsListSearch(
            @Query("ticket") String ticket,
            @Query("page") Integer page,
            @Query("page_size") Integer page_size,
            @Query("keywords") String keywords,
            @Query("market_id") String market_id,
            @Query("city_id") String city_id
    );

    //查询店铺品类
    @POST("/v1_shop/category")
    Observable<String> getShaopCategory();

    //查询店铺列表
    @POST("/shop/list")
    Observable<String> getShopList(
            @Query("ticket") String ticket,
            @Query("page") Integer page,
            @Query("page_size") Integer page_size,
            @Query("market_id") String market_id,
            @Query("category_id") String category_id,
            @Query("order") String order,
            @Query("keywords") String keywords,
            @Query("lng") String lng,
            @Query("lat") String lat,
            @Query("city_id") String city_id
    );

    //查询当前用户是否收藏
    @POST("/favorite/status")
    Observable<String> favstatus(
            @Query("type") String type,
            @Query("type_id") int type_id,
            @Query("ticket") String ticket
    );

    /**
     * 编辑日记
     */
    @POST("/user/editDiary")
    Observable<String> editDiary(@Body String body);


    //查询装修案例列表
    @POST("/decorator/case_list")
    Observable<String> getDevocateCaseList(
            @Query("market_id") String market_id,
            @Query("ticket") String ticket,
            @Query("role") int role,
            @Query("decorator_id") int decorator_id,
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("company_id") int company_id,
            @Query("area_id") int area_id,
            @Query("house_size") int house_size,
            @Query("style") int style,
            @Query("layout") int layout,
            @Query("order") String order,
            @Query("city_id") String city_id
    );

    /**
     * 举报类型
     * @return （列表）
     */
    @POST("/report/tag")
    Observable<String> getReportTagList(
            @Query("ticket") String ticket
    );


    /**
     * 添加举报
     */
    @POST("/report/add")
    Observable<String> addReport(@Query("ticket") String ticket,
                                 @Query("type") String type,
                                 @Query("type_id") String type_id,
                                 @Query("tag_id") String tag_id,
                                 @Query("content") String content,
                                 @Query("image_list") String image_list
    );

}
