/*
 * Request body for placing an order: user, gift, quantity, total points and the pickup record id,
 * all set once by the constructor.
 */
package com.b593911544.suu.data.network;

public class Order {
    public  long userId;
    public  long giftId;
    /**
     * Integer wrappers, so giftNum and allPoints may be passed as null, unlike the primitive long
     * ids.
     */
    public  Integer giftNum;
    public  Integer allPoints;
    public  long takeGiftId;

    public Order(long userId, long giftId, Integer giftNum, Integer allPoints, long takeGiftId) {
        this.userId = userId;
        this.giftId = giftId;
        this.giftNum = giftNum;
        this.allPoints = allPoints;
        this.takeGiftId = takeGiftId;
    }
}
