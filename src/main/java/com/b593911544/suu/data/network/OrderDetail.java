package com.b593911544.suu.data.network;

/**
 * Mirrors MyOrder, except the points total is allPoints and status is long.
 */
public class OrderDetail {


    /**
     * id : 5
     * createTime : null
     * payTime : null
     * allPoints : 500000
     * isPost : 3
     * expressCode : 123
     * weight : 2.0
     * expressName : 213
     * expressNo : 123
     * gift : {"id":2,"giftName":"name","giftTitle":"title","giftDescr":"descr","giftModel":"model","giftDetail":"detail","soldNum":2,"gitfNum":6,"listTime":"null","notice":"null","rules":"null","giftPrice":6,"price":"hiih","filePath":"M00/00/05/ysp4D1qDQmSAVtMNAAHdQxHNPKQ501","status":1}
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
    public String payTime;
    /**
     * long here, while Order sends allPoints as Integer. A value above 2147483647 read here cannot
     * be sent back through Order.
     */
    public long allPoints;
    public int isPost;
    public String expressCode;
    /**
     * Text; the sample shows 2.0, so parse it before doing arithmetic.
     */
    public String weight;
    public String expressName;
    public String expressNo;
    public long status;
    public int giftNum;
    public long userId;
    public long giftId;
    public long takeGiftId;
    public String userName;
    public TakeGifts takeGifts;
    public Gift gift;

   /**
    * Inner, non-static classes, distinct from MyOrder's classes of the same names. Converting
    * between them means copying field by field.
    */
   public class TakeGifts {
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

    public class Gift {
        /**
         * id : 2
         * giftName : name
         * giftTitle : title
         * giftDescr : descr
         * giftModel : model
         * giftDetail : detail
         * soldNum : 2
         * gitfNum : 6
         * listTime : null
         * notice : null
         * rules : null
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
        public int gitfNum;
        public String listTime;
        public String notice;
        public String rules;
        public long giftPrice;
        public String price;
        public String filePath;
        public int status;
        public String createTime;
    }
}
