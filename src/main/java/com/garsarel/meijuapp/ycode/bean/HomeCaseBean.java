/*
 * Specializes HomeSectionBean for cases: getList gives a ListBeanX, whose own getList, inherited
 * from Items, gives the entries. Reaching one entry takes bean.getList().getList().get(i), and
 * either step may return null when that part was never set. Each entry holds an int case_id, a
 * title and an image.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;

public class HomeCaseBean extends HomeSectionBean<HomeCaseBean.ListBeanX> {

    public static class ListBeanX extends HomeSectionBean.Items<HomeCaseBean.ListBeanX.ListBean> {

        public static class ListBean implements Serializable {

            private int case_id;
            private String title;
            private String image;

            public int getCase_id() {
                return case_id;
            }

            public void setCase_id(int case_id) {
                this.case_id = case_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
