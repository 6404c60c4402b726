package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;

/**
 * The saved session: ticket and mobile of the logged-in user.
 */
public class UserBean implements Serializable {

    private String ticket;
    private String mobile;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
