package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts the image at a banner entry's path into the page's ImageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
