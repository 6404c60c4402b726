package com.garsarel.meijuapp.bean.user;

import java.io.Serializable;

/**
 * The reply wrapper every endpoint shares: status (200 on success) and msg.
 */
public class BaseBean implements Serializable {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
