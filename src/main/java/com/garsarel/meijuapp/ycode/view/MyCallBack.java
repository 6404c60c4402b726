package com.garsarel.meijuapp.ycode.view;

/**
 * This is a single-method callback that hands one value of type T back to the caller.
 */
public interface MyCallBack<T> {
    public void callback(T t);
}
