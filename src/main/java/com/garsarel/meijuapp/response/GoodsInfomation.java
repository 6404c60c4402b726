/*
 * Holds the detail record of a single goods item; unlike the list responses in this package, data
 * is one DataBean, not a list. DataBean bundles the item's text fields, a main image plus an
 * image_list, tags, a list of AttrBean name/value pairs, and nested BrandInfoBean and ShopInfoBean
 * blocks. Everything is plain storage: setters assign and getters return the same references, so a
 * caller that edits a returned list changes this object's state.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GoodsInfomation extends BaseBean {

    /**
     * Null until set, so callers must check it before reading any detail field through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Ordered name/value rows; duplicate names stay as separate AttrBean entries because
         * nothing here merges or deduplicates them.
         */
        private List<AttrBean> attr;
        private BrandInfoBean brand_info;
        private String category_name;
        private String content;
        /**
         * Held as a String, while the goods list beans in IndexGscResponse and IndexResponse use
         * an int goods_id. Passing id 42 from such a list item here needs String.valueOf(42), and
         * the reverse needs Integer.parseInt("42").
         */
        private String goods_id;
        private String image;
        /**
         * Separate from image: nothing here keeps the single image and image_list consistent, so
         * image need not appear in image_list.
         */
        private List<String> image_list;
        private String market_name;
        private String name;
        /**
         * Kept as text, so arithmetic needs parsing first, e.g. new BigDecimal("199.00"). A null
         * or non-numeric price makes that parse throw.
         */
        private String price;
        private ShopInfoBean shop_info;
        private String subname;
        /**
         * Null rather than empty when never set, so loops over getTags() need a null check.
         */
        private List<String> tags;

        public List<AttrBean> getAttr() {
            return attr;
        }

        public void setAttr(List<AttrBean> attr) {
            this.attr = attr;
        }

        public BrandInfoBean getBrand_info() {
            return brand_info;
        }

        public void setBrand_info(BrandInfoBean brand_info) {
            this.brand_info = brand_info;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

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

        public List<String> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<String> image_list) {
            this.image_list = image_list;
        }

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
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

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        /**
         * One attribute row; both name and value are free text with no format rule applied here.
         */
        public static class AttrBean implements Serializable {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Wraps only a brand name, so the brand comes as a nested object rather than a plain
         * string field on DataBean.
         */
        public static class BrandInfoBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Shop summary attached to the item, holding contact text, an image, a name and a numeric
         * id.
         */
        public static class ShopInfoBean implements Serializable {

            private String contact;
            private String image;
            private String name;
            /**
             * Primitive int, so a missing value reads 0, not null; 0 and an unset id look the same
             * to callers.
             */
            private int shop_id;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getShop_id() {
                return shop_id;
            }

            public void setShop_id(int shop_id) {
                this.shop_id = shop_id;
            }
        }
    }
}
