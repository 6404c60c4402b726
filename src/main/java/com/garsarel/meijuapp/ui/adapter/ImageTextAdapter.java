package com.garsarel.meijuapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.R;

/**
 * Rows of an image, a title and a second line, shared by the list adapters that show nothing
 * more. Subclasses say how many rows there are and what each shows. In select mode (quanxuan(1))
 * every row shows a tick box bound to the item's ischeck flag.
 */
public abstract class ImageTextAdapter extends BaseAdapter {
    protected Context mcontext;
    private LayoutInflater mlayoutInflater;
    private int layout;
    protected int mflag;

    /**
     * layout is R.layout.item_adapters_a_row (image left of the text) or
     * R.layout.item_adapters_a_card (image above the text, for grids).
     */
    protected ImageTextAdapter(Context context, int layout) {
        this.mcontext = context;
        this.layout = layout;
        mlayoutInflater = LayoutInflater.from(mcontext);
    }

    /** Image URL of the row; null shows no image. */
    protected abstract String image(int position);

    protected abstract String title(int position);

    protected String sub(int position) {
        return null;
    }

    protected boolean ischeck(int position) {
        return false;
    }

    protected void setIscheck(int position, boolean check) {
    }

    /**
     * 1 enters select mode with every row ticked, 2 leaves it.
     */
    public void quanxuan(int flag) {
        this.mflag = flag;
        if (flag == 1) {
            for (int i = 0; i < getCount(); i++) {
                setIscheck(i, true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodle;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(layout, null);
            viewHodle = new ViewHolder(convertView);
            convertView.setTag(viewHodle);
        } else {
            viewHodle = (ViewHolder) convertView.getTag();
        }
        String url = image(position);
        if (url == null) {
            viewHodle.ivImage.setVisibility(View.GONE);
        } else {
            viewHodle.ivImage.setVisibility(View.VISIBLE);
            Glide.with(mcontext).load(url).placeholder(R.drawable.holder342_260).into(viewHodle.ivImage);
        }
        viewHodle.tvTitle.setText(title(position));
        String sub = sub(position);
        viewHodle.tvSub.setVisibility(sub == null ? View.GONE : View.VISIBLE);
        viewHodle.tvSub.setText(sub);
        // The old listener is dropped first, so setChecked does not write into a recycled row's item.
        viewHodle.checkboxQx.setOnCheckedChangeListener(null);
        viewHodle.checkboxQx.setVisibility(mflag == 1 ? View.VISIBLE : View.GONE);
        viewHodle.checkboxQx.setChecked(ischeck(position));
        viewHodle.checkboxQx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setIscheck(position, isChecked);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.checkbox_qx)
        CheckBox checkboxQx;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub)
        TextView tvSub;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
