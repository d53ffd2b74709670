/*
 * Serializable bean for one knowledge entry: id, parent id, name, content, keyword, file paths,
 * order number, status, creation time and a like flag. All of these are read and written through
 * paired getters and setters that only assign or return. Unlike DetailResponse, videoList and
 * treatments are held as raw strings, so whatever they carry reaches callers as unparsed text.
 */
package com.b593911544.suu.data.network;

import java.io.Serializable;

public class KnowledgeSecond implements Serializable{

        /**
         * Primitive long, so an absent id reads as 0 rather than null, and 0 cannot be told apart
         * from a missing value.
         */
        private long id;
        private String name;
        private String content;
        private long parentId;
        private String keyWord;
        private String filePath;
        private int orderNo;
        /**
         * Creation time is kept as text; no parsing or format check happens here.
         */
        private String createTime;
        private int status;
        /**
         * Held as a plain string rather than a typed list, so any list it describes stays as
         * unparsed text.
         */
        private String videoList;
        private String treatments;
        /**
         * Kept as text here, while KonDetail holds the same field as an int.
         */
        private String totalDays;
        private String treatSize;
        private String parName;
        private String fPath;
        /**
         * Defaults to false; only setLike changes it.
         */
        private boolean like;

        public void setId(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setParentId(long parentId) {
            this.parentId = parentId;
        }

        public long getParentId() {
            return parentId;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setVideoList(String videoList) {
            this.videoList = videoList;
        }

        public String getVideoList() {
            return videoList;
        }

        public void setTreatments(String treatments) {
            this.treatments = treatments;
        }

        public String getTreatments() {
            return treatments;
        }

        public void setTotalDays(String totalDays) {
            this.totalDays = totalDays;
        }

        public String getTotalDays() {
            return totalDays;
        }

        public void setTreatSize(String treatSize) {
            this.treatSize = treatSize;
        }

        public String getTreatSize() {
            return treatSize;
        }

        public void setParName(String parName) {
            this.parName = parName;
        }

        public String getParName() {
            return parName;
        }

        public void setFPath(String fPath) {
            this.fPath = fPath;
        }

        public String getFPath() {
            return fPath;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        /**
         * Uses the get prefix instead of is, so code that looks for an isLike accessor will not
         * find one.
         */
        public boolean getLike() {
            return like;
        }

    }
