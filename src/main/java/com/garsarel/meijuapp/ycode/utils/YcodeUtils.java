package com.garsarel.meijuapp.ycode.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.ycode.constant.Constant;

import java.util.List;
import java.util.Map;

/**
 * H5 page addresses for WebActivity, and image loading for the ycode screens.
 */
public class YcodeUtils {

    /**
     * The H5 host; the setting "meiju.h5" points it at another server (e.g. this machine).
     */
    private static final String HOST = System.getProperty("meiju.h5", Constant.HOST_IP);

    /**
     * The address of an H5 page with the params as its query, null values left out; e.g.
     * ({goods_id=5}, "productDetail") gives HOST + "productDetail?goods_id=5".
     */
    public static String getUrl(Map<String, String> params, String page) {
        Uri.Builder builder = Uri.parse(HOST + page).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }

    public static void setImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * An avatar, drawn with rounded corners.
     */
    public static void loadImageHeader(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new GlideRoundTransform(context)).into(imageView);
    }

    /**
     * The tags joined by " | ", e.g. [现代, 简约] gives "现代 | 简约"; "" for none.
     */
    public static String getTag(List<String> tags) {
        StringBuilder sb = new StringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                if (sb.length() > 0) {
                    sb.append(" | ");
                }
                sb.append(tag);
            }
        }
        return sb.toString();
    }
}
