/*
 * Shows one content item of a topic as a single page, with its picture, its caption and a page
 * counter. newInstance packs the item and page numbers into the arguments. onCreateView inflates
 * and binds the layout, reads those arguments back and calls initView, which sizes the picture,
 * loads it and makes a tap open a full-screen image viewer. onDestroyView releases the bindings.
 */
package com.garsarel.meijuapp.ui.fragment.home.zxmt.zhuanti;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.bean.picarticle.ZhuantiPic;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.ycode.activity.YCodeBigImageActivity;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiTwoInstanceFragment extends Fragment {
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.yuyuesj)
    RelativeLayout yuyuesj;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.details)
    TextView details;
    private List<String> images = new ArrayList<>();
    private ZhuantiPic.DataBean.ContentBean zhuantiPic;
    private View mview;
    @BindView(R.id.tv_cur_ye)
    TextView tvCurYe;
    @BindView(R.id.yv_totel_ye)
    TextView yvTotelYe;
    Unbinder unbinder;
    /**
     * This is set only from the arguments in onCreateView, and initView dereferences it, so the
     * fragment needs arguments created by newInstance.
     */
    private ZhuantiPic.DataBean.ContentBean data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mview = inflater.inflate(R.layout.home_instancezhuanti_activity, container, false);
        // Binding has to happen before the arguments are applied, because the counter text views
        // are filled right after it.
        unbinder = ButterKnife.bind(this, mview);
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = (ZhuantiPic.DataBean.ContentBean) bundle.getSerializable("dataBean");
            int cur = bundle.getInt("curYe");
            int totle = bundle.getInt("totleYe");
            // The current and total pages are split over two views: with cur 3 and totle 10 they
            // read "3/" and "10".
            tvCurYe.setText(cur + "/");
            yvTotelYe.setText(totle + "");
        }
        initView();
        return mview;
    }

    public void initView() {
        details.setText(data.getInfo());
        DisplayMetrics metrics = MyApp.getInstance().getResources().getDisplayMetrics();
        int screenHeight = metrics.heightPixels;
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        // The picture height is three quarters of the screen height left after subtracting the
        // H136 dimension. For example, a 1920 px screen with H136 at 200 px gives (1920 - 200) *
        // 0.75 = 1290 px, and the int cast drops any fraction.
        lp.height = (int) ((screenHeight - getActivity().getResources().getDimensionPixelSize(R.dimen.H136)) * .75);
        banner.setLayoutParams(lp);
        // centerCrop fills the resized view and crops any overflow; crossFade fades the image in
        // once it has loaded.
        Glide.with(getContext())
                .load(data.getImg()).centerCrop().crossFade()
                .into(banner);

        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进图片详情界面
                Intent intent = new Intent(getActivity(), YCodeBigImageActivity.class);
                Bundle bundle = new Bundle();
                // The viewer receives a one-picture list, so position 0 is the only valid start.
                bundle.putInt("postion", 0);
                ArrayList<String> list = new ArrayList<>();
                // A stored value of "0" sends the plain image address. Any other value, including
                // null, sends the watermarked address instead.
                if ("0".equals(SP_AppStatus.getIsSelectWaterMark())) {
                    list.add(data.getImg());
                } else {
                    list.add(data.getWatermark());
                }
                bundle.putStringArrayList("piclist", list);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * The keys written here must match the ones read in onCreateView, and the item is stored as
     * Serializable, so ContentBean has to implement it.
     */
    public static ZhuantiTwoInstanceFragment newInstance(ZhuantiPic.DataBean.ContentBean dataBean, int curYe, int totleYe) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBean", dataBean);
        bundle.putInt("curYe", curYe);
        bundle.putInt("totleYe", totleYe);
        ZhuantiTwoInstanceFragment zhuantiTwoInstanceFragment = new ZhuantiTwoInstanceFragment();
        zhuantiTwoInstanceFragment.setArguments(bundle);
        return zhuantiTwoInstanceFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so the fragment no longer refers to the
        // destroyed view hierarchy.
        unbinder.unbind();
    }
}
