package com.lantario.lixun110ccd.http.model;

import java.util.List;

/**
 * A place of the app's address data (assets/gityjson.txt): a province, city or district, with
 * the places under it in cities (none under a district).
 */
public class PositionModel {

    private String name;
    private List<PositionModel> cities;

    public String getName() {
        return name;
    }

    public List<PositionModel> getCities() {
        return cities;
    }
}
