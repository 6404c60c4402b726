/*
 * Holds the market page response: banner, headline, market info, activity, shop, hot goods, brand,
 * company and designer sections, each with a getter and a setter. Only getBanner guards against
 * null, returning a new empty list. Every other getter returns its field as stored, so a section
 * missing from the data reads as null.
 */
package com.garsarel.meijuapp.ycode.bean;

import com.garsarel.meijuapp.bean.user.BaseBeanYCode;

import java.util.ArrayList;
import java.util.List;

public class HMarketBean extends BaseBeanYCode {

    //广告条
    private List<HomeBannerBean> banner;

    //头条数据
    private HomeTouTiaoBean toutiao;

    //商城信息
    private MarketInfoBean market_info;

    //活动
    private HomeDiscountBean discount_data;

    //店铺数据
    private HomeShopBean shop_data;

    //爆款
    private HomeGoodsBean goods_data;

    //品牌街数据
    private MarketBrandBean brand_data;

    //公司数据
    private MarketCompanyBean company_data;

    //设计师数据
    private MarketDegsinBean degsin_data;

    /**
     * A new list is returned on each call when banner is null, so adding to it changes nothing in
     * the bean; use setBanner to store items.
     */
    public List<HomeBannerBean> getBanner() {
        if (banner == null)
            return new ArrayList<>();
        return banner;
    }

    public void setBanner(List<HomeBannerBean> banner) {
        this.banner = banner;
    }

    public HomeTouTiaoBean getToutiao() {
        return toutiao;
    }

    public void setToutiao(HomeTouTiaoBean toutiao) {
        this.toutiao = toutiao;
    }

    /**
     * May be null when the response omits market info.
     */
    public MarketInfoBean getMarket_info() {
        return market_info;
    }

    public void setMarket_info(MarketInfoBean market_info) {
        this.market_info = market_info;
    }

    public HomeDiscountBean getDiscount_data() {
        return discount_data;
    }

    public void setDiscount_data(HomeDiscountBean discount_data) {
        this.discount_data = discount_data;
    }

    public HomeShopBean getShop_data() {
        return shop_data;
    }

    public void setShop_data(HomeShopBean shop_data) {
        this.shop_data = shop_data;
    }

    public HomeGoodsBean getGoods_data() {
        return goods_data;
    }

    public void setGoods_data(HomeGoodsBean goods_data) {
        this.goods_data = goods_data;
    }

    public MarketBrandBean getBrand_data() {
        return brand_data;
    }

    public void setBrand_data(MarketBrandBean brand_data) {
        this.brand_data = brand_data;
    }

    public MarketCompanyBean getCompany_data() {
        return company_data;
    }

    public void setCompany_data(MarketCompanyBean company_data) {
        this.company_data = company_data;
    }

    /**
     * Its nested ListBeanX.ListBean type is the element type that NetMarketDesingerAdapter.setData
     * takes.
     */
    public MarketDegsinBean getDegsin_data() {
        return degsin_data;
    }

    public void setDegsin_data(MarketDegsinBean degsin_data) {
        this.degsin_data = degsin_data;
    }
}
