/*
 * Supplies rows for the project list of an IndexZzxResponse.DataBean, using the same
 * R.layout.index_zzxhot_item row as the other plan lists. getCount, getItem and getView all index
 * getProject(). Each getView first resizes the row image so it spans the screen width at a 1242 by
 * 705 aspect, then loads the image and fills in the title, price and subtitle.
 */
package com.garsarel.meijuapp.ui.adapter.zzx.shouye;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.response.IndexZzxResponse;

public class IndexZxFa_Adapter extends BaseAdapter {
    private LayoutInflater mlayoutInflater;
    private Context mcontext;
    private  IndexZzxResponse.DataBean designProjectBean;
    private int mflag;
    public IndexZxFa_Adapter(Context context,   IndexZzxResponse.DataBean designProjectBean) {

        this.mcontext = context;
        this.designProjectBean=designProjectBean;
        this.mlayoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public int getCount() {
        return designProjectBean.getProject().size();
    }

    @Override
    public Object getItem(int i) {
        return designProjectBean.getProject().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHodle;
        StringBuffer abc = new StringBuffer();
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.index_zzxhot_item, null);
             viewHodle = new ViewHolder(view);
            view.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) view.getTag();
        }




        // The image height comes from the screen width and the 1242:705 ratio. bili is about
        // 1.7617, so a 1080-pixel-wide screen gives 1080 / 1.7617 ≈ 613.04, which the int cast
        // cuts to 613.
        float wid = 1242;
        float height = 705;
        float bili = wid / height;
        // The existing layout params are changed and set back, so the new height also applies to
        // reused rows.
        ViewGroup.LayoutParams params = viewHodle.hotImg.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        // The context given to the constructor must be an Activity, because the window manager is
        // taken from it. Any other Context makes this cast throw ClassCastException.
        Activity activity = (Activity) mcontext;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.height = (int) (dm.widthPixels / bili);
        viewHodle.hotImg.setLayoutParams(params);


        Glide.with(mcontext).load(designProjectBean.getProject().get(i).getImage()).
                into(viewHodle.hotImg);
        viewHodle.hotName.setText(designProjectBean.getProject().get(i).getTitle());
        // The price gets 起 appended, so 5000 shows as "5000起".
        viewHodle.hotNum.setText(designProjectBean.getProject().get(i).getPrice()+"起");
        viewHodle.hotStyle.setText(designProjectBean.getProject().get(i).getSub_title());
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.hot_img)
        ImageView hotImg;
        @BindView(R.id.hot_name)
        TextView hotName;
        @BindView(R.id.hot_num)
        TextView hotNum;
        @BindView(R.id.hot_style)
        TextView hotStyle;
        @BindView(R.id.ll_rmzxfn)
        LinearLayout llRmzxfn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
