/*
 * Plain holder with a getter and setter for each field and no checks. The position is kept twice:
 * as the strings lat and lng, and as the doubles latitude and longitude. The setters don't keep
 * the two forms in step, so a caller that updates one form must set the other too.
 */
package com.garsarel.meijuapp.bean;

import java.io.Serializable;

/**
 * The current position: lat/lng as sent in query strings, and the last fix as reported.
 */
public class Location implements Serializable {

    private String lat;
    private String lng;
    private double latitude;
    private double longitude;
    /**
     * Zero until setRadius is called.
     */
    private float radius;
    private String city;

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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
