package com.lantario.lixun110ccd.http.model;

import com.lantario.lixun110ccd.http.response.BaseResponse;

import java.util.List;

/**
 * Home banners and recommended ads: an image each, and the link a tap opens (may be empty).
 */
public class HomeLunBoTuModel extends BaseResponse {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String imgpath;
        private String linkurl;

        public String getImgpath() {
            return imgpath;
        }

        public String getLinkurl() {
            return linkurl;
        }
    }
}
