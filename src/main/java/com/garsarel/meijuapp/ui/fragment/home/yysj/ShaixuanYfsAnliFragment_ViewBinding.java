/*
 * Binds the views of a ShaixuanYfsAnliFragment layout into the target's fields and routes clicks
 * on re_1 through re_4 to the target's onClick. The constructor looks up each required view in
 * source and casts it to the field's type. It keeps the four clickable views in its own fields so
 * their listeners can be removed later. unbind reverses this: it nulls every bound field, detaches
 * the four listeners and drops the target, so it can run only once per binding, after the
 * constructor.
 */
package com.garsarel.meijuapp.ui.fragment.home.yysj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;

public class ShaixuanYfsAnliFragment_ViewBinding<T extends ShaixuanYfsAnliFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener attached to re_1; the same holds for the
   * three fields below.
   */
  private View re1View;

  private View re2View;

  private View re3View;

  private View re4View;

  @UiThread
  public ShaixuanYfsAnliFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the given
    // type, and the quoted field name appears in the message.
    target.tvAnli = Utils.findRequiredViewAsType(source, R.id.tv_anli, "field 'tvAnli'", TextView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // re_1 is fetched untyped first because the same view is both stored in re1 and given a click
    // listener.
    View view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    re1View = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, then passes the
    // view to target.onClick, which tells the four rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_2, "field 're2' and method 'onClick'");
    target.re2 = Utils.castView(view, R.id.re_2, "field 're2'", RelativeLayout.class);
    re2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_3, "field 're3' and method 'onClick'");
    target.re3 = Utils.castView(view, R.id.re_3, "field 're3'", RelativeLayout.class);
    re3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_4, "field 're4' and method 'onClick'");
    target.re4 = Utils.castView(view, R.id.re_4, "field 're4'", RelativeLayout.class);
    re4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiaPop = Utils.findRequiredViewAsType(source, R.id.xia_pop, "field 'xiaPop'", LinearLayout.class);
    target.lineShaixuan = Utils.findRequiredViewAsType(source, R.id.line_shaixuan, "field 'lineShaixuan'", LinearLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", LinearLayout.class);
    target.zxgsXiangqListview = Utils.findRequiredViewAsType(source, R.id.zxgs_xiangq_listview, "field 'zxgsXiangqListview'", ListView.class);
    target.imgxia1 = Utils.findRequiredViewAsType(source, R.id.imgxia1, "field 'imgxia1'", ImageView.class);
    target.imgxia2 = Utils.findRequiredViewAsType(source, R.id.imgxia2, "field 'imgxia2'", ImageView.class);
    target.imgxia3 = Utils.findRequiredViewAsType(source, R.id.imgxia3, "field 'imgxia3'", ImageView.class);
    target.imgxia4 = Utils.findRequiredViewAsType(source, R.id.imgxia4, "field 'imgxia4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this guard a double unbind would dereference the view fields that were already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAnli = null;
    target.imgLine = null;
    target.tv1 = null;
    target.re1 = null;
    target.tv2 = null;
    target.re2 = null;
    target.tv3 = null;
    target.re3 = null;
    target.tv4 = null;
    target.re4 = null;
    target.xiaPop = null;
    target.lineShaixuan = null;
    target.shaixuan = null;
    target.zxgsXiangqListview = null;
    target.imgxia1 = null;
    target.imgxia2 = null;
    target.imgxia3 = null;
    target.imgxia4 = null;

    // Listeners are cleared before the view references are dropped, so the anonymous listeners no
    // longer reach the target through the views.
    re1View.setOnClickListener(null);
    re1View = null;
    re2View.setOnClickListener(null);
    re2View = null;
    re3View.setOnClickListener(null);
    re3View = null;
    re4View.setOnClickListener(null);
    re4View = null;

    // Clearing target last makes any later unbind call fail at the guard above.
    this.target = null;
  }
}
