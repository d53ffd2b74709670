/*
 * One row of the points history; ReceiptsAndPaymentsActivity sums points and shows typeName,
 * createTime and a signed points value.
 */
package com.b593911544.suu.data.network;

import java.io.Serializable;

/**
 * 积分收支记录（api/record/inRecordListById、outRecordListById 的列表项）
 */
public class PointRecord implements Serializable {
    public long id;
    public String typeName;
    public int points;
    public String createTime;
}
