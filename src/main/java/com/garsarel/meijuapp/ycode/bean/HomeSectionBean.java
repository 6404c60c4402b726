/*
 * The section beans set L to a nested ListBeanX that extends Items, so their entries sit two
 * getList calls deep. Both fields are null until set, the getters return the stored objects
 * without copying, and BannerBean adds nothing to HomeBannerBean.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A home or market section: a banner and a list; L is the section's own ListBeanX.
 */
public class HomeSectionBean<L> implements Serializable {

    private BannerBean banner;
    private L list;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public L getList() {
        return list;
    }

    public void setList(L list) {
        this.list = list;
    }

    public static class BannerBean extends HomeBannerBean {
    }

    public static class Items<T> implements Serializable {

        private List<T> list;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }
    }
}
