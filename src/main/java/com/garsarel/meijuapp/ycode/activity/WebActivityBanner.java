package com.garsarel.meijuapp.ycode.activity;

/**
 * 广告位链接: opens the banner's "address" like WebActivity.
 */
public class WebActivityBanner extends WebActivity {
}
