package com.youth.banner;

public class BannerConfig {
    /** Banner style: no page dots. */
    public static final int NOT_INDICATOR = 0;
    /** Indicator gravity: dots centred. */
    public static final int CENTER = 6;
}
