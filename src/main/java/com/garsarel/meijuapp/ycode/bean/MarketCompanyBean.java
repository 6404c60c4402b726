/*
 * Specializes HomeSectionBean for companies, with entries at getList().getList(). Each entry holds
 * an int company_id, a name and an avatar; the picture field is avatar here, as in
 * DevocateListBean.DesignBean, rather than image, so a shared row binder has to pick the getter
 * per type.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;

public class MarketCompanyBean extends HomeSectionBean<MarketCompanyBean.ListBeanX> {

    public static class ListBeanX extends HomeSectionBean.Items<MarketCompanyBean.ListBeanX.ListBean> {

        public static class ListBean implements Serializable {

            private int company_id;
            private String name;
            private String avatar;

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
