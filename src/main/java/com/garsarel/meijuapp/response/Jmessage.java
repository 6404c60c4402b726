/*
 * Holds a jump_id and jump_type pair on its own, without extending BaseBean. The int id reads 0
 * when unset, and the type string reads null.
 */
package com.garsarel.meijuapp.response;

import java.io.Serializable;

public class Jmessage implements Serializable {

    private int jump_id;
    private String jump_type;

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
}
