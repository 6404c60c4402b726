package com.baidu.location;

/** Stand-in for the location service's address of a fix: the city and a readable address. */
public class Address {
    public final String city;
    public final String address;

    Address(String city, String address) {
        this.city = city;
        this.address = address;
    }
}
