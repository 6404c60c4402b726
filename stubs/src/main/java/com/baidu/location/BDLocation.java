/*
 * Takes its place from system properties when built and gives fixed zeros for radius, speed,
 * altitude and the like, unlike the library's BDLocation, which holds a real positioning result.
 */
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for a location fix of the location service (there is no positioning device here). The
 * place comes from the system properties meiju.location.city / .lat / .lng, default 上海 31.23, 121.47,
 * reported as a network fix.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;

    private final String city = System.getProperty("meiju.location.city", "上海");
    private final double latitude = Double.parseDouble(System.getProperty("meiju.location.lat", "31.23"));
    private final double longitude = Double.parseDouble(System.getProperty("meiju.location.lng", "121.47"));
    private final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public float getRadius() {
        return 0f;
    }

    public Address getAddress() {
        return new Address(city, city);
    }

    public String getAddrStr() {
        return city;
    }

    public String getTime() {
        return time;
    }

    public int getLocType() {
        return TypeNetWorkLocation;
    }

    public float getSpeed() {
        return 0f;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public double getAltitude() {
        return 0;
    }

    public float getDirection() {
        return 0f;
    }

    public int getOperators() {
        return 0;
    }
}
