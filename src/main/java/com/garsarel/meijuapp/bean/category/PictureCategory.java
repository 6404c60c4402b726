/*
 * Response nested three levels deep: data is a list of DataBean, each DataBean has a list of
 * TagsBean, and each TagsBean has a list of ListBean items with an id, name and content. Reaching
 * one item takes three index steps, as in getData().get(0).getTags().get(0).getList().get(0), and
 * any list along the way may be null.
 */
package com.garsarel.meijuapp.bean.category;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PictureCategory extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<TagsBean> tags;

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public static class TagsBean implements Serializable {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable {

                private String content;
                /**
                 * An int id that reads 0 when unset, so 0 can't be told apart from a missing
                 * value.
                 */
                private int id;
                private String name;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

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
