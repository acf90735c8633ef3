/*
 * Holds a response payload that adds, to whatever BaseResponse carries, a list of DataBean
 * records, each a flat set of category fields with plain getters and setters. Nothing here
 * validates, parses or orders the values; callers take the list from getData and read each field
 * straight from its bean. Field names keep their capitalized spelling, so any mapper that binds by
 * field name must see keys spelled the same way.
 */
package com.lantario.lixun110ccd.http.model;

import com.lantario.lixun110ccd.http.response.BaseResponse;

import java.util.List;

public class HomeXinXiFenLeiModel extends BaseResponse {

    /**
     * Stays null until setData runs; getData hands back this same list object rather than a copy,
     * so changes made through it show up here.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Primitive fields default to 0 or false when never set, so a missing value cannot be told
     * apart from a real 0 or false.
     */
    public static class DataBean {
        private int CategoryID;
        private String CategoryTitle;
        private int ParentID;
        /**
         * Despite its name this is a single String, not a collection; any splitting of it happens
         * outside this class.
         */
        private String CategoryList;
        private int CategoryLayer;
        private int SortID;
        private String LinkUrl;
        private int PictureID;
        private String Content;
        private boolean IsDelete;
        /**
         * Both timestamps are kept as raw strings; no format is checked or parsed here.
         */
        private String CreateTime;
        private String UpdateTime;
        private boolean IsLeaf;
        private String CallIndex;
        private String PictureFilePath;

        public int getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(int CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getCategoryTitle() {
            return CategoryTitle;
        }

        public void setCategoryTitle(String CategoryTitle) {
            this.CategoryTitle = CategoryTitle;
        }

        public int getParentID() {
            return ParentID;
        }

        public void setParentID(int ParentID) {
            this.ParentID = ParentID;
        }

        public String getCategoryList() {
            return CategoryList;
        }

        public void setCategoryList(String CategoryList) {
            this.CategoryList = CategoryList;
        }

        public int getCategoryLayer() {
            return CategoryLayer;
        }

        public void setCategoryLayer(int CategoryLayer) {
            this.CategoryLayer = CategoryLayer;
        }

        public int getSortID() {
            return SortID;
        }

        public void setSortID(int SortID) {
            this.SortID = SortID;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public int getPictureID() {
            return PictureID;
        }

        public void setPictureID(int PictureID) {
            this.PictureID = PictureID;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        /**
         * The getter name doubles the is prefix because the field itself starts with Is; the same
         * holds for isIsLeaf.
         */
        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public boolean isIsLeaf() {
            return IsLeaf;
        }

        public void setIsLeaf(boolean IsLeaf) {
            this.IsLeaf = IsLeaf;
        }

        public String getCallIndex() {
            return CallIndex;
        }

        public void setCallIndex(String CallIndex) {
            this.CallIndex = CallIndex;
        }

        public String getPictureFilePath() {
            return PictureFilePath;
        }

        public void setPictureFilePath(String PictureFilePath) {
            this.PictureFilePath = PictureFilePath;
        }
    }
}
