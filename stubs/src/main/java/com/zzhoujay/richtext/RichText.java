package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zzhoujay.richtext.callback.ImageFixCallback;

/**
 * Shows HTML in a TextView. Each <img> is loaded with Glide and put in place when it arrives; by
 * default it is scaled to the view's width. A fix callback may change each image's size.
 */
public class RichText {
    private final String html;
    private boolean autoFix = true;
    private int width = Integer.MIN_VALUE;
    private int height = Integer.MIN_VALUE;
    private ImageFixCallback callback;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public RichText autoFix(boolean autoFix) {
        this.autoFix = autoFix;
        return this;
    }

    /** Accepted; images are drawn without a border. */
    public RichText borderSize(int size) {
        return this;
    }

    /** Accepted; images fill the bounds they are given. */
    public RichText scaleType(int scaleType) {
        return this;
    }

    /** A size for every image; Integer.MIN_VALUE keeps each image's own size. */
    public RichText size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RichText fix(ImageFixCallback callback) {
        this.callback = callback;
        return this;
    }

    public RichText into(final TextView textView) {
        textView.setText(Html.fromHtml(html == null ? "" : html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return load(textView, source);
            }
        }, null));
        return this;
    }

    private Drawable load(final TextView textView, String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        // Until the bitmap arrives, and for good if loading fails, the image takes no space; the
        // library shows a placeholder and an error drawable instead.
        drawable.setBounds(0, 0, 0, 0);
        final ImageHolder holder = new ImageHolder(width, height, autoFix);
        if (callback != null) {
            callback.onInit(holder);
            callback.onLoading(holder);
        }
        Glide.with(textView.getContext()).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                if (holder.width <= 0 || holder.height <= 0) {
                    holder.setSize(w, h);
                }
                if (callback != null) {
                    callback.onSizeReady(holder, w, h, new ImageHolder.SizeHolder());
                }
                int viewWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (holder.autoFix && viewWidth > 0) {
                    holder.setSize(viewWidth, (int) ((long) h * viewWidth / w));
                }
                drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
                drawable.setLevel(1);
                drawable.setBounds(0, 0, holder.width, holder.height);
                if (callback != null) {
                    callback.onImageReady(holder, holder.width, holder.height);
                }
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                if (callback != null) {
                    callback.onFailure(holder, e);
                }
            }
        });
        return drawable;
    }
}
