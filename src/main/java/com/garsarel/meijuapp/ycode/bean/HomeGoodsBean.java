/*
 * Specializes HomeSectionBean for goods, with entries at getList().getList(). Each entry holds a
 * String goods_id, a name, an image and a price, and all four stay null until set.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;

public class HomeGoodsBean extends HomeSectionBean<HomeGoodsBean.ListBeanX> {

    public static class ListBeanX extends HomeSectionBean.Items<HomeGoodsBean.ListBeanX.ListBean> {

        public static class ListBean implements Serializable {

            private String goods_id;
            private String name;
            private String image;
            /**
             * Price is kept as text, so arithmetic or sorting needs parsing first: compared as
             * strings, "10" sorts before "9".
             */
            private String price;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
