/*
 * Declares Retrofit endpoints for picture articles: a filtered, paged list, the same list with a
 * recommendation flag, the details of one picture, and the picture categories. The list calls take
 * page, page_size and category_id as strings. They take style, space, place, color, layout and
 * area as ints, so all six of those filters are always sent with whatever number the caller
 * passes.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.bean.PicArticle;
import com.garsarel.meijuapp.bean.category.PictureCategory;
import com.garsarel.meijuapp.bean.picarticle.PicDetails;
import com.garsarel.meijuapp.bean.picarticle.ZhuantiPic;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getPicdetails and getPicdetailsZhuanti build the same /picture/info request with identical
 * parameters. Only the declared response class differs, so the caller chooses which model the
 * converter builds from the same reply.
 */
public interface PictureArticle {

    /**
     *
     * @return 图片文章
     */
    @POST("/picture/list")
    Observable<PicArticle> getpicArticle(
            @Query("ticket") String ticket,
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("category_id") String category_id,
            @Query("style") int style,
            @Query("space") int space,
            @Query("place") int place,
            @Query("color") int color,
            @Query("layout") int layout,
            @Query("area") int area
    );

    /**
     * Sends the same request as getpicArticle plus is_recommend, which is an int like the other
     * filters and so is always included.
     */
    @POST("/picture/list")
    Observable<PicArticle> getpicArticleRedom(
            @Query("ticket") String ticket,
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("category_id") String category_id,
            @Query("style") int style,
            @Query("space") int space,
            @Query("place") int place,
            @Query("color") int color,
            @Query("layout") int layout,
            @Query("area") int area,
            @Query("is_recommend") int is_recommend
    );

    /**
     *
     * @return 图片文章详情
     */
    @POST("/picture/info")
    Observable<PicDetails> getPicdetails(
            @Query("ticket") String ticket,
            @Query("picture_id") int picture_id);

    /**
     * 专题
     */
    @POST("/picture/info")
    Observable<ZhuantiPic> getPicdetailsZhuanti(
            @Query("ticket") String ticket,
            @Query("picture_id") int picture_id);



    /**
     * @return 文章分类
     */
    @POST("/picture/category")
    Observable<PictureCategory> getCategory();
}
