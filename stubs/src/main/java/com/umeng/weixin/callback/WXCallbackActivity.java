package com.umeng.weixin.callback;

import android.app.Activity;

/** Stand-in for the WeChat callback screen of the share service; nothing calls back here. */
public class WXCallbackActivity extends Activity {
}
