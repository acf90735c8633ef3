/*
 * Gson answer shared by 我的发布 and 草稿箱. Data holds full posts: every field of the publish form plus
 * the names and dates the lists show. A tapped draft can therefore be passed whole in an Intent
 * and put back into the form. DataBean and the picture type it lists are both Serializable, which
 * keeps that Intent copy possible.
 */
package com.lantario.lixun110ccd.http.model;

import com.lantario.lixun110ccd.http.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's own posts (by check state) or drafts, newest first.
 */
public class WodeCaoGaoXiangModel extends BaseResponse {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * One post, with all the form's fields so a draft can fill the publish form again.
     * Serializable, as it rides in an Intent.
     */
    public static class DataBean implements Serializable {
        /**
         * Sent back as "publishid" for an edited draft.
         */
        private int PublishID;
        /**
         * A number here, while IssueContentModel holds CategoryID as a String, so refilling the
         * form converts it.
         */
        private int CategoryID;
        private String CategoryName;
        private String ParentCategoryName;
        private String Title;
        private String Content;
        /**
         * Numeric values beside the ProvinceName, CityName and CountryName texts below.
         */
        private int Province;
        private int City;
        private int Country;
        private String ProvinceName;
        private String CityName;
        private String CountryName;
        private String Address;
        private String UserRealName;
        private String NickName;
        /**
         * False when the key is absent, the Java default that Gson leaves in place.
         */
        private boolean UserSex;
        /**
         * A number, while IssueContentModel takes Age as text, so filling the form from a draft
         * needs a conversion.
         */
        private int Age;
        private String Money;
        private String PicturePath;
        private String CreateTime;
        /**
         * Every element must be Serializable as well, or writing this bean into an Intent fails;
         * PictureListBean implements it.
         */
        private List<HomeFaBuListModel.DataBean.PictureListBean> PictureList;

        public int getPublishID() {
            return PublishID;
        }

        public int getCategoryID() {
            return CategoryID;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public String getParentCategoryName() {
            return ParentCategoryName;
        }

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public int getProvince() {
            return Province;
        }

        public int getCity() {
            return City;
        }

        public int getCountry() {
            return Country;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public String getCountryName() {
            return CountryName;
        }

        public String getAddress() {
            return Address;
        }

        public String getUserRealName() {
            return UserRealName;
        }

        public String getNickName() {
            return NickName;
        }

        public boolean isUserSex() {
            return UserSex;
        }

        public int getAge() {
            return Age;
        }

        public String getMoney() {
            return Money;
        }

        public String getPicturePath() {
            return PicturePath;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public List<HomeFaBuListModel.DataBean.PictureListBean> getPictureList() {
            return PictureList;
        }
    }
}
