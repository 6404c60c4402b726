/*
 * Response whose data wraps a list of markets, each with a name, the city it belongs to and an int
 * market_id. The classes are getter/setter holders only, and data and list are null until set.
 */
package com.garsarel.meijuapp.bean.city;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class Market extends BaseBean {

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
             * The city is held as a name string, while MarketCity entries also carry an int id.
             */
            private String city;
            /**
             * Primitive int, so 0 when not set.
             */
            private int market_id;
            private String name;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getMarket_id() {
                return market_id;
            }

            public void setMarket_id(int market_id) {
                this.market_id = market_id;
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
