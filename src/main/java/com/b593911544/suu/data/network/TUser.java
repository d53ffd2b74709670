/*
 * Serialisable user record whose field names serve as the JSON keys in both directions; the app
 * keeps the current one in MyApplication.user. id and totalPoints have only getters. The profile
 * fields (mobile, name, level, filePath, gender, birthday, province, city) also have setters, so
 * they can be changed on the object before it is serialised again.
 */
package com.b593911544.suu.data.network;

import java.io.Serializable;

/**
 * The logged-in user, read from /api/user/getUserDetail and sent back as JSON to
 * /api/user/setUserPassword, so the field names are the JSON keys both ways.
 * gender is "0"/"1"/"2" (女/男/保密); birthday is "yyyy-MM-dd HH:mm:ss".
 */
public class TUser implements Serializable {
    /**
     * Sent as the "id" parameter when ReceiptsAndPaymentsActivity asks for the user's point
     * records.
     */
    private long id;
    private String mobile;
    private String name;
    /**
     * Getter only, unlike the profile fields below, so no code outside this class changes it
     * through the object.
     */
    private int totalPoints;
    private String level;
    private String filePath;
    private String gender;
    private String birthday;
    private String province;
    private String city;

    public long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
