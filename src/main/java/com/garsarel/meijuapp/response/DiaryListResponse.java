/*
 * Holds a response whose data wraps one list of diary summaries, read as getData().getList(). Each
 * summary has a house detail, image, name, view_total and diary id. Values are stored as set, with
 * null or 0 when unset.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DiaryListResponse extends BaseBean {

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

            private String house_detail;
            private String image;
            private String name;
            /**
             * view_total is a String, so it is not summed or compared numerically here; a caller
             * must parse it, and the value may be null.
             */
            private String view_total;
            /**
             * diary_id is an int, matching the diary_id of DiaryInfoResponse entries, so a
             * summary's id can be compared with them directly.
             */
            private int diary_id;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getView_total() {
                return view_total;
            }

            public void setView_total(String view_total) {
                this.view_total = view_total;
            }

            public int getDiary_id() {
                return diary_id;
            }

            public void setDiary_id(int diary_id) {
                this.diary_id = diary_id;
            }
        }
    }
}
