package com.lantario.lixun110ccd.http.model;

import com.lantario.lixun110ccd.http.response.BaseResponse;

/**
 * The answer to a text-message code request: Data is the code id, sent back with the code.
 */
public class ForgetPwdModel extends BaseResponse {

    private String Data;

    public String getData() {
        return Data;
    }
}
