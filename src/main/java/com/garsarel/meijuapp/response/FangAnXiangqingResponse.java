/*
 * Holds one item's details as a single DataBean of five Strings (city, contact, image, sub title,
 * title), read through getData(). Unlike FangAnResponse, it has no list and no id field.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;

public class FangAnXiangqingResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String that defaults to null, and nothing is validated, so callers must
     * null-check before display.
     */
    public static class DataBean implements Serializable {

        private String city;
        private String contact;
        private String image;
        private String sub_title;
        private String title;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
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

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
