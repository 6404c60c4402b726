/*
 * Builds one ImageView per page only when the pager asks for it. Each view loads the img URL of
 * the matching content entry through Glide, with a placeholder, and is removed when the pager
 * drops the page.
 */
package com.garsarel.meijuapp.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.picarticle.PicDetails;

/**
 * Full-screen pages of a picture set, one picture per page.
 */
public class PicPagerAdapter extends PagerAdapter {
    private Context mcontext;
    private PicDetails picDetails;

    public PicPagerAdapter(Context context, PicDetails picDetails) {
        this.mcontext = context;
        this.picDetails = picDetails;
    }

    @Override
    public int getCount() {
        return picDetails.getData().getContent().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's view itself as the key object, so a plain identity
        // check matches them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mcontext);
        // FIT_CENTER shows the whole picture scaled to fit, without cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mcontext).load(picDetails.getData().getContent().get(position).getImg()).placeholder(R.drawable.holder342_260).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
