/*
 * Holds a DataBean with two parts: category_list, a list of CategoryListBean groups that each hold
 * TagsBean entries of an Object id and a name, and decorator_info, a DecoratorInfoBean with
 * contact, company, market and count fields plus three lists of name-only beans. Reading a tag
 * name walks data, then category_list, then one group's tags; reading a style name walks data,
 * decorator_info, then style_data. Any level may be null when its setter was never called, and no
 * method here checks or copies.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ShejishiInfo extends BaseBean {

    /**
     * Null until setData runs, which makes it the first of several nulls to guard on each nested
     * read.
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
         * getCategory_list hands back this same list, so sorting or filtering it in place changes
         * what later readers of the bean see.
         */
        private List<CategoryListBean> category_list;
        private DecoratorInfoBean decorator_info;

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public void setCategory_list(List<CategoryListBean> category_list) {
            this.category_list = category_list;
        }

        public DecoratorInfoBean getDecorator_info() {
            return decorator_info;
        }

        public void setDecorator_info(DecoratorInfoBean decorator_info) {
            this.decorator_info = decorator_info;
        }

        public static class CategoryListBean implements Serializable {

            /**
             * Each group carries only its tags list; a null list throws on iteration while an
             * empty one does not, so code that loops over it must check for null.
             */
            private List<TagsBean> tags;

            public List<TagsBean> getTags() {
                return tags;
            }

            public void setTags(List<TagsBean> tags) {
                this.tags = tags;
            }

            public static class TagsBean implements Serializable {

                /**
                 * Typed Object rather than int or String, so the stored value can be of any class;
                 * code reading it has to test its runtime type, for example with instanceof Number
                 * before calling intValue(), or use String.valueOf for display.
                 */
                private Object id;
                private String name;

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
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

        public static class DecoratorInfoBean implements Serializable {

            private String avatar;
            private String city;
            /**
             * company_id and market_id are ints that read 0 when never set, while the names beside
             * them are Strings that read null, so a missing company shows as 0 and null.
             */
            private int company_id;
            private String company_name;
            /**
             * deal_total, fav_total, star_rank, view_total and year are all Strings, so they need
             * parsing before arithmetic; comparing them as Strings compares text, where "9" sorts
             * after "10".
             */
            private String deal_total;
            /**
             * designer_mark_data, tester_mark_data and style_data are separate lists of
             * single-name beans; showing one as text means joining the name of each element, so
             * entries named A and B joined with a comma give "A,B".
             */
            private List<DesignerMarkDataBean> designer_mark_data;
            private String fav_total;
            private String info;
            private int market_id;
            private String market_name;
            /**
             * mobile is held as a String, which keeps leading zeros or a plus sign that a numeric
             * type would drop.
             */
            private String mobile;
            private String name;
            private String star_rank;
            private List<TesterMarkDataBean> tester_mark_data;
            private String view_total;
            private String year;
            private List<StyleDataBean> style_data;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getDeal_total() {
                return deal_total;
            }

            public void setDeal_total(String deal_total) {
                this.deal_total = deal_total;
            }

            public List<DesignerMarkDataBean> getDesigner_mark_data() {
                return designer_mark_data;
            }

            public void setDesigner_mark_data(List<DesignerMarkDataBean> designer_mark_data) {
                this.designer_mark_data = designer_mark_data;
            }

            public String getFav_total() {
                return fav_total;
            }

            public void setFav_total(String fav_total) {
                this.fav_total = fav_total;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public int getMarket_id() {
                return market_id;
            }

            public void setMarket_id(int market_id) {
                this.market_id = market_id;
            }

            public String getMarket_name() {
                return market_name;
            }

            public void setMarket_name(String market_name) {
                this.market_name = market_name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStar_rank() {
                return star_rank;
            }

            public void setStar_rank(String star_rank) {
                this.star_rank = star_rank;
            }

            public List<TesterMarkDataBean> getTester_mark_data() {
                return tester_mark_data;
            }

            public void setTester_mark_data(List<TesterMarkDataBean> tester_mark_data) {
                this.tester_mark_data = tester_mark_data;
            }

            public String getView_total() {
                return view_total;
            }

            public void setView_total(String view_total) {
                this.view_total = view_total;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public List<StyleDataBean> getStyle_data() {
                return style_data;
            }

            public void setStyle_data(List<StyleDataBean> style_data) {
                this.style_data = style_data;
            }

            /**
             * DesignerMarkDataBean, TesterMarkDataBean and StyleDataBean each have one name field
             * but are distinct types, so a list of one cannot be assigned to a field typed for
             * another.
             */
            public static class DesignerMarkDataBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class TesterMarkDataBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class StyleDataBean implements Serializable {

                private String name;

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
