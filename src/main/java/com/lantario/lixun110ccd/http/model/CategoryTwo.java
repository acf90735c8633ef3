/*
 * Gson answer for the second-level category call: the status fields from BaseResponse plus a list
 * of id and title pairs.
 */
package com.lantario.lixun110ccd.http.model;

import com.lantario.lixun110ccd.http.response.BaseResponse;

import java.util.List;

/**
 * The second-level categories under one first-level category.
 */
public class CategoryTwo extends BaseResponse {

    /**
     * Named like the JSON key, since Gson matches keys by field name.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private int CategoryID;
        private String CategoryTitle;

        public int getCategoryID() {
            return CategoryID;
        }

        public String getCategoryTitle() {
            return CategoryTitle;
        }
    }
}
