package com.garsarel.meijuapp.old;

import android.content.Intent;
import com.garsarel.meijuapp.AppTestBase;
import com.garsarel.meijuapp.MainActivity;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.ui.activity.home.scdp.ScdpXqActivity;
import com.garsarel.meijuapp.ui.fragment.HomeFragment;
import com.garsarel.meijuapp.ui.fragment.MeFragment;
import com.garsarel.meijuapp.utils.CONTANCES;
import org.junit.Test;

public class ScratchTest extends AppTestBase {
    @Test
    public void t() throws Exception {
        useCity("上海");
        CONTANCES.ticket = logIn("13800000000", "123456");
        rx.plugins.RxJavaHooks.setOnError(e -> e.printStackTrace(System.out));
        MainActivity main = OldUiTest.main();
        System.out.println("TICKET " + CONTANCES.ticket + " gc " + CONTANCES.goodscatagory);
        OldUiTest.tap(main, MeFragment.class, R.id.rl_qd);
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        OldUiTest.tap(main, HomeFragment.class, R.id.img_spjx_head);
        Intent i = nextStarted(main);
        System.out.println("INTENT " + i + " " + i.getExtras());
        ScdpXqActivity shop = start(ScdpXqActivity.class, i);
        settle();
        java.lang.reflect.Field f = ScdpXqActivity.class.getDeclaredField("isshoucang");
        f.setAccessible(true);
        System.out.println("FAV " + f.get(shop));
    }
}
