/*
 * Flat holder for one shop: address, contact, image, name, rating, and its category and type, each
 * with a getter and setter and no checks. Every field is a String, including the ids and
 * star_rank. Numeric use therefore needs parsing, and a missing value reads as null rather than 0.
 */
package com.garsarel.meijuapp.bean;

import java.io.Serializable;

public class ShopBean implements Serializable {

    private String address;
    /**
     * category_id and category_name are separate fields; nothing here keeps them matching.
     */
    private String category_id;
    private String category_name;
    private String contact;
    /**
     * Both id and shop_id exist and the class doesn't relate them, so check which one a caller
     * fills before relying on it.
     */
    private String id;
    private String image;
    private String name;
    private String shop_id;
    /**
     * Held as text; parse it before comparing or counting stars.
     */
    private String star_rank;
    private String type;
    private String type_id;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getStar_rank() {
        return star_rank;
    }

    public void setStar_rank(String star_rank) {
        this.star_rank = star_rank;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
