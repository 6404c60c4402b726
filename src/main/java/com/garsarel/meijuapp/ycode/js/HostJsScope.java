/*
 * Static entry points that turn page requests into Android Messages for the hosting WebActivity.
 * Most methods follow one path: they resolve the activity from the WebView's context, build a
 * Message whose what code and Bundle "EventType" string name the request, attach any arguments in
 * obj or the Bundle, and send it to the activity's Handler. The work is queued rather than done in
 * place, so each sender returns before the activity acts on the request. Several what codes are
 * reused by more than one method, so the EventType string is the only field that differs in every
 * case. A few members stand apart: toast acts immediately, getApi returns the Retrofit service,
 * and string2Json escapes text for a quoted string literal.
 */
package com.garsarel.meijuapp.ycode.js;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;

import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.garsarel.meijuapp.ycode.net.ApiInterface;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.ToastUtil;

import org.json.JSONObject;

/**
 * 用于H5页面调用本地接口的方法
 */
public class HostJsScope {

    //js相机回调
    public static final int TAKE_PHOTO=99;

    //JSONObject共有对象
    public static final JSONObject obj =new JSONObject();
    private static boolean TAG =false;

    /**
     * H5页面显示Toast弹框
     * @param webView
     * @param callback
     */
    public static void toast(WebView webView, String callback) {
        // The callback argument itself is the toast text, and it is shown straight away rather
        // than being routed through the activity's Handler.
        ToastUtil.showShort(webView.getContext(),callback);
    }

    /**
     * 获取数据
     * @param webView
     * @param str1
     * @param str2
     * @param obj
     * @param callback
     */
    public static void getData(WebView webView,String str1,String str2,JSONObject obj,String callback) {

    }

