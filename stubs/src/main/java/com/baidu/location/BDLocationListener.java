package com.baidu.location;

/** Stand-in for the location service's listener: receives each fix. */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String s, int i);
}
