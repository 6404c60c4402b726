/*
 * Declares Retrofit endpoints for the goods catalogue: categories, a filtered and paged goods
 * list, recommended categories, a paged brand list and the details of one item. Each method
 * returns an RxJava 1 Observable, so the HTTP call runs only when a caller subscribes. The
 * configured converter maps the response into the named response class.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.GoodsCategoryResponse;
import com.garsarel.meijuapp.response.GoodsInfomation;
import com.garsarel.meijuapp.response.GoodsRecommendResponse;
import com.garsarel.meijuapp.response.PinpaiResponse;
import com.garsarel.meijuapp.response.ShangpinListResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths start with a slash, so Retrofit resolves them against the host root of the base URL. In
 * getGoodsList every numeric filter is boxed, so a null argument drops that key from the query
 * string. getBrandList and getGoodsInfo take int and always send their numbers.
 */
public interface Goods {

    /**
     * 商品分类
     */
    @POST("/goods/category")
    Observable<GoodsCategoryResponse> getGoodsCategory();

    /**
     * 商品列表
     */
    @POST("/goods/list")
    Observable<ShangpinListResponse> getGoodsList(
            @Query("ticket") String ticket,
            @Query("page") Integer page,
            @Query("page_size") Integer page_size,
            @Query("shop_id") Integer shop_id,
            @Query("category_id") Integer category_id,
            @Query("type_id") Integer type_id,
            @Query("keywords") String keywords,
            @Query("min_price") Integer min_price,
            @Query("max_price") Integer max_price,
            @Query("order") String order);

    /**
     * 商品列表/推荐品类
     */
    @POST("/goods/recommend_category")
    Observable<GoodsRecommendResponse> getGoodsRecommend();

    /**
     * 品牌推荐
     */
    @POST("/brand/list")
    Observable<PinpaiResponse> getBrandList(
            @Query("ticket") String ticket,
            @Query("market_id") String market_id,
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * 商品详情
     */
    @POST("/goods/info")
    Observable<GoodsInfomation> getGoodsInfo(
            @Query("ticket") String ticket,
            @Query("goods_id") int goods_id);
}
