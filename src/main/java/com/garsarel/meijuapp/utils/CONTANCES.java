/*
 * Holds app-wide mutable state as public static fields: server base address, current user, city
 * and market, selected filters, cached responses, message counts and the login ticket. Any class
 * reads and writes them directly, with no locking, and values last until the process ends.
 */
package com.garsarel.meijuapp.utils;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.garsarel.meijuapp.bean.category.PictureCategory;
import com.garsarel.meijuapp.bean.city.MarketCity;
import com.garsarel.meijuapp.bean.picarticle.ZhuantiPic;
import com.garsarel.meijuapp.bean.user.UserModel;
import com.garsarel.meijuapp.bean.zxgl.ZxglCategory;
import com.garsarel.meijuapp.response.GoodsCategoryResponse;
import com.garsarel.meijuapp.response.GoodsInfomation;
import com.garsarel.meijuapp.response.GoodsRecommendResponse;
import com.garsarel.meijuapp.response.HuoDongMessageRes;
import com.garsarel.meijuapp.response.IndexResponse;
import com.garsarel.meijuapp.response.NavegationRes;
import com.garsarel.meijuapp.response.UserInfoResponse;

public class CONTANCES {
    public static int layout = 0;//门店 讲解方式

    public static String ver_ticket;
    public static int decorate_status;
    public static GoodsCategoryResponse goodscatagory;//自定义安装类别
    public static GoodsInfomation goodsinfo;//自定义商品信息
    public static String ename;//自定义的
    public static String name;//自定义的

    public static String kefuphone;
    /**
     * 快递类别id 为0
     */
    public static int category_id;


    public static ZhuantiPic picDetailsZhuanti;//专题的
    public static ZxglCategory zxglCategory_ids;//装修管理类别的id

    /**
     * The shareUrl initializer below reads this field, so it must stay declared above it, because
     * static fields initialize in source order.
     */
    public static String BaseUrl = "https://pc.shop.example";
    /**
     * Created eagerly, so it is non-null from the start, unlike the response and location fields,
     * which stay null until assigned.
     */
    public static UserModel userModel = new UserModel();
    public static UserInfoResponse userInfo;


    public static int area = 0;//预留面积
    //需要对所选图片进行初始化 避免重新获取导致多次加载
    public static PictureCategory pictureCategory = new PictureCategory();

    public static IndexResponse indexResponse;
    public static BDLocation location;
    public static Address address;
    public static NavegationRes navegation;//首页导航信息

    public static GoodsRecommendResponse recommendResponse;

    public static ZhuantiPic rondomzhuanti;


    /**
     * Starts at 1 rather than 0, while cityname and marketName start empty and city stays null
     * until assigned.
     */
    public static int cityid = 1;//城市id
    public static int tabsheight = 0;//首页TabSegment高度
    public static String cityname = "";
    public static int tabheight = 0;//首页MyListView 导航的高度

    public static MarketCity city;//当前城市
    public static String marketName = "";
    public static int market_id = 0;


    public static int jumppos = 0;//fragment主页跳转

    /**
     * Built from BaseUrl at class load; MyApp moves it along when it points BaseUrl elsewhere.
     */
    public static String shareUrl = BaseUrl + "/upload/html/public/#!/";

    /**
     * These three start at -1, unlike the other int selectors in this class, which start at 0.
     */
    public static int zxgstype = -1;//是否选品
    public static int zxgslayout= -1;//是否选品布局
    public static int zxgsservice = -1;//是否有设计服务

    public static int jumptag = 1;//0选择图纸 1减品筛选
    public static int skill = 0;//输入验证码0 输入手机号1
    //图 风格 空间 地区  色系 布局
    public static int style = 0;
    public static int space = 0;
    public static int place = 0;
    public static int color = 0;
    public static int layout1 = 0;

    public static int zhuantistyle = 0;
    public static int zhuantihuxing = 0;

    public static int messageCount=0;
    public static int cuxiaoCount=0;//后台促销
    public static int ketangCount=0;//后台课堂
    public static int xitongCount=0;//后台系统消息

    public static HuoDongMessageRes cuxiao;//后台传递过来的促销
    public static HuoDongMessageRes ketang;//后台传递的课堂
    public static HuoDongMessageRes xitong;//系统消息
    /**
     * Read from SP_AppStatus only once, when the class first loads; a token stored later shows up
     * here only if code assigns this field again.
     */
    public static String ticket = SP_AppStatus.getToken();

}
