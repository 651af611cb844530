/*
 * Main screen with two radio-button tabs, each tied to a fragment page in a pager inherited from
 * BaseMainActivity. init finds the tab buttons, adds FirstPageFragment then MySetFragment to the
 * inherited fraList, and then attaches the tab listener. List positions match tab indexes 0 and 1.
 * A tab change records the index, recolors the buttons and moves the pager. Results for request
 * code 4112 are forwarded to the fragment at the recorded index.
 */
package com.sysavo.practice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.hao91.baoceshi001.activity.BaseMainActivity;
import com.example.modulemathematicspractice.fragment.FirstPageFragment;
import com.example.modulemathematicspractice.fragment.MySetFragment;
import com.sysavo.practice.R;

public class MyActivity extends BaseMainActivity {

    RadioGroup layoutmain_rg;
    RadioButton layoutmain_3_one, layoutmain_3_two, layoutmain_3_three;
    /**
     * Index of the selected tab. It starts at 0 and changes only in setColor, and onActivityResult
     * uses it to pick a fragment in fraList.
     */
    int fragmentIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_myactivity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        layoutmain_rg = findViewById(R.id.layoutmain_rg);
        layoutmain_3_one = findViewById(R.id.layoutmain_3_one);
        layoutmain_3_two = findViewById(R.id.layoutmain_3_two);
        // Both fragments are added before setView runs inside fragmentList, and the listener is
        // attached afterwards.
        fragmentList();
        viewListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void fragmentList() {
        fraList.add(new FirstPageFragment());
        fraList.add(new MySetFragment());
        setView();

    }

    private void isHide(boolean isHide) {
        findViewById(R.id.layoutmain_btf).setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    private void viewListener() {
        layoutmain_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id matching neither case leaves i at 0, so the first tab is chosen.
                int i = 0;
                switch (checkedId) {
                    case R.id.layoutmain_3_one:
                        i = 0;
                        break;

                    case R.id.layoutmain_3_two:
                        i = 1;
                        break;
                }
                setColor(i);
                layoutmain_vp.setCurrentItem(i);
            }
        });
    }

    private void setColor(int i) {
        fragmentIndex = i;
        // Exactly one button gets the first color: for i = 1, the first button gets the second
        // color and the second button gets the first.
        layoutmain_3_one.setTextColor(Color.parseColor(i == 0 ? "#1296db" : "#707070"));
        layoutmain_3_two.setTextColor(Color.parseColor(i == 1 ? "#1296db" : "#707070"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with null data are dropped. Other results reach only the fragment of the last
        // selected tab, not both fragments.
        if (requestCode == 4112 && data != null) {
            fraList.get(fragmentIndex).onActivityResult(requestCode, resultCode, data);
        }
    }
}
