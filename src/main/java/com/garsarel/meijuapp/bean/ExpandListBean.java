/*
 * Holds a list of AddressEntity items, each carrying only a name. Both levels are Serializable, so
 * the whole object can be serialized as long as the list itself is.
 */
package com.garsarel.meijuapp.bean;

import java.io.Serializable;
import java.util.List;

public class ExpandListBean implements Serializable {

    private List<AddressEntity> address;

    public List<AddressEntity> getAddress() {
        return address;
    }

    public void setAddress(List<AddressEntity> address) {
        this.address = address;
    }

    public static class AddressEntity implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
