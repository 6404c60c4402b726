/*
 * Response whose data wraps a list of entries that carry only a title. The classes are
 * getter/setter holders with no logic. data and list stay null until set, so readers must check
 * both before iterating.
 */
package com.garsarel.meijuapp.bean.category;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CategoryMenu extends BaseBean {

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

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
