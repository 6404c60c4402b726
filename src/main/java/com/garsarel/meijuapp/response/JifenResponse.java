/*
 * Carries a points total and a list of titled point entries inside one data object, added to
 * BaseBean's fields. Every value is a string, and nothing sums the entries, so total_point is not
 * checked against the list.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class JifenResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as a String; reading it as a number needs parsing by the caller, which can fail on
         * non-numeric text.
         */
        private String total_point;
        private List<ListBean> list;

        public String getTotal_point() {
            return total_point;
        }

        public void setTotal_point(String total_point) {
            this.total_point = total_point;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list reference without copying; it is null until set.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String title;
            private String point;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }
        }
    }
}
