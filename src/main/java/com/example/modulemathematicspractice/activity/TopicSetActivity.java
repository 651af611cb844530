/*
 * Lets the user choose how many questions a practice round has: 20, 40, 60, 80 or 100. On start,
 * getTopic reads the stored count (20 if none) and highlights the matching button. Each button
 * click goes through the shared listener to setTopic, which first re-highlights and then writes
 * the count to the app's SharedPreferences under MyApplication.topicLengthKey. The UI and the
 * stored value are kept in step only through setBg, which is driven by the same length value in
 * both paths.
 */
package com.example.modulemathematicspractice.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.example.applibrary.db.SharedPreferencesDB;
import com.example.modulemathematicspractice.MyApplication;
import com.example.modulemathematicspractice.R;

/**
 * 题量设置
 */
public class TopicSetActivity extends MyActvity {
    /**
     * Adds nothing here; the layout, including the five count buttons, comes from MyActvity.
     */
    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setGoBackIsShow(true);
        setOtherIsShow(false);
        setShow(2);
        setTitle("题量设置");
        //获取默认
        getTopic();
        myactivity_set_t20.setOnClickListener(onClickListener);
        myactivity_set_t40.setOnClickListener(onClickListener);
        myactivity_set_t60.setOnClickListener(onClickListener);
        myactivity_set_t80.setOnClickListener(onClickListener);
        myactivity_set_t100.setOnClickListener(onClickListener);
    }
    /**
     * One listener serves all five buttons, mapping each view id to its fixed count; any other id
     * does nothing.
     */
    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.myactivity_set_t20){
                setTopic(20);
            }else if (v.getId() == R.id.myactivity_set_t40){
                setTopic(40);
            }else if (v.getId() == R.id.myactivity_set_t60){
                setTopic(60);
            }else if (v.getId() == R.id.myactivity_set_t80){
                setTopic(80);
            }else if (v.getId() == R.id.myactivity_set_t100){
                setTopic(100);
            }
        }
    };

    /**
     * 保存题量
     * @param length
     */
    private void setTopic(int length){
        //UI更新
        setBg(length);
        //题量缓存
        SharedPreferences sharedPreferences = SharedPreferencesDB.getPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(MyApplication.topicLengthKey, length);
        // commit writes synchronously, so the new count is stored before the click handler
        // returns.
        editor.commit();
    }

    /**
     * 获取题量，默认是20
     */
    private void getTopic(){
        SharedPreferences sharedPreferences = SharedPreferencesDB.getPreferences();
        // Falls back to 20 when nothing has been saved yet, so a first visit shows the 20 button
        // selected.
        int length=sharedPreferences.getInt(MyApplication.topicLengthKey,20);
        setBg(length);
    }

    /**
     * 设置选中的背景
     * @param length
     */
    private void setBg(int length){
        // Exactly one button gets the selected background when length is one of the five counts;
        // any other stored value leaves all five unselected.
        myactivity_set_t20.setBackgroundResource(length==20?R.drawable.bk_ti_y:R.drawable.bk_ti);
        myactivity_set_t40.setBackgroundResource(length==40?R.drawable.bk_ti_y:R.drawable.bk_ti);
        myactivity_set_t60.setBackgroundResource(length==60?R.drawable.bk_ti_y:R.drawable.bk_ti);
        myactivity_set_t80.setBackgroundResource(length==80?R.drawable.bk_ti_y:R.drawable.bk_ti);
        myactivity_set_t100.setBackgroundResource(length==100?R.drawable.bk_ti_y:R.drawable.bk_ti);
        // Text colour follows the same rule as the background, green for the chosen count and grey
        // for the rest.
        myactivity_set_t20.setTextColor(Color.parseColor(length==20?"#019858":"#696969"));
        myactivity_set_t40.setTextColor(Color.parseColor(length==40?"#019858":"#696969"));
        myactivity_set_t60.setTextColor(Color.parseColor(length==60?"#019858":"#696969"));
        myactivity_set_t80.setTextColor(Color.parseColor(length==80?"#019858":"#696969"));
        myactivity_set_t100.setTextColor(Color.parseColor(length==100?"#019858":"#696969"));
    }

}
