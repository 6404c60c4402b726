/*
 * Holds a list of areas, each with an id, a name and a tagIsCheck flag. getList returns the stored
 * list itself, not a copy, and it stays null until setList is called.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;
import java.util.List;

public class CityAreaBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String id;
        private String name;
        /**
         * Starts false on every new item and changes only through setTagIsCheck, so a selection
         * lives on the items themselves.
         */
        private boolean tagIsCheck;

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

        public boolean isTagIsCheck() {
            return tagIsCheck;
        }

        public void setTagIsCheck(boolean tagIsCheck) {
            this.tagIsCheck = tagIsCheck;
        }
    }
}
