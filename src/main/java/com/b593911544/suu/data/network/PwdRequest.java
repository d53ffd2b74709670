/*
 * Serializable pair of a mobile number and a password, filled by the constructor with no checks on
 * either value.
 */
package com.b593911544.suu.data.network;

import java.io.Serializable;

/**
 * 手机号请求参数
 */
public class PwdRequest implements Serializable{
    public String mobile;
    public String password;

    public PwdRequest(String mobile,String password){
        this.mobile = mobile;
        this.password = password;
    }
}
