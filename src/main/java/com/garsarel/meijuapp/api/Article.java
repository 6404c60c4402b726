/*
 * Declares POST calls for an article's details by id and for a message by id. getXitongMessage
 * returns a raw Object, so its caller must interpret the parsed JSON itself.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.ArticleResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Article {
    @POST("/article/info")
    Observable<ArticleResponse> getArtcile(@Query("article_id") int article_id);

    @POST("message/info")
    Observable<Object> getXitongMessage(@Query("ticket") String ticket,
                                        @Query("message_id") int message_id);
}
