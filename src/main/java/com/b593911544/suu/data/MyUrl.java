/*
 * Central table of server endpoint URLs, each a static string formed by appending a path to one
 * base constant. All endpoints except the two login ones sit under the /api path, grouped by
 * feature. Every endpoint is built from BASE_URL_ rather than written out in full, so changing the
 * host or context path means editing only the base constants.
 */
package com.b593911544.suu.data;

/**
 * Each field is a constant expression, so its full value is inlined into calling classes; changing
 * a base value means those classes must be recompiled too.
 */
public class MyUrl {
    /**
     * Equals BASE_URL_ followed by /api, so BASE_URL + "/banner/showBanner" gives the same string
     * as METHOD_BANNER; none of the endpoints below is built from it.
     */
    public static final String BASE_URL = "https://203.0.113.10:8080/svc/api";
    /**
     * Root without the /api segment; endpoints append their own /api prefix, which lets the login
     * paths below leave it out.
     */
    public static final String BASE_URL_ = "https://203.0.113.10:8080/svc";
    /**
     * banner
     */
    public static final String METHOD_BANNER = BASE_URL_ + "/api/banner/showBanner";
    /**
     * 用户
     */
    //获取短信验证码
    public static final String METHOD_USER_SEND_SMS_CODE = BASE_URL_ + "/api/user/sendSmsCode";
    //校验短信验证码
    public static final String METHOD_USER_CHECK_CODE = BASE_URL_ + "/api/user/checkSmsCode";
    //注册
    public static final String METHOD_USER_REGISTER = BASE_URL_ + "/api/user/register";
    //登录
    public static final String METHOD_USER_LOGIN = BASE_URL_ + "/login";
    /**
     * Resolves to exactly the same string as METHOD_USER_LOGIN, so the two constants are
     * interchangeable wherever only the URL matters.
     */
    public static final String METHOD_USER_CODE_LOGIN = BASE_URL_ + "/login";
    //通过手机号密码找回登录密码
    public static final String METHOD_USER_GETPASWD = BASE_URL_ + "/api/user/getPaswd";
    //获取用户信息
    public static final String METHOD_USER_GETUSERDETAIL = BASE_URL_ + "/api/user/getUserDetail";
    //修改用户密码
    public static final String METHOD_USER_CHANGEPASSWORD = BASE_URL_ + "/api/user/changePassword";
    //更换手机号
    public static final String METHOD_USER_CHANGEMOBILE = BASE_URL_ + "/api/user/changeMobile";
    //回复验证码修改密码
    public static final String METHOD_USER_FORSETPWD = BASE_URL_ + "/api/user/forsetPwd";
    //修改用户信息
    public static final String METHOD_USER_SETUSERPASSWORD = BASE_URL_ + "/api/user/setUserPassword";
    /**
     * Same path as METHOD_USER_GETUSERDETAIL; both name the one getUserDetail endpoint, so editing
     * one without the other makes them diverge.
     */
    public static final String METHOD_USER_GET_USER_DETAIl = BASE_URL_ + "/api/user/getUserDetail";
    /**
     * 文件服务
     * 上传
     */
    public static final String METHOD_FILE_DOUPLOAD = BASE_URL_ + "/api/file/doUpload";

    /**
     * 反馈
     * 创建反馈
     */
    public static final String METHOD_FEEDBACK_CREATEFEEDBACK = BASE_URL_ + "/api/feedback/createFeedBack";

    /**
     * 礼品
     * 查询礼品列表
     */
    public static final String METHOD_GIFT_GIFTLIST = BASE_URL_ + "/api/gift/giftList";

    /**
     * 礼品
     * 获取快递地址和价钱
     */
    public static final String METHOD_GIFT_GETEXPRESS = BASE_URL_ + "/api/gift/getExpress";

