/*
 * Shows a shop's profile from a detail response passed in the "shop" extra, with text fields, a
 * grid of license images, a follow toggle, a contact dialog and map navigation. On start it asks
 * the server whether the shop is already followed, and that reply sets the button label and
 * decides how later taps toggle. Follow and unfollow share one observer that undoes the label
 * change when a request fails. The license grid is resized to show all its rows, using reflection
 * to read its column count and row spacing.
 */
package com.garsarel.meijuapp.ui.activity.home.scdp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.DianpuXiangQingResponse;
import com.garsarel.meijuapp.response.ZxCompanyInfoResponse;
import com.garsarel.meijuapp.ui.activity.bigimage.BigImageMoreYcodeActivity;
import com.garsarel.meijuapp.ui.activity.home.MapNaviActivity;
import com.garsarel.meijuapp.ui.adapter.home.zxgs.GongsJianjie_Adapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.DianpuServiceAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScdpJjActivity extends BaseActivity {
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.yjsc)
    Button yjsc;
    @BindView(R.id.scroller)
    ScrollView scroller;
    @BindView(R.id.ziz_pic)
    ImageView zizPic;
    @BindView(R.id.dz)
    TextView dz;
    @BindView(R.id.jj_pic)
    ImageView jjPic;
    @BindView(R.id.fuqy_pic)
    ImageView fuqyPic;
    @BindView(R.id.gssj_pic)
    ImageView gssjPic;
    @BindView(R.id.dianpuname)
    TextView dianpuname;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.fwqy)
    TextView fwqy;
    @BindView(R.id.dianpudizhi)
    TextView dianpudizhi;
    @BindView(R.id.fuwubaoz)
    TextView fuwubaoz;
    @BindView(R.id.zhengshu)
    GridView zhengshu;
    @BindView(R.id.zs)
    ImageView zs;
    @BindView(R.id.dizhi)
    ImageView dizhi;
    private Intent intent;
    /**
     * True when the follow state has been toggled away from what checkFav reported, so its meaning
     * for the label depends on that initial status.
     */
    private boolean isstaert = false;
    private ZxCompanyInfoResponse company;
    private GongsJianjie_Adapter gongsJianjie_adapter;
    private DianpuServiceAdapter dianpuServiceAdapter;
    private PhoneDailog phoneDailog;
    private DianpuXiangQingResponse dianpu;
    /**
     * Reply from the follow-status check; it is null until the reply arrives, and taps on the
     * follow button are ignored until then.
     */
    private BaseFav isshoucang;
    private Bundle bundle;

    @Override
    public int getLayout() {
        return R.layout.dianpujj_activity;
    }

    @Override
    public void initView() {
        // The extras must hold a serializable "shop" detail response, and every later read of shop
        // data goes through it.
        dianpu = (DianpuXiangQingResponse) getIntent().getExtras().getSerializable("shop");
        // The status check runs asynchronously, so the follow label is set only when obserCheck
        // receives its reply.
        checkFav();
        dianpuname.setText(dianpu.getData().getShop_info().getName());
        content.setText(dianpu.getData().getShop_info().getBrand_info());
        fwqy.setText(dianpu.getData().getShop_info().getBusiness_info());
        dianpudizhi.setText(dianpu.getData().getShop_info().getAddress());
        fuwubaoz.setText(dianpu.getData().getShop_info().getService_info());
        gongsJianjie_adapter = new GongsJianjie_Adapter(this, dianpu);
        zhengshu.setAdapter(gongsJianjie_adapter);
        // This is called after setAdapter because the height is computed from the adapter's items.
        setGridViewHeightBasedOnChildren(zhengshu);
        //营业执照点击预览图片
        zhengshu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long arg3) {
                // The images are copied into an ArrayList because Bundle.putStringArrayList takes
                // one. The tapped position is passed under the key "postion".
                List<String> license_image = dianpu.getData().getShop_info().getLicense_image();
                ArrayList<String> piclist = new ArrayList<String>();
                for (int i = 0; i < license_image.size(); i++) {
                    piclist.add(license_image.get(i));
                }
                Intent intent = new Intent(mContext, BigImageMoreYcodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("postion", pos);
                bundle.putString("title", "营业证书");
                bundle.putStringArrayList("piclist", piclist);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    @Override
    @OnClick({R.id.yjsc, R.id.yjszyd, R.id.img_setting,R.id.dizhi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yjsc:
                // Status 200 means the shop was followed at check time, -1 means it was not, and
                // any other status asks the user to log in. Example starting from 200: the first
                // tap removes the follow and sets isstaert true, and the second tap adds it back
                // and sets isstaert false.
                if (isshoucang == null) {
                    break;
                }
                if (isshoucang.getStatus() == 200) {
                    if (isstaert == false) {
                        removeSc();
                        // The label changes before the server replies and is reverted if the
                        // request fails.
                        yjsc.setText("关注");
                        isstaert = true;
                    } else {
                        shoucang();
                        yjsc.setText("取消关注");
                        isstaert = false;
                    }
                } else if (isshoucang.getStatus() == -1) {
                    if (isstaert == false) {
                        shoucang();
                        yjsc.setText("取消关注");
                        isstaert = true;
                    } else {
                        removeSc();
                        yjsc.setText("关注");
                        isstaert = false;
                    }
                } else {
                    ToastUtil.showToast("请先登录");
                }
                break;
            case R.id.yjszyd:
                phoneDailog = new PhoneDailog(this);
                if (dianpu != null) {
                    // The contact is set on the dialog only when the detail response exists.
                    phoneDailog.setData(dianpu.getData().getShop_info().getContact());
                }
                break;
            case R.id.img_setting:
                finish();
                break;
            case R.id.dizhi:
                intent = new Intent(this, MapNaviActivity.class);
                bundle = new Bundle();
                // Coordinates and name are passed to the map screen as strings.
                bundle.putString("lng", dianpu.getData().getShop_info().getLng());
                bundle.putString("lat", dianpu.getData().getShop_info().getLat());
                bundle.putString("name", dianpu.getData().getShop_info().getName());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    private void checkFav() {
        NetWorks.aboutFavorite().favstatus("shop", dianpu.getData().getShop_info().getShop_id(), CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserCheck);
    }

    private void shoucang() {
        NetWorks.aboutFavorite().addFavorite("shop", dianpu.getData().getShop_info().getShop_id(), CONTANCES.ticket).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(obserFavPic);
    }

    private void removeSc() {
        NetWorks.aboutFavorite().removeFavorite("shop", dianpu.getData().getShop_info().getShop_id(), CONTANCES.ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFavPic);
    }

    /**
     * Handles the status check. Any status other than 200 shows the follow label, while the
     * difference between 200 and -1 stays in isshoucang for onClick.
     */
    Observer<BaseFav> obserCheck = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BaseFav baseFav) {

            isshoucang = baseFav;
            if (isshoucang.getStatus() == 200) {
                yjsc.setText("取消关注");
            } else {
                yjsc.setText("关注");
            }
        }

    };

    Observer<BaseFav> obserFavPic = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed add or remove reverts the change made on tap: isstaert flips back and the
            // label swaps to its other text, restoring what was shown before the tap.
            isstaert = !isstaert;
            yjsc.setText("关注".equals(yjsc.getText().toString()) ? "取消关注" : "关注");
        }

        @Override
        public void onNext(BaseFav baseFav) {
            // A reply of any status leaves the label as the tap set it; only a transport error
            // reverts it.
            if (baseFav.getStatus() == 200) {
            } else {

            }
        }
    };

    /**
     * Sets the grid's height to the summed height of its rows plus the spacing between rows, so
     * that every row is laid out at once.
     */
    public void setGridViewHeightBasedOnChildren(GridView gridView) {
        // 获取listview的adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        if (listAdapter != null) {
            int col = 0;
            int horizontalBorderHeight = 0;
            int view = 0;
            Class<?> cls = gridView.getClass();
            Field columnWidth;
            try {
                // mRequestedNumColumns and mVerticalSpacing are private GridView fields read by
                // reflection. If the column lookup fails, col stays 0 and the method returns
                // without resizing; if only the spacing lookup fails, the spacing counts as 0.
                Field numColumns = cls.getDeclaredField("mRequestedNumColumns");
                numColumns.setAccessible(true);
                col = (Integer) numColumns.get(gridView);

                columnWidth = cls.getDeclaredField("mVerticalSpacing");
                columnWidth.setAccessible(true);
                horizontalBorderHeight = (Integer) columnWidth.get(gridView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (col == 0) {
                return;
            }
            //计算行数
            if (listAdapter.getCount() % col > 0)
                view = 1;
            // The row count is the ceiling of items over columns: 5 items in 2 columns gives 5 / 2
            // + 1 = 3 rows. With 3 rows 200 pixels tall and 10-pixel spacing, the final height is
            // 600 + 2 × 10 = 620.
            view = listAdapter.getCount() / col + view;
            int i = 0;
            for (i = 0; i < view; ++i) {
                // One item per row is measured, items 0 up to the row count minus one, and each
                // row is taken to be as tall as that item. measure(0, 0) passes UNSPECIFIED for
                // both dimensions, so the item reports its natural size.
                View listItem = listAdapter.getView(i, null, gridView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            //获取gridview的布局参数
            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            //设置高度
            params.height = totalHeight + (view - 1) * horizontalBorderHeight;
            //设置生效，加载，显现。
            gridView.setLayoutParams(params);
        }
    }
}
