/*
 * Holds a response whose data wraps one list of items, read as getData().getList(). Each item has
 * an image, price, id, title, sub title and an ischeck flag. Fields are stored as set, with null,
 * 0 or false when unset.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class FangAnResponse extends BaseBean {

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

            private String image;
            /**
             * Starts false and changes only through setIscheck; callers read it through ischeck(),
             * since no get- or is-prefixed accessor exists for it.
             */
            private boolean ischeck;
            /**
             * price is text, so no numeric format is enforced; a caller that sums or sorts prices
             * must parse it first.
             */
            private String price;
            /**
             * project_id is an int that defaults to 0, so an unset id reads as 0.
             */
            private int project_id;
            private String sub_title;
            private String title;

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getProject_id() {
                return project_id;
            }

            public void setProject_id(int project_id) {
                this.project_id = project_id;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
