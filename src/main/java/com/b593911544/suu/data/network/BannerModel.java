/*
 * Serializable bean for one banner entry: picture URL, title, linked goods id, gift name, data
 * URL, display order, status and creation time. Each field is reached only through a plain setter
 * and getter pair, with no conversion between them.
 */
package com.b593911544.suu.data.network;

import java.io.Serializable;

public class BannerModel implements Serializable {
    private String createtime;
    private String picUrl;
    private String title;
    /**
     * id and goodsId are long, so identifiers beyond the int range still fit; unset, they read as
     * 0.
     */
    private long id;
    private long goodsId;
    private int status;
    private String giftName;
    private String dataUrl;
    private int orderNum;

    /**
     * Each setter only assigns its field and each getter only returns it, with no validation. A
     * field that is never set stays null for strings and zero for numbers.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

}
