/*
 * Models a nested result under data: a banner list, named groups of category icons, a market list
 * and an order list. Each nested bean only holds values through getters and setters, so callers
 * walk the tree themselves, e.g. getData().getCategory_list().get(0).getList() reaches the first
 * group's icons. Every nested class is Serializable, so any branch of the tree can be put in an
 * Intent extra on its own.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ZXGSTabResponse extends BaseBean {

    /**
     * Stays null until set. Each getter in this file returns the stored reference itself, not a
     * copy, so a caller that edits a returned list changes this object.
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
         * Field names keep their snake_case spelling (category_list, market_list, order_list). A
         * mapper that binds by field name, as Gson does by default, only fills them when the keys
         * are spelled exactly the same, so renaming a field would leave it null.
         */
        private List<BannerBean> banner;
        private List<CategoryListBean> category_list;
        /**
         * market_list and order_list are wrapper objects around a list, not lists themselves, so
         * their items sit one level deeper, e.g. getMarket_list().getList().get(0).
         */
        private MarketListBean market_list;
        private OrderListBean order_list;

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

        public MarketListBean getMarket_list() {
            return market_list;
        }

        public void setMarket_list(MarketListBean market_list) {
            this.market_list = market_list;
        }

        public OrderListBean getOrder_list() {
            return order_list;
        }

        public void setOrder_list(OrderListBean order_list) {
            this.order_list = order_list;
        }

        /**
         * A banner entry is an image address plus jump fields. jump_id is an int, so a banner
         * without an id reads as 0 rather than null, and that cannot be told apart from a real id
         * of 0.
         */
        public static class BannerBean implements Serializable {

            private String image;
            private int jump_id;
            /**
             * jump_type and jump_url are plain strings. Nothing here limits their values or ties
             * jump_type to which of jump_id and jump_url applies.
             */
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

        /**
         * A named group whose list holds the icon entries. name and list are set independently, so
         * a group can have a name and a null list.
         */
        public static class CategoryListBean implements Serializable {

            private List<ListBean> list;
            private String name;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * This ListBean has an int id. OrderListBean also nests a class called ListBean, but
             * with a String id, so name either one through its outer class.
             */
            public static class ListBean implements Serializable {

                private String icon;
                private int id;
                private String name;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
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

        public static class MarketListBean implements Serializable {

            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            public void setList(List<ListBeanX> list) {
                this.list = list;
            }

            /**
             * Called ListBeanX to keep it apart from the two ListBean classes. market_id is an int
             * and reads 0 when unset.
             */
            public static class ListBeanX implements Serializable {

                private int market_id;
                private String name;

                public int getMarket_id() {
                    return market_id;
                }

                public void setMarket_id(int market_id) {
                    this.market_id = market_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class OrderListBean implements Serializable {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable {

                /**
                 * Order entries keep id as a String, unlike the int ids of the other entries in
                 * this file, so ids compare with equals and keep their exact text, leading zeros
                 * included.
                 */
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
