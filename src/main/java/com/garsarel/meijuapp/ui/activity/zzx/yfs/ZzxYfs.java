/*
 * Activity that only shows the activity_zzx_ysf layout, with no data or listeners of its own.
 */
package com.garsarel.meijuapp.ui.activity.zzx.yfs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garsarel.meijuapp.R;

public class ZzxYfs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzx_ysf);
    }
}
