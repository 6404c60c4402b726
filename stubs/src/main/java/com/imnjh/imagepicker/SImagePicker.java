package com.imnjh.imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts PickerActivity, which lets the user pick images (or take one) and returns their file paths
 * in the string-list extra "EXTRA_RESULT_SELECTION".
 */
public class SImagePicker {
    public static final int MODE_IMAGE = 1;

    private final Activity activity;
    private int maxCount = 1;
    private boolean showCamera;

    private SImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static SImagePicker from(Activity activity) {
        return new SImagePicker(activity);
    }

    public SImagePicker maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** Accepted; the system picker lays out its own grid. */
    public SImagePicker rowCount(int rowCount) {
        return this;
    }

    public SImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** Only images (MODE_IMAGE) are picked. */
    public SImagePicker pickMode(int mode) {
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(activity, PickerActivity.class)
                .putExtra(PickerActivity.EXTRA_MAX_COUNT, maxCount)
                .putExtra(PickerActivity.EXTRA_SHOW_CAMERA, showCamera), requestCode);
    }
}
