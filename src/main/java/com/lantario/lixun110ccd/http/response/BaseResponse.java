package com.lantario.lixun110ccd.http.response;

/**
 * What every server answer holds: a Status and a Message; the models add their Data.
 * <p>
 * Status convention: 1 = success, 0 = failure (Message says why), 2 = not logged in (a call that
 * needs a user got no userid or one the server does not know). MyCallback routes on it.
 */
public class BaseResponse {

    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_NOT_LOGGED_IN = 2;

    private int Status;
    private String Message;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }
}
