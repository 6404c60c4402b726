/*
 * Declares the favorite calls: a set of typed list calls, plus add, remove and status. Every list
 * call posts to /favorite/list with the same type, page, page_size and ticket keys. The caller
 * chooses the kind of favorite through the type string, and the method chooses the class Retrofit
 * parses the reply into. A type value must be paired with the method whose response class matches
 * that kind, or fields that don't match the JSON come back empty.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.bean.PicArticle;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.CollecZxglResponse;
import com.garsarel.meijuapp.response.CollectionCailiaoResponse;
import com.garsarel.meijuapp.response.CollectionZhunagxiuBkResponse;
import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;
import com.garsarel.meijuapp.response.DiaryListResponse2;
import com.garsarel.meijuapp.response.FangAnResponse;
import com.garsarel.meijuapp.response.FollowSjsListResponse;
import com.garsarel.meijuapp.response.ShangpinListResponse;
import com.garsarel.meijuapp.response.SjsAnliListResponse;
import com.garsarel.meijuapp.response.VideoListResponse;
import com.garsarel.meijuapp.response.ZXgsListResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 关于收藏
 */
public interface Favorite {

    /**
     * Diary favorites are parsed into DiaryListResponse2, not the DiaryListResponse used by
     * AboutDiary.getDiaryList.
     */
    @POST("/favorite/list")
    public Observable<DiaryListResponse2> getYezhuRjList(@Query("type") String type,
                                                        @Query("page") int page,
                                                        @Query("page_size") int page_size,
                                                        @Query("ticket") String ticket);

    /**
     * This method and getYezhuRjList name the last parameter ticket, while the others call it
     * token. The key sent is ticket for all of them, so the name makes no difference on the wire.
     */
    @POST("/favorite/list")
    Observable<CollectionCailiaoResponse> getCailiaoList(@Query("type") String type,
                                                         @Query("page") int page,
                                                         @Query("page_size") int page_size,
                                                         @Query("ticket") String ticket
    );

    /**
     * Reuses DianpuLieBiaoResponse from Dianpu.getDianpuList, so favorited shops are parsed like
     * an ordinary shop list.
     */
    @POST("/favorite/list")
    Observable<DianpuLieBiaoResponse> getShicDinaPuList(@Query("type") String type,
                                                        @Query("page") int page,
                                                        @Query("page_size") int page_size,
                                                        @Query("ticket") String token);

    /**
     * Reuses SjsAnliListResponse from DesigerAndTester.getSjsCaseList, so favorited cases are
     * parsed like a designer's case list.
     */
    @POST("/favorite/list")
    Observable<SjsAnliListResponse> getYanfangAnliList(@Query("type") String type,
                                                           @Query("page") int page,
                                                           @Query("page_size") int page_size,
                                                           @Query("ticket") String token
                                                           );
    /**
     * page and page_size are ints here as in every list call, so both are always sent, 0 included.
     */
    @POST("/favorite/list")
    Observable<ShangpinListResponse> getShoucangShangpinList(@Query("type") String type,
                                                        @Query("page") int page,
                                                        @Query("page_size") int page_size,
                                                        @Query("ticket") String token);

    /**
     * Parses into ZXgsListResponse, so the type string passed must be the one whose reply has that
     * shape.
     */
    @POST("/favorite/list")
    Observable<ZXgsListResponse> getShouCangZxGsList(@Query("type") String type,
                                                     @Query("page") int page,
                                                     @Query("page_size") int page_size,
                                                     @Query("ticket") String token);

    // 获取收藏的设计师
    @POST("/favorite/list")
    Observable<FollowSjsListResponse> getShouCangYfsList(@Query("type") String type,
                                                     @Query("page") int page,
                                                     @Query("page_size") int page_size,
                                                     @Query("ticket") String token);

    // 获取收藏百科专项
    @POST("/favorite/list")
    Observable<CollectionZhunagxiuBkResponse> getWikiList(@Query("type") String type,
                                                         @Query("page") int page,
                                                         @Query("page_size") int page_size,
                                                         @Query("ticket") String token);

    // 收藏视频学资讯
    @POST("/favorite/list")
    Observable<VideoListResponse> getShipinXueZxList(@Query("type") String type,
                                                           @Query("page") int page,
                                                           @Query("page_size") int page_size,
                                                           @Query("ticket") String token);


    /**
     * Reuses FangAnResponse from DesigerAndTester.getProjectlist, so favorited projects are parsed
     * like the project list.
     */
    @POST("/favorite/list")
    Observable<FangAnResponse> getZhuangxiufanganList(@Query("type") String type,
                                                          @Query("page") int page,
                                                          @Query("page_size") int page_size,
                                                          @Query("ticket") String token);


    /**
     * Parses into CollecZxglResponse and follows the same type-to-class pairing rule as the other
     * list calls.
     */
    @POST("/favorite/list")
    Observable<CollecZxglResponse> getSkillList(@Query("type") String type,
                                                     @Query("page") int page,
                                                     @Query("page_size") int page_size,
                                                     @Query("ticket") String token);


    /**
     * Returns the bean class PicArticle rather than a response class. The public modifier changes
     * nothing, because interface methods are public anyway.
     */
    @POST("/favorite/list")
    public Observable<PicArticle> getFavPicList(@Query("type") String type,
                                                @Query("page") int page,
                                                @Query("page_size") int page_size,
                                                @Query("ticket") String token);

    /**
     * Remove, add and status share the same three keys, type, type_id and ticket, and all three
     * answer with BaseFav.
     */
    @POST("/favorite/remove")
    Observable<BaseFav> removeFavorite(
            @Query("type") String type,
            @Query("type_id") int type_id,
            @Query("ticket") String ticket);

    /**
     * Adding and removing are separate endpoints, so a caller that toggles a favorite must choose
     * which one to call.
     */
    @POST("/favorite/add")
    Observable<BaseFav> addFavorite(
            @Query("type") String type,
            @Query("type_id") int type_id,
            @Query("ticket") String ticket);

    /**
     * Posts the same keys as add and remove, to /favorite/status, and also answers with BaseFav.
     */
    @POST("/favorite/status")
    Observable<BaseFav> favstatus(
            @Query("type") String type,
            @Query("type_id") int type_id,
            @Query("ticket") String ticket);
}
