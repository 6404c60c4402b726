/*
 * Holds a DataBean of nineteen String fields beside the inherited BaseBean part. Several come in
 * pairs, one plain and one with a _data suffix: budget, decorate, house_size, layout and style,
 * while type_data has dec_type beside it with no shared stem. No accessor links the two halves of
 * a pair, so setting one never updates the other.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

import java.io.Serializable;

public class UserInfoResponse extends BaseBean {

    /**
     * Null until setData runs; every field read goes through it, so check it once before reading
     * several fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String avatar;
        /**
         * budget and its budget_data partner are set independently, so code that changes one must
         * also set the other when both are read together.
         */
        private String budget;
        private String budget_data;
        private String city;
        private String community;
        private String company;
        /**
         * dec_type sits beside type_data the way each plain field sits beside its _data partner,
         * but no code here ties them together.
         */
        private String dec_type;
        private String decorate;
        private String decorate_data;
        /**
         * Stored as a String, so any size arithmetic needs parsing first and must cope with null
         * or non-numeric text.
         */
        private String house_size;
        private String house_size_data;
        private String layout;
        private String layout_data;
        private String nickname;
        /**
         * points is a String, so adding to it means parsing, summing and writing back text: "120"
         * plus 30 gives 150, stored as "150"; Integer.parseInt throws on null or non-digit input.
         */
        private String points;
        private String style;
        private String style_data;
        private String type_data;
        /**
         * uid is a String, not a number, so compare it with equals rather than ==; it also keeps
         * any leading zeros.
         */
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getBudget_data() {
            return budget_data;
        }

        public void setBudget_data(String budget_data) {
            this.budget_data = budget_data;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getDec_type() {
            return dec_type;
        }

        public void setDec_type(String dec_type) {
            this.dec_type = dec_type;
        }

        public String getDecorate() {
            return decorate;
        }

        public void setDecorate(String decorate) {
            this.decorate = decorate;
        }

        public String getDecorate_data() {
            return decorate_data;
        }

        public void setDecorate_data(String decorate_data) {
            this.decorate_data = decorate_data;
        }

        public String getHouse_size() {
            return house_size;
        }

        public void setHouse_size(String house_size) {
            this.house_size = house_size;
        }

        public String getHouse_size_data() {
            return house_size_data;
        }

        public void setHouse_size_data(String house_size_data) {
            this.house_size_data = house_size_data;
        }

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public String getLayout_data() {
            return layout_data;
        }

        public void setLayout_data(String layout_data) {
            this.layout_data = layout_data;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getStyle_data() {
            return style_data;
        }

        public void setStyle_data(String style_data) {
            this.style_data = style_data;
        }

        public String getType_data() {
            return type_data;
        }

        public void setType_data(String type_data) {
            this.type_data = type_data;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
