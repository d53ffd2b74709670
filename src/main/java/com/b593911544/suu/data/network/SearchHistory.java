package com.b593911544.suu.data.network;

public class SearchHistory {


    /**
     * id : 1
     * userId : 5
     * name : name
     * orderNo : 1
     * createTime : 2018-02-19
     */

    public long id;
    /**
     * userId and orderNo are text, though the sample shows numbers.
     */
    public String userId;
    public String name;
    public String orderNo;
    public String createTime;
}
