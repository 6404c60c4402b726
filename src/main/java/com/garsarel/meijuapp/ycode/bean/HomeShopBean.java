/*
 * Specializes HomeSectionBean for shops: entries sit at getList().getList(), each with a String
 * shop_id, name, image and category_name. shop_id is text here, while brand and company ids in the
 * market sections are ints, so ids from different sections cannot be compared directly.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;

public class HomeShopBean extends HomeSectionBean<HomeShopBean.ListBeanX> {

    public static class ListBeanX extends HomeSectionBean.Items<HomeShopBean.ListBeanX.ListBean> {

        public static class ListBean implements Serializable {

            private String shop_id;
            private String name;
            private String image;
            private String category_name;

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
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

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }
        }
    }
}
