/*
 * Gives the ticker calls of RxTextViewVertical shorter names: setting the list, starting and
 * stopping each pass straight to the superclass.
 */
package com.garsarel.meijuapp.ycode.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garsarel.meijuapp.view.scrollerview.RxTextViewVertical;

import java.util.List;

/**
 * The headline ticker of the home and market tabs; getIndex tells which headline is showing.
 */
public class VerticalScrollTextView extends RxTextViewVertical {

    public VerticalScrollTextView(Context context) {
        super(context);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataSource(List<String> list) {
        setTextList(list);
    }

    public void startPlay() {
        startAutoScroll();
    }

    public void stopPlay() {
        stopAutoScroll();
    }

    /**
     * Returns the superclass's currentIndex field as it stands.
     */
    public int getIndex() {
        return currentIndex;
    }
}
