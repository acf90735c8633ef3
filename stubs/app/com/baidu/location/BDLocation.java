/*
 * Stand-in for the Baidu location SDK's BDLocation (com.baidu.location), which is not served here.
 * It holds the province, city and district of one fix.
 */
package com.baidu.location;

public class BDLocation {

    private String province;
    private String city;
    private String district;

    BDLocation(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
