/*
 * Models a reply whose data object lists cases, each described by city, community, two titles, two
 * totals, an image and a case id. Every getter returns its field as stored, so the list and all
 * string fields may be null until set, while case_id defaults to 0.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class AnliResponse extends BaseBean {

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
         * Each entry implements Serializable so the whole reply, reached through data and list,
         * can be written by Java serialization.
         */
        public static class ListBean implements Serializable {

            private String city;
            private String community;
            private String detail_title;
            /**
             * The totals are strings, not numbers; sorting them as text puts "9" after "10", so
             * parse them before comparing or adding.
             */
            private String fav_total;
            private String image;
            private String title;
            private String view_total;
            /**
             * The only numeric field of an entry; it is an int while the totals above are strings,
             * so each kind needs its own handling when compared or passed along.
             */
            private int case_id;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCommunity() {
                return community;
            }

            public void setCommunity(String community) {
                this.community = community;
            }

            public String getDetail_title() {
                return detail_title;
            }

            public void setDetail_title(String detail_title) {
                this.detail_title = detail_title;
            }

            public String getFav_total() {
                return fav_total;
            }

            public void setFav_total(String fav_total) {
                this.fav_total = fav_total;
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

            public String getView_total() {
                return view_total;
            }

            public void setView_total(String view_total) {
                this.view_total = view_total;
            }

            public int getCase_id() {
                return case_id;
            }

            public void setCase_id(int case_id) {
                this.case_id = case_id;
            }
        }
    }
}
