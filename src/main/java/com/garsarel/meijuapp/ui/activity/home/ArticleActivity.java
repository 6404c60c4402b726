/*
 * Shows one article fetched by the id passed in the launching intent, rendering its title as text
 * and its HTML body through RichText. The request runs on an IO thread, results arrive on the main
 * thread, and the subscription is cancelled in onDestroy. Both the back button and the system back
 * key then open city selection when no city name is stored, or the home screen otherwise.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.ArticleResponse;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.garsarel.meijuapp.ycode.activity.SelectCityActivity;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.zzhoujay.richtext.RichText;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleActivity extends BaseActivity {
    @BindView(R.id.height_1)
    RelativeLayout height1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.xq_tv1)
    TextView xqTv1;
    private int article_id;
    private Subscription articleSubscription;


    @Override
    public int getLayout() {
        return R.layout.paln_jiameng;
    }

    @Override
    public void initView() {
        // getExtras() must be non-null, so the intent has to carry extras; getInt yields 0 when
        // the "article_id" key is absent.
        article_id = getIntent().getExtras().getInt("article_id");
        initArticle(article_id);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // An empty stored city name means no city has been chosen yet, so the user is sent
                // to pick one before reaching home.
                if(StringUtils.isEmpty(SP_AppStatus.getCityName())){
                    startActivity(new Intent(mContext, SelectCityActivity.class));
                }else {
                    startActivity(new Intent(mContext, HomeActivity.class));
                }
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // The same city rule as the back button is applied after the default back handling.
        super.onBackPressed();
        if(StringUtils.isEmpty(SP_AppStatus.getCityName())){
            startActivity(new Intent(mContext, SelectCityActivity.class));
        }else {
            startActivity(new Intent(mContext, HomeActivity.class));
        }
    }

    /**
     * Any status other than 200 and every error are ignored, leaving the title and body views as
     * the layout left them.
     */
    Observer<ArticleResponse> obserArticle = new Observer<ArticleResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ArticleResponse articleResponse) {
            if(articleResponse.getStatus() == 200){
                title.setText(articleResponse.getData().getTitle());
                // RichText parses the HTML content and renders it into the TextView.
                RichText.fromHtml(articleResponse.getData().getContent()).into(xqTv1);

            }
        }
    };

    private void initArticle(int id){
        // Observing on the main thread is needed because onNext writes directly into views.
        articleSubscription = NetWorks.aboutArticle().getArtcile(id).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(obserArticle);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late response from reaching onNext and touching views of a
        // destroyed activity.
        if (articleSubscription != null && !articleSubscription.isUnsubscribed()) {
            articleSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
