/*
 * Shows a "my follows" menu with a header and four clickable rows, and each row opens a different
 * follow-list activity. The views are injected by the matching binding class, and the same binding
 * routes row clicks into onClick. The header's back button finishes the activity, and that
 * listener is installed in both initView and initListener.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.ui.activity.me.follow.FollowDesigerActivity;
import com.garsarel.meijuapp.ui.activity.me.follow.FollowDevocateCompanyActivity;
import com.garsarel.meijuapp.ui.activity.me.follow.FollowShopActivity;
import com.garsarel.meijuapp.ui.activity.me.follow.FollowYfsActivity;
import com.garsarel.meijuapp.widget.PublicHead;

public class MyFollowActivity extends BaseActivity {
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
    @BindView(R.id.rl_changeinfo3)
    RelativeLayout rlChangeinfo3;
    @BindView(R.id.ImageView13)
    AppCompatImageView ImageView13;
    @BindView(R.id.TextView07)
    TextView TextView07;
    @BindView(R.id.right_shit_imgview)
    ImageView rightShitImgview;
    @BindView(R.id.rl_changeinfo)
    RelativeLayout rlChangeinfo;
    @BindView(R.id.head)
    PublicHead head;

    @Override
    public int getLayout() {
        // Every id bound by the fields above must exist in this layout, because the binding class
        // looks each one up as required and fails if it is missing.
        return R.layout.myfollow_activity;
    }

    @Override
    public void initView() {
        head.setTitle("我的关注");
        head.setShow(true, false, false);

        head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // This is the same finish action already installed in initView, so either setup on its own
        // is enough to close the screen from the header.
        head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    @OnClick({R.id.rl_changeinfo1, R.id.rl_changeinfo2, R.id.rl_changeinfo3, R.id.rl_changeinfo})
    public void onClick(View v) {
        // The choice is made on the clicked view's id; any id outside the four cases falls through
        // the switch and nothing happens.
        switch (v.getId()) {
            case R.id.rl_changeinfo1:
               startActivity(new Intent(MyFollowActivity.this, FollowDevocateCompanyActivity.class));
                break;
            case R.id.rl_changeinfo2:
                startActivity(new Intent(MyFollowActivity.this, FollowShopActivity.class));
                break;
            case R.id.rl_changeinfo3:
                startActivity(new Intent(MyFollowActivity.this, FollowDesigerActivity.class));
                break;
            case R.id.rl_changeinfo:
                startActivity(new Intent(MyFollowActivity.this, FollowYfsActivity.class));
                break;
        }
    }
}
