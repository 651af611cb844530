/*
 * End-to-end start test. It launches the app through its manifest launcher and checks that the
 * application and preferences are ready. It then checks the two pages' titles and that the radio
 * tabs drive the pager and recolour.
 */
package com.sysavo.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.applibrary.db.SharedPreferencesDB;
import com.sysavo.practice.activity.MyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The app starts from its launcher, shows both pages and the tabs move the pager.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsBothPagesAndTabsSwitchThem() throws Exception {
        Activity activity = Launcher.start();
        assertTrue(activity instanceof MyActivity);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // A non-null result shows that init ran during application start, since getPreferences
        // would otherwise throw.
        assertNotNull(SharedPreferencesDB.getPreferences());

        // Fragment order matches page order: index 0 is the practice page and index 1 is the
        // personal centre.
        List<Fragment> pages = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        assertEquals("我的练习", title(pages.get(0)));
        assertEquals("个人中心", title(pages.get(1)));

        ViewPager pager = activity.findViewById(R.id.layoutmain_vp);
        RadioButton one = activity.findViewById(R.id.layoutmain_3_one);
        RadioButton two = activity.findViewById(R.id.layoutmain_3_two);
        assertEquals("我的练习", one.getText().toString());
        assertEquals("个人中心", two.getText().toString());
        // The pager opens on the first page.
        assertEquals(0, pager.getCurrentItem());

        two.performClick();
        assertEquals(1, pager.getCurrentItem());
        // The checked tab is coloured #1296db and the other #707070.
        assertEquals(Color.parseColor("#1296db"), two.getCurrentTextColor());
        assertEquals(Color.parseColor("#707070"), one.getCurrentTextColor());

        one.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Color.parseColor("#1296db"), one.getCurrentTextColor());
        assertEquals(Color.parseColor("#707070"), two.getCurrentTextColor());
    }

    private static String title(Fragment page) {
        // Each page carries its own title bar; getView is non-null because setup has already
        // resumed the activity.
        return ((TextView) page.getView().findViewById(R.id.action_title_text)).getText().toString();
    }
}
