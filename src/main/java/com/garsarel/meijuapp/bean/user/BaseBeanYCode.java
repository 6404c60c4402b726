package com.garsarel.meijuapp.bean.user;

/**
 * Reply wrapper of the ycode interface: status, msg and data of type T.
 */
public class BaseBeanYCode<T> extends BaseBean {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
