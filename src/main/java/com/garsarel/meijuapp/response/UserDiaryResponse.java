/*
 * Holds a DataBean with one int, diary_id, beside the inherited BaseBean fields.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;

public class UserDiaryResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Reads 0 when never set, so a zero id and a missing one look the same.
         */
        private int diary_id;

        public int getDiary_id() {
            return diary_id;
        }

        public void setDiary_id(int diary_id) {
            this.diary_id = diary_id;
        }
    }
}
