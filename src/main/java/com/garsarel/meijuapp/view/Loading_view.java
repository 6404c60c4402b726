package com.garsarel.meijuapp.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A small non-cancelable dialog with a spinning progress bar, shown while work runs.
 */
public class Loading_view extends Dialog {

    public Loading_view(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
