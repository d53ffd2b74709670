// Stand-in for the CityPickerView library (com.lljjcoder): a city, read from cities.json with Gson.
package com.lljjcoder.bean;

public class CityBean {
    private String name;

    public String getName() {
        return name;
    }
}
