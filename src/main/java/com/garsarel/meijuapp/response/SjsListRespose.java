/*
 * Unlike the other response classes here, data is a List of DataBean entries rather than one
 * object. Each entry holds avatar, city, mobile, name, year and fav_total strings, an int
 * decorator_id, and three lists: case_list of CaseListBean pairs of case_id and image, and
 * designer_mark_data and style_data of name-only beans. The accessors store and return references
 * without copying or checking.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SjsListRespose extends BaseBean {

    /**
     * A null list and an empty list differ: iterating or calling size() on null throws
     * NullPointerException, while an empty list gives zero entries.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String avatar;
        /**
         * case_list elements each pair a case_id with an image; an entry that was never given a
         * case_id reads 0.
         */
        private List<CaseListBean> case_list;
        private String city;
        /**
         * decorator_id is an int that reads 0 when unset, so 0 cannot tell a missing id from one
         * that really is zero.
         */
        private int decorator_id;
        private List<DesignerMarkDataBean> designer_mark_data;
        /**
         * fav_total and year are Strings; ordering entries by them as text puts "9" after "10", so
         * parse them to numbers first.
         */
        private String fav_total;
        /**
         * Kept as a String, which preserves leading zeros and any symbols in the value.
         */
        private String mobile;
        private String name;
        private List<StyleDataBean> style_data;
        private String year;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public List<CaseListBean> getCase_list() {
            return case_list;
        }

        public void setCase_list(List<CaseListBean> case_list) {
            this.case_list = case_list;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getDecorator_id() {
            return decorator_id;
        }

        public void setDecorator_id(int decorator_id) {
            this.decorator_id = decorator_id;
        }

        public List<DesignerMarkDataBean> getDesigner_mark_data() {
            return designer_mark_data;
        }

        public void setDesigner_mark_data(List<DesignerMarkDataBean> designer_mark_data) {
            this.designer_mark_data = designer_mark_data;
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

        public List<StyleDataBean> getStyle_data() {
            return style_data;
        }

        public void setStyle_data(List<StyleDataBean> style_data) {
            this.style_data = style_data;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public static class CaseListBean implements Serializable {

            private int case_id;
            private String image;

            public int getCase_id() {
                return case_id;
            }

            public void setCase_id(int case_id) {
                this.case_id = case_id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * DesignerMarkDataBean and StyleDataBean share one name field but stay separate types, so
         * a list of one cannot be passed where the other is expected.
         */
        public static class DesignerMarkDataBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class StyleDataBean implements Serializable {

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
