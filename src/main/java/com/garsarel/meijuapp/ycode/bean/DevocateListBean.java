/*
 * Groups four independent lists in one Serializable object: banners, designers, records and
 * videos, each with its own nested item type. Every list stays null until its setter runs, and the
 * getters hand back the stored list itself, so a caller that edits a returned list changes this
 * object's contents too. All the nested types implement Serializable as well, which lets the whole
 * tree be written out together; serializing a filled list whose items were not Serializable would
 * throw NotSerializableException.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;
import java.util.List;

public class DevocateListBean implements Serializable {

    private List<BannerBean> banner;
    private List<DesignBean> design;
    private List<RecordBean> record;
    private List<VideoBean> video;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<DesignBean> getDesign() {
        return design;
    }

    public void setDesign(List<DesignBean> design) {
        this.design = design;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    /**
     * Carries the same four fields as HomeBannerBean but does not extend it, so the two types
     * cannot stand in for each other in code even when their values match.
     */
    public static class BannerBean implements Serializable {

        private String image;
        private String jump_type;
        private int jump_id;
        private String jump_url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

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

    public static class DesignBean implements Serializable {

        /**
         * Held as an int here, while MarketDegsinBean keeps decorator_id as a String; matching a
         * designer across the two needs a conversion such as Integer.parseInt.
         */
        private int decorator_id;
        private String name;
        private String avatar;

        public int getDecorator_id() {
            return decorator_id;
        }

        public void setDecorator_id(int decorator_id) {
            this.decorator_id = decorator_id;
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
    }

    public static class RecordBean implements Serializable {

        /**
         * The ids in these item types are ints that read 0 when never set, so a value of 0 cannot
         * tell a missing id from a real id of 0.
         */
        private int diary_id;
        private String name;
        private String image;
        private String house_detail;

        public int getDiary_id() {
            return diary_id;
        }

        public void setDiary_id(int diary_id) {
            this.diary_id = diary_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getHouse_detail() {
            return house_detail;
        }

        public void setHouse_detail(String house_detail) {
            this.house_detail = house_detail;
        }
    }

    public static class VideoBean implements Serializable {

        private int video_id;
        private String title;
        /**
         * The picture field is named img here, not image as in BannerBean and RecordBean, so code
         * that handles several of these types must call a different getter for videos.
         */
        private String img;

        public int getVideo_id() {
            return video_id;
        }

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
