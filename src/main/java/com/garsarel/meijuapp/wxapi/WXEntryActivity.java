package com.garsarel.meijuapp.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信分享的回调页面
 */
public class WXEntryActivity extends WXCallbackActivity {
}
