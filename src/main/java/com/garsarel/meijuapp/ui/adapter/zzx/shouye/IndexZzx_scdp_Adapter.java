/*
 * Feeds a list view with one row per entry of the response's list, showing image, name, category,
 * address, distance, a recommendation tag and a star rank. Rows are recycled through a tag-held
 * ViewHolder, and each bind sets or resets every varying view so a reused row shows only the
 * current entry. The holder records each star's layout drawable when it is built, and startXuanran
 * restores those before lighting stars for the new rank.
 */
package com.garsarel.meijuapp.ui.adapter.zzx.shouye;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.DianpuLieBiaoResponse;

public class IndexZzx_scdp_Adapter extends BaseAdapter {

	private Context mcontext;
	private LayoutInflater mlayoutInflater;
	private DianpuLieBiaoResponse.DataBean mdata;
	private int mflag;

	public IndexZzx_scdp_Adapter(Context context, DianpuLieBiaoResponse.DataBean data) {
		mcontext = context;
		mdata = data;
		mlayoutInflater = LayoutInflater.from(mcontext);
	}



    /**
     * Returns the same data object the adapter reads, so changes made through it change what later
     * binds show.
     */
    public DianpuLieBiaoResponse.DataBean getMdata() {
		return mdata;
	}

	@Override
	public int getCount() {
		return mdata.getList().size();
	}

	@Override
	public Object getItem(int i) {
		return mdata.getList().get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		final ViewHolder viewHodle;
		if (convertView == null) {
			convertView = mlayoutInflater.inflate(R.layout.item_scdp, null);
			viewHodle = new ViewHolder(convertView);
			convertView.setTag(viewHodle);
		} else {
			viewHodle = (ViewHolder) convertView.getTag();
		}
		// Both branches are needed: a recycled row may still show the tag from an earlier
		// recommended entry.
		if (mdata.getList().get(position).getIs_recommend()==1){
			viewHodle.tuijian.setVisibility(View.VISIBLE);
		}else {
			viewHodle.tuijian.setVisibility(View.GONE);
		}
		Glide.with(mcontext).load(mdata.getList().get(position).getImage()).placeholder(R.drawable.holder234_234).into(viewHodle.img1);
		viewHodle.name.setText(mdata.getList().get(position).getName());
		viewHodle.fenlei.setText(mdata.getList().get(position).getCategory_name());
		viewHodle.dizhi.setText(mdata.getList().get(position).getAddress());

		// Drops the first three and last two characters of distance and appends "km"; a
		// 10-character string keeps characters 3 to 7. Strings shorter than five characters make
		// substring throw.
		viewHodle.tvJuli.setText(mdata.getList().get(position).getDistance().substring(3,mdata.getList().get(position).getDistance().length()-2)+"km");

		// star_rank must parse as an int, or parseInt throws and the bind fails.
		startXuanran(viewHodle, Integer.parseInt(mdata.getList().get(position).getStar_rank()));
		return convertView;
	}


	/**
	 * Sets start1..startN for rank N. Other ranks light no star, and higher stars show the
	 * layout's default image.
	 */
	private void startXuanran(ViewHolder viewHodle, int rank) {
		// Restoring the recorded defaults first clears stars lit for an earlier entry in this
		// recycled row.
		viewHodle.start1.setImageDrawable(viewHodle.starDefaults[0]);
		viewHodle.start2.setImageDrawable(viewHodle.starDefaults[1]);
		viewHodle.start3.setImageDrawable(viewHodle.starDefaults[2]);
		viewHodle.start4.setImageDrawable(viewHodle.starDefaults[3]);
		viewHodle.start5.setImageDrawable(viewHodle.starDefaults[4]);
		switch (rank) {
			case 1:
				viewHodle.start1.setImageResource(R.mipmap.stars);
				break;
			case 2:
				viewHodle.start1.setImageResource(R.mipmap.stars);
				viewHodle.start2.setImageResource(R.mipmap.stars);
				break;
			case 3:
				viewHodle.start1.setImageResource(R.mipmap.stars);
				viewHodle.start2.setImageResource(R.mipmap.stars);
				viewHodle.start3.setImageResource(R.mipmap.stars);
				break;
			case 4:
				viewHodle.start1.setImageResource(R.mipmap.stars);
				viewHodle.start2.setImageResource(R.mipmap.stars);
				viewHodle.start3.setImageResource(R.mipmap.stars);
				viewHodle.start4.setImageResource(R.mipmap.stars);
				break;
			case 5:
				viewHodle.start1.setImageResource(R.mipmap.stars);
				viewHodle.start2.setImageResource(R.mipmap.stars);
				viewHodle.start3.setImageResource(R.mipmap.stars);
				viewHodle.start4.setImageResource(R.mipmap.stars);
				viewHodle.start5.setImageResource(R.mipmap.stars);
				break;
		}
	}


	static class ViewHolder {
		@BindView(R.id.img_1)
		ImageView img1;
		@BindView(R.id.checkbox_qx)
		CheckBox checkboxQx;
		@BindView(R.id.name)
		TextView name;
		@BindView(R.id.start1)
		ImageView start1;
		@BindView(R.id.start2)
		ImageView start2;
		@BindView(R.id.start3)
		ImageView start3;
		@BindView(R.id.start4)
		ImageView start4;
		@BindView(R.id.start5)
		ImageView start5;
		@BindView(R.id.fenlei)
		TextView fenlei;
		@BindView(R.id.dizhi)
		TextView dizhi;
		@BindView(R.id.tv_juli)
		TextView tvJuli;
		@BindView(R.id.tuijian)
		TextView tuijian;
		/**
		 * Drawables of start1..start5 as inflated, in star order; indices 0 to 4 match start1 to
		 * start5.
		 */
		Drawable[] starDefaults;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
			// Captured right after bind and before any bind step changes the stars, so these are
			// the layout's own images.
			starDefaults = new Drawable[]{start1.getDrawable(), start2.getDrawable(),
					start3.getDrawable(), start4.getDrawable(), start5.getDrawable()};
		}
	}
}
