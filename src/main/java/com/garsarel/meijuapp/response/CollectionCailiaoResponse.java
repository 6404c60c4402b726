/*
 * Models a reply whose data object lists entries with time, image, title, view count, a material
 * id and a boolean flag ischcek. Apart from that flag the entry carries the same fields as the
 * list entries of BaikeListResponse, yet the two share no parent type, so one can't stand in for
 * the other. The flag starts false for every new entry.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CollectionCailiaoResponse extends BaseBean {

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
            /**
             * The accessor is ischcek() and the setter setIschcek, differing from the ischeck() of
             * CollecZxglResponse and CollectionZhunagxiuBkResponse, so code shared across these
             * types can't call one name for all.
             */
            private boolean ischcek;
            private int material_id;
            private String title;
            private String view_total;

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

            public boolean ischcek() {
                return ischcek;
            }

            public void setIschcek(boolean ischcek) {
                this.ischcek = ischcek;
            }

            public int getMaterial_id() {
                return material_id;
            }

            public void setMaterial_id(int material_id) {
                this.material_id = material_id;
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
        }
    }
}
