/*
 * Models a reply nested four levels deep: data holds category_list, each category holds tags of
 * type TagsBeanX, and each of those holds its own tags of type TagsBean. Walking it takes one loop
 * per level, and any list can be null until set, so each level needs its own check.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DianpuCaregory extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<CategoryListBean> category_list;

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public void setCategory_list(List<CategoryListBean> category_list) {
            this.category_list = category_list;
        }

        public static class CategoryListBean implements Serializable {

            private List<TagsBeanX> tags;

            public List<TagsBeanX> getTags() {
                return tags;
            }

            public void setTags(List<TagsBeanX> tags) {
                this.tags = tags;
            }

            /**
             * Outer tag: its id is a String and it owns a list of inner tags, giving a tree two
             * tag levels deep under each category.
             */
            public static class TagsBeanX implements Serializable {

                private String id;
                private String name;
                private List<TagsBean> tags;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<TagsBean> getTags() {
                    return tags;
                }

                public void setTags(List<TagsBean> tags) {
                    this.tags = tags;
                }

                /**
                 * Inner tag: it has the same name field as its parent, but the id is typed Object,
                 * so reading it means checking the runtime type, and the two id types can't be
                 * compared directly without conversion.
                 */
                public static class TagsBean implements Serializable {

                    private String name;
                    private Object id;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public Object getId() {
                        return id;
                    }

                    public void setId(Object id) {
                        this.id = id;
                    }
                }
            }
        }
    }
}
