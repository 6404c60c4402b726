/*
 * Models a reply whose data is a list of categories, each with an int id, a name and a list of
 * types; every type carries an image, a name and an int type id. Lookup goes in two steps: pick a
 * category from getData(), then a type from its getTypes().
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class BaikeResponse extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int category_id;
        private String name;
        private List<TypesBean> types;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<TypesBean> getTypes() {
            return types;
        }

        public void setTypes(List<TypesBean> types) {
            this.types = types;
        }

        /**
         * Unlike the types in ZxglCategory, which keep only an image, these also hold a name and
         * an id.
         */
        public static class TypesBean implements Serializable {

            private String img;
            private String name;
            /**
             * Defaults to 0 when never set.
             */
            private int type_id;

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

            public int getType_id() {
                return type_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }
        }
    }
}
