/*
 * Fills MyCollectionActivity's view fields from a source view and connects ten rows to its
 * onClick; unbind undoes both. Plain views are looked up and cast in one call. Each clickable row
 * is found as a View, cast to RelativeLayout, kept in a numbered field and given a debouncing
 * listener. Only unbind reads those numbered fields, to remove the listeners, and target being
 * non-null marks that the bindings are still live.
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

public class MyCollectionActivity_ViewBinding<T extends MyCollectionActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled as the last step of unbind.
   */
  protected T target;

  /**
   * Holds row rl_changeinfo1 for unbind.
   */
  private View view2131624686;

  /**
   * Holds row rl_changeinfo2 for unbind.
   */
  private View view2131624931;

  /**
   * Holds row rl_changeinfo5 for unbind.
   */
  private View view2131624940;

  /**
   * Holds row rl_changeinfo6 for unbind.
   */
  private View view2131624943;

  /**
   * Holds row rl_changeinfo7 for unbind.
   */
  private View view2131624946;

  /**
   * Holds row rl_changeinfo8 for unbind.
   */
  private View view2131624949;

  /**
   * Holds row rl_changeinfo for unbind.
   */
  private View view2131624956;

  /**
   * Holds row rl_changeinfo3 for unbind.
   */
  private View view2131624934;

  /**
   * Holds row rl_changeinfo4 for unbind.
   */
  private View view2131624937;

  /**
   * Holds row rl_zxfa for unbind.
   */
  private View view2131624953;

  /**
   * Must run on the UI thread. Each required lookup fails if an id is absent or has the wrong
   * type; such a failure leaves the fields filled before it set and the later ones untouched.
   */
  @UiThread
  public MyCollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable row: found once, then cast, stored and given a listener.
    View view;
    target.ImageView1 = Utils.findRequiredViewAsType(source, R.id.ImageView1, "field 'ImageView1'", AppCompatImageView.class);
    target.TextView1 = Utils.findRequiredViewAsType(source, R.id.TextView1, "field 'TextView1'", TextView.class);
    target.rightShitImgview2 = Utils.findRequiredViewAsType(source, R.id.right_shit_imgview2, "field 'rightShitImgview2'", ImageView.class);
    // Finding and casting in separate steps lets the lookup's error message name both the field
    // and the onClick method bound to this row.
    view = Utils.findRequiredView(source, R.id.rl_changeinfo1, "field 'rlChangeinfo1' and method 'onClick'");
    target.rlChangeinfo1 = Utils.castView(view, R.id.rl_changeinfo1, "field 'rlChangeinfo1'", RelativeLayout.class);
    view2131624686 = view;
    // Each listener passes the tapped row to onClick, whose switch tells the rows apart by id;
    // debouncing drops a tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ImageView2 and TextView2 get no listener; only the rl_ rows are given one.
    target.ImageView2 = Utils.findRequiredViewAsType(source, R.id.ImageView2, "field 'ImageView2'", AppCompatImageView.class);
    target.TextView2 = Utils.findRequiredViewAsType(source, R.id.TextView2, "field 'TextView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_changeinfo2, "field 'rlChangeinfo2' and method 'onClick'");
    target.rlChangeinfo2 = Utils.castView(view, R.id.rl_changeinfo2, "field 'rlChangeinfo2'", RelativeLayout.class);
    view2131624931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image and text fields for rows 3 and 4 are bound here, while rows rl_changeinfo3 and
    // rl_changeinfo4 are wired further down, after head.
    target.ImageView3 = Utils.findRequiredViewAsType(source, R.id.ImageView3, "field 'ImageView3'", AppCompatImageView.class);
    target.TextView3 = Utils.findRequiredViewAsType(source, R.id.TextView3, "field 'TextView3'", TextView.class);
    target.ImageView4 = Utils.findRequiredViewAsType(source, R.id.ImageView4, "field 'ImageView4'", AppCompatImageView.class);
    target.TextView4 = Utils.findRequiredViewAsType(source, R.id.TextView4, "field 'TextView4'", TextView.class);
    target.ImageView5 = Utils.findRequiredViewAsType(source, R.id.ImageView5, "field 'ImageView5'", AppCompatImageView.class);
    target.TextView5 = Utils.findRequiredViewAsType(source, R.id.TextView5, "field 'TextView5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_changeinfo5, "field 'rlChangeinfo5' and method 'onClick'");
    target.rlChangeinfo5 = Utils.castView(view, R.id.rl_changeinfo5, "field 'rlChangeinfo5'", RelativeLayout.class);
    view2131624940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ImageView6 = Utils.findRequiredViewAsType(source, R.id.ImageView6, "field 'ImageView6'", AppCompatImageView.class);
    target.TextView6 = Utils.findRequiredViewAsType(source, R.id.TextView6, "field 'TextView6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_changeinfo6, "field 'rlChangeinfo6' and method 'onClick'");
    target.rlChangeinfo6 = Utils.castView(view, R.id.rl_changeinfo6, "field 'rlChangeinfo6'", RelativeLayout.class);
    view2131624943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ImageView7 = Utils.findRequiredViewAsType(source, R.id.ImageView7, "field 'ImageView7'", AppCompatImageView.class);
    target.TextView7 = Utils.findRequiredViewAsType(source, R.id.TextView7, "field 'TextView7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_changeinfo7, "field 'rlChangeinfo7' and method 'onClick'");
    target.rlChangeinfo7 = Utils.castView(view, R.id.rl_changeinfo7, "field 'rlChangeinfo7'", RelativeLayout.class);
    view2131624946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ImageView8 = Utils.findRequiredViewAsType(source, R.id.ImageView8, "field 'ImageView8'", AppCompatImageView.class);
    target.TextView8 = Utils.findRequiredViewAsType(source, R.id.TextView8, "field 'TextView8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_changeinfo8, "field 'rlChangeinfo8' and method 'onClick'");
    target.rlChangeinfo8 = Utils.castView(view, R.id.rl_changeinfo8, "field 'rlChangeinfo8'", RelativeLayout.class);
    view2131624949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ImageView13, TextView07 and rightShitImgview have no listener; the row after them,
    // rl_changeinfo, opens CollectionTuangouActivity in onClick.
    target.ImageView13 = Utils.findRequiredViewAsType(source, R.id.ImageView13, "field 'ImageView13'", AppCompatImageView.class);
    target.TextView07 = Utils.findRequiredViewAsType(source, R.id.TextView07, "field 'TextView07'", TextView.class);
    target.rightShitImgview = Utils.findRequiredViewAsType(source, R.id.right_shit_imgview, "field 'rightShitImgview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_changeinfo, "field 'rlChangeinfo' and method 'onClick'");
    target.rlChangeinfo = Utils.castView(view, R.id.rl_changeinfo, "field 'rlChangeinfo'", RelativeLayout.class);
    view2131624956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // head is bound between the rows; the order of lookups has no effect on the result, since each
    // one writes a different field.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", PublicHead.class);
    // rl_changeinfo3 and rl_changeinfo4 follow the same find, cast, store and listen steps as the
    // earlier rows.
    view = Utils.findRequiredView(source, R.id.rl_changeinfo3, "field 'rlChangeinfo3' and method 'onClick'");
    target.rlChangeinfo3 = Utils.castView(view, R.id.rl_changeinfo3, "field 'rlChangeinfo3'", RelativeLayout.class);
    view2131624934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changeinfo4, "field 'rlChangeinfo4' and method 'onClick'");
    target.rlChangeinfo4 = Utils.castView(view, R.id.rl_changeinfo4, "field 'rlChangeinfo4'", RelativeLayout.class);
    view2131624937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last plain views, then rl_zxfa, the tenth clickable row.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.zxfaImg = Utils.findRequiredViewAsType(source, R.id.zxfa_img, "field 'zxfaImg'", AppCompatImageView.class);
    target.zxfaTv = Utils.findRequiredViewAsType(source, R.id.zxfa_tv, "field 'zxfaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zxfa, "field 'rlZxfa' and method 'onClick'");
    target.rlZxfa = Utils.castView(view, R.id.rl_zxfa, "field 'rlZxfa'", RelativeLayout.class);
    view2131624953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so that the check and the clearing use one reference; target is
    // null after an earlier unbind, and then this call fails.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor goes back to null, so the activity no longer points at
    // the view tree.
    target.ImageView1 = null;
    target.TextView1 = null;
    target.rightShitImgview2 = null;
    target.rlChangeinfo1 = null;
    target.ImageView2 = null;
    target.TextView2 = null;
    target.rlChangeinfo2 = null;
    target.ImageView3 = null;
    target.TextView3 = null;
    target.ImageView4 = null;
    target.TextView4 = null;
    target.ImageView5 = null;
    target.TextView5 = null;
    target.rlChangeinfo5 = null;
    target.ImageView6 = null;
    target.TextView6 = null;
    target.rlChangeinfo6 = null;
    target.ImageView7 = null;
    target.TextView7 = null;
    target.rlChangeinfo7 = null;
    target.ImageView8 = null;
    target.TextView8 = null;
    target.rlChangeinfo8 = null;
    target.ImageView13 = null;
    target.TextView07 = null;
    target.rightShitImgview = null;
    target.rlChangeinfo = null;
    target.head = null;
    target.rlChangeinfo3 = null;
    target.rlChangeinfo4 = null;
    target.imageView = null;
    target.zxfaImg = null;
    target.zxfaTv = null;
    target.rlZxfa = null;

    // Each of the ten stored rows loses its listener, which also drops the target that listener
    // captured, and then the stored reference is cleared.
    view2131624686.setOnClickListener(null);
    view2131624686 = null;
    view2131624931.setOnClickListener(null);
    view2131624931 = null;
    view2131624940.setOnClickListener(null);
    view2131624940 = null;
    view2131624943.setOnClickListener(null);
    view2131624943 = null;
    view2131624946.setOnClickListener(null);
    view2131624946 = null;
    view2131624949.setOnClickListener(null);
    view2131624949 = null;
    view2131624956.setOnClickListener(null);
    view2131624956 = null;
    view2131624934.setOnClickListener(null);
    view2131624934 = null;
    view2131624937.setOnClickListener(null);
    view2131624937 = null;
    view2131624953.setOnClickListener(null);
    view2131624953 = null;

    // Cleared last, so a repeated call fails at the check above and does not touch the fields
    // again.
    this.target = null;
  }
}
