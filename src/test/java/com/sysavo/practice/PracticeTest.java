/*
 * Walks the practice flow through the real launcher: the category grid, a practice set's rows,
 * input and clock, and submit with its confirm prompt. It then covers grading, the saved history,
 * redo, and leaving with or without a prompt. Each practice a test opens is held in practice, and
 * startPractice and the @After close it, so one practice is live at a time.
 */
package com.sysavo.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.applibrary.db.SharedPreferencesDB;
import com.example.modulemathematicspractice.MyApplication;
import com.example.modulemathematicspractice.activity.TopicActivity;
import com.example.modulemathematicspractice.entity.TopicInfo;
import com.example.modulemathematicspractice.entity.TypeInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/**
 * From the launcher's category grid into a practice set, submit, redo and leave.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    /**
     * The live practice, closed before the next one opens and after each test.
     */
    private ActivityController<TopicActivity> practice;

    @After
    public void stopClock() {
        if (practice != null) {
            // Pauses, stops and destroys in the order Android uses, letting the activity stop
            // whatever it runs.
            practice.pause().stop().destroy();
        }
    }

    @Test
    public void gridShowsEveryCategoryAndTapMarksItAndOpensItsPractice() throws Exception {
        FragmentActivity launcher = (FragmentActivity) Launcher.start();
        RecyclerView grid = Launcher.grid(launcher);
        // Launcher.grid lays out enough height that all 21 tiles exist as children.
        assertEquals(21, grid.getChildCount());
        for (int i = 0; i < 21; i++) {
            View tile = grid.findViewHolderForAdapterPosition(i).itemView;
            // Each tile's text, colour, background and image must come from the MyApplication
            // helpers for that index.
            assertEquals(MyApplication.titles[i], title(tile).getText().toString());
            assertEquals(Color.parseColor(MyApplication.colorAllot(i)), title(tile).getCurrentTextColor());
            assertEquals(MyApplication.bgAllot(i), shadowOf(tile.findViewById(R.id.item_type_bg).getBackground()).getCreatedFromResId());
            assertEquals(MyApplication.getImage(i), shadowOf(((ImageView) tile.findViewById(R.id.item_type_image)).getDrawable()).getCreatedFromResId());
        }

        // Taps tile 7's background view, which both marks the tile and starts the practice.
        grid.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.item_type_bg).performClick();
        // Lays the grid out again so the tiles rebound after the tap are the ones read.
        grid = Launcher.grid(launcher);
        for (int i = 0; i < 21; i++) {
            View tile = grid.findViewHolderForAdapterPosition(i).itemView;
            int background = shadowOf(tile.findViewById(R.id.item_type_bg).getBackground()).getCreatedFromResId();
            // Only tile 7 now has the chosen background and a white title.
            assertEquals(i == 7, background == MyApplication.chooseBgY);
            assertEquals(i == 7, title(tile).getCurrentTextColor() == Color.WHITE);
        }

        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), intent.getComponent().getClassName());
        // The category travels as a Serializable extra named TypeInfo.
        TypeInfo typeInfo = (TypeInfo) intent.getSerializableExtra("TypeInfo");
        assertEquals(MyApplication.ids[7], typeInfo.getId());
        practice = Robolectric.buildActivity(TopicActivity.class, intent).setup();
        // The practice title repeats the tapped category's title.
        assertEquals(MyApplication.titles[7], Launcher.text(practice.get(), R.id.action_title_text));
    }

    @Test
    public void practiceListsTheStoredCountOfNumberedRowsKeepsInputAndTicksTheClock() throws Exception {
        TopicActivity activity = startPractice(0);
        ListAdapter rows = rows(activity);
        // No count is stored yet, so the default of 20 rows is used.
        assertEquals(20, rows.getCount());
        // row builds a view for position 1, bound to the same TopicInfo that getItem(1) returns.
        View row = row(activity, 1);
        TopicInfo topic = (TopicInfo) rows.getItem(1);
        // Rows are numbered from 1 and padded to three digits: position 1 shows 002.
        assertEquals("002", text(row, R.id.item_topic_no));
        assertEquals(topic.getOneNumber() + "", text(row, R.id.item_topic_one));
        // Category 0 asks only additions.
        assertEquals("＋", text(row, R.id.item_topic_type));
        assertEquals(topic.getTwoNumber() + "", text(row, R.id.item_topic_two));
        ((EditText) row.findViewById(R.id.item_topic_input)).setText("17");
        // Typing into the row's field writes straight into its TopicInfo, with no submit needed.
        assertEquals("17", topic.getInputResult());

        assertEquals("耗时：00:00:00", Launcher.text(activity, R.id.myactivity_haoshi));
        // A ten-second real-time limit makes a stopped clock fail the test instead of hanging it.
        long deadline = System.currentTimeMillis() + 10000;
        while (Launcher.text(activity, R.id.myactivity_haoshi).equals("耗时：00:00:00") && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            // Idling runs the clock updates that are due after the sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first change must be to exactly one second, not a jump past it.
        assertEquals("耗时：00:00:01", Launcher.text(activity, R.id.myactivity_haoshi));
    }

    @Test
    public void submitAsksFirstGradesSavesHistoryAndRedoGivesAFreshSet() throws Exception {
        TopicActivity activity = startPractice(3);
        // Two right answers out of 20 rows give the 10.0% rate checked after submit.
        answer(activity, 0, true);
        answer(activity, 1, true);

        activity.findViewById(R.id.action_title_other).performClick();
        // Cancelling the prompt leaves the set unsubmitted and ungraded.
        Launcher.click(Launcher.latestDialog("您确定已经完成所有题目，现在提交练习？"), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("提交", Launcher.text(activity, R.id.action_title_other));
        // show stays false until grading.
        assertFalse(((TopicInfo) rows(activity).getItem(0)).isShow());

        Launcher.submit(activity);
        assertEquals("重做", Launcher.text(activity, R.id.action_title_other));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myactivity_zqlv).getVisibility());
        assertEquals("正确率：10.0%", Launcher.text(activity, R.id.myactivity_zqlv));
        // Submitting appends an entry to the history string kept in preferences.
        String history = SharedPreferencesDB.getPreferences().getString(MyApplication.historicalKey, "");
        assertTrue(history, history.startsWith("第 1 次\n完成时间："));
        assertTrue(history, history.contains("正确率：10.0%"));

        // After submit, the same title button redoes the set.
        activity.findViewById(R.id.action_title_other).performClick();
        assertEquals("提交", Launcher.text(activity, R.id.action_title_other));
        // Redo resets the clock, hides the rate and regenerates 20 unanswered, editable rows.
        assertEquals("耗时：00:00:00", Launcher.text(activity, R.id.myactivity_haoshi));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.myactivity_zqlv).getVisibility());
        assertEquals(20, rows(activity).getCount());
        TopicInfo fresh = (TopicInfo) rows(activity).getItem(0);
        assertFalse(fresh.isShow());
        assertEquals("", fresh.getInputResult());
        assertTrue(row(activity, 0).findViewById(R.id.item_topic_input).isEnabled());
    }

    @Test
    public void gradingMarksRightWrongAndBlankRowsAndRoundsTheRate() throws Exception {
        // Stores 60 before the practice starts, so that count is used.
        SharedPreferencesDB.getPreferences().edit().putInt(MyApplication.topicLengthKey, 60).commit();
        // One right answer in 60 gives 1/60 = 1.666…%, expected as 1.67%.
        TopicActivity activity = startPractice(20);
        answer(activity, 0, true);
        answer(activity, 1, false);
        Locale locale = Locale.getDefault();
        // The German locale uses a comma as decimal mark, yet the rate must still show a dot. The
        // locale is restored in finally so later tests keep their own.
        Locale.setDefault(Locale.GERMANY);
        try {
            Launcher.submit(activity);
        } finally {
            Locale.setDefault(locale);
        }

        assertEquals("正确率：1.67%", Launcher.text(activity, R.id.myactivity_zqlv));
        assertRow(activity, 0, R.mipmap.sx_r_zq, "#019858");
        assertRow(activity, 1, R.mipmap.sx_r_cw, "#FF0000");
        // Row 2 was left blank and is graded like a wrong answer.
        assertRow(activity, 2, R.mipmap.sx_r_cw, "#FF0000");
    }

    @Test
    public void backAsksBeforeSubmittingAndLeavesAtOnceAfter() throws Exception {
        TopicActivity activity = startPractice(0);
        // Before submit, back asks first, and cancelling keeps the activity.
        activity.onBackPressed();
        Launcher.click(Launcher.latestDialog("您还没有提交练习，是否确定退出当前练习？"), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        // The title bar's back button shows the same prompt, and confirming finishes the activity.
        activity.findViewById(R.id.action_title_goback).performClick();
        Launcher.click(Launcher.latestDialog("您还没有提交练习，是否确定退出当前练习？"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        TopicActivity submitted = startPractice(0);
        Launcher.submit(submitted);
        // Clears recorded dialogs so getLatestDialog is null unless back opens a new one.
        ShadowDialog.reset();
        submitted.onBackPressed();
        // After submit, back finishes at once with no prompt.
        assertTrue(submitted.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private TopicActivity startPractice(int k) throws Exception {
        // Closes the previous practice before opening the next, keeping only one live.
        if (practice != null) {
            practice.pause().stop().destroy();
        }
        practice = Launcher.practice(k);
        return practice.get();
    }

    private static void answer(TopicActivity activity, int i, boolean right) {
        TopicInfo topic = (TopicInfo) rows(activity).getItem(i);
        ((EditText) row(activity, i).findViewById(R.id.item_topic_input)).setText((topic.getResult() + (right ? 0 : 1)) + "");
    }

    private static void assertRow(TopicActivity activity, int i, int image, String color) {
        View row = row(activity, i);
        // Grading disables each row's input.
        assertFalse(row.findViewById(R.id.item_topic_input).isEnabled());
        assertEquals(image, shadowOf(((ImageView) row.findViewById(R.id.item_topic_r)).getDrawable()).getCreatedFromResId());
        TextView result = row.findViewById(R.id.item_topic_result);
        // Every graded row shows the stored answer after 答案：.
        assertEquals("答案：" + ((TopicInfo) rows(activity).getItem(i)).getResult(), result.getText().toString());
        assertEquals(Color.parseColor(color), result.getCurrentTextColor());
    }

    private static ListAdapter rows(TopicActivity activity) {
        return ((ListView) activity.findViewById(R.id.myactivity_rv)).getAdapter();
    }

    private static View row(TopicActivity activity, int i) {
        ListView list = activity.findViewById(R.id.myactivity_rv);
        // No view is passed for reuse, so the row is built for position i whether or not the list
        // has laid it out.
        return list.getAdapter().getView(i, null, list);
    }

    private static TextView title(View tile) {
        return tile.findViewById(R.id.item_type_title);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
