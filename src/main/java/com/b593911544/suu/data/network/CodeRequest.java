/*
 * Serializable request pairing a mobile number with a motto string, both filled in by the
 * constructor.
 */
package com.b593911544.suu.data.network;

import java.io.Serializable;

public class CodeRequest implements Serializable {
    public String mobile;
    public String motto;

    public CodeRequest(String mobile,String motto){
        this.mobile = mobile;
        this.motto = motto;
    }
}
