/*
 * Gson model of the live-entry reply: a list of MainEntity items, each with author type and name,
 * time, text and an attachments object holding picture, video and video-cover URL lists.
 * objectFromData turns any parse exception into null, so callers test for null instead of
 * catching.
 */
package com.galvovex.huashang.newsdetail.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播条目接口的返回：main 为直播条目列表。
 * {"main":[{"userType":0,"userName":"","faceUrl":"","publishTime":"","content":"",
 * "attachments":{"pics":[],"videos":[],"videoPics":[]}}]}
 */
public class LivingResponse {

    /**
     * Stays null when the JSON has no main key, because Gson leaves absent fields unset.
     */
    private ArrayList<MainEntity> main;

    /** 解析失败时返回 null */
    public static LivingResponse objectFromData(String str) {
        try {
            // Gson also returns null for empty input, so the caller's null check covers that case
            // too.
            return new Gson().fromJson(str, LivingResponse.class);
        } catch (Exception e) {
            // Catches every exception from parsing, not only malformed JSON.
            return null;
        }
    }

    public ArrayList<MainEntity> getMain() {
        return main;
    }

    public static class MainEntity {
        /** 0 嘉宾，1 主持人，2 网友 */
        private int userType;
        private String userName;
        /** 头像地址 */
        public String faceUrl;
        private String publishTime;
        private String content;
        private AttachmentsEntity attachments;

        public int getUserType() {
            return userType;
        }

        public String getUserName() {
            return userName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getContent() {
            return content;
        }

        public AttachmentsEntity getAttachments() {
            return attachments;
        }

        /**
         * Each list is null, not empty, when its key is missing from the JSON.
         */
        public static class AttachmentsEntity {
            /** 图片地址 */
            private List<String> pics;
            /** 视频地址 */
            private List<String> videos;
            /** 视频封面地址 */
            private List<String> videoPics;

            public List<String> getPics() {
                return pics;
            }

            public List<String> getVideos() {
                return videos;
            }

            public List<String> getVideoPics() {
                return videoPics;
            }
        }
    }
}
