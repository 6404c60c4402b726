/*
 * Models a reply whose data object lists entries with time, image, title, view count and a wiki
 * id; the layout matches BaikeListResponse except that the int id is wiki_id rather than
 * material_id. Getters return the stored values without conversion, and the list is null until
 * set.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class BaikeZxListResponse extends BaseBean {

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

            private String add_time;
            private String img;
            private String title;
            /**
             * Kept as a string; joining two such counts with + concatenates them, so "3" and "4"
             * give "34" unless parsed first.
             */
            private String view_total;
            /**
             * An int; an entry whose id was never set reports 0.
             */
            private int wiki_id;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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

            public int getWiki_id() {
                return wiki_id;
            }

            public void setWiki_id(int wiki_id) {
                this.wiki_id = wiki_id;
            }
        }
    }
}
