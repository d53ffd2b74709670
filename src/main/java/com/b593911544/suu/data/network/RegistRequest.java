/*
 * Serializable request holding a mobile number and a flag that starts at 0.
 */
package com.b593911544.suu.data.network;

import java.io.Serializable;

/**
 * 注册/登录/手机号请求参数
 */
public class RegistRequest implements Serializable{
    public String mobile;
    public Integer flag = 0;
}
