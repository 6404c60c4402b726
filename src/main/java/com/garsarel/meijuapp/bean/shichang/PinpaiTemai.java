/*
 * Models a reply that carries, beside the inherited status and msg, a data object wrapping a list
 * of entries, each holding an activity id, an image and a title as strings. Callers reach the
 * entries through getData().getList(); both steps return null until set, so each needs a check
 * before iterating.
 */
package com.garsarel.meijuapp.bean.shichang;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PinpaiTemai extends BaseBean {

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

            /**
             * The id is kept as a String, so comparing it with a number means parsing or
             * converting one side first.
             */
            private String activity_id;
            private String image;
            private String title;

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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
