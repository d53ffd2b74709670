// Stand-in for the CityPickerView library (com.lljjcoder): the options of a CityPickerView.
package com.lljjcoder.citywheel;

public class CityConfig {
    private String title = "";
    /**
     * visibleItems, defaultDistrict, the three cyclic flags and showGAT are stored but never read
     * in this stub, unlike the library, whose picker wheels use them.
     */
    private int visibleItems = 5;
    private String defaultProvinceName;
    private String defaultCityName;
    private String defaultDistrict;
    private boolean provinceCyclic;
    private boolean cityCyclic;
    private boolean districtCyclic;
    private WheelType wheelType = WheelType.PRO_CITY_DIS;
    private boolean showGAT;

    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    public String getTitle() {
        return title;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {
        private final CityConfig config = new CityConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            config.visibleItems = count;
            return this;
        }

        public Builder province(String province) {
            config.defaultProvinceName = province;
            return this;
        }

        public Builder city(String city) {
            config.defaultCityName = city;
            return this;
        }

        public Builder district(String district) {
            config.defaultDistrict = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            config.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            config.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            config.districtCyclic = cyclic;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            config.wheelType = wheelType;
            return this;
        }

        public Builder setShowGAT(boolean showGAT) {
            config.showGAT = showGAT;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
