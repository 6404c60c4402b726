/*
 * Holds a two-level list of designers, list then list, with no banner and without extending
 * HomeSectionBean. Each designer carries text fields and three lists of strings: decorator_image,
 * style_title and tag_title. Every scalar field, counts and years included, is a String, so
 * numbers need parsing before use.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;
import java.util.List;

public class MarketDegsinBean implements Serializable {

    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public static class ListBeanX implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String avatar;
            private String decorator_id;
            /**
             * Each of the three lists can be null, empty or any length on its own; a null
             * decorator_image and an empty one both mean no pictures, but only the empty one can
             * be iterated without a null check.
             */
            private List<String> decorator_image;
            /**
             * A count kept as text: Integer.parseInt("12") gives 12, while a null or non-numeric
             * value throws NumberFormatException.
             */
            private String fav_total;
            private String mobile;
            private String name;
            private String province;
            /**
             * style_title and tag_title are separate lists with nothing tying them by index to
             * each other or to decorator_image, so their lengths may differ.
             */
            private List<String> style_title;
            private List<String> tag_title;
            /**
             * Also text; comparing two years as strings orders them correctly only when both have
             * the same number of digits.
             */
            private String year;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getDecorator_id() {
                return decorator_id;
            }

            public void setDecorator_id(String decorator_id) {
                this.decorator_id = decorator_id;
            }

            public List<String> getDecorator_image() {
                return decorator_image;
            }

            public void setDecorator_image(List<String> decorator_image) {
                this.decorator_image = decorator_image;
            }

            public String getFav_total() {
                return fav_total;
            }

            public void setFav_total(String fav_total) {
                this.fav_total = fav_total;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public List<String> getStyle_title() {
                return style_title;
            }

            public void setStyle_title(List<String> style_title) {
                this.style_title = style_title;
            }

            public List<String> getTag_title() {
                return tag_title;
            }

            public void setTag_title(List<String> tag_title) {
                this.tag_title = tag_title;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }
    }
}
