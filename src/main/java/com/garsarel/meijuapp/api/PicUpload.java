/*
 * Declares two multipart image upload endpoints, one to /upload/image and one to /upload/base64,
 * and both return an untyped Observable.
 */
package com.garsarel.meijuapp.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface PicUpload {

    /**
     * 图片上传
     */
    @Multipart
    @POST("/upload/image")
    Observable<Object> uploadpic(
            @PartMap Map<String, RequestBody> params
    );

   /**
     * 图片上传
     */
    @Multipart
    @POST("/upload/base64")
    Observable<Object> uploadpicBase64(
            @PartMap Map<String, RequestBody> params
    );

}
