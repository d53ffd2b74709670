package com.b593911544.suu.data.network;

import java.io.Serializable;

public class OnlineGiftList implements Serializable,Comparable<OnlineGiftList>{

    /**
     * id : 2
     * giftName : name
     * giftTitle : title
     * giftDescr : descr
     * giftModel : model
     * giftDetail : detail
     * soldNum : 2
     * gitfNum : 6
     * listTime :
     * notice :
     * rules :
     * giftPrice : 6
     * price : hiih
     * filePath : M00/00/05/ysp4D1qDQmSAVtMNAAHdQxHNPKQ501
     * status : 1
     * createTime : 1519102384000
     */

    public long id;
    public String giftName;
    public String giftTitle;
    public String giftDescr;
    public String giftModel;
    public String giftDetail;
    public int soldNum;
    public int gitfNum;
    public String listTime;
    public String notice;
    public String rules;
    /**
     * int here, long in the order Gift classes.
     */
    public int giftPrice;
    public String price;
    public String filePath;
    public int status;
    public String createTime;

    /**
     * Orders by the price text, character by character, so "10" sorts before "9". A null price on
     * either side throws NullPointerException.
     */
    @Override
    public int compareTo(OnlineGiftList another) {
        return this.price.compareTo(another.price);
    }
}
