package com.lantario.lixun110ccd.http.model;

import com.lantario.lixun110ccd.http.response.BaseResponse;

/**
 * The answer to an upload (Data: the file's id and the address it is served at), and, with
 * PictureID set, one entry of the "picturelist" a post is sent with.
 */
public class PicturelistModel extends BaseResponse {

    private DataBean Data;
    private int PictureID;

    public DataBean getData() {
        return Data;
    }

    public void setPictureID(int PictureID) {
        this.PictureID = PictureID;
    }

    public static class DataBean {
        private int fileid;
        private String filepath;

        public int getFileid() {
            return fileid;
        }

        public String getFilepath() {
            return filepath;
        }
    }
}
