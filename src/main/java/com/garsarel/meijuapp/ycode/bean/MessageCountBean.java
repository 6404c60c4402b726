/*
 * Extends BaseBean with a data list of counts, each a num and a type string. Finding one type's
 * count means scanning the list for a matching type; num reads 0 when never set, and a type
 * missing from the list leaves nothing to read.
 */
package com.garsarel.meijuapp.ycode.bean;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MessageCountBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int num;
        private String type;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
