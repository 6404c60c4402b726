/*
 * Declares the calls for shops and brands: the shop home page, shop categories, shop and brand
 * details, two forms of the shop list, a shop's goods categories and a phone-number call. Most are
 * POST calls with query parameters that return RxJava Observables. The exceptions are getShopCate,
 * which uses GET, and getPhone, which sends a form body.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.DianpuCaregory;
import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;
import com.garsarel.meijuapp.response.DianpuShouyeRes;
import com.garsarel.meijuapp.response.DianpuXiangQingResponse;
import com.garsarel.meijuapp.response.GoodsCategoryResponse;
import com.garsarel.meijuapp.response.PhoneBean;
import com.garsarel.meijuapp.response.PinpaiXqResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 关于店铺
 */
public interface Dianpu {

    // 店铺首页
    @POST("/shop/index")
    public Observable<DianpuShouyeRes> getShaopIndex(@Query("city_id") String city_id,@Query("market_id") String market_id);

    // 店铺分类
    @POST("/v1_shop/category")
    public Observable<DianpuCaregory> getShaopCategory();

    // 店铺详情
    @POST("/shop/info")
    public Observable<DianpuXiangQingResponse> getShaopInfo(@Query("ticket") String ticket,
                                                            @Query("shop_id") int shop_id);
    // 品牌详情
    @POST("/brand/info")
    public Observable<PinpaiXqResponse> getPinPaiInfo(@Query("ticket") String ticket,
                                          @Query("brand_id") int brand_id);

    //店铺列表
    @POST("/shop/list")
    Observable<DianpuLieBiaoResponse> getDianpuList(
            @Query("ticket") String ticket ,
            @Query("page") Integer page,
            @Query("page_size") Integer page_size,
            @Query("market_id") String market_id,
            @Query("category_id") Integer category_id,
            @Query("order") String order,
            @Query("keywords") String keywords,
            @Query("lng") String lng,
            @Query("lat") String lat,
            @Query("city_id") String city_id);

    /**
     * Posts to the same /shop/list as getDianpuList, but market_id, lng and lat are primitives, so
     * all three are always sent, 0 and 0.0 included. Category, order, keywords and city_id are
     * never sent. getDianpuList's boxed and String parameters each drop out of the query when
     * null.
     */
    @POST("/shop/list")
    Observable<DianpuLieBiaoResponse> getDianpuListOfMarket(
            @Query("ticket") String ticket,
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("market_id") int market_id,
            @Query("lng") double lng,
            @Query("lat") double lat);

    /**
     * This is the only GET call here; shop_id travels in the query string.
     */
    @GET("/goods/categoryshop")
    Observable<GoodsCategoryResponse> getShopCate(@Query("shop_id") int shop_id);


    @FormUrlEncoded
    @POST("/Tel/use")
    Observable<PhoneBean> getPhone(@Field("phoneNumber") String phoneNumber);
}
