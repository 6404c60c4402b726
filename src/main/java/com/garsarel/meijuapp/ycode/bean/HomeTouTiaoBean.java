/*
 * Holds a flat list of headline entries, each with a String news_id and a title. Unlike the
 * section beans, the list sits one level deep, getList().get(i), and there is no banner; the list
 * is null until set.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;
import java.util.List;

public class HomeTouTiaoBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String news_id;
        private String title;

        public String getNews_id() {
            return news_id;
        }

        public void setNews_id(String news_id) {
            this.news_id = news_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
