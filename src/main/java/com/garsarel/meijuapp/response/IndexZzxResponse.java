/*
 * Holds one response payload as a tree of plain mutable beans. The outer class adds a single data
 * field to whatever BaseBean carries. DataBean groups five sections: banner, company, designer and
 * project lists, plus one picture object that holds two lists of its own. No method computes
 * anything: each getter returns the stored reference and each setter replaces it, so whoever fills
 * the tree owns its lists, and later changes to those lists show through. No constructors are
 * declared, so every class has the implicit no-argument one and starts with null references and
 * zero ints.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class IndexZzxResponse extends BaseBean {

    /**
     * Null until setData is called; nothing here creates a default, so callers must check it
     * before reading any section.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance. It declares no
     * serialVersionUID, so Java computes one from the class shape, and adding, removing or
     * renaming a field makes previously serialized copies unreadable.
     */
    public static class DataBean implements Serializable {

        /**
         * Each list section starts null, not empty, so readers must check for null before
         * iterating.
         */
        private List<BannerBean> banner;
        private List<CompanyBean> company;
        private List<DesignerBean> designer;
        /**
         * Picture is a single object, unlike the four list sections; its list and tags can each
         * still be null independently.
         */
        private PictureBean picture;
        private List<ProjectBean> project;

        public List<BannerBean> getBanner() {
            return banner;
        }

        /**
         * Stores the caller's list itself with no copy, so later adds or removes on that list
         * change what getBanner returns; the other list setters here behave the same way.
         */
        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<CompanyBean> getCompany() {
            return company;
        }

        public void setCompany(List<CompanyBean> company) {
            this.company = company;
        }

        public List<DesignerBean> getDesigner() {
            return designer;
        }

        public void setDesigner(List<DesignerBean> designer) {
            this.designer = designer;
        }

        public PictureBean getPicture() {
            return picture;
        }

        public void setPicture(PictureBean picture) {
            this.picture = picture;
        }

        public List<ProjectBean> getProject() {
            return project;
        }

        public void setProject(List<ProjectBean> project) {
            this.project = project;
        }

        public static class BannerBean implements Serializable {

            private String image;
            /**
             * Primitive int: an unset id reads as 0, so 0 cannot be told apart from a missing
             * value.
             */
            private int jump_id;
            /**
             * Free text; nothing here checks it against a fixed set of values or ties it to
             * jump_id.
             */
            private String jump_type;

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
        }

        /**
         * Three independent fields with no validation; company_id reads 0 and the strings read
         * null until set.
         */
        public static class CompanyBean implements Serializable {

            private int company_id;
            private String avatar;
            private String name;

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class DesignerBean implements Serializable {

            private String avatar;
            /**
             * The declared List type does not itself promise serializability, so serializing a
             * designer works only if the list implementation and its elements are serializable.
             */
            private List<CaseListBean> case_list;
            private String city;
            private int decorator_id;
            /**
             * Fav_total, star_rank and year are Strings, so any numeric use needs parsing by the
             * caller, which must handle text that is not a number.
             */
            private String fav_total;
            private String mobile;
            private String name;
            private String star_rank;
            /**
             * Like case_list, this starts null, and the stored list is kept by reference.
             */
            private List<StyleDataBean> style_data;
            private String year;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public List<CaseListBean> getCase_list() {
                return case_list;
            }

            public void setCase_list(List<CaseListBean> case_list) {
                this.case_list = case_list;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getDecorator_id() {
                return decorator_id;
            }

            public void setDecorator_id(int decorator_id) {
                this.decorator_id = decorator_id;
            }

            public String getFav_total() {
                return fav_total;
            }

            public void setFav_total(String fav_total) {
                this.fav_total = fav_total;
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

            public List<StyleDataBean> getStyle_data() {
                return style_data;
            }

            public void setStyle_data(List<StyleDataBean> style_data) {
                this.style_data = style_data;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            /**
             * Holds one image string per case; its full name is
             * IndexZzxResponse.DataBean.DesignerBean.CaseListBean, which matters when it is
             * imported next to other nested beans of this package.
             */
            public static class CaseListBean implements Serializable {

                private String image;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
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

        /**
         * Groups picture entries and tags in one object; the two lists are filled separately, and
         * nothing keeps them consistent with each other.
         */
        public static class PictureBean implements Serializable {

            private List<ListBean> list;
            private List<TagsBean> tags;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public void setTags(List<TagsBean> tags) {
                this.tags = tags;
            }

            /**
             * Shares the simple name ListBean with nested classes in JifenResponse and
             * NewsListResponse, but it is an unrelated, distinct type.
             */
            public static class ListBean implements Serializable {

                private int category_id;
                private String cover;
                /**
                 * Plain int with no range check; every value passed to the setter is stored as is,
                 * and an unset field reads 0.
                 */
                private int is_fav;
                private int picture_id;

                public int getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(int category_id) {
                    this.category_id = category_id;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public int getIs_fav() {
                    return is_fav;
                }

                public void setIs_fav(int is_fav) {
                    this.is_fav = is_fav;
                }

                public int getPicture_id() {
                    return picture_id;
                }

                public void setPicture_id(int picture_id) {
                    this.picture_id = picture_id;
                }
            }

            public static class TagsBean implements Serializable {

                /**
                 * Same field name as ListBean.category_id, but nothing here links a tag to its
                 * pictures; any matching is left to the caller.
                 */
                private int category_id;
                private String ename;
                private String name;

                public int getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(int category_id) {
                    this.category_id = category_id;
                }

                public String getEname() {
                    return ename;
                }

                public void setEname(String ename) {
                    this.ename = ename;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class ProjectBean implements Serializable {

            private String image;
            /**
             * Kept as a String, so comparing or summing prices needs parsing by the caller.
             */
            private String price;
            private int project_id;
            private String sub_title;
            private String title;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getProject_id() {
                return project_id;
            }

            public void setProject_id(int project_id) {
                this.project_id = project_id;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
