/*
 * Holds a response whose data carries two lists side by side: banner entries, each with an image
 * and a jump id, type and url, and category entries, each holding its own list of id/name tags.
 * Items are read as getData().getBanner() or getData().getCategory_list().get(i).getTags(), and
 * any level may be null until set. Getters return the stored references, so changing a returned
 * list changes this object.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DianpuShouyeRes extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<BannerBean> banner;
        /**
         * The two lists are independent; nothing ties a banner to a category or keeps their sizes
         * equal.
         */
        private List<CategoryListBean> category_list;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public void setCategory_list(List<CategoryListBean> category_list) {
            this.category_list = category_list;
        }

        public static class BannerBean implements Serializable {

            private String image;
            /**
             * jump_id is an int while jump_type and jump_url are free text; nothing here checks
             * which of them are filled.
             */
            private int jump_id;
            private String jump_type;
            private String jump_url;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getJump_id() {
                return jump_id;
            }

            public void setJump_id(int jump_id) {
                this.jump_id = jump_id;
            }

            public String getJump_type() {
                return jump_type;
            }

            public void setJump_type(String jump_type) {
                this.jump_type = jump_type;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }
        }

        public static class CategoryListBean implements Serializable {

            private List<TagsBean> tags;

            public List<TagsBean> getTags() {
                return tags;
            }

            public void setTags(List<TagsBean> tags) {
                this.tags = tags;
            }

            /**
             * Tag ids are Strings here, unlike the int ids in FeedBackTags, so matching ids across
             * these beans needs a conversion.
             */
            public static class TagsBean implements Serializable {

                private String id;
                private String name;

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
            }
        }
    }
}
