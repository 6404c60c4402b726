/*
 * Menu of the user's saved items, where each of ten rows opens its own collection screen. After
 * the base onCreate, ButterKnife fills the fields and registers onClick for the ten row ids.
 * initView sets the header title and a back action that finishes the screen.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionCailiaoActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionPicActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionTuangouActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionXueShipinActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionYanfangActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionYezhuRijiActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionZhuangxiuAnliActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionZhuangxiuBkActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.CollectionZxfaActivity;
import com.garsarel.meijuapp.ui.activity.me.collection.DecorationGonglueActivity;
import com.garsarel.meijuapp.widget.PublicHead;

public class MyCollectionActivity extends BaseActivity {

    /**
     * Header whose title, back action and setShow flags are set in initView.
     */
    @BindView(R.id.head)
    PublicHead head;
    @BindView(R.id.ImageView1)
    AppCompatImageView ImageView1;
    @BindView(R.id.TextView1)
    TextView TextView1;
    @BindView(R.id.right_shit_imgview2)
    ImageView rightShitImgview2;
    @BindView(R.id.rl_changeinfo1)
    RelativeLayout rlChangeinfo1;
    @BindView(R.id.ImageView2)
    AppCompatImageView ImageView2;
    @BindView(R.id.TextView2)
    TextView TextView2;
    @BindView(R.id.rl_changeinfo2)
    RelativeLayout rlChangeinfo2;
    @BindView(R.id.ImageView3)
    AppCompatImageView ImageView3;
    @BindView(R.id.TextView3)
    TextView TextView3;
    @BindView(R.id.ImageView4)
    AppCompatImageView ImageView4;
    @BindView(R.id.TextView4)
    TextView TextView4;
    @BindView(R.id.ImageView5)
    AppCompatImageView ImageView5;
    @BindView(R.id.TextView5)
    TextView TextView5;
    @BindView(R.id.rl_changeinfo5)
    RelativeLayout rlChangeinfo5;
    @BindView(R.id.ImageView6)
    AppCompatImageView ImageView6;
    @BindView(R.id.TextView6)
    TextView TextView6;
    @BindView(R.id.rl_changeinfo6)
    RelativeLayout rlChangeinfo6;
    @BindView(R.id.ImageView7)
    AppCompatImageView ImageView7;
    @BindView(R.id.TextView7)
    TextView TextView7;
    @BindView(R.id.rl_changeinfo7)
    RelativeLayout rlChangeinfo7;
    @BindView(R.id.ImageView8)
    AppCompatImageView ImageView8;
    @BindView(R.id.TextView8)
    TextView TextView8;
    @BindView(R.id.rl_changeinfo8)
    RelativeLayout rlChangeinfo8;
    @BindView(R.id.ImageView13)
    AppCompatImageView ImageView13;
    @BindView(R.id.TextView07)
    TextView TextView07;
    @BindView(R.id.right_shit_imgview)
    ImageView rightShitImgview;
    @BindView(R.id.rl_changeinfo)
    RelativeLayout rlChangeinfo;
    @BindView(R.id.rl_changeinfo3)
    RelativeLayout rlChangeinfo3;
    @BindView(R.id.rl_changeinfo4)
    RelativeLayout rlChangeinfo4;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.zxfa_img)
    AppCompatImageView zxfaImg;
    @BindView(R.id.zxfa_tv)
    TextView zxfaTv;
    @BindView(R.id.rl_zxfa)
    RelativeLayout rlZxfa;

    @Override
    public int getLayout() {
        return R.layout.mycollection_activity;
    }



    @Override
    public void initView() {

        head.setTitle("我的收藏");
        head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        head.setShow(true, false, false);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Sets the same finish action on the header back button that initView sets.
        head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * All ten row ids share this handler; each case starts one screen with an explicit Intent and
     * does not finish this one, so back returns here.
     */
    @OnClick({R.id.rl_changeinfo1, R.id.rl_changeinfo2, R.id.rl_changeinfo3, R.id.rl_changeinfo4, R.id.rl_changeinfo5, R.id.rl_changeinfo6, R.id.rl_changeinfo7, R.id.rl_changeinfo8, R.id.rl_zxfa, R.id.rl_changeinfo})
    @Override
    public void onClick(View v) {
        // An id that matches none of the cases is ignored.
        switch (v.getId()) {
            case R.id.rl_changeinfo1:
                startActivity(new Intent(this, CollectionPicActivity.class));
                break;
            // Row numbers don't follow the order of the target classes: rl_changeinfo2 opens
            // DecorationGonglueActivity, so check this switch before moving or renumbering rows.
            case R.id.rl_changeinfo2:

                startActivity(new Intent(this, DecorationGonglueActivity.class));
                break;
            case R.id.rl_changeinfo3:

                startActivity(new Intent(this, CollectionCailiaoActivity.class));
                break;
            case R.id.rl_changeinfo4:

                startActivity(new Intent(this, CollectionZhuangxiuBkActivity.class));
                break;
            case R.id.rl_changeinfo5:

                startActivity(new Intent(this, CollectionYezhuRijiActivity.class));
                break;
            case R.id.rl_changeinfo6:

                startActivity(new Intent(this, CollectionXueShipinActivity.class));
                break;
            case R.id.rl_changeinfo7:

                startActivity(new Intent(this, CollectionYanfangActivity.class));

                break;
            case R.id.rl_changeinfo8:

                startActivity(new Intent(this, CollectionZhuangxiuAnliActivity.class));
                break;
            // rl_zxfa sits outside the numbered rows and opens CollectionZxfaActivity.
            case R.id.rl_zxfa:

                startActivity(new Intent(this, CollectionZxfaActivity.class));
                break;
            // The unnumbered rl_changeinfo opens CollectionTuangouActivity, a different screen
            // from rl_changeinfo1.
            case R.id.rl_changeinfo:

                startActivity(new Intent(this, CollectionTuangouActivity.class));
                break;

        }
    }


    /**
     * Runs the base onCreate before binding; ButterKnife.bind(this) searches the activity's
     * window, so the views it looks up must already be there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
