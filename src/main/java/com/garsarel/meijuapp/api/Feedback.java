/*
 * Declares the feedback calls: fetching the tag list, and submitting feedback with contact
 * details, text, images, and a chosen tag's id and name.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.FeedBackTags;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Feedback {
    @POST("/feedback/tag")
    public Observable<FeedBackTags> getFeedbackTags();

    /**
     * The Java parameter image is sent under the key images. tag_id is an int and is always
     * included, while null Strings are left out of the query.
     */
    @POST("/feedback/add")
    public Observable<BaseFav> addFeedbackTags(
            @Query("ticket") String ticket,
            @Query("contact") String contact,
            @Query("content") String content,
            @Query("images") String image,
            @Query("tag_id") int tag_id,
            @Query("tag_name") String tag_name);
}
