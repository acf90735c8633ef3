package com.lantario.lixun110ccd.http.model;

/**
 * A post as the publish form sends it, as JSON in the "publishinfo" field. The person fields and
 * LoseTime are only set for 委托寻人; Gson leaves out the ones never set.
 */
public class IssueContentModel {

    private String Title;
    private String Content;
    private String CategoryID;
    private String UserRealName;
    private String NickName;
    private String Age;
    private String LoseTime;
    private boolean UserSex;
    private String Money;
    private String Province;
    private String City;
    private String Country;
    private String Address;

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public void setUserRealName(String UserRealName) {
        this.UserRealName = UserRealName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public void setLoseTime(String LoseTime) {
        this.LoseTime = LoseTime;
    }

    public void setUserSex(boolean UserSex) {
        this.UserSex = UserSex;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }
}
