package com.garsarel.meijuapp.decor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.BigImageActivity;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.fragment.home.zxmt.HomeOnePicFragment;
import com.garsarel.meijuapp.ui.fragment.home.zxmt.HomeZhuantiFragment;
import com.garsarel.meijuapp.ycode.activity.DevocateImageActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J49-J51: decoration pictures from the Decorate tab. */
public class PicturesTest extends DecorTestBase {

    private static DevocateImageActivity pictures() throws Exception {
        HomeActivity home = decorateTab();
        click(home, R.id.rll_devocate_image);
        return follow(home, DevocateImageActivity.class);
    }

    private static RecyclerView grid(HomeOnePicFragment one) {
        return one.getView().findViewById(R.id.recyclerview);
    }

    /** J49: the single pictures, then the style filter 北欧 keeps only its picture. */
    @Test
    public void singlePicturesFilterByStyle() throws Exception {
        HomeOnePicFragment one = fragment(pictures(), HomeOnePicFragment.class);
        assertEquals(2, grid(one).getAdapter().getItemCount());
        one.getView().findViewById(R.id.re_1).performClick();
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView styles = popup.getContentView().findViewById(R.id.gridview_erji);
        styles.performItemClick(null, 1, 1);
        settle();
        assertEquals("北欧", ((TextView) one.getView().findViewById(R.id.tv_1)).getText().toString());
        assertEquals(1, grid(one).getAdapter().getItemCount());
    }

    /** J50: a picture full screen, favourited with the star. */
    @Test
    public void pictureFullScreenFavourited() throws Exception {
        String ticket = demoLogIn();
        DevocateImageActivity pictures = pictures();
        RecyclerView grid = grid(fragment(pictures, HomeOnePicFragment.class));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        BigImageActivity big = follow(pictures, BigImageActivity.class);
        click(big, R.id.starts);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, call("POST", "/favorite/status?type=single_picture&type_id=801&ticket=" + ticket).get("status").getAsInt());
    }

    /** J51: a picture topic opened from the 专题 tab and favourited. */
    @Test
    public void topicOpenedAndFavourited() throws Exception {
        String ticket = demoLogIn();
        DevocateImageActivity pictures = pictures();
        View topics = fragment(pictures, HomeZhuantiFragment.class).getView();
        tapFirstRow(topics, R.id.pic_resources);
        ZhuantiXqActivity topic = follow(pictures, ZhuantiXqActivity.class);
        click(topic, R.id.starts);
        assertEquals(200, call("POST", "/favorite/status?type=album_picture&type_id=805&ticket=" + ticket).get("status").getAsInt());
    }
}
