/*
 * Wraps a list of MarketBean two levels deep, list then list, like the sections, but it has no
 * banner and does not extend HomeSectionBean.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;
import java.util.List;

public class HomeMarketBean implements Serializable {

    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public static class ListBeanX implements Serializable {

        private List<MarketBean> list;

        public List<MarketBean> getList() {
            return list;
        }

        public void setList(List<MarketBean> list) {
            this.list = list;
        }
    }
}
