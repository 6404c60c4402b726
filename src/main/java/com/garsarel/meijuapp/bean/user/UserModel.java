/*
 * Carries, under data, a mobile string and a ticket string, both stored and returned as given with
 * no checks, and both null until their setters are called.
 */
package com.garsarel.meijuapp.bean.user;

import java.io.Serializable;

public class UserModel extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String mobile;
        private String ticket;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }
}
