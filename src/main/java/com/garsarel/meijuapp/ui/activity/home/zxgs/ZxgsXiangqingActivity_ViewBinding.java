/*
 * Connects the views of an inflated ZxgsXiangqingActivity layout to that activity's fields, and
 * sends clicks on eighteen of them to the activity's onClick. The constructor looks up each id
 * under the source view, checks its type and stores it in the target. For each clickable view it
 * also keeps its own reference in a private field and attaches a listener. unbind undoes all of
 * this: it nulls every target field, removes every listener through the private references, and
 * finally drops the target. It may run only once per instance.
 */
package com.garsarel.meijuapp.ui.activity.home.zxgs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.garsarel.meijuapp.view.RoundImageView;
import com.garsarel.meijuapp.view.ZQImageViewRoundOval;

public class ZxgsXiangqingActivity_ViewBinding<T extends ZxgsXiangqingActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * The private View fields, from here down to shareView, exist only so that unbind can clear the
   * listener on the exact view it was set on. This still works after the matching target field has
   * been nulled, or if the activity has reassigned that field.
   */
  private View imgSettingView;

  private View jiantouView;

  private View qxscView;

  private View re1View;

  private View re2View;

  private View re3View;

  private View re4View;

  private View yjscView;

  private View yjszydView;

  private View qxsc1View;

  private View sjslistView;

  private View yfslistView;

  private View gsjsView;

  private View addressView;

  private View zxgsSjsView;

  private View zxglYfsView;

  private View shichangView;

  private View shareView;

  /**
   * Must be called on the main thread, with source already holding the whole layout. Every lookup
   * is "required": if any id is absent, or has the wrong class, the constructor throws partway
   * through. The target is then left with some fields set and others not, and no listeners are
   * attached to the views that come later.
   */
  @UiThread
  public ZxgsXiangqingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, so that the same object can be cast into the target field,
    // stored privately and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted description
    // appears in the exception message when the id is missing or the view has another type.
    target.titile = Utils.findRequiredViewAsType(source, R.id.title, "field 'titile'", TextView.class);
    // Clickable views are looked up and cast in two steps, so the untyped view can be kept for
    // listener removal. The description names both the field and the onClick method, so a failure
    // points at both.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onClick'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    imgSettingView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the re-enable step
    // from the previous debounced click has run on the main thread. Two quick taps therefore reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this class forwards the clicked view unchanged, so
        // ZxgsXiangqingActivity.onClick must tell the eighteen sources apart by their ids.
        target.onClick(p0);
      }
    });
    target.hisHeader = Utils.findRequiredViewAsType(source, R.id.his_header, "field 'hisHeader'", RoundImageView.class);
    target.bigID = Utils.findRequiredViewAsType(source, R.id.big_ID, "field 'bigID'", TextView.class);
    target.smallId = Utils.findRequiredViewAsType(source, R.id.small_id, "field 'smallId'", TextView.class);
    target.shubar2 = Utils.findRequiredViewAsType(source, R.id.shubar2, "field 'shubar2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jiantou, "field 'jiantou' and method 'onClick'");
    target.jiantou = Utils.castView(view, R.id.jiantou, "field 'jiantou'", ImageView.class);
    jiantouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightGo = Utils.findRequiredViewAsType(source, R.id.right_go, "field 'rightGo'", ImageView.class);
    target.rightGo2 = Utils.findRequiredViewAsType(source, R.id.right_go2, "field 'rightGo2'", ImageView.class);
    target.designerName = Utils.findRequiredViewAsType(source, R.id.designer_name, "field 'designerName'", TextView.class);
    target.headPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headPic'", ZQImageViewRoundOval.class);
    view = Utils.findRequiredView(source, R.id.qxsc, "field 'qxsc' and method 'onClick'");
    target.qxsc = Utils.castView(view, R.id.qxsc, "field 'qxsc'", TextView.class);
    qxscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkboxQx = Utils.findRequiredViewAsType(source, R.id.checkbox_qx, "field 'checkboxQx'", CheckBox.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // re_1 to re_4 each get their own listener but share the single onClick. The tv_1 to tv_4 text
    // views between them are bound without listeners.
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onClick'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    re1View = view;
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
    // lineShaixuan, shaixuan and the list view are bound only as fields. Any click or item
    // behaviour on them has to be set up by the activity itself.
    target.lineShaixuan = Utils.findRequiredViewAsType(source, R.id.line_shaixuan, "field 'lineShaixuan'", LinearLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", LinearLayout.class);
    target.zxgsXiangqListview = Utils.findRequiredViewAsType(source, R.id.zxgs_xiangq_listview, "field 'zxgsXiangqListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.yjsc, "field 'yjsc' and method 'onClick'");
    target.yjsc = Utils.castView(view, R.id.yjsc, "field 'yjsc'", Button.class);
    yjscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two Buttons yjsc and yjszyd are bound back to back, so a missing id in either stops
    // binding before llButtom and everything that follows.
    view = Utils.findRequiredView(source, R.id.yjszyd, "field 'yjszyd' and method 'onClick'");
    target.yjszyd = Utils.castView(view, R.id.yjszyd, "field 'yjszyd'", Button.class);
    yjszydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    target.headPic1 = Utils.findRequiredViewAsType(source, R.id.head_pic_1, "field 'headPic1'", ZQImageViewRoundOval.class);
    view = Utils.findRequiredView(source, R.id.qxsc_1, "field 'qxsc1' and method 'onClick'");
    target.qxsc1 = Utils.castView(view, R.id.qxsc_1, "field 'qxsc1'", TextView.class);
    qxsc1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiapop = Utils.findRequiredViewAsType(source, R.id.xia_pop, "field 'xiapop'", LinearLayout.class);
    // Here the field name and the id differ: the field sjslist is bound to R.id.sjs. The error
    // text uses the field name, so a failure names 'sjslist' rather than the id.
    view = Utils.findRequiredView(source, R.id.sjs, "field 'sjslist' and method 'onClick'");
    target.sjslist = Utils.castView(view, R.id.sjs, "field 'sjslist'", TextView.class);
    sjslistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same pattern as the previous view: the field yfslist comes from R.id.yfs.
    view = Utils.findRequiredView(source, R.id.yfs, "field 'yfslist' and method 'onClick'");
    target.yfslist = Utils.castView(view, R.id.yfs, "field 'yfslist'", TextView.class);
    yfslistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field gsjs is bound to R.id.zxgsjs. The field is typed as a RelativeLayout, so that id
    // must be a RelativeLayout or a subclass of it, or the cast fails.
    view = Utils.findRequiredView(source, R.id.zxgsjs, "field 'gsjs' and method 'onClick'");
    target.gsjs = Utils.castView(view, R.id.zxgsjs, "field 'gsjs'", RelativeLayout.class);
    gsjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id servers feeds the field service, and servers1 feeds service1, while servers2 keeps
    // its own name. Renaming an id means updating the matching string here.
    target.service = Utils.findRequiredViewAsType(source, R.id.servers, "field 'service'", TextView.class);
    target.service1 = Utils.findRequiredViewAsType(source, R.id.servers1, "field 'service1'", TextView.class);
    target.servers2 = Utils.findRequiredViewAsType(source, R.id.servers2, "field 'servers2'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.watchnumm = Utils.findRequiredViewAsType(source, R.id.watchnumm, "field 'watchnumm'", TextView.class);
    target.hearnum = Utils.findRequiredViewAsType(source, R.id.hearnum, "field 'hearnum'", TextView.class);
    target.cuizinum = Utils.findRequiredViewAsType(source, R.id.cuizinum, "field 'cuizinum'", TextView.class);
    // address is a TextView that also takes clicks. Its listener is the fourteenth of the eighteen
    // stored for removal.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.marketname = Utils.findRequiredViewAsType(source, R.id.market_name, "field 'marketname'", TextView.class);
    target.llsjs = Utils.findRequiredViewAsType(source, R.id.ll_sjs, "field 'llsjs'", LinearLayout.class);
    target.designerdata1 = Utils.findRequiredViewAsType(source, R.id.designer_data1, "field 'designerdata1'", TextView.class);
    target.designerdata2 = Utils.findRequiredViewAsType(source, R.id.designer_data2, "field 'designerdata2'", TextView.class);
    target.style1 = Utils.findRequiredViewAsType(source, R.id.style1, "field 'style1'", TextView.class);
    target.zxgsbg = Utils.findRequiredViewAsType(source, R.id.zxgs_bg, "field 'zxgsbg'", RelativeLayout.class);
    // The field bg_img reads R.id.bg_ll_img, even though the view is bound as an ImageView.
    target.bg_img = Utils.findRequiredViewAsType(source, R.id.bg_ll_img, "field 'bg_img'", ImageView.class);
    target.llyfs = Utils.findRequiredViewAsType(source, R.id.ll_yfs, "field 'llyfs'", LinearLayout.class);
    target.yfsmark = Utils.findRequiredViewAsType(source, R.id.yfs_markdata1, "field 'yfsmark'", TextView.class);
    target.yfsmark2 = Utils.findRequiredViewAsType(source, R.id.yfs_markdata2, "field 'yfsmark2'", TextView.class);
    // The field scrollView is bound to R.id.scroller and must be a ScrollView or a subclass of it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scrollView'", ScrollView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.llNama = Utils.findRequiredViewAsType(source, R.id.ll_nama, "field 'llNama'", LinearLayout.class);
    target.llFuck = Utils.findRequiredViewAsType(source, R.id.ll_fuck, "field 'llFuck'", LinearLayout.class);
    target.shit = Utils.findRequiredViewAsType(source, R.id.shit, "field 'shit'", LinearLayout.class);
    target.tvAnli = Utils.findRequiredViewAsType(source, R.id.tv_anli, "field 'tvAnli'", TextView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.yfsname = Utils.findRequiredViewAsType(source, R.id.YFS_name, "field 'yfsname'", TextView.class);
    // The field myhaed is bound to R.id.haed, a RelativeLayout.
    target.myhaed = Utils.findRequiredViewAsType(source, R.id.haed, "field 'myhaed'", RelativeLayout.class);
    // zxgs_sjs and zxgl_yfs are clickable LinearLayouts. Their clicks go to the same onClick as
    // the smaller TextViews sjs and yfs above.
    view = Utils.findRequiredView(source, R.id.zxgs_sjs, "field 'zxgsSjs' and method 'onClick'");
    target.zxgsSjs = Utils.castView(view, R.id.zxgs_sjs, "field 'zxgsSjs'", LinearLayout.class);
    zxgsSjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightGo3 = Utils.findRequiredViewAsType(source, R.id.right_go3, "field 'rightGo3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zxgl_yfs, "field 'zxglYfs' and method 'onClick'");
    target.zxglYfs = Utils.castView(view, R.id.zxgl_yfs, "field 'zxglYfs'", LinearLayout.class);
    zxglYfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field shichang is bound to R.id.szshichang.
    view = Utils.findRequiredView(source, R.id.szshichang, "field 'shichang' and method 'onClick'");
    target.shichang = Utils.castView(view, R.id.szshichang, "field 'shichang'", RelativeLayout.class);
    shichangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sxhide = Utils.findRequiredViewAsType(source, R.id.sxhide, "field 'sxhide'", LinearLayout.class);
    target.imgxia1 = Utils.findRequiredViewAsType(source, R.id.imgxia1, "field 'imgxia1'", ImageView.class);
    target.imgxia2 = Utils.findRequiredViewAsType(source, R.id.imgxia2, "field 'imgxia2'", ImageView.class);
    target.imgxia3 = Utils.findRequiredViewAsType(source, R.id.imgxia3, "field 'imgxia3'", ImageView.class);
    target.imgxia4 = Utils.findRequiredViewAsType(source, R.id.imgxia4, "field 'imgxia4'", ImageView.class);
    target.fuckheight = Utils.findRequiredViewAsType(source, R.id.fuck_height, "field 'fuckheight'", LinearLayout.class);
    // share is the last binding. Once it succeeds, every field and all eighteen listeners are in
    // place.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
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
    // The field is read into a local once, so the null check and all the assignments use the same
    // reference.
    T target = this.target;
    // A second unbind finds target already null and throws. Callers must not unbind twice, and
    // must not unbind after a constructor that threw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity's bound fields are null. Any code in the activity that touches them
    // after unbinding would throw a NullPointerException.
    target.titile = null;
    target.imgSetting = null;
    target.hisHeader = null;
    target.bigID = null;
    target.smallId = null;
    target.shubar2 = null;
    target.jiantou = null;
    target.rightGo = null;
    target.rightGo2 = null;
    target.designerName = null;
    target.headPic = null;
    target.qxsc = null;
    target.checkboxQx = null;
    target.tv1 = null;
    target.re1 = null;
    target.tv2 = null;
    target.re2 = null;
    target.tv3 = null;
    target.re3 = null;
    target.tv4 = null;
    target.re4 = null;
    target.lineShaixuan = null;
    target.shaixuan = null;
    target.zxgsXiangqListview = null;
    target.yjsc = null;
    target.yjszyd = null;
    target.llButtom = null;
    target.headPic1 = null;
    target.qxsc1 = null;
    target.xiapop = null;
    target.sjslist = null;
    target.yfslist = null;
    target.gsjs = null;
    target.service = null;
    target.service1 = null;
    target.servers2 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.textView3 = null;
    target.watchnumm = null;
    target.hearnum = null;
    target.cuizinum = null;
    target.address = null;
    target.marketname = null;
    target.llsjs = null;
    target.designerdata1 = null;
    target.designerdata2 = null;
    target.style1 = null;
    target.zxgsbg = null;
    target.bg_img = null;
    target.llyfs = null;
    target.yfsmark = null;
    target.yfsmark2 = null;
    target.scrollView = null;
    target.llHead = null;
    target.llNama = null;
    target.llFuck = null;
    target.shit = null;
    target.tvAnli = null;
    target.imgLine = null;
    target.yfsname = null;
    target.myhaed = null;
    target.zxgsSjs = null;
    target.rightGo3 = null;
    target.zxglYfs = null;
    target.shichang = null;
    target.sxhide = null;
    target.imgxia1 = null;
    target.imgxia2 = null;
    target.imgxia3 = null;
    target.imgxia4 = null;
    target.fuckheight = null;
    target.share = null;

    // Each anonymous listener captures target. Leaving them on the views would keep the activity
    // reachable through the view tree even after its fields are cleared.
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    jiantouView.setOnClickListener(null);
    jiantouView = null;
    qxscView.setOnClickListener(null);
    qxscView = null;
    re1View.setOnClickListener(null);
    re1View = null;
    re2View.setOnClickListener(null);
    re2View = null;
    re3View.setOnClickListener(null);
    re3View = null;
    re4View.setOnClickListener(null);
    re4View = null;
    yjscView.setOnClickListener(null);
    yjscView = null;
    yjszydView.setOnClickListener(null);
    yjszydView = null;
    qxsc1View.setOnClickListener(null);
    qxsc1View = null;
    sjslistView.setOnClickListener(null);
    sjslistView = null;
    yfslistView.setOnClickListener(null);
    yfslistView = null;
    gsjsView.setOnClickListener(null);
    gsjsView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    zxgsSjsView.setOnClickListener(null);
    zxgsSjsView = null;
    zxglYfsView.setOnClickListener(null);
    zxglYfsView = null;
    shichangView.setOnClickListener(null);
    shichangView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // Clearing target last both releases the activity and arms the guard that rejects a repeat
    // unbind.
    this.target = null;
  }
}
