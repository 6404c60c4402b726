/*
 * Holds string keys and a base server URL as public static final constants.
 */
package com.garsarel.meijuapp.ycode.constant;

public class Constant {
    public static final String ADDRESS = "address";
    public static final String KEY_HOME = "home";
    public static final String KEY_MARKET = "market";
    public static final String KEY_FROM = "from";

    public static final String HOST_IP = "https://m.shop.example/";
}
