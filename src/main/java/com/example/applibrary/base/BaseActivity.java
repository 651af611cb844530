/*
 * Base for screens built on FragmentActivity. onCreate sets the content view from getLayoutId and
 * only then calls init, so init can already find views. setActionBar is a separate helper: it
 * turns the status bar translucent and pushes a chosen view down by the status bar's height.
 */
package com.example.applibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;

/**
 * 设置布局后调用 init
 */
public abstract class BaseActivity extends FragmentActivity {

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        init(savedInstanceState);
    }

    public Context getContext() {
        return this;
    }

    /**
     * 状态栏透明，并给 id 对应的控件加上状态栏高度的上边距
     */
    public void setActionBar(Activity activity, int id) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int height = 0;
        // Asks the platform for its status_bar_height dimen. When none exists the id is 0, height
        // stays 0 and the padding is left as it was.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = activity.getResources().getDimensionPixelSize(resourceId);
        }
        View view = activity.findViewById(id);
        // Adds to the existing top padding, so calling this twice on the same view adds the height
        // twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
