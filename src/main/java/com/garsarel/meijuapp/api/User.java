/*
 * Declares the account and profile endpoints. These cover password, SMS-code and third-party
 * login, registration and password recovery, SMS codes, profile and decoration settings, user
 * info, points, account binding, logout, calendar events, password change, step settings and
 * sign-in. Every call is a POST whose values travel as URL query parameters. Login, registration,
 * recovery, code and binding calls identify the user by mobile, code or verify_token, and the
 * others send a ticket. Each method returns an RxJava 1 Observable that performs the request when
 * subscribed, typed with a response model or with Object where no model is bound.
 */
package com.garsarel.meijuapp.api;

import com.garsarel.meijuapp.bean.user.BaseBean;
import com.garsarel.meijuapp.bean.user.UserModel;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.EventResponse;
import com.garsarel.meijuapp.response.JifenResponse;
import com.garsarel.meijuapp.response.QiandaoResponse;
import com.garsarel.meijuapp.response.UserConfigResponse;
import com.garsarel.meijuapp.response.UserInfoResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface User {

    /**
     * 登录
     */
    @POST("/user/login")
    Observable<UserModel> login(@Query("username") String username, @Query("password") String password);

    /**
     * 手機注册
     */
    @POST("/user/register")
    Observable<Object> register(@Query("mobile") String username, @Query("code") String code, @Query("password") String password, @Query("city") String city);

    /**
     * 找回密码
     */
    @POST("/user/findPassword")
    Observable<BaseBean> findPassword(@Query("mobile") String username, @Query("code") String code, @Query("password") String password);


    /**
     * 手機验证码
     */
    @POST("/user/getMobileCode")
    Observable<Object> getMobileCode(@Query("mobile") String username, @Query("type") String password);


    /**
     * 第三方登陆
     */
    @POST("/oauth/login")
    Observable<Object> otherLogin(@Query("type") String type, @Query("openid") String openid, @Query("access_token") String access_token);


    /**
     * 手機login
     */
    @POST("/user/mobileCodeLogin")
    Observable<UserModel> phoneLogin(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * 设置昵称
     */
    @POST("/user/setting")
    Observable<UserConfigResponse> userSettingName(@Query("ticket") String token, @Query("nickname") String nickname);

    /**
     * 设置头像
     */
    @POST("/user/setting")
    Observable<UserConfigResponse> userSettingTouX(@Query("ticket") String token, @Query("avatar") String avatar);

    /**
     * 设置性别
     */
    @POST("/user/setting")
    Observable<UserConfigResponse> userSettingSex(@Query("ticket") String token, @Query("sex") int sex);

    /**
     * 设置地区
     */
    @POST("/user/setting")
    Observable<UserConfigResponse> userSettingCity(@Query("ticket") String token, @Query("province") String city, @Query("city") String province);

    /**
     * 设置用户信息
     */
    @POST("/user/setting")
    Observable<UserConfigResponse> userSetting(
            @Query("ticket") String token,
            @Query("nickname") String nickname,
            @Query("sex") int sex,
            @Query("province") String province,
            @Query("city") String city,
            @Query("avatar") String avatar
    );

    /**
     * 设置装修信息
     */
    @POST("/user/config")
    Observable<UserConfigResponse> userConfig(
            @Query("ticket") String token,
            @Query("house_size") int house_size,
            @Query("province") String province,
            @Query("city") String city,
            @Query("city_id") int city_id,
            @Query("province_id") int province_id,
            @Query("community") String community,
            @Query("company") String company,
            @Query("dec_type") int dec_type,
            @Query("layout") int layout,
            @Query("style") String style,
            @Query("budget") int budget

    );

    /**
     * Sends only ticket and decorate to /user/config, so none of the fields that userConfig
     * carries appear in this request. getEvenRomeve and getEvenfinish below each take event_ids as
     * a single int, so one call names one event id.
     */
    @POST("/user/config")
    Observable<UserConfigResponse> userConfigDecorate(
            @Query("ticket") String token,
            @Query("decorate") int decorate

    );

    /**
     * 获取用户信息
     */
    @POST("/user/info")
    Observable<UserInfoResponse> getUserinfo(
            @Query("ticket") String ticket);

    /**
     * 获取积分列表
     */
    @POST("/point/list")
    Observable<JifenResponse> getPoint(
            @Query("ticket") String ticket,
            @Query("page") int page,
            @Query("page_size") int pege_size
    );


    /**
     * 减积分
     */
    @POST("/point/reduce")
    Observable<BaseFav> reducePoint(
            @Query("ticket") String ticket,
            @Query("point") int point);

    /**
     * 第三方绑定
     */
    @POST("/user/bindAccount")
    Observable<Object> bindUser(@Query("verify_token") String verify_token, @Query("mobile") String username, @Query("code") String password);


    /**
     * 第三方注册绑定
     */
    @POST("/user/bindNewAccount")
    Observable<Object> bindNewUser(@Query("verify_token") String verify_token, @Query("mobile") String mobile, @Query("code") String code, @Query("password") String password);

    /**
     * 退出登录
     */
    @POST("/user/logout")
    Observable<Object> logout(
            @Query("ticket") String ticket);


    /**
     * 获取日历（申请事件）接口
     */
    @POST("/event/list")
    Observable<EventResponse> getEventList(
            @Query("ticket") String ticket,
            @Query("decorate_id") int decorate_id);

    /**
     * 删除事件
     */
    @POST("/event/remove")
    Observable<BaseFav> getEvenRomeve(
            @Query("ticket") String ticket,
            @Query("event_ids") int event_ids);


    /**
     * 点击完成
     */
    @POST("/event/finish")
    Observable<BaseFav> getEvenfinish(
            @Query("ticket") String ticket,
            @Query("event_ids") int event_ids);


    /**
     * 修改密码
     */
    @POST("/user/changePassword")
    Observable<BaseFav> changePassword(
            @Query("ticket") String ticket,
            @Query("old_password") String old_password,
            @Query("new_password") String new_password);


    /**
     * 添加装修所需要多少步
     */
    @POST("/user/stepSetting")
    Observable<BaseFav> stepSettig(
            @Query("ticket") String ticket,
            @Query("decorate_status") int decorateStatus,
            @Query("decorate") int decorate,
            @Query("layout") int layout,
            @Query("style") String style);

    /**
     * 签到
     */
    @POST("/sign/add")
    Observable<QiandaoResponse> qiandao(@Query("ticket") String ticket);
}
