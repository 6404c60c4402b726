/*
 * Holds one banner: a picture plus a jump target made of jump_type, jump_id and jump_url.
 * HomeSectionBean.BannerBean extends it without additions, so every section banner has exactly
 * these four fields; jump_id reads 0 when never set.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;

public class HomeBannerBean implements Serializable {

    private String image;
    private int jump_id;
    private String jump_type;
    private String jump_url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
