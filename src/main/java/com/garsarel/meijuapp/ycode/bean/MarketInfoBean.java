/*
 * Holds one market's detail: name, address, contact, cover, info, distance, a lat and lng pair, a
 * list of business strings and a list of maps. Each MapInfoBean pairs an image with a title and a
 * list of points, and each point carries an id, four string fields x, y, w and h, and a data_list
 * of ShopBean-typed entries. One entry is reached as
 * getMap_info().get(m).getPoint_list().get(p).getData_list().get(s), and any level along that
 * chain may be null when it was never set.
 */
package com.garsarel.meijuapp.ycode.bean;

import com.garsarel.meijuapp.bean.ShopBean;

import java.io.Serializable;
import java.util.List;

public class MarketInfoBean implements Serializable {

    private String address;
    private List<String> business;
    private String contact;
    private String cover;
    private String distance;
    private String info;
    /**
     * lat and lng are strings; using them as coordinates needs Double.parseDouble, so "31.2" gives
     * 31.2, and either may be null when unset.
     */
    private String lat;
    private String lng;
    /**
     * Each map carries its own points, so a point's index only has meaning inside the MapInfoBean
     * that holds it.
     */
    private List<MapInfoBean> map_info;
    private String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<String> getBusiness() {
        return business;
    }

    public void setBusiness(List<String> business) {
        this.business = business;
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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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

    public List<MapInfoBean> getMap_info() {
        return map_info;
    }

    public void setMap_info(List<MapInfoBean> map_info) {
        this.map_info = map_info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class MapInfoBean implements Serializable {

        private String image;
        private List<PointListBean> point_list;
        private String title;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<PointListBean> getPoint_list() {
            return point_list;
        }

        public void setPoint_list(List<PointListBean> point_list) {
            this.point_list = point_list;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class PointListBean implements Serializable {

            /**
             * DataListBean adds nothing to ShopBean, so each entry can be passed wherever a
             * ShopBean is expected without building a new object.
             */
            private List<DataListBean> data_list;
            private String id;
            /**
             * These four are stored as strings and returned unchanged; any arithmetic on them
             * needs parsing first.
             */
            private String x;
            private String y;
            private String w;
            private String h;

            public List<DataListBean> getData_list() {
                return data_list;
            }

            public void setData_list(List<DataListBean> data_list) {
                this.data_list = data_list;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getW() {
                return w;
            }

            public void setW(String w) {
                this.w = w;
            }

            public String getH() {
                return h;
            }

            public void setH(String h) {
                this.h = h;
            }

            /** A shop on the floor map: the same fields as ShopBean, which ScDitu_Activity copies it into. */
            public static class DataListBean extends ShopBean {
            }
        }
    }
}
