package com.garsarel.meijuapp.ui.activity.home.tjsc;

import android.os.Bundle;

import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.ycode.activity.WebActivity;

/**
 * 新闻详情: the news page for "news_id", shown like the other detail pages (shareUrl + type + id).
 */
public class XinwenXqActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("address", CONTANCES.shareUrl + "news/" + getIntent().getIntExtra("news_id", 0));
        super.onCreate(savedInstanceState);
    }
}
