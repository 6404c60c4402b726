/*
 * Holds one shop's details, reached as getData().getShop_info(). It has text fields for address,
 * contact, descriptions, category, rank and tags, several link strings, two image lists,
 * coordinates, and a nested MarketInfoBean beside market_id. Nothing is computed or checked: each
 * getter hands back exactly what its setter stored, and anything unset is null, or 0 for the int
 * ids. The lists are returned without copying, so a caller's edits show up in this object.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DianpuXiangQingResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * One object, not a list: this response describes a single shop, and shop_info stays null
         * until set.
         */
        private ShopInfoBean shop_info;

        public ShopInfoBean getShop_info() {
            return shop_info;
        }

        public void setShop_info(ShopInfoBean shop_info) {
            this.shop_info = shop_info;
        }

        public static class ShopInfoBean implements Serializable {

            private String address;
            /**
             * aws_link, jd_link and taobao_link are independent Strings; any of them may be null
             * or empty, and none is checked as a URL here.
             */
            private String aws_link;
            private String brand_info;
            private String business_info;
            private String category_name;
            private String contact;
            private String image;
            /**
             * image is a single String while image_list and license_image are lists of Strings; a
             * caller that shows all pictures has to combine them itself.
             */
            private List<String> image_list;
            private String jd_link;
            /**
             * lat and lng are text, not numbers. They are kept as given, so a caller must parse
             * both before using them as coordinates, and a null in either leaves the pair
             * unusable.
             */
            private String lat;
            private List<String> license_image;
            private String lng;
            /**
             * market_id and market_info are stored separately and nothing keeps them consistent;
             * market_info may be null even when market_id is nonzero.
             */
            private int market_id;
            private MarketInfoBean market_info;
            private String name;
            private String service_info;
            /**
             * shop_id is an int that defaults to 0, so an unset id cannot be told apart from an id
             * of 0.
             */
            private int shop_id;
            private String star_rank;
            /**
             * tags is one String here, whereas other beans in this package hold tags as lists of
             * id/name objects; splitting it, if needed, is left to the caller.
             */
            private String tags;
            private String taobao_link;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAws_link() {
                return aws_link;
            }

            public void setAws_link(String aws_link) {
                this.aws_link = aws_link;
            }

            public String getBrand_info() {
                return brand_info;
            }

            public void setBrand_info(String brand_info) {
                this.brand_info = brand_info;
            }

            public String getBusiness_info() {
                return business_info;
            }

            public void setBusiness_info(String business_info) {
                this.business_info = business_info;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public List<String> getImage_list() {
                return image_list;
            }

            public void setImage_list(List<String> image_list) {
                this.image_list = image_list;
            }

            public String getJd_link() {
                return jd_link;
            }

            public void setJd_link(String jd_link) {
                this.jd_link = jd_link;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public List<String> getLicense_image() {
                return license_image;
            }

            public void setLicense_image(List<String> license_image) {
                this.license_image = license_image;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public int getMarket_id() {
                return market_id;
            }

            public void setMarket_id(int market_id) {
                this.market_id = market_id;
            }

            public MarketInfoBean getMarket_info() {
                return market_info;
            }

            public void setMarket_info(MarketInfoBean market_info) {
                this.market_info = market_info;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getService_info() {
                return service_info;
            }

            public void setService_info(String service_info) {
                this.service_info = service_info;
            }

            public int getShop_id() {
                return shop_id;
            }

            public void setShop_id(int shop_id) {
                this.shop_id = shop_id;
            }

            public String getStar_rank() {
                return star_rank;
            }

            public void setStar_rank(String star_rank) {
                this.star_rank = star_rank;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getTaobao_link() {
                return taobao_link;
            }

            public void setTaobao_link(String taobao_link) {
                this.taobao_link = taobao_link;
            }

            /**
             * Carries only a name; it is static nested, so it can be built on its own and assigned
             * through setMarket_info.
             */
            public static class MarketInfoBean implements Serializable {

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
