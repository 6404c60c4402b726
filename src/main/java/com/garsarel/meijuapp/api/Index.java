/*
 * Declares Retrofit endpoints behind the home screens: the main home page, the decoration-company
 * home page, the market home page, tag lists and child tags, recommended news for a market, and a
 * quotation request. getindex and getGscindex take a prebuilt OkHttp RequestBody as the whole POST
 * body, so the caller sets its content type and encoding. The remaining methods send their values
 * as URL query parameters.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.BaojiaResponse;
import com.garsarel.meijuapp.response.CageNewsBean;
import com.garsarel.meijuapp.response.IndexGscResponse;
import com.garsarel.meijuapp.response.IndexResponse;
import com.garsarel.meijuapp.response.IndexZzxResponse;
import com.garsarel.meijuapp.response.PersonTagsResponse;
import com.garsarel.meijuapp.response.YcTagBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getZzxindex is overloaded on one path: the one-argument form sends only market_id, and the
 * two-argument form adds city. getPersonTags and getZxjieduanTags build identical requests to
 * /tags/getList, so only the tag_ename value picks the tag group returned.
 */
public interface Index {


    /**
     * @return 首页
     */
    @POST("/index/index")
    Observable<IndexResponse> getindex(@Body RequestBody requestBody);

    /**
     * @return 装修公司首页
     */
    @POST("/index/city_company")
    Observable<IndexZzxResponse> getZzxindex(@Query("market_id") String market_id);

    /**
     * @return 定位城市的装修公司首页
     */
    @POST("/index/city_company")
    Observable<IndexZzxResponse> getZzxindex(@Query("market_id") String market_id,@Query("city") String city);


    /**
     * @return 工商超首页
     */
    @POST("/market/index")
    Observable<IndexGscResponse> getGscindex(@Body RequestBody requestBody);


    /**
     * 意词
     */
    @POST("/tags/getList")
    Observable<PersonTagsResponse> getPersonTags(@Query("tag_ename") String ename);

    /**
     * 装修装修节段
     */
    @POST("/tags/getList")
    Observable<PersonTagsResponse> getZxjieduanTags(@Query("tag_ename") String ename);

    /**
     * 装修 装修节段
     */
    @POST("/tags/getChildList")
    Observable<YcTagBean> getChildList(@Query("tag_id") String tag_id);


    /**
     * This is the only GET in this interface. Further down, getBaojiaTotle sends house_area, room,
     * hall, toilet, kitchen and balcony as ints, so each of them is always present in the query.
     */
    @GET("/News/getRecommend")
    Observable<CageNewsBean> getRecommend(@Query("market_id") String market_id);


    /**
     * 获取报价
     */
    @POST("/quotation/add")
    Observable<BaojiaResponse> getBaojiaTotle(
            @Query("ticket") String ticket,
            @Query("house_area") int house_area,
            @Query("mobile") String mobile,
            @Query("province") String province,
            @Query("city") String city,
            @Query("room") int room,
            @Query("hall") int hall,
            @Query("toilet") int toilet,
            @Query("kitchen") int kitchen,
            @Query("balcony") int balcony);
}
