/*
 * Holds one video record under data, next to whatever BaseBean supplies: a title and two address
 * strings, url and img. There is no logic beyond getters and setters.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;

public class VideoResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being Serializable, the record can travel in an Intent or Bundle extra. No serialVersionUID
     * is declared, so adding or renaming a field changes the computed id.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String url;
        private String img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
