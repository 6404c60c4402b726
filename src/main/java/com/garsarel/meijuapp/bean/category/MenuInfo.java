/*
 * Response whose data is a list of entries, each with a title, content text and an int skill_id.
 * Unlike CategoryMenu, data here is the list itself, with no wrapper object in between.
 */
package com.garsarel.meijuapp.bean.category;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MenuInfo extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String content;
        /**
         * Primitive int, so 0 when not set.
         */
        private int skill_id;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getSkill_id() {
            return skill_id;
        }

        public void setSkill_id(int skill_id) {
            this.skill_id = skill_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
