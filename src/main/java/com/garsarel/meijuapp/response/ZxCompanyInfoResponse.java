/*
 * Describes one company under data, next to BaseBean's fields: groups of case tags, a company info
 * block, and lists of designers and testers. The beans only hold values. Most counts, the
 * coordinates and the rank arrive as strings, so any arithmetic needs parsing first. Every nested
 * class is Serializable and none declares a serialVersionUID, so changing a field alters the
 * computed id. Instances serialized before such a change then fail to read back.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ZxCompanyInfoResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Each case category holds only a list of tags and has no name of its own, so any label
         * for a group has to come from its tags.
         */
        private List<CaseCategoryBean> case_category;
        private CompanyInfoBean company_info;
        /**
         * Designers and testers come in two separate lists of separate types. A caller showing
         * both walks each list on its own.
         */
        private List<DesignerListBean> designer_list;
        private List<TesterListBean> tester_list;

        public List<CaseCategoryBean> getCase_category() {
            return case_category;
        }

        public void setCase_category(List<CaseCategoryBean> case_category) {
            this.case_category = case_category;
        }

        public CompanyInfoBean getCompany_info() {
            return company_info;
        }

        public void setCompany_info(CompanyInfoBean company_info) {
            this.company_info = company_info;
        }

        public List<DesignerListBean> getDesigner_list() {
            return designer_list;
        }

        public void setDesigner_list(List<DesignerListBean> designer_list) {
            this.designer_list = designer_list;
        }

        public List<TesterListBean> getTester_list() {
            return tester_list;
        }

        public void setTester_list(List<TesterListBean> tester_list) {
            this.tester_list = tester_list;
        }

        public static class CaseCategoryBean implements Serializable {

            private List<TagsBean> tags;

            public List<TagsBean> getTags() {
                return tags;
            }

            public void setTags(List<TagsBean> tags) {
                this.tags = tags;
            }

            public static class TagsBean implements Serializable {

                /**
                 * id is typed Object, so it holds whatever value was put there. With Gson's
                 * default handling a JSON number arrives as a Double (5 becomes 5.0) and a JSON
                 * string stays a String, so check with instanceof before casting. Java
                 * serialization also needs the runtime value to be Serializable.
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

        /**
         * Sixteen fields here are strings. Only market_id is an int, and aptitude, photo and
         * service are lists.
         */
        public static class CompanyInfoBean implements Serializable {

            private String address;
            /**
             * aptitude is a list of strings. It, photo and service may each be null when unset, so
             * check them before calling size() or iterating.
             */
            private List<String> aptitude;
            private String avatar;
            private String city;
            /**
             * contact is plain text. Nothing here checks its format.
             */
            private String contact;
            /**
             * deal_total and the other totals are strings, so summing or comparing them needs
             * Integer.parseInt, e.g. "12" becomes 12. A null or non-digit value makes parseInt
             * throw.
             */
            private String deal_total;
            private String designer_total;
            private String detail;
            private String fav_total;
            /**
             * lat and lng are kept as text, so they can be joined into a "lat,lng" string as they
             * are. Using them as numbers needs Double.parseDouble, which throws on null or
             * malformed text.
             */
            private String lat;
            private String lng;
            /**
             * market_id is an int and reads 0 when unset. market_name is a separate text field
             * that this class does not check against it.
             */
            private int market_id;
            private String market_name;
            private String name;
            private List<String> photo;
            /**
             * Each ServiceBean holds only a name, so listing the service names means calling
             * getName() on each element.
             */
            private List<ServiceBean> service;
            /**
             * service_area is a single string, not a list, so any split into separate areas is
             * left to the caller.
             */
            private String service_area;
            /**
             * star_rank is a string. A numeric rating needs a null check and parsing first.
             */
            private String star_rank;
            private String tester_total;
            private String view_total;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public List<String> getAptitude() {
                return aptitude;
            }

            public void setAptitude(List<String> aptitude) {
                this.aptitude = aptitude;
            }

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

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getDeal_total() {
                return deal_total;
            }

            public void setDeal_total(String deal_total) {
                this.deal_total = deal_total;
            }

            public String getDesigner_total() {
                return designer_total;
            }

            public void setDesigner_total(String designer_total) {
                this.designer_total = designer_total;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getFav_total() {
                return fav_total;
            }

            public void setFav_total(String fav_total) {
                this.fav_total = fav_total;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getPhoto() {
                return photo;
            }

            public void setPhoto(List<String> photo) {
                this.photo = photo;
            }

            public List<ServiceBean> getService() {
                return service;
            }

            public void setService(List<ServiceBean> service) {
                this.service = service;
            }

            public String getService_area() {
                return service_area;
            }

            public void setService_area(String service_area) {
                this.service_area = service_area;
            }

            public String getStar_rank() {
                return star_rank;
            }

            public void setStar_rank(String star_rank) {
                this.star_rank = star_rank;
            }

            public String getTester_total() {
                return tester_total;
            }

            public void setTester_total(String tester_total) {
                this.tester_total = tester_total;
            }

            public String getView_total() {
                return view_total;
            }

            public void setView_total(String view_total) {
                this.view_total = view_total;
            }

            public static class ServiceBean implements Serializable {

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
         * Shares avatar, case_total, decorator_id, mobile, name and year with TesterListBean, and
         * adds style_data. The two classes have no common supertype, so code handling both is
         * written once for each.
         */
        public static class DesignerListBean implements Serializable {

            private String avatar;
            /**
             * case_total and year are strings, so "8" stays text until parsed.
             */
            private String case_total;
            /**
             * decorator_id is an int and reads 0 when unset. Testers use the same field name for
             * their id.
             */
            private int decorator_id;
            private String mobile;
            private String name;
            /**
             * style_data is a list of entries that each hold only a name. It may be null when
             * unset.
             */
            private List<StyleDataBean> style_data;
            private String year;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCase_total() {
                return case_total;
            }

            public void setCase_total(String case_total) {
                this.case_total = case_total;
            }

            public int getDecorator_id() {
                return decorator_id;
            }

            public void setDecorator_id(int decorator_id) {
                this.decorator_id = decorator_id;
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
         * Has the same fields as DesignerListBean except style_data, so a tester carries no style
         * names.
         */
        public static class TesterListBean implements Serializable {

            private String avatar;
            private String case_total;
            private int decorator_id;
            private String mobile;
            private String name;
            private String year;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCase_total() {
                return case_total;
            }

            public void setCase_total(String case_total) {
                this.case_total = case_total;
            }

            public int getDecorator_id() {
                return decorator_id;
            }

            public void setDecorator_id(int decorator_id) {
                this.decorator_id = decorator_id;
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

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }
    }
}
