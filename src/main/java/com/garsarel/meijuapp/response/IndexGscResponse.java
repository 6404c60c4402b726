/*
 * Models a nested page payload. DataBean holds a top-level banner list, four sections
 * (activty_data, brand_data, goods_data, shop_data) that each pair one BannerBean with a list of
 * ListBean entries, and a market_info block with map data. Each section declares its own
 * BannerBean and ListBean, so same-named types differ in their fields and in whether jump_id is an
 * int or a String. All classes only store values: setters assign, getters return the same
 * references, and unset fields read as null for objects and lists and 0 for ints.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class IndexGscResponse extends BaseBean {

    /**
     * Single object, null until set; each section getter on it also returns null when that section
     * is absent, so a reader must check at both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private ActivtyDataBean activty_data;
        /**
         * List of DataBean.BannerBean, the three-field variant with image, int jump_id and
         * jump_type; the sections below each declare their own BannerBean and do not use this one.
         */
        private List<BannerBean> banner;
        private BrandDataBean brand_data;
        private GoodsDataBean goods_data;
        /**
         * market_info is the only section that is not a banner-plus-list pair; it holds one
         * market's details and its map data.
         */
        private MarketInfoBean market_info;
        private ShopDataBean shop_data;

        public ActivtyDataBean getActivty_data() {
            return activty_data;
        }

        public void setActivty_data(ActivtyDataBean activty_data) {
            this.activty_data = activty_data;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public BrandDataBean getBrand_data() {
            return brand_data;
        }

        public void setBrand_data(BrandDataBean brand_data) {
            this.brand_data = brand_data;
        }

        public GoodsDataBean getGoods_data() {
            return goods_data;
        }

        public void setGoods_data(GoodsDataBean goods_data) {
            this.goods_data = goods_data;
        }

        public MarketInfoBean getMarket_info() {
            return market_info;
        }

        public void setMarket_info(MarketInfoBean market_info) {
            this.market_info = market_info;
        }

        public ShopDataBean getShop_data() {
            return shop_data;
        }

        public void setShop_data(ShopDataBean shop_data) {
            this.shop_data = shop_data;
        }

        /**
         * Inside this class the simple names BannerBean and ListBean resolve to the two types
         * nested here, which shadow DataBean.BannerBean, so this section's banner has no
         * jump_type.
         */
        public static class ActivtyDataBean implements Serializable {

            /**
             * Single banner for the section, distinct from the list of top-level banners in
             * DataBean.banner.
             */
            private BannerBean banner;
            /**
             * The getter returns the same list object the setter received, so edits made through
             * getList() change this section.
             */
            private List<ListBean> list;

            public BannerBean getBanner() {
                return banner;
            }

            public void setBanner(BannerBean banner) {
                this.banner = banner;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Two fields only: an image and an int jump_id that reads 0 when never set.
             */
            public static class BannerBean implements Serializable {

                private String image;
                private int jump_id;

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
            }

            /**
             * Every field here is a String, jump_id included, unlike the int jump_id on the banner
             * beside it.
             */
            public static class ListBean implements Serializable {

                private String image;
                /**
                 * A String, so comparing it with the banner's int needs a conversion. An item
                 * value of "12" matches a banner jump_id of 12 only after Integer.parseInt("12")
                 * or String.valueOf(12), and a null or non-numeric value makes parseInt throw
                 * NumberFormatException.
                 */
                private String jump_id;
                private String jump_type;
                private String title;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getJump_id() {
                    return jump_id;
                }

                public void setJump_id(String jump_id) {
                    this.jump_id = jump_id;
                }

                public String getJump_type() {
                    return jump_type;
                }

                public void setJump_type(String jump_type) {
                    this.jump_type = jump_type;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Top-level banner type behind DataBean.banner. The same three fields recur in the goods
         * and shop sections as separate classes, so a value of one cannot be assigned to a field
         * of another without copying field by field.
         */
        public static class BannerBean implements Serializable {

            private String image;
            private int jump_id;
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
         * Brand section; as in the activity section, its BannerBean has an image and an int
         * jump_id but no jump_type.
         */
        public static class BrandDataBean implements Serializable {

            private BannerBean banner;
            private List<ListBean> list;

            public BannerBean getBanner() {
                return banner;
            }

            public void setBanner(BannerBean banner) {
                this.banner = banner;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class BannerBean implements Serializable {

                private String image;
                private int jump_id;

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
            }

            /**
             * A brand tile holds only an int brand_id and an image, with no name or jump fields.
             * brand_id is the only key it carries and reads 0 when never set.
             */
            public static class ListBean implements Serializable {

                private int brand_id;
                private String image;

                public int getBrand_id() {
                    return brand_id;
                }

                public void setBrand_id(int brand_id) {
                    this.brand_id = brand_id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }

        /**
         * Goods section; here BannerBean has all three fields, jump_type included, and each
         * ListBean entry carries its own ShopInfoBean.
         */
        public static class GoodsDataBean implements Serializable {

            private BannerBean banner;
            private List<ListBean> list;

            public BannerBean getBanner() {
                return banner;
            }

            public void setBanner(BannerBean banner) {
                this.banner = banner;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class BannerBean implements Serializable {

                private String image;
                private int jump_id;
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

            public static class ListBean implements Serializable {

                /**
                 * An int here, while GoodsInfomation.DataBean holds goods_id as a String, so
                 * passing 42 from this list to code built around that detail type needs
                 * String.valueOf(42).
                 */
                private int goods_id;
                private String image;
                private String name;
                /**
                 * The price comes as text, so totalling two items needs each one parsed: new
                 * BigDecimal("19.90").add(new BigDecimal("5.10")) gives 25.00, while string
                 * concatenation would give "19.905.10".
                 */
                private String price;
                /**
                 * Null unless set, so reading the shop name needs a null check on getShop_info()
                 * first.
                 */
                private ShopInfoBean shop_info;

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public ShopInfoBean getShop_info() {
                    return shop_info;
                }

                public void setShop_info(ShopInfoBean shop_info) {
                    this.shop_info = shop_info;
                }

                /**
                 * Carries only a shop name, unlike GoodsInfomation's ShopInfoBean, which also has
                 * contact, image and shop_id; the two are separate classes and cannot be swapped
                 * for each other.
                 */
                public static class ShopInfoBean implements Serializable {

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

        /**
         * Market details: address, contact and cover text, brand_total, car_total and distance
         * stored as Strings, an int market_id that reads 0 when unset, and a list of map entries.
         */
        public static class MarketInfoBean implements Serializable {

            private String address;
            /**
             * Totals are Strings, so sorting markets by them as text puts "9" after "10". Parsing
             * with Integer.parseInt first orders them numerically, and that call throws on null or
             * non-digit text.
             */
            private String brand_total;
            private String car_total;
            private String contact;
            private String cover;
            /**
             * distance is also text; whatever it contains is kept exactly as received, since
             * nothing here parses or normalises it.
             */
            private String distance;
            private List<MapInfoBean> map_info;
            private int market_id;
            private String name;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBrand_total() {
                return brand_total;
            }

            public void setBrand_total(String brand_total) {
                this.brand_total = brand_total;
            }

            public String getCar_total() {
                return car_total;
            }

            public void setCar_total(String car_total) {
                this.car_total = car_total;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public List<MapInfoBean> getMap_info() {
                return map_info;
            }

            public void setMap_info(List<MapInfoBean> map_info) {
                this.map_info = map_info;
            }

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

            /**
             * One map entry: a String id and an ordered list of PointListBean points; the list is
             * null when never set.
             */
            public static class MapInfoBean implements Serializable {

                private String id;
                private List<PointListBean> point_list;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public List<PointListBean> getPoint_list() {
                    return point_list;
                }

                public void setPoint_list(List<PointListBean> point_list) {
                    this.point_list = point_list;
                }

                /**
                 * Four String fields h, w, x and y with plain accessors. Each is text, so any
                 * numeric use needs a parse first, and parsing fails on null.
                 */
                public static class PointListBean implements Serializable {

                    private String h;
                    private String w;
                    private String x;
                    private String y;

                    public String getH() {
                        return h;
                    }

                    public void setH(String h) {
                        this.h = h;
                    }

                    public String getW() {
                        return w;
                    }

                    public void setW(String w) {
                        this.w = w;
                    }

                    public String getX() {
                        return x;
                    }

                    public void setX(String x) {
                        this.x = x;
                    }

                    public String getY() {
                        return y;
                    }

                    public void setY(String y) {
                        this.y = y;
                    }
                }
            }
        }

        /**
         * Shop section, with a three-field banner and ListBean entries that hold an image, a name
         * and an int shop_id.
         */
        public static class ShopDataBean implements Serializable {

            private BannerBean banner;
            private List<ListBean> list;

            public BannerBean getBanner() {
                return banner;
            }

            public void setBanner(BannerBean banner) {
                this.banner = banner;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Three-field banner again, the same shape as DataBean.BannerBean but a distinct
             * nested class.
             */
            public static class BannerBean implements Serializable {

                private String image;
                private int jump_id;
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
             * Same three fields as IndexResponse's ShopBean.ListBean, yet a different class, so
             * moving items between the two responses means copying each field.
             */
            public static class ListBean implements Serializable {

                private String image;
                private String name;
                /**
                 * Reads 0 when never set, so 0 could be a real id or a missing one.
                 */
                private int shop_id;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getShop_id() {
                    return shop_id;
                }

                public void setShop_id(int shop_id) {
                    this.shop_id = shop_id;
                }
            }
        }
    }
}
