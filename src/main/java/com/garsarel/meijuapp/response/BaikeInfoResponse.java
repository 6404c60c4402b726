/*
 * Carries, under data, one image string and one title string; the getters return exactly what the
 * setters stored, and a reply built without data returns null from getData().
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;

public class BaikeInfoResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String img;
        private String title;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
