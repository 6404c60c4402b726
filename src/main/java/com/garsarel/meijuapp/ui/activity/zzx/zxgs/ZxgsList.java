/*
 * Holds five view references: a title, an image and three more text views, each with a getter and
 * setter. It stores the widgets themselves, not their text or image data, and each field stays
 * null until its setter is called.
 */
package com.garsarel.meijuapp.ui.activity.zzx.zxgs;

import android.widget.ImageView;
import android.widget.TextView;

public class ZxgsList {
    private TextView title; //标题
    private ImageView imageView; // 图片
    private TextView sj; // 设计方案
    private TextView axin; // 点赞数量
    /**
     * Has no label comment, unlike the other fields; it works the same way.
     */
    private TextView yanj;

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public TextView getSj() {
        return sj;
    }

    public void setSj(TextView sj) {
        this.sj = sj;
    }

    public TextView getAxin() {
        return axin;
    }

    public void setAxin(TextView axin) {
        this.axin = axin;
    }

    public TextView getYanj() {
        return yanj;
    }

    public void setYanj(TextView yanj) {
        this.yanj = yanj;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }
}
