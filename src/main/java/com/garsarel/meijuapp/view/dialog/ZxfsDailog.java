/*
 * Bottom-anchored picker dialog that lists seven fixed style labels through ZxfsAdapter. The list
 * is filled from the constructor, and findViews wires the handlers. Tapping a row records its
 * position in selectpostion, and both the quxiao and queding views close the dialog.
 */
package com.garsarel.meijuapp.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseDialog;
import com.garsarel.meijuapp.ui.adapter.me.ZxfsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZxfsDailog extends BaseDialog {


    @BindView(R.id.quxiao)
    TextView quxiao;
    @BindView(R.id.queding)
    TextView queding;
    @BindView(R.id.mlistview)
    ListView mlistview;
    //控制选中递种复选款
    private int selectpostion;
    private List<String> zxfs;
    private ZxfsAdapter zxfsAdapter;

    public ZxfsDailog(Context context) {
        super(context, R.style.dim_dialog);
        // Runs after the super constructor returns, so mlistview must already be bound by then or
        // setAdapter will fail on a null field.
        initdata();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zxfsdialog;
    }

    @Override
    protected void findViews() {
        setListener();
    }

    @Override
    protected void setWindowParam() {
        // Gravity.BOTTOM anchors the dialog to the lower edge of the screen, unlike the centered
        // dialogs beside it.
        setWindowParams(-1, -2, Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    private void setListener() {
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the latest tap is kept; positions start at zero, so tapping 简约 stores 2.
                selectpostion = position;
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm keeps the position of the tapped option and closes the dialog.
                dismiss();


            }
        });
    }

    private void initdata() {
        zxfs = new ArrayList<>();
        zxfs.add("美式");
        zxfs.add("现代");
        zxfs.add("简约");
        zxfs.add("一般");
        zxfs.add("普通");
        zxfs.add("没钱");
        zxfs.add("不装了");


        zxfsAdapter = new ZxfsAdapter(mContext, zxfs);
        mlistview.setAdapter(zxfsAdapter);

    }
}
