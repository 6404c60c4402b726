/*
 * Holds one market: a String market_id, name, image and address. RecommedMarketAdapter shows
 * image, name and address in each row, and HomeMarketBean and MarketListBean both carry lists of
 * it.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;

public class MarketBean implements Serializable {

    private String market_id;
    private String name;
    private String image;
    private String address;

    public String getMarket_id() {
        return market_id;
    }

    public void setMarket_id(String market_id) {
        this.market_id = market_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
