/*
 * Holds three tag groups, decorate, decorate_status and layout, inside a data object added to
 * BaseBean's fields; each group wraps one list of id and name pairs. Each group declares its own
 * TagBean, so the three TagBean classes have the same fields but are distinct types. A List of one
 * cannot be passed to another group's setter, and shared handling code must repeat itself per type
 * or copy values across.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class NavegationRes extends BaseBean {

    /**
     * Null until setData runs; readers must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Each group starts null, and a group can exist while its tag list is still null, so
         * readers need both checks.
         */
        private DecorateBean decorate;
        private DecorateStatusBean decorate_status;
        private LayoutBean layout;

        public DecorateBean getDecorate() {
            return decorate;
        }

        public void setDecorate(DecorateBean decorate) {
            this.decorate = decorate;
        }

        public DecorateStatusBean getDecorate_status() {
            return decorate_status;
        }

        public void setDecorate_status(DecorateStatusBean decorate_status) {
            this.decorate_status = decorate_status;
        }

        public LayoutBean getLayout() {
            return layout;
        }

        public void setLayout(LayoutBean layout) {
            this.layout = layout;
        }

        public static class DecorateBean implements Serializable {

            private List<TagBean> tag;

            public List<TagBean> getTag() {
                return tag;
            }

            /**
             * Stores the caller's list without copying, so later changes to that list show through
             * getTag.
             */
            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }

            /**
             * Distinct from DecorateStatusBean.TagBean and LayoutBean.TagBean despite identical
             * fields; imports and casts must use the full nested name.
             */
            public static class TagBean implements Serializable {

                /**
                 * Int id reads 0 when never set, so 0 also stands for a missing id.
                 */
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class DecorateStatusBean implements Serializable {

            private List<TagBean> tag;

            public List<TagBean> getTag() {
                return tag;
            }

            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }

            /**
             * Same shape as DecorateBean.TagBean but an independent class; a change to one leaves
             * the others as they were.
             */
            public static class TagBean implements Serializable {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class LayoutBean implements Serializable {

            private List<TagBean> tag;

            public List<TagBean> getTag() {
                return tag;
            }

            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }

            /**
             * Third independent copy of the id and name shape; values from the other groups must
             * be copied field by field to become this type.
             */
            public static class TagBean implements Serializable {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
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
}
