/*
 * Header view that inflates the yrrj_headview layout into itself. It exposes that layout's
 * buttons, images and three RelativeLayout sections as public fields, so callers can set listeners
 * and content on them directly.
 */
package com.garsarel.meijuapp.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garsarel.meijuapp.R;

public class YzrjXqHeadView extends FrameLayout {


    public  RelativeLayout height1;
    public  RelativeLayout height2;
    public ImageView back, starts, share, imgByez1, imgByez2, imgByez3, imgHead, imgJubao,  imgYez;

    public  RelativeLayout height3;

    /**
     * Only this constructor inflates the layout and fills the fields; with the attribute
     * constructor every field stays null.
     */
    public YzrjXqHeadView(@NonNull Context context) {
        super(context);
        // Passing this as root attaches the layout as a child and returns this FrameLayout, so
        // each lookup below searches the new children.
        View view = LayoutInflater.from(context).inflate(R.layout.yrrj_headview, this);
        back = view.findViewById(R.id.back);
        starts = view. findViewById(R.id.starts);
        share =view. findViewById(R.id.share);
        height1 = view.findViewById(R.id.height_1);
        imgHead =view. findViewById(R.id.img_head);
        imgJubao =view. findViewById(R.id.img_jubao);
        height2 = view.findViewById(R.id.height_2);
        imgYez = view.findViewById(R.id.img_yez);
        imgByez1 =view. findViewById(R.id.img_byez1);
        imgByez2 =view. findViewById(R.id.img_byez2);
        imgByez3 =view. findViewById(R.id.img_byez3);
        height3 = view.findViewById(R.id.height_3);

    }

    private YzrjXqHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }


}
