/*
 * Draws rectangular hotspots over a zoomable PhotoView and reports touches that land inside them.
 * setData stores a map-info record and the source image size. initBodyArea then turns each point's
 * x, y, w and h strings into screen-scaled rectangles. It keeps them in listRectF for hit tests
 * and adds them to the shared mPath, which onDraw strokes in red. Each touch goes to PhotoView
 * first and then to checkAreas, which does nothing until setData has set db.
 */
package com.garsarel.meijuapp.view.scrollerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bm.library.PhotoView;
import com.garsarel.meijuapp.response.IndexGscResponse;
import com.garsarel.meijuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPhotoView extends PhotoView {
    /**
     * Hit-test rectangles in view pixels, one per point_list entry and in the same order.
     */
    private List<RectF> listRectF = new ArrayList<>();
    protected Context mContext;
    protected RectF                     mPathRectF = new RectF();
    protected Paint paint = new Paint();
    /**
     * A single path shared by every BodyArea: each area adds one rectangle to it, and onDraw
     * strokes the whole path.
     */
    private Path mPath = new Path();
    private int Imagewidth;
    private int Imageheight;
    private String imagePath;
    private Map<String, Object> mBodyArea;
    private IndexGscResponse.DataBean.MarketInfoBean.MapInfoBean db;

    public MyPhotoView(Context context) {
        super(context);
    }

    public MyPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // PhotoView's own gesture handling runs first. Its result is returned unchanged, so hit
        // testing never changes whether the event is consumed.
        boolean handled = super.dispatchTouchEvent(event);
        checkAreas(event);

        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Replaces the data and image size, sets the red stroke paint and rebuilds all areas;
     * checkAreas stays inactive until this has run.
     */
    public void setData(IndexGscResponse.DataBean.MarketInfoBean.MapInfoBean db,Context mContext, int iamgeWith, int imageHight) {

        this.mContext = mContext;
        this.db = db;
        this.Imagewidth = iamgeWith;
        this.Imageheight = imageHight;
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        mBodyArea = new HashMap<>();
        initBodyArea();

    }

    /**
     * 根据标注点计算各区域的矩形并加入绘制路径
     */
    public void initBodyArea() {


        mBodyArea.clear();
        mBodyArea.clear();
        listRectF.clear();
        mPath.reset();
        for (int i = 0; i < db.getPoint_list().size(); i++) {
            String x = db.getPoint_list().get(i).getX();
            String y = db.getPoint_list().get(i).getY();
            String w = db.getPoint_list().get(i).getW();
            String h = db.getPoint_list().get(i).getH();
           // Integer.parseInt throws NumberFormatException if any coordinate string is not a plain
           // integer, which stops the rebuild partway.
           int xx = Integer.parseInt(x);
            int yy= Integer.parseInt(y);
            int ww= Integer.parseInt(w);
            int hh= Integer.parseInt(h);
            // Each edge is scaled as value * screen size / (image size * 2), computed in float and
            // truncated to int; x=200 on a 1080-pixel-wide display with Imagewidth 540 gives
            // 200*1080/1080 = 200.
            int[] paths = {(int) ((xx*getDisplayWith(mContext)/(Imagewidth*2))), (int) ((yy*getDisplayHight(mContext)/(Imageheight*2))), (int) (((xx+ww)*getDisplayWith(mContext)/(Imagewidth*2))), (int) (((yy+hh)*getDisplayHight(mContext)/(Imageheight*2)))};
            // listRectF is refilled on every setData. checkAreas reads it by the same index as
            // point_list.
            listRectF.add(new RectF( (int) ((xx*getDisplayWith(mContext)/(Imagewidth*2))), (int) ((yy*getDisplayHight(mContext)/(Imageheight*2))), (int) (((xx+ww)*getDisplayWith(mContext)/(Imagewidth*2))), (int) (((yy+hh)*getDisplayHight(mContext)/(Imageheight*2)))));
            BodyArea bodyArea = new BodyArea(paths);
            mBodyArea.put(db.getId(), bodyArea);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath,paint);
    }

    /**
     * Reads listRectF at each point_list index, so both lists must be the same length. The first
     * rectangle containing the touch shows a toast with its index and ends the search. This runs
     * for every event type, so a down, a move and an up inside one rectangle can each raise a
     * toast.
     */
    private void checkAreas(MotionEvent event) {
        if (db == null) {
            return;
        }
        for (int i = 0; i < db.getPoint_list().size(); i++) {
            RectF rectF =listRectF.get(i);
            if (rectF.contains(event.getX(), event.getY())) {
                ToastUtil.showToast("dddddddddd-"+i);
                break;
            }
        }
    }


    class BodyArea {
        private String[] mPtKeys;
        public BodyArea(int[] paths) {
            mPath.setFillType(Path.FillType.EVEN_ODD);
            // The rectangle goes into the outer view's shared path rather than a path of its own,
            // so getPath returns the combined outline of all areas.
            mPath.addRect(paths[0], paths[1], paths[2],paths[3], Path.Direction.CW);
            MyPhotoView.this.invalidate();
            mPath.close();
        }

        public String[] getPtKeys() {
            return mPtKeys;
        }

        public void setPtKeys(String[] ptKeys) {
            mPtKeys = ptKeys;
        }

        public Path getPath() {
            return mPath;
        }
    }

    private float toDip(Context context, float pxValue){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5f);
    }
    private float getDisplayWith(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height is not read from the display; it is taken as width × 1.777, so a 1080-pixel width
     * gives about 1919.2.
     */
    private float getDisplayHight(Context context){
        float heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        return Float.parseFloat(getDisplayWith(context)*1.777+"");
    }
}
