/*
 * Shows the practice history: the back button is visible, the shared layout switches to section 3,
 * and the text comes from the string stored under MyApplication.historicalKey, or is blank when
 * nothing is stored.
 */
package com.example.modulemathematicspractice.activity;

import android.os.Bundle;

import com.example.applibrary.db.SharedPreferencesDB;
import com.example.modulemathematicspractice.MyApplication;

public class HistoricalRouteActivity extends MyActvity {
    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setGoBackIsShow(true);
        setOtherIsShow(false);
        setShow(3);
        setTitle("练习轨迹");
        // TopicActivity.keep puts each new record ahead of the older text, so this shows the
        // newest run first.
        myactivity_gjtext.setText(SharedPreferencesDB.getPreferences().getString( MyApplication.historicalKey , "" ));
    }
}
