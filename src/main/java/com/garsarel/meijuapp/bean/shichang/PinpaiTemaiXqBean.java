/*
 * Models a reply whose data object lists goods, each with image, name, price and a nested shop
 * object that holds only a name. Callers go inward: getData().getGoods_list() yields the goods,
 * and getShop_info().getName() on a good yields its shop name. Every link is null until set, so a
 * good without shop_info makes that chain throw NullPointerException.
 */
package com.garsarel.meijuapp.bean.shichang;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PinpaiTemaiXqBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class GoodsListBean implements Serializable {

            private String image;
            private String name;
            /**
             * Price is text, so arithmetic needs parsing first; joining "12" and "3" as strings
             * yields "123", not 15.
             */
            private String price;
            private ShopInfoBean shop_info;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public ShopInfoBean getShop_info() {
                return shop_info;
            }

            public void setShop_info(ShopInfoBean shop_info) {
                this.shop_info = shop_info;
            }

            /**
             * Its name field is separate from the name of the good that holds it.
             */
            public static class ShopInfoBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
