/*
 * Bean for one knowledge entry with the same fields as KnowledgeSecond. Here id and parentId are
 * nullable Long wrappers, totalDays is an int, and the class does not implement Serializable.
 * Every member is a plain setter or getter that assigns or returns one field. videoList and
 * treatments stay raw strings.
 */
package com.b593911544.suu.data.network;

public class KonDetail {
    /**
     * Long wrapper, so an unset id is null; unboxing it into a long, as in long x = getId(),
     * throws NullPointerException.
     */
    private Long id;
    private String name;
    private String content;
    private Long parentId;
    private String keyWord;
    private String filePath;
    private int orderNo;
    private String createTime;
    private int status;
    /**
     * Raw string, not a typed list, so nested entries arrive unparsed.
     */
    private String videoList;
    private String treatments;
    /**
     * Numeric here, unlike the text totalDays in KnowledgeSecond and DetailResponse; an unset
     * value reads as 0.
     */
    private int totalDays;
    private String treatSize;
    private String parName;
    private String fPath;
    private boolean like;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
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

    /**
     * Accepts null, which then comes back unchanged from getParentId.
     */
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getParentId() {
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

    /**
     * Text timestamp, stored as given with no parsing.
     */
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

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getTotalDays() {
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
     * Returns false until setLike(true) is called.
     */
    public boolean getLike() {
        return like;
    }
}
