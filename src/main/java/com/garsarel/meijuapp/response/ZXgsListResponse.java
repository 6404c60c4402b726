/*
 * Wraps a list of company entries under data, next to BaseBean's fields. Each entry has an id, a
 * name, an avatar address and a checked flag.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ZXgsListResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * company_id is an int, so an entry whose id was never set reads as 0.
             */
            private int company_id;
            private String name;
            private String avatar;
            /**
             * ischeck defaults to false, so every new entry starts unchecked until
             * setIscheck(true) is called on it.
             */
            private boolean ischeck;

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * The getter is named ischeck(), not isIscheck() or getIscheck(), so callers must use
             * this exact name.
             */
            public boolean ischeck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }
        }
    }
}
