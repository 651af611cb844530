/*
 * Pager-based main screen. init finds layoutmain_vp in the subclass layout, the subclass adds
 * pages to fraList, and then setView attaches an adapter that serves those fragments by index.
 */
package com.example.hao91.baoceshi001.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.example.applibrary.base.BaseActivity;
import com.example.hao91.baoceshi001.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：子类把页面加入 fraList 后调用 setView
 */
public abstract class BaseMainActivity extends BaseActivity {

    protected List<Fragment> fraList = new ArrayList<>();
    protected ViewPager layoutmain_vp;

    @Override
    protected void init(Bundle savedInstanceState) {
        // A subclass that overrides init must call this first, or setView finds layoutmain_vp
        // null.
        layoutmain_vp = findViewById(R.id.layoutmain_vp);
    }

    protected void setView() {
        layoutmain_vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Reads fraList live, so pages added after setView need a notifyDataSetChanged on
                // the adapter.
                return fraList.get(position);
            }

            @Override
            public int getCount() {
                return fraList.size();
            }
        });
    }
}
