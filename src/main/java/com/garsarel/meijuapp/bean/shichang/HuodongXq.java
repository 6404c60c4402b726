/*
 * Response for one activity: data pairs an ActivityInfoBean with a list of GoodsListBean entries.
 * The info part holds the title, content, address, and start and end times as strings, an int
 * status and an int left_time. It also holds a MarketInfoBean with the market's name and its lat
 * and lng as strings. Each goods entry has an id, name, subname, price and image, plus a
 * ShopInfoBean that carries only the shop's name. All classes are getter/setter holders with no
 * logic, and every nested class is Serializable, so any part can be serialized on its own.
 */
package com.garsarel.meijuapp.bean.shichang;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class HuodongXq extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until set. Every read of the info fields goes through it, so check it first.
         */
        private ActivityInfoBean activity_info;
        /**
         * Null until set and possibly empty. Each entry stands alone and refers to its shop only
         * by name, through shop_info.
         */
        private List<GoodsListBean> goods_list;

        public ActivityInfoBean getActivity_info() {
            return activity_info;
        }

        public void setActivity_info(ActivityInfoBean activity_info) {
            this.activity_info = activity_info;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class ActivityInfoBean implements Serializable {

            /**
             * Primitive int, so 0 when not set; the status values it takes aren't defined in this
             * class.
             */
            private int activity_status;
            private String address;
            private String content;
            /**
             * start_time and end_time are strings with no parsing or order check here, so an end
             * before the start isn't caught.
             */
            private String end_time;
            private String fav_name;
            private String fav_type;
            /**
             * An int that reads 0 when not set, so a missing value and zero look the same; its
             * unit isn't set out here.
             */
            private int left_time;
            /**
             * Nested market info, null until set, so reading its name or position needs a null
             * check.
             */
            private MarketInfoBean market_info;
            private String start_time;
            private String title;

            public int getActivity_status() {
                return activity_status;
            }

            public void setActivity_status(int activity_status) {
                this.activity_status = activity_status;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getFav_name() {
                return fav_name;
            }

            public void setFav_name(String fav_name) {
                this.fav_name = fav_name;
            }

            public String getFav_type() {
                return fav_type;
            }

            public void setFav_type(String fav_type) {
                this.fav_type = fav_type;
            }

            public int getLeft_time() {
                return left_time;
            }

            public void setLeft_time(int left_time) {
                this.left_time = left_time;
            }

            public MarketInfoBean getMarket_info() {
                return market_info;
            }

            public void setMarket_info(MarketInfoBean market_info) {
                this.market_info = market_info;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class MarketInfoBean implements Serializable {

                /**
                 * The position is held as strings, the same form as the lat and lng of Location. A
                 * map call that needs doubles must parse them, and an empty or malformed string
                 * makes Double.parseDouble throw.
                 */
                private String lat;
                private String lng;
                private String name;

                public String getLat() {
                    return lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public String getLng() {
                    return lng;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class GoodsListBean implements Serializable {

            private String goods_id;
            private String image;
            private String name;
            /**
             * The price is text; parse it before any arithmetic or sorting.
             */
            private String price;
            /**
             * Only the shop's name is carried; this entry has no shop id.
             */
            private ShopInfoBean shop_info;
            private String subname;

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

            public String getSubname() {
                return subname;
            }

            public void setSubname(String subname) {
                this.subname = subname;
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
