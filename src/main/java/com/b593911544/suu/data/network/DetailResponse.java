/*
 * Bean for one knowledge entry as returned in detail form. It carries id, parent id, name,
 * content, keyword, file paths, order, status and creation time, plus nested video and treatment
 * entries already parsed into lists and a like flag. Every member is a setter or getter that
 * assigns or returns one field unchanged, so the object only holds what a parser or caller puts
 * into it.
 */
package com.b593911544.suu.data.network;

import java.util.List;

/**
 * Same fields as KnowledgeSecond and KonDetail, but here videoList and treatments are typed lists
 * and totalDays is text. The sample JSON below shows the shape.
 */
public class DetailResponse {
    /*
        {"id":1,"name":"四肢无力","content":"四肢发肺可能代表小宝宝哪个器官有亏损。如舌苔发白，小脸上腮处出现红色标志，眼睛无神，食欲不佳等。造成亏损的原因就内因而言还是因为先天不足，即是父母的体质在遗传的时候，就出现了生育时亏损类，后天的亏损就是饮食点因素，如小宝宝娇生惯养，长期只进食一种或多种高营养物质，造成偏食挑食等。","parentId":0,"keyWord":"四肢无力","filePath":"M00/00/06/ysp4Ctbx8QGAEbqjAAH7A5gz8vc8650029","orderNo":1,"createTime":1488955180000,"status":1,"videoList":[{"id":1,"name":"四肢无力","content":"无5","parentId":1,"keyWord":"四肢无力5","filePath":"M00/00/07/ysp4C1bx8QiAOeaUAAQHWfirUzg909361","orderNo":1,"createTime":1488954924000,"status":1},{"id":3,"name":"四肢无力","content":"无6","parentId":1,"keyWord":"四肢无力6","filePath":"M00/00/07/ysp4Ble6cciABIIHAAiFf5MydY4683","orderNo":2,"createTime":1488954924000,"status":1}],"treatments":[{"id":1,"name":"四肢无力","content":"无1","parentId":1,"keyWord":"四肢无力1","filePath":"","orderNo":1,"createTime":1488954924000,"status":1},{"id":3,"name":"四肢无力","content":"无2","parentId":1,"keyWord":"四肢无力2","filePath":"","orderNo":2,"createTime":1488954924000,"status":1}],"totalDays":3,"treatSize":"parentNames[0].children.length","parName":"儿科","fPath":"M00/00/06/ysp4Ctbx8QSAF0vpAAEFF0KF2Jw854"}
     */
    private long id;
    private String name;
    private String content;
    private long parentId;
    private String keyWord;
    private String filePath;
    private int orderNo;
    /**
     * Held as text even though the sample JSON gives createTime as a millisecond number, so
     * callers wanting a time value have to parse it themselves.
     */
    private String createTime;
    private int status;
    /**
     * Typed list of nested video entries; in the sample, each entry has the same id, name,
     * content, parentId, keyWord and filePath shape as the parent entry.
     */
    private List<VideoList> videoList;
    private List<Treatments> treatments;
    private String totalDays;
    /**
     * Stored verbatim; the sample shows an expression string here rather than a count, so it
     * cannot be assumed to parse as a number.
     */
    private String treatSize;
    private String parName;
    private String fPath;
    /**
     * Absent from the sample JSON, so it stays false unless setLike is called.
     */
    private boolean like;

    /**
     * Each setter only assigns its field and each getter only returns it. Unset strings and lists
     * read as null, and unset numbers read as zero.
     */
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

    /**
     * Keeps the caller's list reference as given, with no copy and no null check, so later changes
     * to that list show up here too.
     */
    public void setVideoList(List<VideoList> videoList) {
        this.videoList = videoList;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits through the result change this
     * object; returns null when the list was never set.
     */
    public List<VideoList> getVideoList() {
        return videoList;
    }

    public void setTreatments(List<Treatments> treatments) {
        this.treatments = treatments;
    }

    public List<Treatments> getTreatments() {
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
     * The boolean getter uses the get prefix rather than is.
     */
    public boolean getLike() {
        return like;
    }

}
