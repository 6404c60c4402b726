/*
 * Declares the Retrofit calls for news and for the two encyclopedia sections, material and wiki:
 * category tabs, paged lists, detail pages and recommendations. Every call is a POST that sends
 * its parameters in the URL query string. Each returns an RxJava Observable that issues the
 * request only when subscribed.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.BaikeInfoResponse;
import com.garsarel.meijuapp.response.BaikeListResponse;
import com.garsarel.meijuapp.response.BaikeResponse;
import com.garsarel.meijuapp.response.BaikeZxListResponse;
import com.garsarel.meijuapp.response.NewsCtagoryRes;
import com.garsarel.meijuapp.response.NewsListResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AboutBaike {

    /**
     * 资讯列表
     */
    @POST("/news/list")
    Observable<NewsListResponse> getNewsList(
            @Query("category_id") Integer category_id,
            @Query("market_id") String market_id,
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * The material and wiki category tabs both come back as BaikeResponse; only the path differs.
     */
    @POST("/material/category")
    Observable<BaikeResponse> getBaikeTab();

    @POST("/wiki/category")
    Observable<BaikeResponse> getBaikeZxTab();

    /**
     * Every filter here is a primitive int, so each is always sent, 0 included. getNewsList's
     * Integer category_id, by contrast, is left out of the query when null.
     */
    @POST("/wiki/list")
        Observable<BaikeZxListResponse> getBaikeZxList(
            @Query("ticket") String ticket,
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("category_id") int category_id,
            @Query("type_id") int type_id);
    @POST("/news/category")
    Observable<NewsCtagoryRes> getNewsTab();

    @POST("/material/list")
    Observable<BaikeListResponse> getBaikeList(@Query("ticket") String ticket,
              @Query("page") int page,
              @Query("page_size") int page_size,
              @Query("category_id") int category_id,
              @Query("type_id") int type_id);

    @POST("/material/info")
    Observable<BaikeInfoResponse> getBaikeInfo(@Query("ticket") String ticket,
               @Query("material_id") int material_id);

    /**
     * The query key is wiki_id even though the Java parameter is named material_id. The server
     * receives the key string, not the parameter name.
     */
    @POST("/wiki/info")
    Observable<BaikeInfoResponse> getBaikeZxInfo(@Query("ticket") String ticket,
                                               @Query("wiki_id") int material_id);

    @POST("/News/getRecommend")
    Observable<BaikeResponse> getRecommend();
}
