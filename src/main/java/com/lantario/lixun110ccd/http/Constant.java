package com.lantario.lixun110ccd.http;

/**
 * App-wide values shared by the screens: the server address, the app id sent on every call, and
 * the place the user is in. The place Strings stay "" until known, since callers call equals on
 * them.
 */
public class Constant {

    /**
     * The server address, the one setting for it. It points at this machine, where the server
     * stand-in (stubs/server) listens; tests put their own server's port here. RetrofitUtil reads
     * it on every createHttpApiInstance call.
     */
    public static String BASE_URL = "http://127.0.0.1:8088/";

    /**
     * Sent as "appid" on every call.
     */
    public static final String APPID = "lixun110ccd";

    /**
     * The located province, city and district, filled by the location service.
     */
    public static String CurrentProvince = "";
    public static String CurrentCity = "";
    public static String CurrentDistrict = "";

    /**
     * The city picked in the city picker for the home screen.
     */
    public static String CurrentChooseCity = "";

    /**
     * True once the home screen has started its banner.
     */
    public static boolean lunboOpen = false;
}
