/*
 * Specializes HomeSectionBean for materials; entries sit at getList().getList(). Each holds an int
 * material_id, a title and a picture under img. The section's banner keeps its picture under
 * image, so code that reads both the banner and the entries must call different getters.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;

public class HomeMaterialBean extends HomeSectionBean<HomeMaterialBean.ListBeanX> {

    public static class ListBeanX extends HomeSectionBean.Items<HomeMaterialBean.ListBeanX.ListBean> {

        public static class ListBean implements Serializable {

            private int material_id;
            private String title;
            private String img;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
