/*
 * Robolectric tests that open a picture or a wiki article from the Decorate tab and tap its star,
 * then read the toast and ask the server's favourite status. The star's action depends on two
 * things: whether a ticket exists, and the favourite state the page reads when it opens. Tests
 * that log in keep the ticket from demoLogIn and pass it to status, so the check reads the same
 * user's favourites.
 */
package com.garsarel.meijuapp.decor;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.BigImageActivity;
import com.garsarel.meijuapp.ui.activity.xzx.BaikeXqActivity;
import com.garsarel.meijuapp.ui.activity.xzx.ZxbkActivity;
import com.garsarel.meijuapp.ui.fragment.BaikeFragment;
import com.garsarel.meijuapp.ui.fragment.home.zxmt.HomeOnePicFragment;
import com.garsarel.meijuapp.ycode.activity.DevocateImageActivity;
import com.garsarel.meijuapp.ycode.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Favourites: a ticket is needed, and the star adds or removes by the favourite state. */
public class FavouriteRulesTest extends DecorTestBase {

    /**
     * Goes from the Decorate tab to the pictures screen, then to the first cell of the
     * single-picture grid, then to the full-screen picture. findViewHolderForAdapterPosition
     * returns null until row 0 is bound, so the grid must already be laid out here.
     */
    private static BigImageActivity firstPicture() throws Exception {
        HomeActivity home = decorateTab();
        click(home, R.id.rll_devocate_image);
        DevocateImageActivity pictures = follow(home, DevocateImageActivity.class);
        RecyclerView grid = fragment(pictures, HomeOnePicFragment.class).getView().findViewById(R.id.recyclerview);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        return follow(pictures, BigImageActivity.class);
    }

    private static int status(String type, int id, String ticket) throws Exception {
        // Builds the query by plain concatenation with no encoding and returns the response's
        // status field. In these tests 200 follows an add and -1 follows a removal.
        return call("POST", "/favorite/status?type=" + type + "&type_id=" + id + "&ticket=" + ticket).get("status").getAsInt();
    }

    @Test
    public void pictureStarWithoutTicketAsksToLogIn() throws Exception {
        BigImageActivity big = firstPicture();
        // demoLogIn is not called, so the tap runs with no ticket.
        click(big, R.id.starts);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureStarTwiceTakesTheFavouriteBack() throws Exception {
        String ticket = demoLogIn();
        BigImageActivity big = firstPicture();
        // The first tap adds the picture and the second removes it. Only the latest toast is read,
        // so the assertion sees the second tap's result.
        click(big, R.id.starts);
        click(big, R.id.starts);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        // 801 is the id the server gives the first single picture.
        assertEquals(-1, status("single_picture", 801, ticket));
    }

    @Test
    public void wikiStarOnAFavouriteRemovesIt() throws Exception {
        String ticket = demoLogIn();
        // Adds the favourite on the server before the article opens, so the page reads it as
        // favourited and a single star tap removes it.
        call("POST", "/favorite/add?type=wiki&type_id=901&ticket=" + ticket);
        HomeActivity home = decorateTab();
        click(home, R.id.rll_devocate_baike);
        ZxbkActivity wiki = follow(home, ZxbkActivity.class);
        tapFirstRow(fragment(wiki, BaikeFragment.class).getView(), R.id.bk_list);
        BaikeXqActivity article = follow(wiki, BaikeXqActivity.class);
        click(article, R.id.starts);
        // No toast is checked here; only the server state after one tap is asserted.
        assertEquals(-1, status("wiki", 901, ticket));
    }
}
