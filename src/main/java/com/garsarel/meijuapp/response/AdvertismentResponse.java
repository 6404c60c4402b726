/*
 * Holds the advertisement endpoint's reply as a Serializable bean: a numeric status, a message,
 * and a nested DataBean with the ad image, a customer-service contact and a jump target.
 * AdvertsmentActivity treats status 200 as success, then loads the image, stores custom_service,
 * and on a tap routes by jump_type with jump_id.
 */
package com.garsarel.meijuapp.response;

import java.io.Serializable;

public class AdvertismentResponse implements Serializable {
    /**
     * status : 200
     * msg : 信息返回成功
     * data : {"image":"","jump_id":0,"jump_type":"","jump_url":""}
     */

    private int status;
    /**
     * Shown as a toast by the caller when status is not 200.
     */
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names keep the snake_case keys of the payload so they line up with the JSON shown in
     * the comments.
     */
    public static class DataBean implements Serializable {

        private int is_check;

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public String getCustom_service() {
            return custom_service;
        }

        public void setCustom_service(String custom_service) {
            this.custom_service = custom_service;
        }

        /**
         * Copied into CONTANCES.kefuphone and SP_AppStatus once an ad reply with data arrives.
         */
        private String custom_service;
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
        /**
         * image : 图片连接地址
         * jump_id : 跳转类型为其他时对于的id
         * jump_type : 跳转类型（article:文章，picture:晒图，company:企业 material:素材,shop:店铺，goods：产品，wiki：专业知识库）
         * jump_url : 跳转类型为其他时的跳转连接
         */

        private int jump_id;
        /**
         * Compared against fixed strings in bannerJump; a value outside that set starts no screen.
         */
        private String jump_type;
        private String jump_url;

        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public int getJump_id() {
            return jump_id;
        }

        public void setJump_id(int jump_id) {
            this.jump_id = jump_id;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }
    }
}
