/*
 * Renders each entry of menuInfo's data list as a block with a title and HTML content. RichText
 * parses the content and draws it into a TextView. When mdb is present, its name and a hyphen are
 * put in front of each title. Every image in that HTML passes through one shared ImageFixCallback,
 * which sets the image's display size once its real size is known. Row views are recycled through
 * a ViewHolder stored as each view's tag.
 */
package com.garsarel.meijuapp.ui.adapter.home.zxgl;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.bean.category.MenuInfo;
import com.garsarel.meijuapp.bean.zxgl.ZxglCategory;
import com.garsarel.meijuapp.ui.adapter.home.yzrj.Yzrj_item_img_Adapter;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Zxgl_Xq_Adapter extends BaseAdapter {

    private Yzrj_item_img_Adapter yzrj_item_img_adapter;
    private Context mcontext;
    private LayoutInflater mlayoutInflater;
    private int mflag;
    private List<String> mdata = new ArrayList<>();
    private List<String> erji = new ArrayList<>();
    private MenuInfo menuInfo;
    private Map<Integer, Boolean> map = new HashMap<>();

    /**
     * Optional. When it is null, titles are shown without the name prefix.
     */
    private ZxglCategory.DataBean mdb;

    /**
     * menuInfo and its data list must be non-null, because getCount, getItem and getView read them
     * without checks.
     */
    public Zxgl_Xq_Adapter(Context context, MenuInfo mmenuInfo, ZxglCategory.DataBean db) {
        mcontext = context;
        menuInfo = mmenuInfo;
        mlayoutInflater = LayoutInflater.from(mcontext);

        mdb = db;
    }

    @Override
    public int getCount() {
        return menuInfo.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return menuInfo.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.zxgl_xiangq, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        if(mdb!=null){
            // For example, a name of "A" and an entry title of "B" give the title "A-B".
            viewHodle.tiltle.setText(mdb.getName()+"-"+menuInfo.getData().get(position).getTitle());
        }else{
            viewHodle.tiltle.setText(menuInfo.getData().get(position).getTitle());
        }
        // autoFix(false) turns off RichText's own fitting, so the sizing choice is left to
        // callback through fix(callback). Rendering into a recycled xqTv1 replaces the HTML of the
        // row that used it before.
        RichText.fromHtml(menuInfo.getData().get(position).getContent()).autoFix(false).borderSize(1)
                .scaleType(1).size(Integer.MIN_VALUE, Integer.MIN_VALUE).fix(callback).into(viewHodle.xqTv1);
        return convertView;
    }

    // Doubles the size of small images, auto-fits the others
    private final ImageFixCallback callback = new ImageFixCallback() {
        @Override
        public void onInit(ImageHolder holder) {

        }

        @Override
        public void onLoading(ImageHolder holder) {

        }

        @Override
        public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
            // Logs each reported image width at error level.
            Log.e("imageReady", imageWidth + "");
            // For example, a 150×100 image is set to 300×200. A 200-pixel-wide image fails the
            // strict < test, so it is auto-fitted instead.
            if (imageWidth < 200) {
                holder.setSize(imageWidth * 2, imageHeight * 2);
            } else {
                holder.setAutoFix(true);
            }
        }

        @Override
        public void onImageReady(ImageHolder holder, int width, int height) {

        }

        @Override
        public void onFailure(ImageHolder holder, Exception e) {

        }
    };
    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields through the generated
     * binding class.
     */
    static class ViewHolder {

        @BindView(R.id.title)
        TextView tiltle;
        @BindView(R.id.shubar)
        ImageView shubar;
        @BindView(R.id.rl_xq)
        RelativeLayout rlXq;
        @BindView(R.id.xq_tv1)
        TextView xqTv1;
        @BindView(R.id.img_2)
        ImageView img2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
