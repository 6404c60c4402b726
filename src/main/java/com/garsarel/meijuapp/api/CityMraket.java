/*
 * Declares POST calls for the city market listing, a city banner and a paged, location-based
 * market list. getCityBanner takes a boxed Integer, and Retrofit omits null query values, so
 * passing null sends no banner_id. The market list's lng and lat are primitive doubles and are
 * always sent.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.bean.city.Market;
import com.garsarel.meijuapp.bean.city.MarketCity;
import com.garsarel.meijuapp.response.CityBannerResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CityMraket {
    @POST("/market/city")
    Observable<MarketCity> getCityMarket();
    // 获取城市广告
    @POST("/banner/info")
    Observable<CityBannerResponse> getCityBanner(@Query("banner_id") Integer banner_id);
    // 市场列表细览
    @POST("/market/list")
    public Observable<Market> getMarketlist(
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("city_id") String city_id,
            @Query("lng") double lng,
            @Query("lat") double lat,
            @Query("city") String city
    );

}
