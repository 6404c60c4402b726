/*
 * Handles JPush broadcasts. onReceive checks the intent action and only logs registration ids,
 * custom messages, arriving notifications, rich-push callbacks and connection changes. It acts
 * only when a notification is opened: it parses the JSON extra into the jmessage field and hands
 * the jump type to bannerJump. bannerJump picks a target screen, reads the jump id back from that
 * same field and starts the screen in a new task. printBundle turns a Bundle's extras into text
 * and expands the JSON extra key by key.
 */
package com.garsarel.meijuapp.ycode.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.garsarel.meijuapp.response.Jmessage;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.CailiaoBaikeXqActivity;
import com.garsarel.meijuapp.utils.JsonToBean;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.DevocateCompanyDetailsActivity;
import com.garsarel.meijuapp.ycode.activity.ExtendActivity;
import com.garsarel.meijuapp.ycode.activity.WebActivity;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.utils.YcodeUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Shared by the Logger calls and the android.util.Log call in the catch block.
     */
    private static final String TAG = "JIGUANG-Example";
    /**
     * Inside bannerJump this field is overwritten for each jump; in onReceive the parameter of the
     * same name shadows it.
     */
    private Intent intent;
    /**
     * Written in onReceive just before bannerJump is called, and read there through getJump_id, so
     * that order must hold or a stale or null message is used.
     */
    private Jmessage jmessage;
    /**
     * Only the "wiki" case writes this field. The other cases assign a local of the same name
     * declared in the "article" case.
     */
    private Bundle bundles;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every failure is caught and logged, and no page opens. This
        // covers missing extras, malformed JSON, and a null jump type.
        try {
            final Bundle bundle = intent.getExtras();
            // Each check calls equals on the library constant, so a null action falls through to
            // the final else instead of throwing.
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Logger.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 用户点击打开了通知");
                // This extra carries the custom JSON fields sent with the notification, including
                // the jump type and jump id that Jmessage exposes.
                String json = (String) bundle.get(JPushInterface.EXTRA_EXTRA);
                jmessage = JsonToBean.jsonToBean(json, Jmessage.class);
                Log.e("===", "点击推送" + jmessage.toString());
                // A jump type that matches no case in bannerJump opens nothing.
                bannerJump(jmessage.getJump_type(), context);

            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] failed to handle intent", e);
        }
    }

    // 根据推送的跳转类型打开对应页面
    private void bannerJump(String jump_type, Context context) {
        // String switch matching is case-sensitive and there is no default branch; a null
        // jump_type throws NullPointerException here, which onReceive catches.
        switch (jump_type) {
            case "picture":
                intent = new Intent(context, ZhuantiXqActivity.class);
                Bundle bundle = new Bundle();
                int id = jmessage.getJump_id();
                bundle.putInt("pic_id", id);
                bundle.putInt("is_fav", 0);
                // Unlike pic_id, this value does not come from the push message.
                bundle.putInt("rondom_id", 213);//固定参数
                intent.putExtras(bundle);
                // A receiver's Context is not an Activity, and starting an activity from a
                // non-Activity context without FLAG_ACTIVITY_NEW_TASK throws, so every case sets
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "article":
                intent = new Intent(context, ExtendActivity.class);
                // Switch cases share one scope, so this local stays declared for every later case
                // label; "goods", "shop", "company" and "material" assign to it rather than to the
                // field.
                Bundle bundles = new Bundle();
                bundles.putInt("jump_id", jmessage.getJump_id());
                intent.putExtras(bundles);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "wiki":
                intent = new Intent(context, BaikeXqActivity.class);
                // The local declared in "article" shadows the field, so the field has to be
                // reached through this.
                this.bundles = new Bundle();
                this.bundles.putInt("material_id", jmessage.getJump_id());
                intent.putExtras(this.bundles);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "goods":
                intent = new Intent(context, WebActivity.class);
                bundles = new Bundle();
                HashMap<String, String> params = new HashMap<>();
                // The int id becomes a string for the URL parameters, e.g. 15 becomes "15".
                params.put("goods_id", jmessage.getJump_id() + "");
                // ticket is added only for a logged-in user with a non-empty token; otherwise the
                // map holds goods_id alone.
                if (!StringUtils.isEmpty(SP_AppStatus.getToken()))
                    params.put("ticket", SP_AppStatus.getToken());
                // The map and the page name "productDetail" go to YcodeUtils.getUrl, and its
                // result is passed to WebActivity under "address".
                bundles.putString("address", YcodeUtils.getUrl(params, "productDetail"));
                intent.putExtras(bundles);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "shop":
                intent = new Intent(context, WebActivity.class);
                bundles = new Bundle();
                HashMap<String, String> params2 = new HashMap<>();
                params2.put("shop_id", jmessage.getJump_id() + "");
                if (!StringUtils.isEmpty(SP_AppStatus.getToken()))
                    params2.put("ticket", SP_AppStatus.getToken());
                // Same flow as "goods", with shop_id as the parameter and "storeDetail" as the
                // page name.
                bundles.putString("address", YcodeUtils.getUrl(params2, "storeDetail"));
                intent.putExtras(bundles);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "company":
                intent = new Intent(context, DevocateCompanyDetailsActivity.class);
                bundles = new Bundle();
                bundles.putInt("company_id", jmessage.getJump_id());
                intent.putExtras(bundles);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "material":
                intent = new Intent(context, CailiaoBaikeXqActivity.class);
                bundles = new Bundle();
                // Uses the same material_id key as "wiki" but opens a different activity.
                bundles.putInt("material_id", jmessage.getJump_id());
                intent.putExtras(bundles);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Each key adds one or more lines that begin with "\n", so a non-empty result starts with
        // a newline and an empty bundle gives "".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Non-String values are read with their own typed getters, because Bundle.getString
            // returns null when the stored value is not a String.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // A missing or empty JSON extra adds no line at all.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key becomes its own line tagged with the outer key; for
                    // {"jump_type":"goods","jump_id":5} two lines are added, and optString renders
                    // 5 as "5".
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw here, so a malformed extra adds no
                    // lines, while the remaining bundle keys are still printed.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key that holds a non-String value prints as "value:null".
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
