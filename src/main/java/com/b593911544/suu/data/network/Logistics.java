package com.b593911544.suu.data.network;

import java.util.List;

/**
 * Field names keep the sample's capitalised keys; renaming one loses that match.
 */
public class Logistics {

    /**
     * Success : true
     * Traces : [{"AcceptTime":"2017/11/28 23:55:22","AcceptStation":"南昌市 | 已从 东四萤 发出, 准备发往 市公司"},{"AcceptTime":"2017/11/29 8:51:18","AcceptStation":"南昌市 | 已到达 市公司"},{"AcceptTime":"2017/12/3 13:20:07","AcceptStation":"南昌市 | 投递员已签收"}]
     * EBusinessID : <EBUSINESS_ID>
     * ShipperCode : CHTKD
     * State : 3
     */

    public boolean Success;
    public String EBusinessID;
    public String LogisticCode;
    public String ShipperCode;
    public String State;
    public List<Traces> Traces;

    /**
     * Non-static inner class, so an instance made outside Logistics needs an outer object, as
     * outer.new Traces().
     */
    public  class Traces {
        /**
         * AcceptTime : 2017/11/28 23:55:22
         * AcceptStation : 南昌市 | 已从 东四萤 发出, 准备发往 市公司
         */

        public String AcceptTime;
        public String AcceptStation;
    }
}
