/*
 * Carries nine values: one PicArticle.DataBean and eight ints, each int 0 until set. position and
 * index are stored separately, so a reader gets both without deriving one from the other, and
 * style through area are six independent ints.
 */
package com.garsarel.meijuapp.ycode.bean;

import com.garsarel.meijuapp.bean.PicArticle;

import java.io.Serializable;

/**
 * What a picture list hands to the big-image screen: the loaded page data, the tapped position,
 * the page number reached and the filters in force.
 */
public class SinglePicBean implements Serializable {

    /**
     * Serializing this bean also serializes data, so it succeeds only if PicArticle.DataBean and
     * everything it holds are Serializable.
     */
    private PicArticle.DataBean data;
    private int position;
    private int index;
    /**
     * The six filter fields accept any int, negatives included; nothing here checks them against a
     * set of valid values.
     */
    private int style;
    private int space;
    private int place;
    private int color;
    private int layout;
    private int area;

    public PicArticle.DataBean getData() {
        return data;
    }

    public void setData(PicArticle.DataBean data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getSpace() {
        return space;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }
}
