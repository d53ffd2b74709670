/*
 * Serializable record of a contact's mobile, name and address for a user, plus a takeGiftId.
 */
package com.b593911544.suu.data.network;

import java.io.Serializable;

public class Take implements Serializable {
    public  String mobile;
    public  String name;
    public  String address;
    public  long userId;
    public  long takeGiftId;

    /**
     * Leaves takeGiftId at 0; it has to be assigned directly afterwards when needed.
     */
    public Take(String mobile, String name, String address, long userId) {
        this.mobile = mobile;
        this.name = name;
        this.address = address;
        this.userId = userId;
    }
}
