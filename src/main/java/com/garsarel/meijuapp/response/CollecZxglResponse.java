/*
 * Models a reply whose data object lists entries with category id, name and sort as strings, plus
 * a boolean ischeck flag. The flag is stored alongside the other fields and starts false, so a
 * freshly built entry reads unchecked until setIscheck(true) is called.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CollecZxglResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String category_id;
            private boolean ischeck;
            private String name;
            /**
             * Sort is a string; ordering by it as text places "10" before "9", so parse it for
             * numeric order.
             */
            private String sort;

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            /**
             * The accessor is ischeck() with no get or is prefix, so callers must use this exact
             * name.
             */
            public boolean ischeck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }
        }
    }
}
