/*
 * Carries a DataBean with a servingNumber string and an int useTime beside the inherited BaseBean
 * fields, and only stores and returns them.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;

public class PhoneBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String servingNumber;
        /**
         * Stays 0 when never set, which reads the same as an explicit zero.
         */
        private int useTime;

        public String getServingNumber() {
            return servingNumber;
        }

        public void setServingNumber(String servingNumber) {
            this.servingNumber = servingNumber;
        }

        public int getUseTime() {
            return useTime;
        }

        public void setUseTime(int useTime) {
            this.useTime = useTime;
        }
    }
}
