/*
 * Declares market and brand activity endpoints in pairs: for market activities and for brand sales
 * alike, a paged list keyed by market_id, then the details of one activity keyed by activity_id.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.bean.shichang.HuodongXq;
import com.garsarel.meijuapp.bean.shichang.PinpaiTemai;
import com.garsarel.meijuapp.bean.shichang.PinpaiTemaiXqBean;
import com.garsarel.meijuapp.bean.shichang.ShichangHuodongBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ShiChangHuodong {

    /**
     * @return 市场活动
     */
    @POST("/market/activity_list")
    Observable<ShichangHuodongBean> getScHuoDong(@Query("market_id") String name, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * @return 市场活动详情
     */
    @POST("/market/activity_info")
    Observable<HuodongXq> getScHuoDongDetail(@Query("activity_id") String acti_id);

    /**
     * 品牌特卖
     */
    @POST("/brand/activity_list")
    Observable<PinpaiTemai> getPinpaiHuodong(@Query("market_id") String name, @Query("page") int page, @Query("page_size") int page_size);


    /**
     * @return 品牌特卖详情
     */
    @POST("/brand/activity_info")
    Observable<PinpaiTemaiXqBean> getPinpaiHdDetail(@Query("activity_id") String acti_id);


}
