package com.garsarel.meijuapp.decor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.BigImageActivity;
import com.garsarel.meijuapp.ui.activity.home.ZhuantiXqActivity;
import com.garsarel.meijuapp.ui.fragment.home.zxmt.HomeMorePicFragment;
import com.garsarel.meijuapp.ui.fragment.home.zxmt.HomeOnePicFragment;
import com.garsarel.meijuapp.ui.fragment.home.zxmt.HomeZhuantiFragment;
import com.garsarel.meijuapp.ycode.activity.DevocateImageActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Decoration pictures from the Decorate tab. */
public class PicturesTest extends DecorTestBase {

    private static DevocateImageActivity pictures() throws Exception {
        HomeActivity home = decorateTab();
        click(home, R.id.rll_devocate_image);
        return follow(home, DevocateImageActivity.class);
    }

    private static RecyclerView grid(HomeOnePicFragment one) {
        return one.getView().findViewById(R.id.recyclerview);
    }

    /** The single pictures, then the style filter 北欧 keeps only its picture. */
    @Test
    public void singlePicturesFilterByStyle() throws Exception {
        DevocateImageActivity pictures = pictures();
        tapTab(pictures, 0); // the screen opens on 套图
        HomeOnePicFragment one = fragment(pictures, HomeOnePicFragment.class);
        assertAbove(pictures.findViewById(R.id.tabs), one.getView().findViewById(R.id.re_1));
        assertAbove(one.getView().findViewById(R.id.re_4), grid(one));
        assertEquals(2, grid(one).getAdapter().getItemCount());
        pick(one.getView(), R.id.re_1, 1);
        assertEquals("北欧", ((TextView) one.getView().findViewById(R.id.tv_1)).getText().toString());
        assertEquals(1, grid(one).getAdapter().getItemCount());
        // 北欧 in 客厅 finds nothing: the grid gives way to a notice that says so
        pick(one.getView(), R.id.re_2, 0);
        assertFalse(grid(one).isShown());
        TextView empty = one.getView().findViewById(R.id.tv_empty_data_context);
        assertSeen(empty);
        assertEquals("暂无数据", empty.getText().toString());
    }

    /** Opens filter {@code tab} of a picture tab; its choices. */
    private static GridView choices(View page, int tab) {
        tap(page.findViewById(tab));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview_erji);
    }

    /** Opens filter {@code tab} of a picture tab and taps its choice {@code position}. */
    private static void pick(View page, int tab, int position) {
        tapListRow(choices(page, tab), position);
    }

    /** The picture sets filtered by layout, area and colour; the topics by layout. */
    @Test
    public void pictureSetsAndTopicsFilter() throws Exception {
        DevocateImageActivity pictures = pictures();
        View sets = fragment(pictures, HomeMorePicFragment.class).getView();
        assertAbove(sets.findViewById(R.id.re_4), sets.findViewById(R.id.recyclerview));
        pick(sets, R.id.re_2, 1);
        assertEquals("四居", ((TextView) sets.findViewById(R.id.tv_2)).getText().toString());
        RecyclerView grid = sets.findViewById(R.id.recyclerview);
        assertEquals(1, grid.getAdapter().getItemCount());
        pick(sets, R.id.re_3, 1);
        assertEquals("100-150㎡", ((TextView) sets.findViewById(R.id.tv_3)).getText().toString());
        // each colour shows as a block of its colour, inside an edge of a darker ground, so that a white block shows on the popup
        GridView colours = choices(sets, R.id.re_4);
        for (int i = 0; i < colours.getChildCount(); i++) {
            View cell = colours.getChildAt(i), block = cell.findViewById(R.id.ll_shai_bg);
            assertSeen(block);
            assertTrue("colour " + i + " has no edge", block.getLeft() > 0 && block.getTop() > 0 && ((ColorDrawable) cell.getBackground()).getColor() != Color.WHITE);
        }
        tapListRow(colours, 2);
        assertEquals("米色", ((TextView) sets.findViewById(R.id.tv_4)).getText().toString());
        assertEquals(1, grid.getAdapter().getItemCount());
        tapTab(pictures, 2);
        View topics = fragment(pictures, HomeZhuantiFragment.class).getView();
        PullToRefreshListView list = topics.findViewById(R.id.pic_resources);
        assertAbove(topics.findViewById(R.id.re_2), list);
        // page 1 is asked for once, so each topic shows once
        assertEquals(2, list.getRefreshableView().getAdapter().getCount() - list.getRefreshableView().getHeaderViewsCount());
        pick(topics, R.id.re_2, 1);
        assertEquals("两居", ((TextView) topics.findViewById(R.id.tv_2)).getText().toString());
        assertEquals(1, list.getRefreshableView().getAdapter().getCount() - list.getRefreshableView().getHeaderViewsCount());
    }

    /** A picture full screen, favourited with the star. */
    @Test
    public void pictureFullScreenFavourited() throws Exception {
        String ticket = demoLogIn();
        DevocateImageActivity pictures = pictures();
        tapTab(pictures, 0);
        RecyclerView grid = grid(fragment(pictures, HomeOnePicFragment.class));
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        BigImageActivity big = follow(pictures, BigImageActivity.class);
        assertAbove(big.findViewById(R.id.img_head), big.findViewById(R.id.pager));
        click(big, R.id.starts);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, call("POST", "/favorite/status?type=single_picture&type_id=801&ticket=" + ticket).get("status").getAsInt());
    }

    /** A picture topic opened from the 专题 tab and favourited. */
    @Test
    public void topicOpenedAndFavourited() throws Exception {
        String ticket = demoLogIn();
        DevocateImageActivity pictures = pictures();
        tapTab(pictures, 2); // 专题
        View topics = fragment(pictures, HomeZhuantiFragment.class).getView();
        tapFirstRow(topics, R.id.pic_resources);
        ZhuantiXqActivity topic = follow(pictures, ZhuantiXqActivity.class);
        assertAbove(topic.findViewById(R.id.back), topic.findViewById(R.id.viewPager));
        click(topic, R.id.starts);
        assertEquals(200, call("POST", "/favorite/status?type=album_picture&type_id=805&ticket=" + ticket).get("status").getAsInt());
    }
}
