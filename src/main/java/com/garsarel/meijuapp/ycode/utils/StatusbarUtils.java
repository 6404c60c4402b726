package com.garsarel.meijuapp.ycode.utils;

/**
 * Colour helpers for the headers that fade in while the page scrolls.
 */
public class StatusbarUtils {

    /**
     * The ARGB colour a fraction (0..1) of the way from startColor to endColor, each channel
     * blended on its own; e.g. 0.5 from transparent to white gives 0x7F7F7F7F.
     */
    public static int evaluate(float fraction, int startColor, int endColor) {
        int a = blend(fraction, startColor >>> 24, endColor >>> 24);
        int r = blend(fraction, (startColor >> 16) & 0xff, (endColor >> 16) & 0xff);
        int g = blend(fraction, (startColor >> 8) & 0xff, (endColor >> 8) & 0xff);
        int b = blend(fraction, startColor & 0xff, endColor & 0xff);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blend(float fraction, int start, int end) {
        return (int) (start + fraction * (end - start));
    }
}
