/*
 * Butter Knife binding for MyFollowActivity. The constructor looks up each view by id in the
 * source view, casts it, and stores it in the matching field of the target activity. It also
 * attaches a debounced click listener to each of the four rows that forwards to target.onClick.
 * The clickable rows are also kept in this object's own fields so that unbind can detach their
 * listeners after the target's fields have been nulled. unbind clears everything and can run only
 * once.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.widget.PublicHead;

public class MyFollowActivity_ViewBinding<T extends MyFollowActivity> implements Unbinder {
  /**
   * After unbind this is null, and that null is the marker unbind checks to reject a second call.
   */
  protected T target;

  /**
   * These four keep the views that carry listeners, independently of the target's fields, so
   * unbind can still reach them to remove the listeners.
   */
  private View rlChangeinfo1Click;
  private View rlChangeinfo2Click;
  private View rlChangeinfo3Click;
  private View rlChangeinfoClick;

  @UiThread
  public MyFollowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookup fails binding when the id is absent or the view is not the given type,
    // and the quoted description names the field in that error.
    target.ImageView1 = Utils.findRequiredViewAsType(source, R.id.ImageView1, "field 'ImageView1'", AppCompatImageView.class);
    target.TextView1 = Utils.findRequiredViewAsType(source, R.id.TextView1, "field 'TextView1'", TextView.class);
    target.rightShitImgview2 = Utils.findRequiredViewAsType(source, R.id.right_shit_imgview2, "field 'rightShitImgview2'", ImageView.class);
    // The row is fetched once as a plain View and then cast for the field, so the stored field,
    // the remembered click view and the view that gets the listener are one instance.
    view = Utils.findRequiredView(source, R.id.rl_changeinfo1, "field 'rlChangeinfo1' and method 'onClick'");
    target.rlChangeinfo1 = Utils.castView(view, R.id.rl_changeinfo1, "field 'rlChangeinfo1'", RelativeLayout.class);
    rlChangeinfo1Click = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start the target
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, and onClick switches on its id to pick which
        // follow list to open.
        target.onClick(p0);
      }
    });
    target.ImageView2 = Utils.findRequiredViewAsType(source, R.id.ImageView2, "field 'ImageView2'", AppCompatImageView.class);
    target.TextView2 = Utils.findRequiredViewAsType(source, R.id.TextView2, "field 'TextView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_changeinfo2, "field 'rlChangeinfo2' and method 'onClick'");
    target.rlChangeinfo2 = Utils.castView(view, R.id.rl_changeinfo2, "field 'rlChangeinfo2'", RelativeLayout.class);
    rlChangeinfo2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ImageView3 = Utils.findRequiredViewAsType(source, R.id.ImageView3, "field 'ImageView3'", AppCompatImageView.class);
    target.TextView3 = Utils.findRequiredViewAsType(source, R.id.TextView3, "field 'TextView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_changeinfo3, "field 'rlChangeinfo3' and method 'onClick'");
    target.rlChangeinfo3 = Utils.castView(view, R.id.rl_changeinfo3, "field 'rlChangeinfo3'", RelativeLayout.class);
    rlChangeinfo3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ImageView13 = Utils.findRequiredViewAsType(source, R.id.ImageView13, "field 'ImageView13'", AppCompatImageView.class);
    target.TextView07 = Utils.findRequiredViewAsType(source, R.id.TextView07, "field 'TextView07'", TextView.class);
    target.rightShitImgview = Utils.findRequiredViewAsType(source, R.id.right_shit_imgview, "field 'rightShitImgview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_changeinfo, "field 'rlChangeinfo' and method 'onClick'");
    target.rlChangeinfo = Utils.castView(view, R.id.rl_changeinfo, "field 'rlChangeinfo'", RelativeLayout.class);
    rlChangeinfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", PublicHead.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes unbind single-use; a second call throws instead of silently touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ImageView1 = null;
    target.TextView1 = null;
    target.rightShitImgview2 = null;
    target.rlChangeinfo1 = null;
    target.ImageView2 = null;
    target.TextView2 = null;
    target.rlChangeinfo2 = null;
    target.ImageView3 = null;
    target.TextView3 = null;
    target.rlChangeinfo3 = null;
    target.ImageView13 = null;
    target.TextView07 = null;
    target.rightShitImgview = null;
    target.rlChangeinfo = null;
    target.head = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // holds the activity through target.
    rlChangeinfo1Click.setOnClickListener(null);
    rlChangeinfo1Click = null;
    rlChangeinfo2Click.setOnClickListener(null);
    rlChangeinfo2Click = null;
    rlChangeinfo3Click.setOnClickListener(null);
    rlChangeinfo3Click = null;
    rlChangeinfoClick.setOnClickListener(null);
    rlChangeinfoClick = null;

    // This runs last, so every earlier step still had a valid target.
    this.target = null;
  }
}
