/*
 * Exercises the three personal-centre entries reached from tab two. The question-count setting
 * must highlight the chosen count, keep it across a new launch and size the next practice. History
 * must start blank and list submitted practices newest first, and the about screen must show only
 * its text section.
 */
package com.sysavo.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.modulemathematicspractice.activity.AboutUsActivity;
import com.example.modulemathematicspractice.activity.HistoricalRouteActivity;
import com.example.modulemathematicspractice.activity.TopicActivity;
import com.example.modulemathematicspractice.activity.TopicSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The three entries of the personal centre (tab two).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
    /**
     * Option views named for 20, 40, 60, 80 and 100 questions; assertLit checks that exactly one
     * of them is highlighted.
     */
    private static final int[] COUNTS = {R.id.myactivity_set_t20, R.id.myactivity_set_t40, R.id.myactivity_set_t60,
            R.id.myactivity_set_t80, R.id.myactivity_set_t100};

    @Test
    public void questionCountIsLitStoredAndReachesTheNextPractice() throws Exception {
        Activity set = Launcher.personalCentre(R.id.fragment_myset_tlsz);
        assertTrue(set instanceof TopicSetActivity);
        assertEquals("题量设置", Launcher.text(set, R.id.action_title_text));
        // With nothing stored, 20 is highlighted, matching the 20 rows a practice shows by
        // default.
        assertLit(set, R.id.myactivity_set_t20);

        set.findViewById(R.id.myactivity_set_t60).performClick();
        assertLit(set, R.id.myactivity_set_t60);
        // A fresh launch and settings screen still show 60, so the choice was stored rather than
        // kept only in the screen.
        assertLit(Launcher.personalCentre(R.id.fragment_myset_tlsz), R.id.myactivity_set_t60);
        ActivityController<TopicActivity> practice = Launcher.practice(0);
        // The stored count reaches the generator: practice 0 now lists 60 rows.
        assertEquals(60, ((ListView) practice.get().findViewById(R.id.myactivity_rv)).getCount());
        // Closes the practice so it does not outlive this part of the test.
        practice.pause().stop().destroy();

        assertEquals(View.VISIBLE, set.findViewById(R.id.action_title_goback).getVisibility());
        set.findViewById(R.id.action_title_goback).performClick();
        // The title bar's back button finishes the settings screen.
        assertTrue(set.isFinishing());
    }

    @Test
    public void historyIsBlankThenListsSubmittedPracticesNewestFirst() throws Exception {
        Activity history = Launcher.personalCentre(R.id.fragment_myset_lxgj);
        assertTrue(history instanceof HistoricalRouteActivity);
        assertEquals(View.VISIBLE, history.findViewById(R.id.myactivity_gj).getVisibility());
        // Before any submit, the history text is empty.
        assertEquals("", Launcher.text(history, R.id.myactivity_gjtext));

        for (int i = 0; i < 2; i++) {
            ActivityController<TopicActivity> practice = Launcher.practice(i);
            // Each set is submitted at once with no answers, so each entry records zero time and a
            // zero rate.
            Launcher.submit(practice.get());
            practice.pause().stop().destroy();
        }
        String text = Launcher.text(Launcher.personalCentre(R.id.fragment_myset_lxgj), R.id.myactivity_gjtext);
        // The newest entry comes first: number 2 precedes number 1.
        assertTrue(text, text.startsWith("第 2 次\n完成时间："));
        int first = text.indexOf("第 1 次\n完成时间：");
        assertTrue(text, first > 0);
        // Splitting at the start of entry 1 yields the two entries, which are checked one by one.
        for (String entry : new String[]{text.substring(0, first), text.substring(first)}) {
            assertTrue(entry, entry.contains("耗时：00:00:00") && entry.contains("正确率：0.0%"));
        }
    }

    @Test
    public void aboutShowsItsTextAlone() throws Exception {
        Activity about = Launcher.personalCentre(R.id.fragment_myset_gywm);
        assertTrue(about instanceof AboutUsActivity);
        assertEquals("关于我们", Launcher.text(about, R.id.action_title_text));
        assertTrue(Launcher.text(about, R.id.myactivity_gywm).startsWith("小学生数学快练 是一款"));
        assertEquals(View.VISIBLE, about.findViewById(R.id.myactivity_gywm).getVisibility());
        // These sections share the layout with other screens; each must be GONE here.
        for (int section : new int[]{R.id.myactivity_tikull, R.id.myactivity_rv, R.id.myactivity_setll, R.id.myactivity_gj}) {
            assertEquals(View.GONE, about.findViewById(section).getVisibility());
        }
    }

    private static void assertLit(Activity set, int lit) {
        for (int count : COUNTS) {
            TextView view = set.findViewById(count);
            // The highlighted option uses bk_ti_y and #019858; all others use bk_ti and #696969.
            assertEquals(count == lit ? R.drawable.bk_ti_y : R.drawable.bk_ti, shadowOf(view.getBackground()).getCreatedFromResId());
            assertEquals(Color.parseColor(count == lit ? "#019858" : "#696969"), view.getCurrentTextColor());
        }
    }

}
