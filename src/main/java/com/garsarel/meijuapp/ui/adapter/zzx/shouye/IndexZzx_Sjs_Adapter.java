/*
 * Feeds a list view with up to three designer rows from one response, binding each row's avatar,
 * name, attribute grid, star rank, case images, city, years, style names and favourite count. The
 * constructor trims the designer list in place, so getCount, getItem and getView all read the same
 * shortened list. Rows are recycled through a tag-held ViewHolder, so every bind step resets what
 * a previous designer left behind. quanxuan switches all visible rows between showing the qxsc
 * text and the checkbox by storing a flag and redrawing.
 */
package com.garsarel.meijuapp.ui.adapter.zzx.shouye;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.IndexZzxResponse;
import com.garsarel.meijuapp.view.ZQImageViewRoundOval;
import com.garsarel.meijuapp.view.dialog.PhoneDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexZzx_Sjs_Adapter extends BaseAdapter {

	private Context mcontext;
	private LayoutInflater mlayoutInflater;
	private IndexZzxResponse.DataBean dataBean;
	/**
	 * Mode set through quanxuan: 1 shows the checkbox, 2 shows qxsc; the initial 0 or any other
	 * value leaves both views as the layout or the row's last bind had them.
	 */
	private int mflag;
	/**
	 * Scratch list shared across getView calls: filled with one designer's style names, joined,
	 * then emptied before the next row.
	 */
	private List<String> mdata=new ArrayList<>();
	private Map<Integer, Boolean> map=new HashMap<>();
	public IndexZzx_Sjs_Adapter(Context context,IndexZzxResponse.DataBean mdataBean) {
		mcontext=context;
		// 只保留前三个设计师
		if (mdataBean!=null&& mdataBean.getDesigner().size()>3){
			// Walks from the end so each removal leaves lower indices in place; with five
			// designers it removes indices 4 and 3 and keeps 0 to 2. The caller's list is
			// shortened too, since the same list object is edited.
			for (int i=mdataBean.getDesigner().size()-1;i>=0;i--){
				if (i>=3){
					mdataBean.getDesigner().remove(i);
				}
			}
		}
		dataBean=mdataBean;
		mlayoutInflater=LayoutInflater.from(mcontext);
}
	//刷新全选和取消
	public void quanxuan(int flag){
		this.mflag=flag;
		// Redraws every visible row so getView applies the new flag.
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return dataBean.getDesigner().size();
	}

	@Override
	public Object getItem(int i) {
		return dataBean.getDesigner().get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		// A fresh attribute adapter is built on every bind, for the designer at this position.
		final Index_SjsShuxingAdapter sjsShuxingAdapter=new Index_SjsShuxingAdapter(mcontext,dataBean.getDesigner().get(position));
		final ViewHolder viewHodle;
		if (convertView==null){
			convertView=mlayoutInflater.inflate(R.layout.index_item_zxgs_sjs,null);
			viewHodle=new ViewHolder(convertView);
			convertView.setTag(viewHodle);
		}else {
			viewHodle= (ViewHolder) convertView.getTag();
		}
		if (mflag==1){
			//全选状态
			viewHodle.qxsc.setVisibility(View.GONE);
			viewHodle.checkboxQx.setVisibility(View.VISIBLE);
		} else if (mflag==2){
			//取消状态
			viewHodle.qxsc.setVisibility(View.VISIBLE);
			viewHodle.checkboxQx.setVisibility(View.GONE);
		}

		Glide.with(mcontext).load(dataBean.getDesigner().get(position).getAvatar()).into(viewHodle.headPic);
		viewHodle.designerName.setText(dataBean.getDesigner().get(position).getName());
		viewHodle.sjsShuxing.setAdapter(sjsShuxingAdapter);
		// star_rank must be a numeric string; anything else makes parseInt throw and the row fails
		// to bind.
		startXuanran(viewHodle,Integer.parseInt(dataBean.getDesigner().get(position).getStar_rank()));
		// The first three cases at most load images; a count of 0 leaves all three slots empty.
		showanli(viewHodle,dataBean.getDesigner().get(position).getCase_list().size(),position);
		viewHodle.city.setText(dataBean.getDesigner().get(position).getCity());
		viewHodle.workTime.setText(dataBean.getDesigner().get(position).getYear()+"年");
		for (int i = 0; i < dataBean.getDesigner().get(position).getStyle_data().size(); i++) {
             mdata.add(dataBean.getDesigner().get(position).getStyle_data().get(i).getName());
        }

		viewHodle.style.setText(listToString(mdata,"|"));
		// Clearing here keeps the next row from showing this row's styles in front of its own.
		mdata.clear();
		// Counts above 100 show as a cap: "150" shows "100+", while "100" is shown as is; a
		// non-numeric count throws.
		if (Integer.valueOf(dataBean.getDesigner().get(position).getFav_total())>100){
			viewHodle.heartNum.setText("100+");
		}else{
			viewHodle.heartNum.setText(dataBean.getDesigner().get(position).getFav_total());
		}
		// The listener is replaced on every bind so a recycled row passes the mobile number of the
		// designer now at this position.
		viewHodle.qxsc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PhoneDailog phoneDailog=new PhoneDailog(mcontext);
				if (dataBean!=null)
				phoneDailog.setData(dataBean.getDesigner().get(position).getMobile());
			}
		});
		return convertView;
	}

	//列表转字符串
	public String listToString(List list, String sign) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i)).append(sign);
		}
		if (sb.length() == 0) {
			return "";
		}
		return sb.toString().substring(0, sb.toString().length() - 1);
	}

	/**
	 * size is the designer's case count. All three slots are cleared first, as a reused row still
	 * shows its last designer's cases; images then go to alimg1..alimg3 in list order, with a
	 * placeholder shown while loading.
	 */
	private void showanli(ViewHolder viewHodle, int size, int posit) {
		for (ImageView anli : new ImageView[]{viewHodle.alimg1, viewHodle.alimg2, viewHodle.alimg3}) {
			Glide.clear(anli);
			anli.setImageDrawable(null);
		}
		// Caps the count at three slots, so a designer with five cases takes case 3 and loads
		// cases 0 to 2.
		switch (Math.min(size, 3)){
			case 1:
				Glide.with(mcontext).load(dataBean.getDesigner().get(posit).getCase_list().get(0).getImage()).placeholder(R.drawable.holder234_234).into(viewHodle.alimg1);
			   break;
			case 2:
				Glide.with(mcontext).load(dataBean.getDesigner().get(posit).getCase_list().get(0).getImage()).placeholder(R.drawable.holder234_234).into(viewHodle.alimg1);
				Glide.with(mcontext).load( dataBean.getDesigner().get(posit).getCase_list().get(1).getImage()).placeholder(R.drawable.holder234_234).into(viewHodle.alimg2);
				break;
			case 3:
				Glide.with(mcontext).load(dataBean.getDesigner().get(posit).getCase_list().get(0).getImage()).placeholder(R.drawable.holder234_234).into(viewHodle.alimg1);
				Glide.with(mcontext).load(dataBean.getDesigner().get(posit).getCase_list().get(1).getImage()).placeholder(R.drawable.holder234_234).into(viewHodle.alimg2);
				Glide.with(mcontext).load(dataBean.getDesigner().get(posit).getCase_list().get(2).getImage()).placeholder(R.drawable.holder234_234).into(viewHodle.alimg3);
				break;
		}

	}


	/**
	 * Clears all five stars, then sets the first rank of them. Any other rank lights no star.
	 */
	private void startXuanran(ViewHolder viewHodle, int rank) {
		for (ImageView star : new ImageView[]{viewHodle.img1, viewHodle.img2, viewHodle.img3, viewHodle.img4, viewHodle.img5}) {
			star.setImageDrawable(null);
		}
		switch (rank){
			case 1:
				viewHodle.img1.setImageResource(R.mipmap.stars);
				break;
			case 2:
				viewHodle.img1.setImageResource(R.mipmap.stars);
				viewHodle.img2.setImageResource(R.mipmap.stars);
				break;
			case 3:
				viewHodle.img1.setImageResource(R.mipmap.stars);
				viewHodle.img2.setImageResource(R.mipmap.stars);
				viewHodle.img3.setImageResource(R.mipmap.stars);
				break;
			case 4:
				viewHodle.img1.setImageResource(R.mipmap.stars);
				viewHodle.img2.setImageResource(R.mipmap.stars);
				viewHodle.img3.setImageResource(R.mipmap.stars);
				viewHodle.img4.setImageResource(R.mipmap.stars);
				break;
			case 5:
				viewHodle.img1.setImageResource(R.mipmap.stars);
				viewHodle.img2.setImageResource(R.mipmap.stars);
				viewHodle.img3.setImageResource(R.mipmap.stars);
				viewHodle.img4.setImageResource(R.mipmap.stars);
				viewHodle.img5.setImageResource(R.mipmap.stars);
				break;
		}
	}


	/**
	 * Widget fields filled by the generated binding class, one per id looked up in the row layout.
	 */
	static class ViewHolder {
		@BindView(R.id.head_pic)
		ZQImageViewRoundOval headPic;
		@BindView(R.id.heart_num)
		TextView heartNum;
		@BindView(R.id.designer_name)
		TextView designerName;
		@BindView(R.id.tv_zhibao)
		TextView tvZhibao;
		@BindView(R.id.zishen)
		LinearLayout zishen;
		@BindView(R.id.img)
		ImageView img;
		@BindView(R.id.tv_mx)
		TextView tvMx;
		@BindView(R.id.sjs_shuxing)
		GridView sjsShuxing;
		@BindView(R.id.img1)
		ImageView img1;
		@BindView(R.id.img2)
		ImageView img2;
		@BindView(R.id.img3)
		ImageView img3;
		@BindView(R.id.img4)
		ImageView img4;
		@BindView(R.id.img5)
		ImageView img5;
		@BindView(R.id.city)
		TextView city;
		@BindView(R.id.work_time)
		TextView workTime;
		@BindView(R.id.style)
		TextView style;
		@BindView(R.id.qxsc)
		TextView qxsc;
		@BindView(R.id.checkbox_qx)
		CheckBox checkboxQx;
		@BindView(R.id.anli_img1)
		ImageView anliImg1;
		@BindView(R.id.anli_img2)
		ImageView anliImg2;
		@BindView(R.id.anli_img3)
		ImageView anliImg3;
		@BindView(R.id.anli_img)
		GridView anliImg;
		@BindView(R.id.alimg1)
		ImageView alimg1;
		@BindView(R.id.alimg2)
		ImageView alimg2;
		@BindView(R.id.alimg3)
		ImageView alimg3;
		ViewHolder(View view) {
			// Binds through the generated ViewBinding; its returned unbinder is not kept, so these
			// fields stay set for the holder's lifetime.
			ButterKnife.bind(this, view);
		}
	}
}
