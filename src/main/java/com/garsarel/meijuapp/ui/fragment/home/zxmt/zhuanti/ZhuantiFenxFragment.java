/*
 * Shows a list of recommended topics on a topic's share page. initView starts a network request
 * whose result is delivered to observerPic, which fills the tuijianzhuanti ListView. The
 * more_zhuanti text closes the host activity.
 */
package com.garsarel.meijuapp.ui.fragment.home.zxmt.zhuanti;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseFragment;
import com.garsarel.meijuapp.bean.PicArticle;
import com.garsarel.meijuapp.bean.picarticle.ZhuantiPic;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.ui.adapter.home.Home_Rendomzhuanti_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhuantiFenxFragment extends BaseFragment {

    @BindView(R.id.qq_login)
    LinearLayout qqLogin;
    @BindView(R.id.more_zhuanti)
    TextView moreZhuanti;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.yuyue)
    TextView yuyue;
    @BindView(R.id.details)
    TextView details;
    @BindView(R.id.tuijianzhuanti)
    ListView tuijianzhuanti;
    private ZhuantiPic zhuantiPic;
    private PicArticle.DataBean mpicArticle;
    private Home_Rendomzhuanti_Adapter home_rendomzhuanti_adapter;

    @Override
    public void initData() {

    }

    @Override
    public int getMyLayout() {
        return R.layout.zhuantixq_fenx_fragment;
    }

    @Override
    public void initView() {
        getPicRequest();
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.more_zhuanti)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_zhuanti:
                // This finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }

    private void getPicRequest(){
        NetWorks.getPictureArticle()
                .getpicArticleRedom(CONTANCES.ticket,"1","300","3",CONTANCES.zhuantistyle,0,0,0,0,0,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerPic);
    }
    /**
     * This observer is created with the fragment, so every request started by getPicRequest
     * reports to this same instance. onError and onCompleted do nothing, which leaves the list as
     * it was.
     */
    Observer<PicArticle> observerPic = new Observer<PicArticle>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(PicArticle picArticle) {
            // Only a status of 200 rebuilds the list; any other status leaves the current adapter
            // in place.
            if (picArticle.getStatus()==200){
                // 跳过第一项
                List<PicArticle.DataBean.ListBean> tts = new ArrayList<PicArticle.DataBean.ListBean>();
                // Copies every item except index 0. A list of 5 topics gives an adapter with 4
                // items, and a list of 0 or 1 gives an empty adapter.
                for (int i = 0; i < picArticle.getData().getList().size(); i++) {
                    if(i!=0) {
                        tts.add(picArticle.getData().getList().get(i));
                    }
                }
                // A fresh adapter is built on each successful result, so the shown list is
                // replaced rather than appended to.
                home_rendomzhuanti_adapter = new Home_Rendomzhuanti_Adapter(getContext(), tts);
                tuijianzhuanti.setAdapter(home_rendomzhuanti_adapter);
            }

        }
    };
}
