/*
 * Holds one diary's data in two parts reached through getData(). getDiary_info() gives the heading
 * part: house detail, image, name and a list of image/title pairs. getDiary_content_list() gives
 * the entries, each with content text, ids, day, decorate and tag ids and names, and its own
 * image/title list. The two parts are set independently, nothing links them, and each entry
 * carries its own diary_id. All getters return stored references, and unset fields are null or 0.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DiaryInfoResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * diary_info is one object and diary_content_list is a list; either can be null while the
         * other is set.
         */
        private DiaryInfoBean diary_info;
        private List<DiaryContentListBean> diary_content_list;

        public DiaryInfoBean getDiary_info() {
            return diary_info;
        }

        public void setDiary_info(DiaryInfoBean diary_info) {
            this.diary_info = diary_info;
        }

        public List<DiaryContentListBean> getDiary_content_list() {
            return diary_content_list;
        }

        public void setDiary_content_list(List<DiaryContentListBean> diary_content_list) {
            this.diary_content_list = diary_content_list;
        }

        public static class DiaryInfoBean implements Serializable {

            /**
             * house_detail also appears in the DiaryListResponse items with the same String type.
             */
            private String house_detail;
            private String image;
            private String name;
            private List<OverImagesBean> over_images;

            public String getHouse_detail() {
                return house_detail;
            }

            public void setHouse_detail(String house_detail) {
                this.house_detail = house_detail;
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

            public List<OverImagesBean> getOver_images() {
                return over_images;
            }

            public void setOver_images(List<OverImagesBean> over_images) {
                this.over_images = over_images;
            }

            /**
             * Has the same two String fields as ImageContentBean below but is a distinct type, so
             * converting between them means copying img and tit by hand.
             */
            public static class OverImagesBean implements Serializable {

                /**
                 * img and tit are both free text; a pair may carry one without the other.
                 */
                private String img;
                private String tit;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getTit() {
                    return tit;
                }

                public void setTit(String tit) {
                    this.tit = tit;
                }
            }
        }

        public static class DiaryContentListBean implements Serializable {

            private String content;
            /**
             * content_id, decorate_id and tag_id are Strings while diary_id is an int, so
             * comparing ids across these fields needs a conversion.
             */
            private String content_id;
            /**
             * day is text stored as given; no ordering of entries by day is enforced, so the list
             * order is whatever was set.
             */
            private String day;
            /**
             * Each id sits beside its name (decorate_id with decorate_name, tag_id with tag_name),
             * but nothing keeps a pair consistent.
             */
            private String decorate_id;
            private String decorate_name;
            /**
             * An int that defaults to 0, so an entry whose diary_id was never set reads as 0.
             */
            private int diary_id;
            /**
             * Per-entry images, separate from the heading's over_images; null until
             * setImage_content is called.
             */
            private List<ImageContentBean> image_content;
            private String tag_id;
            private String tag_name;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent_id() {
                return content_id;
            }

            public void setContent_id(String content_id) {
                this.content_id = content_id;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getDecorate_id() {
                return decorate_id;
            }

            public void setDecorate_id(String decorate_id) {
                this.decorate_id = decorate_id;
            }

            public String getDecorate_name() {
                return decorate_name;
            }

            public void setDecorate_name(String decorate_name) {
                this.decorate_name = decorate_name;
            }

            public int getDiary_id() {
                return diary_id;
            }

            public void setDiary_id(int diary_id) {
                this.diary_id = diary_id;
            }

            public List<ImageContentBean> getImage_content() {
                return image_content;
            }

            public void setImage_content(List<ImageContentBean> image_content) {
                this.image_content = image_content;
            }

            public String getTag_id() {
                return tag_id;
            }

            public void setTag_id(String tag_id) {
                this.tag_id = tag_id;
            }

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public static class ImageContentBean implements Serializable {

                private String img;
                private String tit;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getTit() {
                    return tit;
                }

                public void setTit(String tit) {
                    this.tit = tit;
                }
            }
        }
    }
}