    /**
     * 点赞
     * 创建点赞
     */
    public static final String METHOD_LIKE_CREATELIKE = BASE_URL_ + "/api/like/createLike";
    /**
     * 点赞
     * 获取点赞列表
     */
    public static final String METHOD_LIKE_GETLIKELIST = BASE_URL_ + "/api/like/getLikeList";
    /**
     * 点赞
     * 取消点赞
     */
    public static final String METHOD_LIKE_NOTLIKE = BASE_URL_ + "/api/like/notLike";

    /**
     * 订单
     * 创建订单
     */
    public static final String METHOD_ORDER_CREATEORSERFORM = BASE_URL_ + "/api/order/createOrserForm";
    /**
     * 查询订单
     * 查询订单
     */
    public static final String METHOD_ORDER_LISTORDERS = BASE_URL_ + "/api/order/listOrders";
    /**
     * 订单
     * 通过id查询订单详情
     */
    public static final String METHOD_ORDER_GETORDERDETAIL = BASE_URL_ + "/api/order/getOrderDetail";
    /**
     * 订单
     * 创建地址
     */
    public static final String METHOD_ORDER_CREATEADDRESS = BASE_URL_ + "/api/order/createAddress";
    /**
     * 订单
     * 结束订单II
     */
    public static final String METHOD_ORDER_OVERORDER = BASE_URL_ + "/api/order/overOrder";

    /**
     * 订单
     * 获取领奖信息
     */
    public static final String METHOD_ORDER_GETTAKEINFO = BASE_URL_ + "/api/order/getTakeInfo";

    /**
     * 订单
     * 修改或增加领奖信息
     */
    public static final String METHOD_ORDER_UPDATETAKEINFO = BASE_URL_ + "/api/order/updateTakeInfo";

    /**
     * 记录
     * 给我的记录
     */
    public static final String METHOD_RECORD_INRECORDLISTBYID = BASE_URL_ + "/api/record/inRecordListById";

    /**
     * 记录
     * 我给的的记录
     */
    public static final String METHOD_RECORD_OUTRECORDLISTBYID = BASE_URL_ + "/api/record/outRecordListById";
    /**
     * 记录
     * 获取我的任务
     */
    public static final String METHOD_RECORD_LISTTASK = BASE_URL_ + "/api/record/listTask";
    /**
     * 搜索
     * 添加搜索关键词
     */
    public static final String METHOD_SEARCH_ADDSEARCH = BASE_URL_ + "/api/search/addSearch";
    /**
     * 搜索
     * 展示搜索历史
     */
    public static final String METHOD_SEARCH_LISTHISTORY = BASE_URL_ + "/api/search/listHistory";
    /**
     * 搜索
     * 清空历史
     */
    public static final String METHOD_SEARCH_CLEARHISTORY = BASE_URL_ + "/api/search/clearHistory";
    /**
     * 用户
     * 获取用户历史签到
     */
    public static final String METHOD_SIGN_SIGNLIST = BASE_URL_ + "/api/sign/signList";
    /**
     * 搜索
     * 清除某个关键词
     */
    public static final String METHOD_SEARCH_CLEARONEHISTORY = BASE_URL_ + "/api/search/clearOneHistory";
    /**
     * 签到
     * 签到
     */
    public static final String METHOD_SIGN_SIGNIN = BASE_URL_ + "/api/sign/signIn";

    /**
     * Unlike the constants above, these three knowledge endpoints are named by level rather than
     * by path: FIRST maps to listKnowledge, SECOND_LIST to getKnowledgeDetail and SECOND_DETAIL to
     * getDetail.
     */
    public static final String METHOD_FIRST_LIST = BASE_URL_ + "/api/knowledge/listKnowledge";
    /**
     * Both this and METHOD_SECOND_DETAIL end in a detail path, yet they address different routes.
     */
    public static final String METHOD_SECOND_LIST = BASE_URL_ + "/api/knowledge/getKnowledgeDetail";
    public static final String METHOD_SECOND_DETAIL = BASE_URL_ + "/api/knowledge/getDetail";

}
