/*
 * Holds a banner and a two-level list of MarketBean. Its BannerBean has only an image, unlike
 * HomeSectionBean.BannerBean with its jump fields, so this banner carries no target. Its ListBeanX
 * is a separate type from HomeMarketBean.ListBeanX, even though both hold a List of MarketBean.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;
import java.util.List;

public class MarketListBean implements Serializable {

    private BannerBean banner;
    private ListBeanX list;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public static class BannerBean implements Serializable {

        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public static class ListBeanX implements Serializable {

        private List<MarketBean> list;

        public List<MarketBean> getList() {
            return list;
        }

        public void setList(List<MarketBean> list) {
            this.list = list;
        }
    }
}
