/*
 * Holds a DataBean with one image string beside the inherited BaseBean fields; nothing here fills
 * or checks it.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;

public class UploadPicResponse extends BaseBean {

    /**
     * Null until setData runs, so reading image needs a guard.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
