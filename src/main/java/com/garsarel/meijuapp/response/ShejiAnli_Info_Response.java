/*
 * Holds one DataBean of the strings city, community, company_name, detail_title, image and title,
 * an int decorator_id, and a nested DecoratorInfoBean with avatar and name. The accessors only
 * store and return; no field is derived from another.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;

public class ShejiAnli_Info_Response extends BaseBean {

    /**
     * Null until setData runs; every read of the DataBean fields goes through this one reference,
     * so check it before reading them.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String city;
        private String community;
        private String company_name;
        /**
         * decorator_id and decorator_info are set separately, so nothing keeps the id matching the
         * object held in decorator_info, and the int reads 0 when never set.
         */
        private int decorator_id;
        /**
         * Null unless setDecorator_info ran, so reading avatar or name through it needs a null
         * check.
         */
        private DecoratorInfoBean decorator_info;
        private String detail_title;
        private String image;
        private String title;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public int getDecorator_id() {
            return decorator_id;
        }

        public void setDecorator_id(int decorator_id) {
            this.decorator_id = decorator_id;
        }

        public DecoratorInfoBean getDecorator_info() {
            return decorator_info;
        }

        public void setDecorator_info(DecoratorInfoBean decorator_info) {
            this.decorator_info = decorator_info;
        }

        public String getDetail_title() {
            return detail_title;
        }

        public void setDetail_title(String detail_title) {
            this.detail_title = detail_title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Implements Serializable like its enclosing DataBean, so this nested object does not stop
         * a DataBean from going through Java serialization.
         */
        public static class DecoratorInfoBean implements Serializable {

            private String avatar;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
