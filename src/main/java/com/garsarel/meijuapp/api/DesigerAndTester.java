/*
 * Declares the Retrofit calls for designers and their work: project lists and details, the
 * designer list, a designer's cases and details, a single case, and the filter categories for
 * designers and cases. Each is a POST with query parameters that returns an RxJava Observable.
 * Primitive int and double parameters are always sent, 0 included, while String ones are left out
 * when null. An int filter therefore can never be dropped from a request.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.DesignerTab;
import com.garsarel.meijuapp.response.FangAnResponse;
import com.garsarel.meijuapp.response.FangAnXiangqingResponse;
import com.garsarel.meijuapp.response.ShaiXuanFysAnliResponse;
import com.garsarel.meijuapp.response.ShejiAnli_Info_Response;
import com.garsarel.meijuapp.response.ShejishiInfo;
import com.garsarel.meijuapp.response.SjsAnliListResponse;
import com.garsarel.meijuapp.response.SjsListRespose;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface DesigerAndTester {


    //-----------------设计师----------------------------------------
    // 装修方案列表细览
    @POST("/project/list")
    public Observable<FangAnResponse> getProjectlist(
            @Query("market_id") String market_id,
            @Query("page") int page,
            @Query("page_size") int page_size
    );

    // 方案详情
    @POST("/project/info")
    public Observable<FangAnXiangqingResponse> getProjecinfo(@Query("project_id") int project_id);

    // 设计师列表细览
    @POST("/decorator/list")
    public Observable<SjsListRespose> getSjsList(
            @Query("ticket") String ticket,
            @Query("market_id") String market_id,
            @Query("role") int role,
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("city_id") String city_id,
            @Query("city") String city,
            @Query("company_id") int company_id,
            @Query("style") int style,
            @Query("order") String order,
            @Query("keywords") String keywords
    );
    /**
     * Uses the same endpoint and keys as getSjsList, except that city_id is a double, which
     * Retrofit formats with String.valueOf. A city id of 110100 goes out as city_id=110100.0,
     * while getSjsList sends the caller's string unchanged and can omit it by passing null.
     */
    @POST("/decorator/list")
    public Observable<SjsListRespose> getSjsList1(
            @Query("ticket") String ticket,
            @Query("market_id") String market_id,
            @Query("role") int role,
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("city_id") double city_id,
            @Query("city") String city,
            @Query("company_id") int company_id,
            @Query("style") int style,
            @Query("order") String order,
            @Query("keywords") String keywords
    );

    // 设计师分类作品 列表
    @POST("/decorator/case_list")
    public Observable<SjsAnliListResponse> getSjsCaseList(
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

    // 设计师详情
    @POST("/decorator/info")
    public Observable<ShejishiInfo> getinfo(
            @Query("ticket") String ticket,
            @Query("decorator_id") int decorator_id
    );

    /**
     * A case is addressed by both decorator_id and case_id, and the reply is
     * ShejiAnli_Info_Response rather than one of the list classes above.
     */
    @POST("/decorator/case_info")
    public Observable<ShejiAnli_Info_Response>
    getCaseinfo(@Query("ticket") String ticket,
                @Query("decorator_id") int decorator_id,
                @Query("case_id") int case_id);
    /**
     * Sends role and city. getAnliTab sends those two plus market_id and answers with
     * ShaiXuanFysAnliResponse instead of DesignerTab.
     */
    @POST("/decorator/category")
    public Observable<DesignerTab> getSjsTab(@Query("role") int role,
                                             @Query("city") String city);
    // 筛选分类
    @POST("/decorator/case_category")
    public Observable<ShaiXuanFysAnliResponse>
    getAnliTab(@Query("market_id") String marketid,
                @Query("role") int role,
               @Query("city") String city);

}
