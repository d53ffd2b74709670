/*
 * Serializable holder pairing a mobile number with a password; both are set by the constructor and
 * stay public.
 */
package com.b593911544.suu.data.network;

import java.io.Serializable;

/**
 * 手机号请求参数
 */
public class PwdChangeRequest implements Serializable{
    public String mobile;
    public String password;

    public PwdChangeRequest(String mobile,String password){
        this.password = password;
        this.mobile = mobile;
    }
}
