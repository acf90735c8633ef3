package com.lantario.lixun110ccd.http;

import com.lantario.lixun110ccd.http.model.CategoryTwo;
import com.lantario.lixun110ccd.http.model.ForgetPwdModel;
import com.lantario.lixun110ccd.http.model.HomeFaBuListModel;
import com.lantario.lixun110ccd.http.model.HomeLunBoTuModel;
import com.lantario.lixun110ccd.http.model.HomeXinXiFenLeiModel;
import com.lantario.lixun110ccd.http.model.LoginModel;
import com.lantario.lixun110ccd.http.model.PicturelistModel;
import com.lantario.lixun110ccd.http.model.PublishdetailModel;
import com.lantario.lixun110ccd.http.model.RegisterModel;
import com.lantario.lixun110ccd.http.model.WodeCaoGaoXiangModel;
import com.lantario.lixun110ccd.http.response.BaseResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The server's calls. Each is a form POST to the path named like the method; the maps carry
 * "appid" and the call's own fields.
 */
public interface HttpApi {

    /**
     * 首页轮播图
     */
    @FormUrlEncoded
    @POST("getHomeLunboTu")
    Call<HomeLunBoTuModel> getHomeLunboTu(@FieldMap Map<String, String> parameter);

    /**
     * 首页推荐广告, for the city when "cityid" is given
     */
    @FormUrlEncoded
    @POST("getHomeTuiJianAdv")
    Call<HomeLunBoTuModel> getHomeTuiJianAdv(@FieldMap Map<String, String> parameter);

    /**
     * 信息分类 (first level)
     */
    @FormUrlEncoded
    @POST("getHomeXinXiFenLei")
    Call<HomeXinXiFenLeiModel> getHomeXinXiFenLei(@FieldMap Map<String, String> parameter);

    /**
     * 二级分类 under the first-level category id
     */
    @FormUrlEncoded
    @POST("getcategorytwolist")
    Call<CategoryTwo> getcategorytwolist(@Field("appid") String appid, @Field("id") String id);

    /**
     * 首页发布列表: published posts, for "cityid" when given, paged by "lastnumber"
     */
    @FormUrlEncoded
    @POST("getindexpublishcomplexlist")
    Call<HomeFaBuListModel> getindexpublishcomplexlist(@FieldMap Map<String, String> parameter);

    /**
     * 分类发布列表: published posts of "categoryid" (else "parentid") in "cityid", paged by "lastnumber"
     */
    @FormUrlEncoded
    @POST("getHomeFabuLiebiao")
    Call<HomeFaBuListModel> getHomeFabuLiebiao(@FieldMap Map<String, String> parameter);

    /**
     * 我的发布: the user's posts with "checkstate" (1 待审核, 2 已发布, 3 未通过), paged by "lastnumber"
     */
    @FormUrlEncoded
    @POST("getpublishlist")
    Call<WodeCaoGaoXiangModel> getpublishlist(@FieldMap Map<String, String> parameter);

    /**
     * 草稿箱: the user's drafts, paged by "lastnumber"
     */
    @FormUrlEncoded
    @POST("getuserdraftpublishlist")
    Call<WodeCaoGaoXiangModel> getuserdraftpublishlist(@FieldMap Map<String, String> parameter);

    /**
     * 信息详情
     */
    @FormUrlEncoded
    @POST("getpublishdetailcomplex")
    Call<PublishdetailModel> getpublishdetailcomplex(@Field("appid") String appid, @Field("publishid") String publishId);

    /**
     * 发布: "publishinfo" (IssueContentModel's JSON) and "picturelist" (JSON list of PictureID),
     * with "publishid" when it is an edited draft
     */
    @FormUrlEncoded
    @POST("addsubmitpublishinfonew")
    Call<BaseResponse> addsubmitpublishinfonew(@FieldMap Map<String, String> parameter);

    /**
     * 存草稿, with the same fields as addsubmitpublishinfonew
     */
    @FormUrlEncoded
    @POST("addpublishinfo")
    Call<BaseResponse> addpublishinfo(@FieldMap Map<String, String> parameter);

    /**
     * 上传图片: "appid", "userid" and the file as "filedata"
     */
    @Multipart
    @POST("uploadimg")
    Call<PicturelistModel> uploadimg(@Part List<MultipartBody.Part> parts);

    /**
     * 发送短信验证码; Data is the code id
     */
    @FormUrlEncoded
    @POST("getSendsmscode")
    Call<ForgetPwdModel> getSendsmscode(@FieldMap Map<String, String> parameter);

    /**
     * 注册: "mobile", "codeid", "vaildcode", "username", "password"
     */
    @FormUrlEncoded
    @POST("getMemberuserregiest")
    Call<RegisterModel> getMemberuserregiest(@FieldMap Map<String, String> parameter);

    /**
     * 登录: "mobile", "password"
     */
    @FormUrlEncoded
    @POST("getmemberuserlogin")
    Call<LoginModel> getmemberuserlogin(@FieldMap Map<String, String> parameter);

    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST("getmemberuserinfo")
    Call<LoginModel> getmemberuserinfo(@FieldMap Map<String, String> parameter);

    /**
     * 实名认证: "realname", "idcard", "cardid", "cardbackid"
     */
    @FormUrlEncoded
    @POST("editmemberusercertificate")
    Call<LoginModel> editmemberusercertificate(@FieldMap Map<String, String> parameter);
}
