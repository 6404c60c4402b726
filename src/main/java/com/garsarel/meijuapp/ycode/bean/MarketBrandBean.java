/*
 * Specializes HomeSectionBean for brands: the banner comes from getBanner and the entries from
 * getList().getList(). Each entry has an int brand_id, a name and an image; brand_id reads 0 when
 * never set, a value an unset entry shares with a real id of 0.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;

public class MarketBrandBean extends HomeSectionBean<MarketBrandBean.ListBeanX> {

    public static class ListBeanX extends HomeSectionBean.Items<MarketBrandBean.ListBeanX.ListBean> {

        public static class ListBean implements Serializable {

            private int brand_id;
            private String name;
            private String image;

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
