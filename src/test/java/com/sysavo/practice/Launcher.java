/*
 * Test helpers that drive the app as a user would. start opens the launcher from the package's
 * launch intent, and practice, personalCentre and open follow the next started intent into the
 * screen a tap opens. grid lays out the category list so its holders exist, while submit,
 * latestDialog and click confirm dialogs and flush the main looper.
 */
package com.sysavo.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.modulemathematicspractice.activity.TopicActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does: the launcher activity that the manifest's MAIN/LAUNCHER filter names;
 * and walks from it to the screens it opens.
 */
final class Launcher {
    private Launcher() {
    }

    static Activity start() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's MAIN/LAUNCHER filter, so changing that
        // filter changes which activity every test starts from.
        return open(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
    }

    /** Starts the activity that the intent names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        // Resolves the component class reflectively; a class that is not an Activity fails in
        // asSubclass.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity from create through resume and makes it visible.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The launcher's category grid, every tile laid out. */
    static RecyclerView grid(FragmentActivity launcher) {
        RecyclerView grid = launcher.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.fragment_firstpage_rv);
        // RecyclerView creates holders only during layout; without measure and layout,
        // findViewHolderForAdapterPosition returns null. The 10000-pixel height leaves room for
        // all 21 tiles.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 10000);
        return grid;
    }

    /** Taps tile k of the launcher's grid and starts the practice it opens. */
    static ActivityController<TopicActivity> practice(int k) throws ClassNotFoundException {
        // Each call starts a new launcher, so earlier taps there do not carry over.
        FragmentActivity launcher = (FragmentActivity) start();
        grid(launcher).findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.item_type_bg).performClick();
        // getNextStartedActivity returns the intent the tap recorded, and the practice is then
        // built from it as Android would.
        return Robolectric.buildActivity(TopicActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
    }

    /** Checks tab two (个人中心), taps its entry and starts the screen that entry opens. */
    static Activity personalCentre(int entry) throws ClassNotFoundException {
        FragmentActivity launcher = (FragmentActivity) start();
        // Selects page 1 before its entries are tapped.
        launcher.findViewById(R.id.layoutmain_3_two).performClick();
        launcher.getSupportFragmentManager().getFragments().get(1).getView().findViewById(entry).performClick();
        return open(shadowOf(launcher).getNextStartedActivity());
    }

    static void submit(TopicActivity activity) {
        activity.findViewById(R.id.action_title_other).performClick();
        // Confirms the submit prompt; the message must match exactly or latestDialog fails.
        click(latestDialog("您确定已经完成所有题目，现在提交练习？"), AlertDialog.BUTTON_POSITIVE);
    }

    static AlertDialog latestDialog(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Checking the message makes sure the expected prompt is confirmed rather than an older
        // dialog.
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling runs the work the click posted to the main looper, so its effects are visible to
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
