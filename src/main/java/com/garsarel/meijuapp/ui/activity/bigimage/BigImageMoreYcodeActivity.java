package com.garsarel.meijuapp.ui.activity.bigimage;

import com.garsarel.meijuapp.ycode.activity.YCodeBigImageActivity;

/**
 * 资质/实景大图: pages through "piclist" from "postion", as YCodeBigImageActivity does.
 */
public class BigImageMoreYcodeActivity extends YCodeBigImageActivity {
}
