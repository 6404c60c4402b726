/*
 * Declares one POST that asks the server to count a view of the item identified by type and
 * type_id, with the ticket sent alongside.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.BaseFav;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface WatchNum {

    /**
     * 浏览量加1
     */
    @POST("/view/add")
    Observable<BaseFav> addViewNum(
            @Query("type") String type,
            @Query("type_id") int type_id,
            @Query("ticket") String ticket
    );
}
