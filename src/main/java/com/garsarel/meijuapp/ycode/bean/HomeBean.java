/*
 * Holds the home page response: banner, a reelect flag, a plan, designers, cases, headline,
 * market, activity, shop, hot goods and material sections. Gson reads the JSON key "case" into
 * caseX through @SerializedName, since case is a Java keyword. getBanner and getDesign return a
 * new empty list, and getIs_reelect returns "", when their fields are null. The other getters
 * return fields unchanged and may yield null.
 */
package com.garsarel.meijuapp.ycode.bean;

import com.garsarel.meijuapp.bean.user.BaseBeanYCode;
import com.garsarel.meijuapp.response.IndexResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeBean extends BaseBeanYCode {

    //广告条
    private List<HomeBannerBean> banner;

    private String is_reelect;

    //方案数据
    private IndexResponse.DataBean.PlanBean plan;

    //设计师数据
    private List<DevocateListBean.DesignBean> design;

    //案例数据
    @SerializedName("case")
    private HomeCaseBean caseX;

    //首页头条数据
    private HomeTouTiaoBean toutiao;

    //商城
    private HomeMarketBean market;

    //首页活动
    private HomeDiscountBean discount;

    //店铺数据
    private HomeShopBean shop;

    //首页爆款
    private HomeGoodsBean goods;

    //材料
    private HomeMaterialBean material;

    /**
     * Null becomes "", so string comparisons on the flag never throw.
     */
    public String getIs_reelect() {
        if (is_reelect == null)
            return "";
        return is_reelect;
    }

    public void setIs_reelect(String is_reelect) {
        this.is_reelect = is_reelect;
    }

    /**
     * A fresh empty list replaces null on each call; items added to it are not kept in the bean.
     */
    public List<DevocateListBean.DesignBean> getDesign() {
        if (design == null)
            return new ArrayList<>();
        return design;
    }

    public void setDesign(List<DevocateListBean.DesignBean> design) {
        this.design = design;
    }

    /**
     * Value of the JSON "case" key, or null when absent.
     */
    public HomeCaseBean getCaseX() {
        return caseX;
    }

    public void setCaseX(HomeCaseBean caseX) {
        this.caseX = caseX;
    }

    public HomeTouTiaoBean getToutiao() {
        return toutiao;
    }

    public void setToutiao(HomeTouTiaoBean toutiao) {
        this.toutiao = toutiao;
    }

    public HomeMarketBean getMarket() {
        return market;
    }

    public void setMarket(HomeMarketBean market) {
        this.market = market;
    }

    public HomeDiscountBean getDiscount() {
        return discount;
    }

    public void setDiscount(HomeDiscountBean discount) {
        this.discount = discount;
    }

    public HomeShopBean getShop() {
        return shop;
    }

    public void setShop(HomeShopBean shop) {
        this.shop = shop;
    }

    public HomeGoodsBean getGoods() {
        return goods;
    }

    public void setGoods(HomeGoodsBean goods) {
        this.goods = goods;
    }

    public HomeMaterialBean getMaterial() {
        return material;
    }

    public void setMaterial(HomeMaterialBean material) {
        this.material = material;
    }

    /**
     * Uses the plan type nested in IndexResponse, so this bean depends on that class's structure.
     */
    public IndexResponse.DataBean.PlanBean getPlan() {
        return plan;
    }

    public void setPlan(IndexResponse.DataBean.PlanBean plan) {
        this.plan = plan;
    }

    /**
     * Same null handling as getDesign: a new empty list per call, so callers can iterate without a
     * null check.
     */
    public List<HomeBannerBean> getBanner() {
        if (banner == null)
            return new ArrayList<>();
        return banner;
    }

    public void setBanner(List<HomeBannerBean> banner) {
        this.banner = banner;
    }
}
