/*
 * Models a second nested page payload, built like IndexGscResponse. DataBean holds a top-level
 * banner list and sections for actvity, case, diary, goods, material, plan and shop, most of them
 * pairing one BannerBean with a list of ListBean entries, plus a market block with only an id and
 * a name. Each section declares its own nested types, so identically named beans differ in their
 * fields and in the type of jump_id. Values are stored as given: setters assign, getters return
 * the same references, and unset fields read as null or 0.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndexResponse extends BaseBean {

    /**
     * Single DataBean, null until set; section getters on it return null when that section was
     * never set.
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
         * actvity is spelled as shown. Under Gson's default naming an unannotated field name is
         * also the JSON key it matches, so respelling this field would stop it from being filled.
         */
        private ActvityBean actvity;
        /**
         * List of DataBean.BannerBean, the three-field banner; the sections below declare their
         * own BannerBean types, which shadow this one inside their bodies.
         */
        private List<BannerBean> banner;
        /**
         * Gson reads and writes this field under the JSON key "case", which cannot be a Java
         * identifier because case is a reserved word. The annotation fixes that key, so renaming
         * caseX or getCaseX leaves the mapping unchanged.
         */
        @SerializedName("case")
        private CaseXBean caseX;
        private DiaryBean diary;
        private GoodsBean goods;
        /**
         * market is a plain id-and-name pair here, unlike IndexGscResponse's market_info with its
         * address, totals and map data.
         */
        private MarketBean market;
        private MaterialBean material;
        private PlanBean plan;
        private ShopBean shop;

        public ActvityBean getActvity() {
            return actvity;
        }

        public void setActvity(ActvityBean actvity) {
            this.actvity = actvity;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public CaseXBean getCaseX() {
            return caseX;
        }

        public void setCaseX(CaseXBean caseX) {
            this.caseX = caseX;
        }

        public DiaryBean getDiary() {
            return diary;
        }

        public void setDiary(DiaryBean diary) {
            this.diary = diary;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public MarketBean getMarket() {
            return market;
        }

        public void setMarket(MarketBean market) {
            this.market = market;
        }

        public MaterialBean getMaterial() {
            return material;
        }

        public void setMaterial(MaterialBean material) {
            this.material = material;
        }

        public PlanBean getPlan() {
            return plan;
        }

        public void setPlan(PlanBean plan) {
            this.plan = plan;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        /**
         * Activity section; within it BannerBean and ListBean resolve to the classes nested here,
         * so its banner has only an image and an int jump_id.
         */
        public static class ActvityBean implements Serializable {

            private BannerBean banner;
            /**
             * The getter hands back the same list the setter stored, so edits made through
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
             * All four fields are Strings, jump_id included, unlike the int jump_id on this
             * section's banner.
             */
            public static class ListBean implements Serializable {

                private String image;
                /**
                 * Matching this against an int jump_id needs a conversion: "7" equals 7 only after
                 * Integer.parseInt("7"), which throws NumberFormatException on null or non-digit
                 * text.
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
         * Top-level banner type behind DataBean.banner, with image, int jump_id and jump_type;
         * jump_id reads 0 when never set.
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
         * Section stored under the JSON key "case"; its BannerBean carries jump_type, and its
         * ListBean entries hold an int case_id with an image and a title.
         */
        public static class CaseXBean implements Serializable {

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
                 * Primitive int, so a missing id reads 0 and looks the same as a real 0.
                 */
                private int case_id;
                private String image;
                private String title;

                public int getCase_id() {
                    return case_id;
                }

                public void setCase_id(int case_id) {
                    this.case_id = case_id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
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
         * Diary section; its BannerBean has only an image and an int jump_id, and each ListBean
         * entry carries an int diary_id, house_detail text, an image and a name.
         */
        public static class DiaryBean implements Serializable {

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

            public static class ListBean implements Serializable {

                private int diary_id;
                /**
                 * Free text kept exactly as set; nothing here splits or validates it.
                 */
                private String house_detail;
                private String image;
                private String name;

                public int getDiary_id() {
                    return diary_id;
                }

                public void setDiary_id(int diary_id) {
                    this.diary_id = diary_id;
                }

                public String getHouse_detail() {
                    return house_detail;
                }

                public void setHouse_detail(String house_detail) {
                    this.house_detail = house_detail;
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
            }
        }

        /**
         * Goods section, the same shape as IndexGscResponse's goods_data but made of separate
         * classes, so its beans cannot be assigned to that response's fields without copying each
         * value.
         */
        public static class GoodsBean implements Serializable {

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
                 * An int here but a String in GoodsInfomation.DataBean, so handing 42 from this
                 * list to that detail type needs String.valueOf(42).
                 */
                private int goods_id;
                private String image;
                private String name;
                /**
                 * Text price; to compare two items, parse both first, since as Strings "100.00"
                 * sorts before "99.00".
                 */
                private String price;
                /**
                 * Null unless set, so getShop_info().getName() throws NullPointerException when
                 * the shop block was absent.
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
                 * Holds only a shop name, not the id, contact or image found on GoodsInfomation's
                 * ShopInfoBean.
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
         * Only an int market_id and a name; a missing id reads 0.
         */
        public static class MarketBean implements Serializable {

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

        /**
         * Material section; its BannerBean has jump_type, and its ListBean entries use img rather
         * than image and carry two ids, material_id and wiki_id.
         */
        public static class MaterialBean implements Serializable {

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
                 * Named img, unlike the image field the other list entry types here use, so code
                 * that reads images across sections must call getImg() for this one.
                 */
                private String img;
                /**
                 * Both ids are ints that read 0 when never set, so a 0 in either cannot be told
                 * apart from an absent value.
                 */
                private int material_id;
                private int wiki_id;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public int getMaterial_id() {
                    return material_id;
                }

                public void setMaterial_id(int material_id) {
                    this.material_id = material_id;
                }

                public int getWiki_id() {
                    return wiki_id;
                }

                public void setWiki_id(int wiki_id) {
                    this.wiki_id = wiki_id;
                }
            }
        }

        /**
         * Unlike the other list sections it has no banner field, so callers read getList() alone.
         */
        public static class PlanBean implements Serializable {

            private List<ListBeanXXXXXX> list;

            public List<ListBeanXXXXXX> getList() {
                return list;
            }

            public void setList(List<ListBeanXXXXXX> list) {
                this.list = list;
            }

            /**
             * Each entry has just an image and an int jump_id, which reads 0 when never set.
             */
            public static class ListBeanXXXXXX implements Serializable {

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
        }

        /**
         * Shop section with a three-field BannerBean and ListBean entries of image, name and int
         * shop_id. It matches IndexGscResponse's shop_data in shape but not in type.
         */
        public static class ShopBean implements Serializable {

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
             * Three-field banner, again a class distinct from DataBean.BannerBean despite having
             * identical fields.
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

            public static class ListBean implements Serializable {

                private String image;
                private String name;
                /**
                 * Reads 0 when never set, so code treating it as a shop key sees an absent id and
                 * a zero id alike.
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
