/*
 * Shows the diary's finished-home pictures as cards through ImageTextAdapter, reading each image
 * URL and caption from getData().getDiary_info().getOver_images() at that index. getView lets the
 * base class build the card, then adds a tap listener that opens YzrjByzBigImageActivity with the
 * response and the tapped index.
 */
package com.garsarel.meijuapp.ui.adapter.home.yzrj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.DiaryInfoResponse;
import com.garsarel.meijuapp.ui.activity.home.yzrj.YzrjByzBigImageActivity;
import com.garsarel.meijuapp.ui.adapter.ImageTextAdapter;

/**
 * The finished-home pictures of a diary (over_images) with their captions. A tap opens them full
 * screen at that picture.
 */
public class Yzrj_Byezhao_Adapter extends ImageTextAdapter {
    private DiaryInfoResponse mdata;

    public Yzrj_Byezhao_Adapter(Context context, DiaryInfoResponse data) {
        super(context, R.layout.item_adapters_a_card);
        this.mdata = data;
    }

    @Override
    public int getCount() {
        return mdata.getData().getDiary_info().getOver_images().size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.getData().getDiary_info().getOver_images().get(position);
    }

    @Override
    protected String image(int position) {
        return mdata.getData().getDiary_info().getOver_images().get(position).getImg();
    }

    @Override
    protected String title(int position) {
        return mdata.getData().getDiary_info().getOver_images().get(position).getTit();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Set on every bind, replacing any listener a recycled card had, and it captures this
        // bind's final position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, YzrjByzBigImageActivity.class);
                Bundle bundle = new Bundle();
                // The whole response is passed rather than the single picture; "postion" tells
                // which of its over_images was tapped.
                bundle.putSerializable("yzrj", mdata);
                bundle.putInt("postion", position);
                intent.putExtras(bundle);
                mcontext.startActivity(intent);
            }
        });
        return view;
    }
}
