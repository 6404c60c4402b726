/*
 * Models a reply whose data object lists activities, each with id, status, names, image, remaining
 * time and title. Getters hand back the stored values unchanged. The two int fields default to 0
 * and the other fields to null when never set, so a 0 status or left_time can't be told apart from
 * a missing one.
 */
package com.garsarel.meijuapp.bean.shichang;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ShichangHuodongBean extends BaseBean {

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

        /**
         * Serializable is needed here because Java serialization of the outer reply walks through
         * data and its list into every entry; a List implementation that isn't serializable would
         * make writing the object fail.
         */
        public static class ListBean implements Serializable {

            private String activity_id;
            private int activity_status;
            private String fav_name;
            private String fav_type;
            private String image;
            /**
             * Stored as a plain int, with no unit or conversion applied in this class.
             */
            private int left_time;
            private String title;

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public int getActivity_status() {
                return activity_status;
            }

            public void setActivity_status(int activity_status) {
                this.activity_status = activity_status;
            }

            public String getFav_name() {
                return fav_name;
            }

            public void setFav_name(String fav_name) {
                this.fav_name = fav_name;
            }

            public String getFav_type() {
                return fav_type;
            }

            public void setFav_type(String fav_type) {
                this.fav_type = fav_type;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getLeft_time() {
                return left_time;
            }

            public void setLeft_time(int left_time) {
                this.left_time = left_time;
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
