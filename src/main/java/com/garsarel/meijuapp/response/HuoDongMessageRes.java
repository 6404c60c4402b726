/*
 * Holds a list of message entries, each a DataBean with a title, detail text, an image, an
 * add_time string, an int status, a message_id and a jump_id/jump_type pair. Two booleans, read
 * and ischeck, sit beside these and can be flipped through their setters after loading, so an
 * entry also carries state that callers change.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class HuoDongMessageRes extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as raw text, so sorting entries by it compares strings unless the caller parses it
         * first.
         */
        private String add_time;
        private String detail;
        private String image;
        /**
         * Both booleans default to false when never set, so an absent value and an explicit false
         * look the same.
         */
        private boolean read;
        private boolean ischeck;
        /**
         * jump_id is an int while jump_type is a String. The pair is only stored here, and a
         * jump_id of 0 may simply mean it was never set.
         */
        private int jump_id;
        private String jump_type;
        private int message_id;
        /**
         * Primitive int, reading 0 when never set; nothing here restricts which codes it may hold.
         */
        private int status;
        private String title;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public int getJump_id() {
            return jump_id;
        }

        public void setJump_id(int jump_id) {
            this.jump_id = jump_id;
        }

        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public int getMessage_id() {
            return message_id;
        }

        public void setMessage_id(int message_id) {
            this.message_id = message_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
