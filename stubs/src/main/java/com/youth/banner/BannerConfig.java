package com.youth.banner;

public class BannerConfig {
    /** Indicator gravity: dots centred. */
    public static final int CENTER = 6;
}
