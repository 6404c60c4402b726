package com.garsarel.meijuapp.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsarel.meijuapp.R;

/**
 * The title bar of the "me" and login screens: a back arrow on the left, a title in the middle
 * and on the right a text (e.g. "注册") and/or an icon (e.g. search), both answering the right
 * click listener.
 */
public class PublicHead extends RelativeLayout {

    private final ImageView back;
    private final TextView title;
    private final TextView rightTitle;
    private final ImageView rightImg;

    public PublicHead(Context context) {
        this(context, null);
    }

    public PublicHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_public_head, this);
        back = (ImageView) findViewById(R.id.public_head_back);
        title = (TextView) findViewById(R.id.public_head_title);
        rightTitle = (TextView) findViewById(R.id.public_head_right_title);
        rightImg = (ImageView) findViewById(R.id.public_head_right_img);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setRightTitle(String text) {
        rightTitle.setText(text);
    }

    /**
     * Shows the icon on the right.
     */
    public void setImgSearch(@DrawableRes int resId) {
        rightImg.setImageResource(resId);
        rightImg.setVisibility(VISIBLE);
    }

    /**
     * Which parts show: the back arrow, the right icon, the right text.
     */
    public void setShow(boolean showBack, boolean showRightImg, boolean showRightTitle) {
        back.setVisibility(showBack ? VISIBLE : GONE);
        rightImg.setVisibility(showRightImg ? VISIBLE : GONE);
        rightTitle.setVisibility(showRightTitle ? VISIBLE : GONE);
    }

    public void setBackClickListener(OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        rightTitle.setOnClickListener(listener);
        rightImg.setOnClickListener(listener);
    }
}
