/*
 * Base screen that every activity in the practice module extends: one layout holds a title bar
 * plus four body sections, and each subclass picks which section shows. init binds the title bar
 * views, calls viewInit to bind the body views, colors the bar, and sends taps on the back and
 * right-hand buttons to goBack and other, which subclasses override. Subclasses must call
 * super.init before any setter, because every view field stays null until then.
 */
package com.example.modulemathematicspractice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.applibrary.base.BaseActivity;
import com.example.modulemathematicspractice.R;

public class MyActvity extends BaseActivity {

    /**
     * Title bar views, bound in init.
     */
    LinearLayout action_title_bg ;
    ImageView action_title_goback ;
    TextView action_title_text ;
    TextView action_title_other ;

    /**
     * Question section: the panel holding the elapsed-time and accuracy texts, plus the question
     * list.
     */
    LinearLayout myactivity_tikull ;
    TextView myactivity_haoshi ;
    TextView myactivity_zqlv ;
    ListView  myactivity_rv ;


    /**
     * Settings section with count options from 20 to 100; this class attaches no listeners to
     * them.
     */
    RelativeLayout myactivity_setll ;
    TextView myactivity_set_t20 ;
    TextView myactivity_set_t40 ;
    TextView myactivity_set_t60 ;
    TextView myactivity_set_t80 ;
    TextView myactivity_set_t100 ;

    /**
     * History section and its text view.
     */
    RelativeLayout myactivity_gj;
    TextView myactivity_gjtext;

    /**
     * About text, shown only for section 4.
     */
    TextView myactivity_gywm;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_itemmyactivity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setActionBar(this , R.id.action_linear_bar);

        action_title_bg = findViewById(R.id.action_title_bg);
        action_title_goback = findViewById(R.id.action_title_goback);
        action_title_text = findViewById(R.id.action_title_text);
        action_title_other = findViewById(R.id.action_title_other);

        // Body views are bound before the listeners are set; TopicActivity calls viewInit again,
        // which only looks up the same ids.
        viewInit();

        // Color.parseColor reads #AARRGGBB, so the leading BF makes the bar partly transparent.
        action_title_bg.setBackgroundColor(Color.parseColor("#BF1EDEB8" ));
        action_title_text.setTextColor(Color.parseColor("#FFFFFF"));
        action_title_other.setTextColor(Color.parseColor("#FFFFFF"));

        action_title_goback.setOnClickListener(onClickListener);
        action_title_other.setOnClickListener(onClickListener);
    }

    protected void viewInit(){
        myactivity_tikull = findViewById(R.id.myactivity_tikull);
        myactivity_haoshi = findViewById(R.id.myactivity_haoshi);
        myactivity_zqlv = findViewById(R.id.myactivity_zqlv);
        myactivity_rv = findViewById(R.id.myactivity_rv);

        myactivity_setll = findViewById(R.id.myactivity_setll);
        myactivity_set_t20 = findViewById(R.id.myactivity_set_t20);
        myactivity_set_t40 = findViewById(R.id.myactivity_set_t40);
        myactivity_set_t60 = findViewById(R.id.myactivity_set_t60);
        myactivity_set_t80 = findViewById(R.id.myactivity_set_t80);
        myactivity_set_t100 = findViewById(R.id.myactivity_set_t100);

        myactivity_gj = findViewById(R.id.myactivity_gj);
        myactivity_gjtext = findViewById(R.id.myactivity_gjtext);

        myactivity_gywm = findViewById(R.id.myactivity_gywm);
    }


    /**
     * One listener shared by both title buttons, dispatching on the view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.action_title_goback){
                goBack();
            }else if(view.getId() == R.id.action_title_other){
                other();
            }
        }
    };

    /**
     * INVISIBLE, not GONE, so the button keeps its space in the bar.
     */
    protected void setGoBackIsShow(boolean is){
        action_title_goback.setVisibility(is ? View.VISIBLE : View.INVISIBLE);
    }

    protected void setOtherIsShow(boolean is){
        action_title_other.setVisibility(is ? View.VISIBLE : View.INVISIBLE);
    }
    protected void setTitle(String text){
        action_title_text.setText(text);
    }
    protected void setOther(String text){
        action_title_other.setText(text);
    }

    /**
     * The default back action closes the screen; TopicActivity overrides it to ask first.
     */
    protected void goBack(){
        finish();
    }
    /**
     * Does nothing here; subclasses override it to handle the right-hand button.
     */
    protected void other(){

    }

    /**
     *  1 刷题   2 设置  3 轨迹  4 关于
     * @param n
     */
    protected void setShow(int n){
        // 1 shows the questions, 2 settings, 3 history and 4 about; any other n hides all four,
        // and the question panel and its list both need n == 1.
        myactivity_tikull.setVisibility(n == 1 ? View.VISIBLE : View.GONE);
        myactivity_rv.setVisibility(n == 1 ? View.VISIBLE : View.GONE);
        myactivity_setll.setVisibility(n == 2 ? View.VISIBLE : View.GONE);
        myactivity_gj.setVisibility(n == 3 ? View.VISIBLE : View.GONE);
        myactivity_gywm.setVisibility(n == 4 ? View.VISIBLE : View.GONE);
    }

}
