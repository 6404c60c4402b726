/*
 * Unlike the other responses here, data is itself a list of category_id and name pairs rather than
 * an object wrapping one. Callers therefore iterate data directly after checking it for null.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class NewsCtagoryRes extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Unset ids read 0, so a real category with id 0 would be indistinguishable from a missing
         * one.
         */
        private int category_id;
        private String name;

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
    }
}
