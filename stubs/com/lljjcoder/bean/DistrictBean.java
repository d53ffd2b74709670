// Stand-in for the CityPickerView library (com.lljjcoder): a district (the stand-in's data has no districts).
package com.lljjcoder.bean;

public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }
}
