/*
 * Holds configuration strings returned by a settings query: category, hot items and activities for
 * the home and market pages, and map info. Only the two home-page getters, for hot items and
 * activities, turn a null field into an empty string. Every other getter returns the field
 * unchanged, so callers may receive null.
 */
package com.garsarel.meijuapp.ycode.bean;

import com.garsarel.meijuapp.bean.user.BaseBeanYCode;

/**
 * Description: 查询配置实体类
 */
public class CheckTabBean extends BaseBeanYCode {

    private String index_category;

    //首页爆款
    private String index_excellcent_shop;

    //首页活动
    private String index_sale_activity;

    //商城爆款
    private String market_excellcent_shop;

    //商城活动
    private String market_sale_activity;

    //地图信息
    private String market_map_info;

    /**
     * Null becomes "", so callers can compare or display the value without a null check.
     */
    public String getIndex_excellcent_shop() {
        if (index_excellcent_shop == null)
            return "";
        return index_excellcent_shop;
    }

    public void setIndex_excellcent_shop(String index_excellcent_shop) {
        this.index_excellcent_shop = index_excellcent_shop;
    }

    public String getIndex_sale_activity() {
        if (index_sale_activity == null)
            return "";
        return index_sale_activity;
    }

    public void setIndex_sale_activity(String index_sale_activity) {
        this.index_sale_activity = index_sale_activity;
    }

    /**
     * Unlike the home-page getters above, this returns null when the value was never set.
     */
    public String getMarket_excellcent_shop() {
        return market_excellcent_shop;
    }

    public void setMarket_excellcent_shop(String market_excellcent_shop) {
        this.market_excellcent_shop = market_excellcent_shop;
    }

    public String getMarket_sale_activity() {
        return market_sale_activity;
    }

    public void setMarket_sale_activity(String market_sale_activity) {
        this.market_sale_activity = market_sale_activity;
    }

    public String getMarket_map_info() {
        return market_map_info;
    }

    public void setMarket_map_info(String market_map_info) {
        this.market_map_info = market_map_info;
    }

    /**
     * Returns the raw field, null when absent.
     */
    public String getIndex_category() {
        return index_category;
    }

    public void setIndex_category(String index_category) {
        this.index_category = index_category;
    }
}
