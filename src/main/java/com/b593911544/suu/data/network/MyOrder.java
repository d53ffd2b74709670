package com.b593911544.suu.data.network;

/**
 * Per-order record. The points total is named allPolongs here but allPoints in OrderDetail, and
 * status is int here but long there.
 */
public class MyOrder {



    /**
     * id : 4
     * createTime : 1519110021000
     * payTime : null
     * allPolongs : 500000
     * isPost : 3
     * expressCode : null
     * weight : null
     * expressName : null
     * expressNo : null
     * gift : {"id":2,"giftName":"name","giftTitle":"title","giftDescr":"descr","giftModel":"model","giftDetail":"detail","soldNum":2,"gitfNum":6,"listTime":"","notice":"","rules":"","giftPrice":6,"price":"hiih","filePath":"M00/00/05/ysp4D1qDQmSAVtMNAAHdQxHNPKQ501","status":1}
     * status : 1
     * giftNum : 1
     * userId : 6
     * giftId : 2
     * takeGiftId : 1
     * userName : null
     * takeGifts : {"id":1,"userId":6}
     */

    public long id;
    public String createTime;
    /**
     * Null in the sample, so readers must allow null; the same holds for the express fields and
     * weight.
     */
    public String payTime;
    public long allPolongs;
    public int isPost;
    public String expressCode;
    public String weight;
    public String expressName;
    public String expressNo;
    public int status;
    public int giftNum;
    public long userId;
    public long giftId;
    public long takeGiftId;
    public String userName;
    public TakeGifts takeGifts;
    public Gift gift;

   /**
    * Inner, non-static classes, so creating one needs a MyOrder instance, as order.new Gift().
    */
   public  class TakeGifts {
        /**
         * id : 1
         * userId : 6
         */

        public long id;
        public String address;
        public String mobile;
        public String name;
        public long userId;
    }

   public  class Gift {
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
         */

        public long id;
        public String giftName;
        public String giftTitle;
        public String giftDescr;
        public String giftModel;
        public String giftDetail;
        public int soldNum;
        /**
         * Spelled gitfNum, as in the sample.
         */
        public int gitfNum;
        public String listTime;
        public String notice;
        public String rules;
        /**
         * long here, int in OnlineGiftList.
         */
        public long giftPrice;
        public String price;
        public String filePath;
        public int status;
        public String createTime;
    }
}
