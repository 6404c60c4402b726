/*
 * Holds a DataBean with a list of ListBean items; each item has a goods_id, image, name, price, an
 * ischeck flag and a nested ShopInfoBean that carries only a name. Nothing here computes or
 * validates; values go in by setters and come back unchanged from getters.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ShangpinListResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private int goods_id;
            private String image;
            private String name;
            /**
             * price is a String, so any sum or comparison needs parsing first, and the caller has
             * to handle a null or non-numeric value.
             */
            private String price;
            /**
             * May be null, so getShop_info().getName() needs a null check on any item where it was
             * never set.
             */
            private ShopInfoBean shop_info;
            /**
             * Starts false for each new item and changes only through setIscheck, so clearing the
             * selection across a list means resetting every item.
             */
            private boolean ischeck;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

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

            public boolean ischeck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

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
