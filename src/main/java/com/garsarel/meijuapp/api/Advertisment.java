/*
 * Declares two parameterless POST calls: the launch-screen configuration and the guide pages.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.response.AdvertismentResponse;
import com.garsarel.meijuapp.response.NavegationRes;

import retrofit2.http.POST;

import rx.Observable;

public interface Advertisment {
    //获取启动页面
    @POST("/index/config")
    Observable<AdvertismentResponse> getAdvertisment();

    @POST("/index/guide")
    Observable<NavegationRes> getNavagaton();
}
