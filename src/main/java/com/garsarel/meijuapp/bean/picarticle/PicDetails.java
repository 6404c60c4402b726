/*
 * Response for one picture item: data holds its id, title and cover, plus a content list. Each
 * ContentBean in that list pairs an image with info text and a watermark value. The classes are
 * getter/setter holders with no logic, and the nested ones are Serializable, so a DataBean or a
 * ContentBean can be serialized alone.
 */
package com.garsarel.meijuapp.bean.picarticle;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PicDetails extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ContentBean> content;
        private String cover;
        /**
         * picture_id is a String here, whereas the list entries in PicArticle hold it as an int.
         */
        private String picture_id;
        private String title;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getPicture_id() {
            return picture_id;
        }

        public void setPicture_id(String picture_id) {
            this.picture_id = picture_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * This has the same three fields as the ContentBean in ZhuantiPic but is a separate class,
         * so one can't be assigned to the other.
         */
        public static class ContentBean implements Serializable {

            private String img;
            private String info;
            private String watermark;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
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
