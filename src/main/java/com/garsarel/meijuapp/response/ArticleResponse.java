/*
 * Carries, under data, a title and a content string; both are stored and returned unchanged, with
 * no parsing or length checks, and read as null when data or the field was never set.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;

public class ArticleResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
