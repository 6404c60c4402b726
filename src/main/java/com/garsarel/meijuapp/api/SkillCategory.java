/*
 * Declares endpoints for the information section: the category tree, the list for one category,
 * and the recommended menu for a category, with or without a type_id.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.bean.category.CategoryMenu;
import com.garsarel.meijuapp.bean.category.MenuInfo;
import com.garsarel.meijuapp.bean.zxgl.ZxglCategory;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getSkillCategoryMenu and getSkillCategoryMenuFollow share /skill/menu, and the second also sends
 * type_id. Both always send category_id as an int.
 */
public interface SkillCategory {
    /**
     * 资讯大全二级分类
     */
    @POST("/skill/category")
    Observable<ZxglCategory> getSkillCategory();

    /**
     * 资讯大全二级列表
     */
    @POST("/skill/list")
    Observable<MenuInfo> getSkillCategoryMenuInfo( @Query("category_id") int category_id);

    /**
     * 资讯大全推荐品类
     */
    @POST("/skill/menu")
    Observable<CategoryMenu> getSkillCategoryMenu( @Query("category_id") int category_id);

    /**
     * 关注列表推荐品类
     */
    @POST("/skill/menu")
    Observable<CategoryMenu> getSkillCategoryMenuFollow( @Query("category_id") int category_id,@Query("type_id") int  type_id);
}