    /**
     * 选择成员
     * @param webView
     */
    public static void selectMember(WebView webView) {

        // A null context passes the cast in getActivity and then fails this instanceof test, so
        // nothing is sent. The same guard recurs in every sender below.
        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // The what code 1 is also used by startRecord, so only EventType tells these two
            // requests apart.
            message.what = 1;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","selectMember");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    /**
     * 通知前端显示数据为空
     * @param webView
     */
    public static void showNoDataDialog(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // The what code 123 is shared with goBack, and EventType is what distinguishes them.
            message.what = 123;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","showNoDataDialog");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    /**
     * 设置Controller页面标题
     * @param webView
     * @param callback
     */
    public static void getTitle(WebView webView, String callback) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            message.what = 5;
            // Here the callback string travels in obj, not in the Bundle, so the receiver reads it
            // from there.
            message.obj = callback;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","getTitle");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    /**
     * 选择证明材料
     * @param webView
     */
    public static void selectProve(WebView webView,int callback) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            message.what = 2;
            // The int callback is boxed to an Integer when it is stored in obj. The what code 2 is
            // also used by calRecord.
            message.obj = callback;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","selectProve");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    /**
     * 选择证件
     * @param webView
     */
    public static void selectCardType(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // Uses what code 12 and passes no arguments, only the EventType.
            message.what = 12;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","selectCardType");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    /**
     * 选择培训时间
     * @param webView
     */
    public static void selectPtcDate(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            message.what = 13;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","selectPtcDate");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    /**
     * 退出当前页面
     * @param webView
     */
    public static void goBack(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // Same what code 123 as showNoDataDialog; only EventType "goBack" separates the two.
            message.what = 123;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","goBack");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    /**
     * 完成申请
     * @param webView
     */
    public static void finishApply(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // The what code 3 is shared with okRecord.
            message.what = 3;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","finishApply");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    /**
     * Sends a payment request. The JSON object goes in obj, the success callback name is stored
     * under "jsCallBack" and the failure name under "failed". The EventType is "wechat" rather
     * than the method name.
     */
    public static void callWXpay(WebView webView, JSONObject obj,String failed,String success) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            message.what = 70;
            message.obj = obj;
            Bundle bundle = new Bundle();
            bundle.putString("jsCallBack",success);
            bundle.putString("failed",failed);
            bundle.putString("EventType","wechat");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    //分享
    public static void share(WebView webView,String img,String title,String dec,String url) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // The share fields are renamed on the way into the Bundle: dec becomes "des" and url
            // becomes "path", so the receiver has to read those keys.
            message.what = 848;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","share");
            bundle.putString("image",img);
            bundle.putString("title",title);
            bundle.putString("des",dec);
            bundle.putString("path",url);
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void getbackStatus(WebView webView,String  show) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // The show flag is passed as a String in obj, not as a boolean.
            message.obj = show;
            message.what = 840;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","getbackStatus");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void lookBigPhoto(WebView webView,int position,String imgs) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            // No what code is set, so it keeps Message's default of 0. The position is boxed into
            // obj as an Integer, and the image list string goes under "photopath".
            Message message = new Message();
            message.obj = position;
            Bundle bundle = new Bundle();
            bundle.putString("photopath",imgs);
            bundle.putString("EventType","lookBigPhoto");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    //拨打电话
    public static void call(WebView webView, String str1) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // The what code 80 is also used by callRelatives and pushMsg. Here the number travels
            // in the Bundle under "phone", while callRelatives puts its argument in obj.
            message.what = 80;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","call");
            bundle.putString("phone",str1);
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void haveOneChat(WebView webView, String str1) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // Chat requests use what codes in the 800s: 800 here, 801 for loginSuccessful, 802 for
            // conversationList, 803 for toCustomerService and 811 for logOut.
            message.what = 800;
            message.obj = str1;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","haveOneChat");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void loginSuccessful(WebView webView, String str1) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // The string argument is placed in obj with what code 801.
            message.what = 801;
            message.obj = str1;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","loginSuccessful");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void conversationList(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            message.what = 802;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","conversationList");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void logOut(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            message.what = 811;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","logOut");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void toCustomerService(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            message.what = 803;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","toCustomerService");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void getChatNumber(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // Uses what code 200 and carries no data beyond the EventType.
            message.what = 200;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","getChatNumber");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void callRelatives(WebView webView, String str1) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            message.what = 80;
            // Same what code 80 as call, but here the argument goes in obj instead of under the
            // "phone" key.
            message.obj = str1;
            Bundle bundle = new Bundle();
            bundle.putString("EventType","callRelatives");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void takePhoto(WebView webView, String jsCallback) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // The what code 90 is shared with info. The JS callback name is stored under
            // "jsCallBack".
            message.what = 90;
            Bundle bundle = new Bundle();
            bundle.putString("jsCallBack", jsCallback);
            bundle.putString("EventType", "takePhoto");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }
    public static void takePhotoMore(WebView webView, int sizes, String jsCallback) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // Only this method uses the TAKE_PHOTO constant (99) rather than a literal. The
            // requested count rides in obj as an Integer.
            message.what = TAKE_PHOTO;
            message.obj=sizes;
            Bundle bundle = new Bundle();
            bundle.putString("jsCallBack", jsCallback);
            bundle.putString("EventType", "takePhotoMore");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void info(WebView webView, boolean one) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // Same what code 90 as takePhoto, and the flag is boxed into obj as a Boolean.
            message.what = 90;
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "info");
            message.obj=one;
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void callMessageFinished(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // Uses what code 111 and passes no arguments.
            message.what = 111;
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "callMessageFinished");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void startRecord(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // Shares what code 1 with selectMember.
            message.what = 1;
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "startRecord");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }
    public static void callSearch(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            message.what = 11;
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "callSearch");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void calRecord(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // Shares what code 2 with selectProve.
            message.what = 2;
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "calRecord");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void okRecord(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // Shares what code 3 with finishApply.
            message.what = 3;
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "okRecord");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void showPic(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // Uses what code 33; hidePic uses 44.
            message.what = 33;
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "showPic");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void hidePic(WebView webView) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            // The what code 44 is also used by toDemandPage.
            message.what = 44;
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "hidePic");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void play(WebView webView,String url) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            message.what = 4;
            // The url string goes in obj with what code 4.
            message.obj=url;
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "play");
            message.setData(bundle);
            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    public static void toDemandPage(WebView webView,String url) {
        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {
            Message message = new Message();
            // Shares what code 44 with hidePic, and the url is carried in obj.
            message.what = 44;
            message.obj=url;
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "toDemandPage");
            message.setData(bundle);
            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }
    /**
     * 定位
     * @param webView
     */
    public static void location(WebView webView,String lat,String log,String name) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            message.what = 444;
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "location");
            // The longitude parameter named log is stored under the key "lng", next to "lat" and
            // "name".
            bundle.putString("lng",log);
            bundle.putString("lat",lat);
            bundle.putString("name",name);
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    /**
     * 获取网址连接数据
     */
    public static void getUrl(WebView webView,String shareName) {

        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity) {

            Message message = new Message();
            message.what = 42;
            // The shareName string travels in obj with what code 42.
            message.obj = shareName;
            Bundle bundle = new Bundle();
            bundle.putString("EventType", "getUrl");
            message.setData(bundle);

            ((WebActivity) activity).getHandler().sendMessage(message);
        }
    }

    /**
     * 获得实例
     * @param webView
     * @return
     */
    public static WebActivity getActivity(WebView webView) {
        // The context is cast without a check, so it has to be a WebActivity. A null context
        // yields null, which is why callers test the result before using it.
        return (WebActivity) webView.getContext();
    }

    /**
     * 推送
     * @param webView
     * @param callBack
     */
    public static void pushMsg(WebView webView,String callBack){
        Activity activity = getActivity(webView);
        if (activity instanceof WebActivity){
            Message msg=new Message();
            // Shares what code 80 with call and callRelatives. The callback name goes under
            // "jsCallBack".
            msg.what=80;
            Bundle bundle=new Bundle();
            bundle.putString("EventType","pushMsg");
            bundle.putString("jsCallBack",callBack);
            msg.setData(bundle);

            ((WebActivity)activity).getHandler().sendMessage(msg);
        }
    }

    public static ApiInterface getApi(){
        // The getInstance call runs first and its result is ignored, so any setup it does is done
        // before the static getApiService is read.
        RetrofitSingleton.getInstance();
        return RetrofitSingleton.getApiService();
    }

    /**
     * Builds a copy of s in which quotes, backslashes, slashes and common control characters are
     * replaced by backslash escapes. The result can then be placed inside a quoted JSON or
     * JavaScript string.
     */
    public static String string2Json(String s) {

        // Null input gives null, not an empty string. An empty string gives an empty string.
        if (s == null) {
            return null;
        }
        // The input is walked one char at a time, and each escape adds two characters in place of
        // one.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':

                    sb.append("\\\\");
                    break;
                // Forward slashes are escaped too, so the text "a/b" comes out as "a\/b".
                case '/':
                    sb.append("\\/");
                    break;
                // Each of these control characters becomes a two-character escape; for example, a
                // newline becomes a backslash followed by n.
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                //单引号问题
                case '\'':
                    // A single quote becomes backslash-quote, so the output can also sit inside a
                    // single-quoted JavaScript literal.
                    sb.append("\\'");
                    break;
                default:

                    // Every other character is copied unchanged, including non-ASCII text and any
                    // control characters not listed above.
                    sb.append(ch);
            }
        }
        // Worked example: the input say "hi"/bye becomes say \"hi\"\/bye.
        return sb.toString();

    }
}
