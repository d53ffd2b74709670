/*
 * Serializable holder for one saved delivery address: its id, owning userId, contact name, mobile
 * and address text.
 */
package com.b593911544.suu.data.network;

import java.io.Serializable;

public class AddressResponse  implements Serializable {

    /**
     * id : 13
     * userId : 4
     */

    public String address;
    public long id;
    public String mobile;
    public String name;
    public long userId;
}
