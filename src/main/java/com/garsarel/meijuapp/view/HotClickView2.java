/*
 * Draws a floor map image with rectangle outlines for its hot spots and turns taps into HotArea
 * callbacks. setImageBitmap parses the points into two parallel lists and loads the image through
 * a Glide target kept in a field, so gcBitmap can clear it later. Drawing and hit testing both
 * work in image pixel coordinates. onDraw maps the rectangles forward through the image matrix,
 * while onTouchEvent maps the touch backward through its inverse, so outlines and hits follow
 * whatever scaling the scale type applies.
 */
package com.garsarel.meijuapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garsarel.meijuapp.ycode.bean.MarketInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A market floor map: shows the floor's image and outlines its hot spots (point_list x, y, w, h in
 * image pixels). A tap inside a hot spot is reported with that point's id.
 */
public class HotClickView2 extends ImageView {

    /**
     * Separate from View.OnClickListener; it is set through setOnClickListener2, not through
     * setOnClickListener.
     */
    public interface OnClickListener {
        void OnClick(View view, HotArea hotArea);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Parallel to areaIds: the rectangle at index i belongs to the point whose id is at index i
     * there.
     */
    private final List<RectF> areas = new ArrayList<>();
    private final List<String> areaIds = new ArrayList<>();
    private MarketInfoBean.MapInfoBean info;
    private OnClickListener listener;
    /**
     * Held so that gcBitmap can clear this load, whether it is pending or finished.
     */
    private SimpleTarget<Bitmap> target;

    public HotClickView2(Context context) {
        this(context, null);
    }

    public HotClickView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.RED);
    }

    /**
     * Loads the floor image at its full size; mode 1 fits the whole map into the view, any other
     * value fills the view.
     */
    public void setImageBitmap(MarketInfoBean.MapInfoBean info, String url, short mode) {
        this.info = info;
        setScaleType(mode == 1 ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
        areas.clear();
        areaIds.clear();
        // A null point list leaves the map with no hot spots.
        if (info.getPoint_list() != null) {
            for (MarketInfoBean.MapInfoBean.PointListBean point : info.getPoint_list()) {
                try {
                    float x = Float.parseFloat(point.getX());
                    float y = Float.parseFloat(point.getY());
                    // x 100, y 50, w 40, h 20 gives a rectangle from (100, 50) to (140, 70).
                    areas.add(new RectF(x, y, x + Float.parseFloat(point.getW()), y + Float.parseFloat(point.getH())));
                    // Both lists are added to only after all four numbers parse, so a skipped
                    // point keeps them the same length.
                    areaIds.add(point.getId());
                } catch (NumberFormatException | NullPointerException e) {
                    // A point without a usable position has no hot spot.
                }
            }
        }
        target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                setImageBitmap(resource);
            }
        };
        Glide.with(getContext()).load(url).asBitmap().into(target);
    }

    public void setOnClickListener2(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Lets go of the floor image once the page is removed.
     */
    public void gcBitmap() {
        if (target != null) {
            Glide.clear(target);
            target = null;
        }
        setImageDrawable(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        int save = canvas.save();
        // With the image matrix applied, rectangles given in image pixels land on the scaled
        // picture; the stroke width scales along with them.
        canvas.concat(getImageMatrix());
        for (RectF area : areas) {
            canvas.drawRect(area, paint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getDrawable() != null && listener != null) {
            Matrix inverse = new Matrix();
            // The inverse matrix maps view coordinates back to image pixels, the same space the
            // rectangles use.
            getImageMatrix().invert(inverse);
            float[] pt = {event.getX(), event.getY()};
            inverse.mapPoints(pt);
            // Where hot spots overlap, the first one in point-list order wins.
            for (int i = 0; i < areas.size(); i++) {
                if (areas.get(i).contains(pt[0], pt[1])) {
                    listener.OnClick(this, new HotArea(areaIds.get(i), info));
                    break;
                }
            }
        }
        // Returning true for every event keeps the gesture coming to this view up to ACTION_UP.
        return true;
    }
}
