/*
 * Declares two GET endpoints: a paged video list and the details of one video.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.VideoListResponse;
import com.garsarel.meijuapp.response.VideoResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getVideoInfo takes a boxed Integer, so a null id makes Retrofit leave video_id out of the query
 * string.
 */
public interface Video {

    /**
     * 查看列表
     */
    @GET("/video/list")
    Observable<VideoListResponse> getVideolist(
            @Query("ticket") String ticket,
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * 视频详情
     */
    @GET("/video/info")
    Observable<VideoResponse> getVideoInfo(
            @Query("video_id") Integer video_id);

}
