/*
 * Response object for a list of pictures: data holds an is_watermark value and a list of ListBean
 * entries. Each entry has a cover, title, detail, watermark string and name fields for colour,
 * place, space and style. All classes are plain getter/setter holders with no logic. The nested
 * classes are Serializable, so a DataBean or a single ListBean can be serialized on its own. Unset
 * strings and lists stay null, so callers must check data and list before use.
 */
package com.garsarel.meijuapp.bean;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PicArticle extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as a string; nothing here turns it into a flag.
         */
        private String is_watermark;
        private List<ListBean> list;

        public String getIs_watermark() {
            return is_watermark;
        }

        public void setIs_watermark(String is_watermark) {
            this.is_watermark = is_watermark;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String color_name;
            private String cover;
            private String detail;
            /**
             * Reads 0 when the value is not set.
             */
            private int is_fav;
            /**
             * Primitive boolean, so false until setIscheck is called.
             */
            private boolean ischeck;
            /**
             * picture_id is an int here, while PicDetails and ZhuantiPic keep it as a String.
             * Moving an id between these classes therefore needs a conversion.
             */
            private int picture_id;
            private String place_name;
            private String space_name;
            private String style_name;
            private String title;
            private String watermark;

            public String getColor_name() {
                return color_name;
            }

            public void setColor_name(String color_name) {
                this.color_name = color_name;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getIs_fav() {
                return is_fav;
            }

            public void setIs_fav(int is_fav) {
                this.is_fav = is_fav;
            }

            /**
             * This is named ischeck rather than isIscheck. Tools that find getters by the
             * JavaBeans is/get naming rule won't treat it as the getter for this field.
             */
            public boolean ischeck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            public int getPicture_id() {
                return picture_id;
            }

            public void setPicture_id(int picture_id) {
                this.picture_id = picture_id;
            }

            public String getPlace_name() {
                return place_name;
            }

            public void setPlace_name(String place_name) {
                this.place_name = place_name;
            }

            public String getSpace_name() {
                return space_name;
            }

            public void setSpace_name(String space_name) {
                this.space_name = space_name;
            }

            public String getStyle_name() {
                return style_name;
            }

            public void setStyle_name(String style_name) {
                this.style_name = style_name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getWatermark() {
                return watermark;
            }

            public void setWatermark(String watermark) {
                this.watermark = watermark;
            }
        }
    }
}
