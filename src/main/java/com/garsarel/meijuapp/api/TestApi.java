/*
 * Declares one GET to /user/editDiary that carries ticket, a JSON object and tag_id as query
 * parameters.
 */
package com.garsarel.meijuapp.api;

import org.json.JSONObject;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TestApi {
    @GET("/user/editDiary")
    Observable<Object> getSjsTab(@Query("ticket") String ticket, @Query("image_content") JSONObject image_content, @Query("tag_id") int tag_id);

}
