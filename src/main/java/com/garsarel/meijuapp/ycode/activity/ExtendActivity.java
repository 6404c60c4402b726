/*
 * Shows a recruitment article: the intent's type picks the title, and its jump_id selects which
 * article to fetch. initView starts the request on an io thread, and the observer renders the
 * returned HTML into tv_rich on the main thread.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.ArticleResponse;
import com.zzhoujay.richtext.RichText;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExtendActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_rich)
    TextView tv_rich;
    private int type = 1;
    private int jump_id=0;

    @Override
    public int getLayout() {
        return R.layout.activity_extend;
    }

    @Override
    public void initView() {

        // Both extras fall back when absent: type to 1, which gives the market title, and jump_id
        // to 0.
        type = getIntent().getIntExtra("type", 1);
        jump_id=getIntent().getIntExtra("jump_id",0);
        // Only type 2 selects the brand title; any other value, including the default 1, gets the
        // market title.
        if (type == 2) {
            title.setText("品牌商家招募");
        } else {
            title.setText("市场商场招募");
        }
        initArticle(jump_id);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    Observer<ArticleResponse> obserArticle = new Observer<ArticleResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ArticleResponse articleResponse) {

            // Content is rendered only for status 200; any other status leaves the text view
            // empty.
            if (articleResponse.getStatus() == 200) {
                RichText.fromHtml(articleResponse.getData().getContent()).into(tv_rich);

            }

        }
    };

    private void initArticle(int id) {
        NetWorks.aboutArticle().getArtcile(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserArticle);
    }
}
