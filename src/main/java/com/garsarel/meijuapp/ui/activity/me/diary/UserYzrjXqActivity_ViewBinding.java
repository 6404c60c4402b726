/*
 * Binds UserYzrjXqActivity's views from a root view into its fields. Clicks on four of them (the
 * edit icon, the report text, the drawer button and the new-entry button) go to the activity's
 * onClick through debouncing listeners. The constructor does every lookup in one pass. unbind
 * nulls each field the constructor filled, removes the four listeners through views kept here, and
 * clears target, so a second unbind throws IllegalStateException.
 */
package com.garsarel.meijuapp.ui.activity.me.diary;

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

public class UserYzrjXqActivity_ViewBinding<T extends UserYzrjXqActivity> implements Unbinder {
  /**
   * This is the activity being bound. unbind nulls it, and that null is what the guard checks.
   */
  protected T target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view2131625176;

  private View view2131625230;

  private View view2131624594;

  private View view2131625227;

  @UiThread
  public UserYzrjXqActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted description if the id is missing from the layout.
    // Any removed id therefore breaks the whole screen's binding.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'onClick'");
    target.right_text = Utils.castView(view, R.id.right_text, "field 'right_text'", ImageView.class);
    view2131625176 = view;
    // The debouncing listener drops a rapid second tap. For the edit icon, this keeps a double tap
    // from starting the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.rijiname = Utils.findRequiredViewAsType(source, R.id.rijiname, "field 'rijiname'", TextView.class);
    target.rijitag = Utils.findRequiredViewAsType(source, R.id.rijitag, "field 'rijitag'", TextView.class);
    // The activity sets this view to GONE in initView, and it takes no clicks while hidden, even
    // though a listener is attached.
    view = Utils.findRequiredView(source, R.id.jubao, "field 'jubao' and method 'onClick'");
    target.jubao = Utils.castView(view, R.id.jubao, "field 'jubao'", TextView.class);
    view2131625230 = view;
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
    target.listviewRj = Utils.findRequiredViewAsType(source, R.id.listview_rj, "field 'listviewRj'", ListView.class);
    target.rlHeight = Utils.findRequiredViewAsType(source, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageView.class);
    view2131624594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mylist = Utils.findRequiredViewAsType(source, R.id.mylist, "field 'mylist'", ListView.class);
    target.activityBaseMenuLayoutRight = Utils.findRequiredViewAsType(source, R.id.activity_base_menu_layout_right, "field 'activityBaseMenuLayoutRight'", LinearLayout.class);
    // mydraw and activityBaseMenuLayoutRight work as a pair: the activity opens this panel inside
    // that DrawerLayout.
    target.mydraw = Utils.findRequiredViewAsType(source, R.id.mydraw, "field 'mydraw'", DrawerLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", LinearLayout.class);
    // The activity scrolls this ScrollView to show entries and sizes the ListView inside it to its
    // full height.
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.xinderiji, "field 'xinjianriji' and method 'onClick'");
    target.xinjianriji = Utils.castView(view, R.id.xinderiji, "field 'xinjianriji'", Button.class);
    view2131625227 = view;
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
    T target = this.target;
    // This guard makes a second unbind fail loudly instead of repeating the clearing.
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
    target.xinjianriji = null;

    // Listeners are removed through the kept views because the target's fields were cleared just
    // above.
    view2131625176.setOnClickListener(null);
    view2131625176 = null;
    view2131625230.setOnClickListener(null);
    view2131625230 = null;
    view2131624594.setOnClickListener(null);
    view2131624594 = null;
    view2131625227.setOnClickListener(null);
    view2131625227 = null;

    // Clearing target last arms the guard for any later call.
    this.target = null;
  }
}
