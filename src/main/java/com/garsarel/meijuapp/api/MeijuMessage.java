/*
 * Declares three GET endpoints to list, remove and mark as read a user's messages of a given type.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.HuoDongMessageRes;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MeijuMessage {

    @GET("/message/list")
    Observable<HuoDongMessageRes> getHuodongMessNew(@Query("type") int type, @Query("ticket") String ticket);

    /**
     * Removal and read-marking return Observable<Object>, so no typed model is bound. message_ids
     * is passed through as one string, so the caller builds any list of ids itself.
     */
    @GET("/message/remove")
    Observable<Object> deleteHuodongMess(@Query("ticket") String ticket, @Query("type") int type, @Query("message_ids") String message_ids);

    @GET("/message/read")
    Observable<Object> readMessage(@Query("ticket") String ticket, @Query("type") int type, @Query("message_ids") String message_ids);
}
