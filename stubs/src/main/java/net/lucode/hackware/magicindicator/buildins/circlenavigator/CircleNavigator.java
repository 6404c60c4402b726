package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of circle outlines, one per page, centred; the current page's circle is filled. With follow
 * touch the filled circle moves along while the pager is dragged. Tapping a circle reports its index.
 */
public class CircleNavigator extends View {

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private int mCount;
    private float mCurrent;
    private boolean mFollowTouch = true;
    private OnCircleClickListener mListener;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 8 * density;
        mPaint.setStrokeWidth(density);
    }

    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public void setCircleCount(int count) {
        mCount = count;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mListener = listener;
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (mFollowTouch) {
            mCurrent = position + positionOffset;
            invalidate();
        }
    }

    public void onPageSelected(int position) {
        mCurrent = position;
        invalidate();
    }

    /** As wide and high as the circles and their outline need, unless the parent sets the size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float stroke = mPaint.getStrokeWidth();
        int width = (int) Math.ceil(mCount * 2 * mRadius + Math.max(0, mCount - 1) * mSpacing + stroke)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * mRadius + stroke) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float circleX(float index) {
        float width = mCount * 2 * mRadius + (mCount - 1) * mSpacing;
        return (getWidth() - width) / 2 + mRadius + index * (2 * mRadius + mSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        mPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < mCount; i++) {
            canvas.drawCircle(circleX(i), y, mRadius, mPaint);
        }
        if (mCount > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(circleX(mCurrent), y, mRadius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null || mCount == 0) {
            return super.onTouchEvent(event);
        }
        // Every release reports the circle nearest its x, even at the end of a drag; the library
        // reports only a tap that stayed within the touch slop of where it went down.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = Math.round((event.getX() - circleX(0)) / (2 * mRadius + mSpacing));
            mListener.onClick(Math.max(0, Math.min(mCount - 1, index)));
        }
        return true;
    }
}
