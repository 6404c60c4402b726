/*
 * Plays one video. initData fetches the video's info by the int "video" extra, which is 0 when
 * absent, on an IO thread. On status 200 it sets the title text, gives the URL and title to the
 * JCVideoPlayer, and loads the cover into the player's thumbnail. Back presses and onPause go
 * through JCVideoPlayer's static methods, so the player is dealt with before the activity itself.
 */
package com.garsarel.meijuapp.ui.activity.xzx;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.VideoResponse;
import com.garsarel.meijuapp.utils.ToastUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 视频播放: plays the video "video" (/video/info).
 */
public class ShipinBofangActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;

    @Override
    public int getLayout() {
        return R.layout.shipin_bofang_yc_activity;
    }

    @Override
    public void initView() {
        mytitle.setText("视频");
    }

    @Override
    public void initData() {
        NetWorks.AboutVideo().getVideoInfo(getIntent().getIntExtra("video", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(VideoResponse res) {
                        // Any other status only shows the server's msg as a toast, and the player
                        // is never set up.
                        if (res.getStatus() == 200) {
                            tvVideoTitle.setText(res.getData().getTitle());
                            // SCREEN_LAYOUT_NORMAL sets the player up in its inline layout rather
                            // than fullscreen. The title is passed again here as the player's own
                            // caption.
                            videoplayer.setUp(res.getData().getUrl(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, res.getData().getTitle());
                            Glide.with(mContext).load(res.getData().getImg()).into(videoplayer.thumbImageView);
                        } else {
                            ToastUtil.showToast(res.getMsg());
                        }
                    }
                });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onBackPressed() {
        // When the player takes the back press, for example to leave fullscreen, the activity
        // stays open and the default handling is skipped.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released once the screen leaves the foreground, so playback does not go
        // on after the user navigates away.
        JCVideoPlayer.releaseAllVideos();
    }

    @OnClick(R.id.back)
    @Override
    public void onClick(View v) {
        finish();
    }
}
