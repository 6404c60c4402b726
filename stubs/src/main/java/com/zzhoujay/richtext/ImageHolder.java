package com.zzhoujay.richtext;

/** One image of the HTML: the size it is shown at. */
public class ImageHolder {
    int width;
    int height;
    boolean autoFix;

    ImageHolder(int width, int height, boolean autoFix) {
        this.width = width;
        this.height = height;
        this.autoFix = autoFix;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** When true the image is scaled to the text view's width. */
    public void setAutoFix(boolean autoFix) {
        this.autoFix = autoFix;
    }

    /** Handed to onSizeReady beside the image's own size. */
    public static class SizeHolder {
    }
}
