/*
 * Gson answer for a single post's details. Data holds the fields the details screen shows,
 * including the person fields that the publish form fills for 委托寻人, and the post's pictures.
 */
package com.lantario.lixun110ccd.http.model;

import com.lantario.lixun110ccd.http.response.BaseResponse;

import java.util.List;

/**
 * One post for the details screen. LoseTime is "yyyy-MM-ddTHH:mm:ss", or empty when not given.
 */
public class PublishdetailModel extends BaseResponse {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Title;
        private String Content;
        private String LoseTime;
        private String UserRealName;
        private boolean UserSex;
        private String NickName;
        /**
         * A number here, though the publish form sends Age as text; an absent key leaves it 0, and
         * UserSex false.
         */
        private int Age;
        private String Money;
        /**
         * Uses the list answer's picture type, so the same grid adapter can show these pictures.
         */
        private List<HomeFaBuListModel.DataBean.PictureListBean> PictureList;

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getLoseTime() {
            return LoseTime;
        }

        public String getUserRealName() {
            return UserRealName;
        }

        public boolean isUserSex() {
            return UserSex;
        }

        public String getNickName() {
            return NickName;
        }

        public int getAge() {
            return Age;
        }

        public String getMoney() {
            return Money;
        }

        public List<HomeFaBuListModel.DataBean.PictureListBean> getPictureList() {
            return PictureList;
        }
    }
}
