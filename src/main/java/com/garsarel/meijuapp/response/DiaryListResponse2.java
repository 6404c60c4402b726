/*
 * Holds diary summaries nested one level deeper than in DiaryListResponse: data.list is an object
 * whose own list holds the items, so reading them takes getData().getList().getList(). Each item
 * has a diary id, house detail, image, name and an ischeck flag, and any level of the chain may be
 * null.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DiaryListResponse2 extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A ListBean, not a List: the items live in its inner list, so both getList() calls need a
         * null check.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            public void setList(List<ListBeanX> list) {
                this.list = list;
            }

            /**
             * The item type; ListBean only wraps a list of these.
             */
            public static class ListBeanX implements Serializable {

                private int diary_id;
                private String house_detail;
                private String image;
                /**
                 * Starts false and changes only through setIscheck; it is read through ischeck().
                 */
                private boolean ischeck;
                private String name;

                public int getDiary_id() {
                    return diary_id;
                }

                public void setDiary_id(int diary_id) {
                    this.diary_id = diary_id;
                }

                public String getHouse_detail() {
                    return house_detail;
                }

                public void setHouse_detail(String house_detail) {
                    this.house_detail = house_detail;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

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
            }
        }
    }
}
