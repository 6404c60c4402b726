/*
 * Rounds the corners of the clip RoundImageView applies, by overriding addShape. The radius is
 * recomputed from density on every draw, e.g. 30 px at density 3.
 */
package com.garsarel.meijuapp.view;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * An ImageView whose picture is clipped to a rectangle with 10 dp rounded corners.
 */
public class ZQImageViewRoundOval extends RoundImageView {

    public ZQImageViewRoundOval(Context context) {
        super(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void addShape(Path path, RectF rect) {
        float radius = 10 * getResources().getDisplayMetrics().density;
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }
}
