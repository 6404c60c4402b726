/*
 * Specializes HomeSectionBean for discount entries, reached through getList().getList() like the
 * other sections. Each entry has only a goods_id and an image; goods_id is a String here, as in
 * HomeGoodsBean.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;

public class HomeDiscountBean extends HomeSectionBean<HomeDiscountBean.ListBeanX> {

    public static class ListBeanX extends HomeSectionBean.Items<HomeDiscountBean.ListBeanX.ListBean> {

        public static class ListBean implements Serializable {

            private String goods_id;
            private String image;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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
