/*
 * Looks up, inside one inflated row view, each widget that the designer-list row holder declares
 * and stores it in that holder's fields, then clears those fields again on unbind. The constructor
 * runs once per holder, from the holder's own constructor through ButterKnife, so a holder keeps
 * its lookups for as long as its row view lives. unbind must come after the constructor and at
 * most once; the cleared target field is what marks a second call.
 */
package com.garsarel.meijuapp.ui.adapter.zzx.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.view.ZQImageViewRoundOval;

public class IndexZzx_Sjs_Adapter$ViewHolder_ViewBinding<T extends IndexZzx_Sjs_Adapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and a null value afterwards is the only record
   * that the bindings were cleared.
   */
  protected T target;

  @UiThread
  public IndexZzx_Sjs_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; a missing view or a
    // view of another type raises an exception whose message names the field from the quoted text,
    // so the row layout must hold every id listed here with a matching widget type.
    target.headPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headPic'", ZQImageViewRoundOval.class);
    target.heartNum = Utils.findRequiredViewAsType(source, R.id.heart_num, "field 'heartNum'", TextView.class);
    target.designerName = Utils.findRequiredViewAsType(source, R.id.designer_name, "field 'designerName'", TextView.class);
    target.tvZhibao = Utils.findRequiredViewAsType(source, R.id.tv_zhibao, "field 'tvZhibao'", TextView.class);
    target.zishen = Utils.findRequiredViewAsType(source, R.id.zishen, "field 'zishen'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvMx = Utils.findRequiredViewAsType(source, R.id.tv_mx, "field 'tvMx'", TextView.class);
    target.sjsShuxing = Utils.findRequiredViewAsType(source, R.id.sjs_shuxing, "field 'sjsShuxing'", GridView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.style = Utils.findRequiredViewAsType(source, R.id.style, "field 'style'", TextView.class);
    target.qxsc = Utils.findRequiredViewAsType(source, R.id.qxsc, "field 'qxsc'", TextView.class);
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.anliImg1 = Utils.findRequiredViewAsType(source, R.id.anli_img1, "field 'anliImg1'", ImageView.class);
    target.anliImg2 = Utils.findRequiredViewAsType(source, R.id.anli_img2, "field 'anliImg2'", ImageView.class);
    target.anliImg3 = Utils.findRequiredViewAsType(source, R.id.anli_img3, "field 'anliImg3'", ImageView.class);
    target.anliImg = Utils.findRequiredViewAsType(source, R.id.anli_img, "field 'anliImg'", GridView.class);
    target.alimg1 = Utils.findRequiredViewAsType(source, R.id.alimg1, "field 'alimg1'", ImageView.class);
    target.alimg2 = Utils.findRequiredViewAsType(source, R.id.alimg2, "field 'alimg2'", ImageView.class);
    target.alimg3 = Utils.findRequiredViewAsType(source, R.id.alimg3, "field 'alimg3'", ImageView.class);
  }

  /**
   * Nulls every field the constructor set, so the holder no longer points at the row's widgets.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of nulling an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headPic = null;
    target.heartNum = null;
    target.designerName = null;
    target.tvZhibao = null;
    target.zishen = null;
    target.img = null;
    target.tvMx = null;
    target.sjsShuxing = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.city = null;
    target.workTime = null;
    target.style = null;
    target.qxsc = null;
    target.checkboxQx = null;
    target.anliImg1 = null;
    target.anliImg2 = null;
    target.anliImg3 = null;
    target.anliImg = null;
    target.alimg1 = null;
    target.alimg2 = null;
    target.alimg3 = null;

    // Dropping the target reference last is what lets the null check above catch a repeated call.
    this.target = null;
  }
}
