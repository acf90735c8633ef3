/*
 * Gson answer for the home and category post lists. MyCallback checks the inherited status fields,
 * and Data holds the posts. Each post carries its pictures in a nested list, and the details and
 * draft answers reuse that element type.
 */
package com.lantario.lixun110ccd.http.model;

import com.lantario.lixun110ccd.http.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of published posts, newest first.
 */
public class HomeFaBuListModel extends BaseResponse {

    /**
     * Null when the answer has no Data key; the field names match the JSON keys, since Gson maps
     * them by name.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * One post. PicturePath is its first picture; CreateTime is "yyyy-MM-ddTHH:mm:ss".
     */
    public static class DataBean {
        private int PublishID;
        private String Title;
        private String Content;
        private String ParentCategoryName;
        private String PicturePath;
        private String ProvinceName;
        private String CityName;
        private String CountryName;
        private String CreateTime;
        /**
         * Kept as text, as the server sends it; only PublishID and the two counts are numbers.
         */
        private String Money;
        private int FollowCount;
        private int VisitCount;
        /**
         * May be null for a post without pictures; CircleImgAdapter counts a null list as empty.
         */
        private List<PictureListBean> PictureList;

        public int getPublishID() {
            return PublishID;
        }

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getParentCategoryName() {
            return ParentCategoryName;
        }

        public String getPicturePath() {
            return PicturePath;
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

        /**
         * CircleAdapter shows only the first 10 characters, the date part of this form.
         */
        public String getCreateTime() {
            return CreateTime;
        }

        public String getMoney() {
            return Money;
        }

        public int getFollowCount() {
            return FollowCount;
        }

        public int getVisitCount() {
            return VisitCount;
        }

        public List<PictureListBean> getPictureList() {
            return PictureList;
        }

        /**
         * One picture of a post. Serializable, as a draft carries a list of them in an Intent.
         */
        public static class PictureListBean implements Serializable {
            /**
             * The id that a post's picturelist refers to; ImgFilePath is the value Glide loads.
             */
            private int PictureID;
            private String ImgFilePath;

            public int getPictureID() {
                return PictureID;
            }

            public String getImgFilePath() {
                return ImgFilePath;
            }
        }
    }
}
