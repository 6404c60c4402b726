/*
 * Declares the decoration-company endpoints: the category tabs for a city and position, a filtered
 * and paged company list, and one company's details. Coordinates travel as lng and lat strings, so
 * the caller formats them and the server receives exactly that text.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.ZXGSTabResponse;
import com.garsarel.meijuapp.response.ZXgsListResponse;
import com.garsarel.meijuapp.response.ZxCompanyInfoResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * In getCompanyList every numeric filter is a boxed Integer and the rest are strings, so any
 * argument passed as null is dropped from the query string. For example, a keyword-only search
 * passes null for layout, type, service and the other arguments. getCompanyinfo always sends
 * company_id.
 */
public interface ZhuangxiuGongsi {

    /**
     * 装修公司分类
     */
    @POST("/company/category")
    Observable<ZXGSTabResponse> getCompanyTab(@Query("city_id") String city_id, @Query("city") String city, @Query("lng") String lng, @Query("lat") String lat);


    /**
     * 获取装修公司列表的接口
     */
    @POST("/company/list")
    Observable<ZXgsListResponse> getCompanyList(@Query("layout") Integer layout,
                                                @Query("type") Integer type,
                                                @Query("service") Integer service,
                                                @Query("city") String city,
                                                @Query("market_id") String market_id,
                                                @Query("page") Integer page,
                                                @Query("page_size") Integer page_size,
                                                @Query("lng") String lng,
                                                @Query("lat") String lat,
                                                @Query("order") String order,
                                                @Query("keywords") String keywords);

    /**
     * 获取装修公司详情的接口
     */
    @POST("/company/index")
    Observable<ZxCompanyInfoResponse> getCompanyinfo(
            @Query("ticket") String ticket,
            @Query("company_id") int company_id);
}
