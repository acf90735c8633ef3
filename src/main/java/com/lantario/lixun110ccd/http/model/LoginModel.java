package com.lantario.lixun110ccd.http.model;

import com.lantario.lixun110ccd.http.response.BaseResponse;

/**
 * A user, as login, user info and 实名认证 answer it.
 */
public class LoginModel extends BaseResponse {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * ApproveState: "1" 未认证, "2" 等待认证, "3" 认证未通过, "4" 认证通过. ImgFilePath is null when the
     * user has no picture.
     */
    public static class DataBean {
        private int UserID;
        private String ApproveState;
        private String ImgFilePath;
        private String CellPhone;

        public int getUserID() {
            return UserID;
        }

        public String getApproveState() {
            return ApproveState;
        }

        public String getImgFilePath() {
            return ImgFilePath;
        }

        public String getCellPhone() {
            return CellPhone;
        }
    }
}
