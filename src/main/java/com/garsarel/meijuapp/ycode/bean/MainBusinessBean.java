/*
 * Holds a list of tags, each a tag_id and tag_name plus a tagIsCheck flag that starts false. The
 * flag is kept on the item itself, so selecting tags means calling setTagIsCheck(true) on them,
 * and the chosen set is found by scanning the list for true, the same pattern CityAreaBean uses.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;
import java.util.List;

public class MainBusinessBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private boolean tagIsCheck;
        private String tag_id;
        private String tag_name;

        public boolean isTagIsCheck() {
            return tagIsCheck;
        }

        public void setTagIsCheck(boolean tagIsCheck) {
            this.tagIsCheck = tagIsCheck;
        }

        public String getTag_id() {
            return tag_id;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }
    }
}
