/*
 * Declares one POST call for the paged case list, filtered by market, role, designer, company,
 * area, house size, style and layout, and sorted by order. DesigerAndTester.getSjsCaseList posts
 * the same path and keys but parses the reply as SjsAnliListResponse instead of AnliResponse.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.AnliResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Anli {

    // 案例列表细览
    @POST("/decorator/case_list")
    Observable<AnliResponse> getAnliList(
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
            @Query("order") String order
    );
    }
