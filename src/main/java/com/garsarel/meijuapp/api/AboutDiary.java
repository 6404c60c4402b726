/*
 * Declares the Retrofit calls for renovation diaries: browsing and filtering the public list, a
 * diary's table of contents and content, tags and categories, and a user's own diary create, edit,
 * fetch and delete. All are POST calls returning RxJava Observables. editDiary sends a JSON
 * RequestBody, and the rest send query parameters. editDiary's path has no leading slash, so
 * Retrofit resolves it against the base URL's path rather than the host root.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.BaseDiaryResponse;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.DiaryBiaoQianTags;
import com.garsarel.meijuapp.response.DiaryInfoResponse;
import com.garsarel.meijuapp.response.DiaryListResponse;
import com.garsarel.meijuapp.response.DiaryMenuResponse;
import com.garsarel.meijuapp.response.DiaryTagsResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 关于日记
 */
public interface AboutDiary {

    // 日记列表细览
    @POST("/diary/list")
    Observable<DiaryListResponse> getDiaryList(
            @Query("ticket") String ticket,
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("budget") int budget,
            @Query("style") int style,
            @Query("layout") int layout,
            @Query("order") String order
    );

    // 编辑日记
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("user/editDiary")
    Observable<BaseDiaryResponse> editDiary(@Body RequestBody requstBody);

    //设置日记
    @POST("/user/setDiary")
    public Observable<BaseDiaryResponse> setDiary(
            @Query("ticket") String ticket,
            @Query("name") String name,
            @Query("image") String image);

    // 获取用户日记
    @POST("/user/diary")
    public Observable<Object> getDiaryToUserStage(@Query("ticket") String ticket);

    //获取日记目录
    @POST("/diary/menu")
    public Observable<DiaryMenuResponse> getDiaryMenu(@Query("diary_id") int diary_id);

    // 日记详情
    @POST("/diary/content")
    public Observable<DiaryInfoResponse> getDiaryInfo(@Query("diary_id") int diary_id);

    /**
     * Sends no parameters, so the reply depends only on the endpoint.
     */
    @POST("/diary/tag")
    public Observable<DiaryBiaoQianTags> getOptionTags();

    /**
     * Uses DiaryInfoResponse, the same class as getDiaryInfo, but selects by the ticket alone
     * instead of a diary_id.
     */
    @POST("/user/diaryContent")
    public Observable<DiaryInfoResponse> getUserDiary(@Query("ticket") String ticket);

    // 删除个人日记
    @POST("/user/removeDiaryContent")
    public Observable<BaseFav> deleteUserDiary(
            @Query("ticket") String ticket,
            @Query("content_id") int content_id
    );

    /**
     * Categories come back as DiaryTagsResponse, a different class from the DiaryBiaoQianTags
     * returned by getOptionTags.
     */
    @POST("/diary/category")
    public Observable<DiaryTagsResponse> getDiaryTags();

}
