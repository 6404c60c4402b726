/*
 * Only a pinch zoom and a one-finger drag while zoomed are handled here, whereas the library's
 * PhotoView also zooms on a double tap and can rotate the image.
 */
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that, once enable() is called, zooms with two fingers (1x to 4x of the shown size) and
 * is dragged with one finger while zoomed. disenable() turns this off and shows the image unzoomed.
 */
public class PhotoView extends ImageView {
    private static final float MAX_ZOOM = 4f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mDragDetector;
    private final Matrix mMatrix = new Matrix();
    private boolean mZoomEnabled;
    private float mZoom = 1f;
    private ScaleType mBaseScaleType;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, mZoom * detector.getScaleFactor()));
                startMatrix();
                mMatrix.postScale(zoom / mZoom, zoom / mZoom, detector.getFocusX(), detector.getFocusY());
                mZoom = zoom;
                setImageMatrix(mMatrix);
                return true;
            }
        });
        mDragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mZoom > 1f) {
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(mMatrix);
                }
                return true;
            }
        });
    }

    public void enable() {
        mZoomEnabled = true;
    }

    public void disenable() {
        mZoomEnabled = false;
        if (mBaseScaleType != null) {
            setScaleType(mBaseScaleType);
            mBaseScaleType = null;
        }
        mZoom = 1f;
    }

    /** Takes over the matrix the scale type shows the image with, so zooming starts from what is on screen. */
    private void startMatrix() {
        if (mBaseScaleType == null) {
            mMatrix.set(getImageMatrix());
            mBaseScaleType = getScaleType();
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (!mZoomEnabled) {
            return handled;
        }
        mScaleDetector.onTouchEvent(event);
        mDragDetector.onTouchEvent(event);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(mZoom > 1f);
        }
        return true;
    }
}
