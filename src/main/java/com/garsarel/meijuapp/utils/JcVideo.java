/*
 * Video player view built on JCVideoPlayerStandard, offering only the single-argument Context
 * constructor.
 */
package com.garsarel.meijuapp.utils;

import android.content.Context;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 视频播放
 */

public class JcVideo extends JCVideoPlayerStandard {
    public JcVideo(Context context) {
        super(context);
    }
}
