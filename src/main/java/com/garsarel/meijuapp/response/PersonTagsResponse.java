/*
 * Wraps one DataBean beside the inherited BaseBean fields. DataBean holds a selectCount, a tag_id
 * string and a list of TagsBean entries, each with an int id, a name and a check flag. The code
 * only stores values through setters and returns them through getters, with no checks, so nothing
 * ties selectCount to how many tags have check set.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PersonTagsResponse extends BaseBean {

    /**
     * Null until setData is called, so getData().getTags() on a fresh object throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int selectCount;
        private String tag_id;
        private List<TagsBean> tags;

        public int getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(int selectCount) {
            this.selectCount = selectCount;
        }

        public String getTag_id() {
            return tag_id;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public static class TagsBean implements Serializable {

            /**
             * Defaults to false, so each tag starts unchecked until setCheck(true) is called on
             * it.
             */
            private boolean check;
            private int id;
            private String name;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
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
