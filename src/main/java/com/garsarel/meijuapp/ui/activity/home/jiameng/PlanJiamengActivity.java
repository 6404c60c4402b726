/*
 * Shows one article. initView reads the "article_id" extra and requests that article at once. On
 * status 200, the article's title is set as the screen title and its HTML content is rendered into
 * xqTv1 by RichText.
 */
package com.garsarel.meijuapp.ui.activity.home.jiameng;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.ArticleResponse;
import com.zzhoujay.richtext.RichText;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlanJiamengActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.xq_tv1)
    TextView xqTv1;
    @BindView(R.id.height_1)
    RelativeLayout height1;


    /**
     * The article id from the "article_id" extra.
     */
    private int article_id;

    @Override
    public int getLayout() {
        return R.layout.paln_jiameng;
    }

    @Override
    public void initView() {
         article_id = getIntent().getExtras().getInt("article_id");
         // The request starts here rather than in initData, which is empty.
         initArticle(article_id);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 请求规划家盟数据
     */
    Observer<ArticleResponse> obserArticle = new Observer<ArticleResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A network error shows a toast, and the title and body stay empty.
            Toast.makeText(PlanJiamengActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(ArticleResponse articleResponse) {
            // A reply with any other status changes nothing and shows no message.
            if (articleResponse.getStatus() == 200) {
                  title.setText(articleResponse.getData().getTitle());
                  // The HTML content is rendered into the text view, not shown as plain text.
                  RichText.fromHtml(articleResponse.getData().getContent()).into(xqTv1);
            }
        }
    };
    private void initArticle(int id)
    {
        NetWorks.aboutArticle().getArtcile(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserArticle);
    }
}
