/*
 * Attaches the views of a YzrjXqActivity layout to the activity's fields and sends taps on
 * right_text, jubao and fab to the activity's onClick. The constructor looks each view up in
 * source by id, casts it to the field's type and stores it on the target, and unbind undoes each
 * of these steps. The three clickable views are also kept here so their listeners can be removed
 * later. A null target marks a binding that is already cleared, so unbind works only once.
 */
package com.garsarel.meijuapp.ui.activity.home.yzrj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.view.MyListView;

public class YzrjXqActivity_ViewBinding<T extends YzrjXqActivity> implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared through it, then set to null there to mark the
   * binding as released.
   */
  protected T target;

  /**
   * Kept, like jubaoView and fabView, only so unbind can detach the click listener from the same
   * view it was set on.
   */
  private View rightTextView;

  private View jubaoView;

  private View fabView;

  @UiThread
  public YzrjXqActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception carrying this description when the layout has no view with this id,
    // so every listed view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'onClick'");
    target.right_text = Utils.castView(view, R.id.right_text, "field 'right_text'", ImageView.class);
    rightTextView = view;
    // The debouncing listener drops a tap that arrives before the main thread re-enables clicks,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looks up and casts in one call; a view of another type fails the cast with the field name in
    // the message.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.rijiname = Utils.findRequiredViewAsType(source, R.id.rijiname, "field 'rijiname'", TextView.class);
    target.rijitag = Utils.findRequiredViewAsType(source, R.id.rijitag, "field 'rijitag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jubao, "field 'jubao' and method 'onClick'");
    target.jubao = Utils.castView(view, R.id.jubao, "field 'jubao'", TextView.class);
    jubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.height2 = Utils.findRequiredViewAsType(source, R.id.height_2, "field 'height2'", RelativeLayout.class);
    target.imgYez = Utils.findRequiredViewAsType(source, R.id.img_yez, "field 'imgYez'", ImageView.class);
    target.biyeGridview = Utils.findRequiredViewAsType(source, R.id.biye_gridview, "field 'biyeGridview'", GridView.class);
    target.height3 = Utils.findRequiredViewAsType(source, R.id.height_3, "field 'height3'", RelativeLayout.class);
    target.listviewRj = Utils.findRequiredViewAsType(source, R.id.listview_rj, "field 'listviewRj'", MyListView.class);
    target.rlHeight = Utils.findRequiredViewAsType(source, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageView.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mylist = Utils.findRequiredViewAsType(source, R.id.mylist, "field 'mylist'", ListView.class);
    target.activityBaseMenuLayoutRight = Utils.findRequiredViewAsType(source, R.id.activity_base_menu_layout_right, "field 'activityBaseMenuLayoutRight'", LinearLayout.class);
    target.mydraw = Utils.findRequiredViewAsType(source, R.id.mydraw, "field 'mydraw'", DrawerLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", LinearLayout.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", ScrollView.class);
    target.xinderiji = Utils.findRequiredViewAsType(source, R.id.xinderiji, "field 'xinderiji'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.right_text = null;
    target.imgHead = null;
    target.rijiname = null;
    target.rijitag = null;
    target.jubao = null;
    target.height2 = null;
    target.imgYez = null;
    target.biyeGridview = null;
    target.height3 = null;
    target.listviewRj = null;
    target.rlHeight = null;
    target.fab = null;
    target.mylist = null;
    target.activityBaseMenuLayoutRight = null;
    target.mydraw = null;
    target.drawerLayout = null;
    target.scroller = null;
    target.xinderiji = null;

    // Listeners are removed so these views no longer hold the activity through the anonymous click
    // handlers.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    jubaoView.setOnClickListener(null);
    jubaoView = null;
    fabView.setOnClickListener(null);
    fabView = null;

    this.target = null;
  }
}
