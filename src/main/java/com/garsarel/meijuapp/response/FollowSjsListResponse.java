/*
 * Holds a response whose data wraps one list of entries, read as getData().getList(). Each entry
 * has an avatar, city, an int decorator_id, a list of image strings, two lists of name-only beans,
 * fav_total, a name, a year and an ischeck flag. Nothing is derived or checked. Each getter
 * returns the reference its setter stored, so changing a returned list changes the entry, and
 * unset fields are null, 0 or false.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class FollowSjsListResponse extends BaseBean {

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

            private String avatar;
            private String city;
            private int decorator_id;
            /**
             * decorator_image is a list of Strings, unlike the single image String in other beans
             * here; it may be null or empty.
             */
            private List<String> decorator_image;
            /**
             * designer_mark_data and style_data hold beans with only a name each; reading the
             * names means looping over the list after a null check on the list itself.
             */
            private List<DesignerMarkDataBean> designer_mark_data;
            /**
             * fav_total and year are Strings, so they are stored as given, and a caller needing
             * numbers must parse them.
             */
            private String fav_total;
            /**
             * Starts false and changes only through setIscheck; it is read through ischeck().
             */
            private boolean ischeck;
            private String name;
            private List<StyleDataBean> style_data;
            private String year;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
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

            public List<String> getDecorator_image() {
                return decorator_image;
            }

            public void setDecorator_image(List<String> decorator_image) {
                this.decorator_image = decorator_image;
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

            public boolean ischeck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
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

            /**
             * DesignerMarkDataBean and StyleDataBean have identical fields but are distinct types,
             * so one cannot stand in for the other in these lists.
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
}
