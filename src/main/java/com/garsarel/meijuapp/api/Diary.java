package com.garsarel.meijuapp.api;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 关于日记
 */
public interface Diary {

    // 获取用户日记
    @POST("/user/diary")
    public Observable<Object> getDiaryToUserStage(@Query("ticket") String ticket);

}
