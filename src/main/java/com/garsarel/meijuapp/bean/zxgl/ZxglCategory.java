/*
 * Models a reply whose data is a list of categories directly rather than a wrapper object, each
 * with id, image, name, sub name and a list of types that carry only an image. Callers iterate
 * getData() and then each category's getTypes(); both lists are null until set.
 */
package com.garsarel.meijuapp.bean.zxgl;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ZxglCategory extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int, so a category built without setting it reports id 0.
         */
        private int category_id;
        private String img;
        private String name;
        private String sub_name;
        private List<TypesBean> types;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSub_name() {
            return sub_name;
        }

        public void setSub_name(String sub_name) {
            this.sub_name = sub_name;
        }

        public List<TypesBean> getTypes() {
            return types;
        }

        public void setTypes(List<TypesBean> types) {
            this.types = types;
        }

        /**
         * Only the image is kept per type; no name or id is held here.
         */
        public static class TypesBean implements Serializable {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
