/*
 * Opens a multi-image picker from an Activity and compresses chosen image paths with Luban at
 * THIRD_GEAR. Results come back either through an OnMultiCompressListener or through an rx
 * Observer. Both compress methods build File objects from the paths in list order before
 * compressing.
 */
package com.garsarel.meijuapp.utils;

import android.app.Activity;
import android.content.Context;

import com.imnjh.imagepicker.SImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import rx.Observer;

public class Rx_ImagePick_Luban {
    private List<File> lubanList;
    private File file;


    /**
     * 选择图片的方法
     * @param context
     */
    public void selectPic(Context context) {//传Activity
       // The Context is cast to Activity, so any other Context throws ClassCastException; the
       // picker allows up to 9 images, 3 per row, with the camera shown, and forResult gets
       // request code 101.
       SImagePicker.from((Activity) context)
                .maxCount(9)
                .rowCount(3)
                .showCamera(true)
                .pickMode(SImagePicker.MODE_IMAGE)
                .forResult(101);
    }


    public void mLuban(Context context,List<String> stringList,OnMultiCompressListener listener) {
        List<File> myfileList = new ArrayList<>();
        lubanList = new ArrayList<>();
        for (int i=0;i<stringList.size();i++) {
            file = new File(stringList.get(i));
            myfileList.add(file);
        }

       Luban.compress(context, myfileList)
                .putGear(Luban.THIRD_GEAR).launch(
               listener
        );

    }

    public void rxLuban(Observer<List<File>> subscriber ,Context context,List<String> stringList) {
        List<File> myfileList = new ArrayList<>();
        lubanList = new ArrayList<>();
        for (int i=0;i<stringList.size();i++) {
            file = new File(stringList.get(i));
            myfileList.add(file);
        }
        // Subscribing here starts the compression at call time; the subscriber receives the
        // compressed files as one list.
        Luban.compress(context, myfileList)
                .putGear(Luban.THIRD_GEAR)
                .asListObservable()
                .subscribe(subscriber);
    }
}
