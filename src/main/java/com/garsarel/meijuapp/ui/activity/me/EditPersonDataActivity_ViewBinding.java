/*
 * Binds the views of EditPersonDataActivity's layout to its fields and routes clicks on four row
 * layouts to the activity's onClick. unbind reverses all of this. The constructor looks up each
 * view in source by resource id. ButterKnife's Utils throws, naming the field, if a required view
 * is absent or of the wrong type. The four clickable views are kept in private fields so unbind
 * can detach their listeners. unbind works only once: it ends by setting target to null, and a
 * second call then throws IllegalStateException.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.view.RoundImageView;
import com.garsarel.meijuapp.widget.PublicHead;

public class EditPersonDataActivity_ViewBinding<T extends EditPersonDataActivity> implements Unbinder {
  /**
   * Holds the activity until unbind. A null value afterwards is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views kept only so unbind can clear their listeners. Each is set in the constructor
   * beside the matching field on target.
   */
  private View view2131624415;

  private View view2131624417;

  private View view2131624420;

  private View view2131624423;

  @UiThread
  public EditPersonDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", PublicHead.class);
    target.headPicRight = Utils.findRequiredViewAsType(source, R.id.head_pic_right, "field 'headPicRight'", ImageView.class);
    target.hisHeader = Utils.findRequiredViewAsType(source, R.id.his_header, "field 'hisHeader'", RoundImageView.class);
    // Looked up once as a plain View so the same reference can be cast into the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_xgtx, "field 'rlXgtx' and method 'onClick'");
    target.rlXgtx = Utils.castView(view, R.id.rl_xgtx, "field 'rlXgtx'", RelativeLayout.class);
    view2131624415 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on the row does
    // not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.namego = Utils.findRequiredViewAsType(source, R.id.namego, "field 'namego'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_nc, "field 'rlNc' and method 'onClick'");
    target.rlNc = Utils.castView(view, R.id.rl_nc, "field 'rlNc'", RelativeLayout.class);
    view2131624417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mysex = Utils.findRequiredViewAsType(source, R.id.mysex, "field 'mysex'", TextView.class);
    target.sexgo = Utils.findRequiredViewAsType(source, R.id.sexgo, "field 'sexgo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_xb, "field 'rlXb' and method 'onClick'");
    target.rlXb = Utils.castView(view, R.id.rl_xb, "field 'rlXb'", RelativeLayout.class);
    view2131624420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ctiy = Utils.findRequiredViewAsType(source, R.id.ctiy, "field 'ctiy'", TextView.class);
    target.citygo = Utils.findRequiredViewAsType(source, R.id.citygo, "field 'citygo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_szcs, "field 'rlSzcs' and method 'onClick'");
    target.rlSzcs = Utils.castView(view, R.id.rl_szcs, "field 'rlSzcs'", RelativeLayout.class);
    view2131624423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
    // rlSj and rlZhbd are bound only as fields and get no click listener, unlike rlXgtx, rlNc,
    // rlXb and rlSzcs above.
    target.rlSj = Utils.findRequiredViewAsType(source, R.id.rl_sj, "field 'rlSj'", RelativeLayout.class);
    target.weibo = Utils.findRequiredViewAsType(source, R.id.weibo, "field 'weibo'", ImageView.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", ImageView.class);
    target.rlZhbd = Utils.findRequiredViewAsType(source, R.id.rl_zhbd, "field 'rlZhbd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and all the clearing below use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.head = null;
    target.headPicRight = null;
    target.hisHeader = null;
    target.rlXgtx = null;
    target.name = null;
    target.namego = null;
    target.rlNc = null;
    target.mysex = null;
    target.sexgo = null;
    target.rlXb = null;
    target.ctiy = null;
    target.citygo = null;
    target.rlSzcs = null;
    target.userphone = null;
    target.rlSj = null;
    target.weibo = null;
    target.qq = null;
    target.rlZhbd = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture target.
    view2131624415.setOnClickListener(null);
    view2131624415 = null;
    view2131624417.setOnClickListener(null);
    view2131624417 = null;
    view2131624420.setOnClickListener(null);
    view2131624420 = null;
    view2131624423.setOnClickListener(null);
    view2131624423 = null;

    // Clearing target last marks this binder as used. Any later unbind call throws.
    this.target = null;
  }
}
