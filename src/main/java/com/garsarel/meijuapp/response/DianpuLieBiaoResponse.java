/*
 * Holds a response whose data wraps one list of shop entries: getData() returns the DataBean, and
 * its getList() returns ListBean items, each with an address, category, distance, image, recommend
 * value, name, id and star rank. No method derives or checks anything. Each getter returns the
 * field exactly as last set, and unset fields keep Java defaults: null, 0 or false.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DianpuLieBiaoResponse extends BaseBean {

    /**
     * Stays null until setData is called, so getData().getList() needs a null check at both
     * levels.
     */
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
         * Static nested, so instances can be created without a DianpuLieBiaoResponse; implementing
         * Serializable means each field's runtime value must be serializable as well.
         */
        public static class ListBean implements Serializable {

            private String address;
            private String category_name;
            /**
             * distance and star_rank are held as text, so no numeric range or format is enforced
             * here; a caller needing numbers must parse them.
             */
            private String distance;
            private String image;
            /**
             * A plain int, not a boolean: any value is stored as given, and it reads 0 when unset.
             */
            private int is_recommend;
            private String name;
            private int shop_id;
            private String star_rank;
            /**
             * Starts false and changes only through setIscheck; it is read through ischeck()
             * rather than a get- or is-prefixed accessor.
             */
            private boolean ischeck;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getIs_recommend() {
                return is_recommend;
            }

            public void setIs_recommend(int is_recommend) {
                this.is_recommend = is_recommend;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getShop_id() {
                return shop_id;
            }

            public void setShop_id(int shop_id) {
                this.shop_id = shop_id;
            }

            public String getStar_rank() {
                return star_rank;
            }

            public void setStar_rank(String star_rank) {
                this.star_rank = star_rank;
            }

            public boolean ischeck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }
        }
    }
}
