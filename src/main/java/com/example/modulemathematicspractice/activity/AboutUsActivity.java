/*
 * Shows the about screen: reuses the shared MyActvity layout, shows only the back button, switches
 * the body to section 4 and fills the about text view with a fixed description.
 */
package com.example.modulemathematicspractice.activity;

import android.os.Bundle;

public class AboutUsActivity extends MyActvity {
    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // super.init must run first, because it binds the title bar and body views that the
        // setters below use.
        super.init(savedInstanceState);
        setGoBackIsShow(true);
        setOtherIsShow(false);
        setShow(4);
        setTitle("关于我们");
        myactivity_gywm.setText("小学生数学快练 是一款针对于小学加减乘除及综合练习的应用软件，此软件有助于提高个人学习能力，" +
                "帮助提高数学学习的兴趣，丰富多样的练习题，不同难度的需求完全满足在加减乘除法上的不足。" +
                "用户可以通过丰富的练习题，大大提高学习兴趣，让你爱不释手的爱上数学；更爱上这款学习软件。");
    }
}
