/*
 * Binds the eight row views of SjsAnliList_Adapter.ViewHolder. The constructor finds each view by
 * id in source and stores it in its field as the field's type. unbind nulls all eight fields and
 * drops the holder, so it may run only once.
 */
package com.garsarel.meijuapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class SjsAnliList_Adapter$ViewHolder_ViewBinding<T extends SjsAnliList_Adapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SjsAnliList_Adapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id, or a view of a different class, makes the lookup throw with the quoted
        // field name in the message.
        target.imgRiji = Utils.findRequiredViewAsType(source, R.id.img_riji, "field 'imgRiji'", ImageView.class);
        target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
        target.rijiName = Utils.findRequiredViewAsType(source, R.id.riji_name, "field 'rijiName'", TextView.class);
        target.rijiShuxing = Utils.findRequiredViewAsType(source, R.id.riji_shuxing, "field 'rijiShuxing'", TextView.class);
        target.imgVideoComment = Utils.findRequiredViewAsType(source, R.id.img_video_comment, "field 'imgVideoComment'", ImageView.class);
        target.tvVideoCommentnum = Utils.findRequiredViewAsType(source, R.id.tv_video_commentnum, "field 'tvVideoCommentnum'", TextView.class);
        target.imgVideoStart = Utils.findRequiredViewAsType(source, R.id.img_video_start, "field 'imgVideoStart'", ImageView.class);
        target.tvVideoStartnum = Utils.findRequiredViewAsType(source, R.id.tv_video_startnum, "field 'tvVideoStartnum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgRiji = null;
        target.checkboxQx = null;
        target.rijiName = null;
        target.rijiShuxing = null;
        target.imgVideoComment = null;
        target.tvVideoCommentnum = null;
        target.imgVideoStart = null;
        target.tvVideoStartnum = null;

        this.target = null;
    }
}
