/*
 * Carries a two-level category list: data holds DataBean entries, each with a category_id, a name
 * and a types list of TypesBean children that add is_recommend text and a type_id. Values go in
 * through the setters and come back unchanged through the getters, and clone gives callers a
 * public copy of the outer object.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GoodsCategoryResponse extends BaseBean implements Cloneable {

    private List<DataBean> data;

    /**
     * Widens the protected Object.clone to public, and implementing Cloneable keeps Object.clone
     * from throwing CloneNotSupportedException. This method copies nothing itself, so the data
     * list and its DataBean entries are duplicated only if BaseBean's clone does so.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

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

        public static class TypesBean implements Serializable {

            /**
             * Held as text rather than a boolean, so callers have to compare its string value.
             */
            private String is_recommend;
            private String name;
            /**
             * Primitive int, so an entry whose id was never set reads 0, the same as a real 0.
             */
            private int type_id;

            public String getIs_recommend() {
                return is_recommend;
            }

            public void setIs_recommend(String is_recommend) {
                this.is_recommend = is_recommend;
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
