/*
 * Runs one practice session: it reads the TypeInfo extra, fills a list through WithTheTopic and
 * shows it with TopicAdapter, while a Timer counts elapsed seconds and a Handler refreshes the
 * elapsed-time text on the main thread. The right-hand button toggles on isOk: before submitting
 * it asks for confirmation, then calculation grades the answers, shows the accuracy and keep adds
 * a record to the stored history; after submitting it restarts with a new set. Leaving before
 * submitting asks first, and close stops the timer on every restart, grade and destroy.
 */
package com.example.modulemathematicspractice.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.applibrary.db.SharedPreferencesDB;
import com.example.applibrary.dialog.MyDialogTwoButton;
import com.example.applibrary.dialog.interfac.DialogOnClick;
import com.example.applibrary.utils.DateUtils;
import com.example.modulemathematicspractice.MyApplication;
import com.example.modulemathematicspractice.WithTheTopic;
import com.example.modulemathematicspractice.adapter.TopicAdapter;
import com.example.modulemathematicspractice.entity.TopicInfo;
import com.example.modulemathematicspractice.entity.TypeInfo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 *  做题
 */

public class TopicActivity extends MyActvity {

    TypeInfo typeInfo;
    WithTheTopic withTheTopic;
    /**
     * The adapter keeps this same list object; it is cleared and refilled in place, because
     * WithTheTopic appends to and returns the list it is given.
     */
    List<TopicInfo> listTopicInfo = new ArrayList<>();
    TopicAdapter topicAdapter;

    MyDialogTwoButton myDialogTwoButton;

    Timer timer;
    /**
     * Elapsed seconds, incremented on the timer thread and read on the main thread by timeCL.
     */
    int time = 0;

    /**
     * True once the current set has been submitted; it switches the right-hand button between
     * submit and redo and lets back exit without asking.
     */
    boolean isOk;
    @Override
    protected void onDestroy() {
        // Stop the timer so it posts no more messages once the screen is gone.
        close();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        getintent();
        setGoBackIsShow(true);
        setOtherIsShow(true);
        setOther("提交");

        viewInit();

        setShow(1);

        // Accuracy stays hidden until the set is submitted.
        myactivity_zqlv.setVisibility(View.INVISIBLE);
        withTheTopic();
    }

    private void getintent(){
       // Needs a Serializable TypeInfo extra under the key "TypeInfo"; with no extras bundle
       // getExtras() returns null and this line throws.
       typeInfo = (TypeInfo)getIntent().getExtras().getSerializable("TypeInfo");
       setTitle(typeInfo.getName());
       withTheTopic = new WithTheTopic();
       // The adapter gets the list while it is still empty; withTheTopic fills it and hands it
       // over through setData.
       topicAdapter = new TopicAdapter(this,listTopicInfo);
       myactivity_rv.setAdapter(topicAdapter);
    }

    @Override
    protected void goBack() {
        // The title back button goes through the same confirm logic as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if(isOk){
            super.onBackPressed();
        }else{
            // The dialog is built once and reused; confirming finishes without grading, so nothing
            // is saved to the history.
            if(goDialog == null){
                goDialog = new MyDialogTwoButton(getContext(), "您还没有提交练习，是否确定退出当前练习？", new DialogOnClick() {
                    @Override
                    public void operate() {
                        finish();
                    }
                });
            }
            goDialog.show();
        }


    }
    MyDialogTwoButton goDialog;
    @Override
    protected void other() {
      // After a submission this restarts: it clears the flag, hides the accuracy, zeroes the clock
      // and its text, and generates a new set.
      if(isOk){
          setOther("提交");
          isOk= false;
          myactivity_zqlv.setVisibility(View.INVISIBLE);
          time = 0;
          myactivity_haoshi.setText("耗时：00:00:00");
          withTheTopic();
      }else{
          dialogOk();
      }

    }

    private void dialogOk(){
        if(myDialogTwoButton == null){
            // isOk is set before grading, so back exits without asking once the set has been
            // submitted.
            myDialogTwoButton = new MyDialogTwoButton(getContext(), "您确定已经完成所有题目，现在提交练习？", new DialogOnClick() {
                @Override
                public void operate() {
                    setOther("重做");
                    isOk = true;
                    myactivity_zqlv.setVisibility(View.VISIBLE);
                    calculation();
                }
            });
        }
        myDialogTwoButton.show();
    }


    private void withTheTopic(){
        // Cancel any earlier timer first, or two timers would both advance time.
        close();
        timer = new Timer();
        // First tick after one second, then one every second; handleMessage reads the field time,
        // not the message's what value.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(++time);
            }
        },1000,1000);

        // Clear first, since WithTheTopic only appends.
        listTopicInfo.clear();
        listTopicInfo= withTheTopic.withTheTopic(listTopicInfo,typeInfo);
        topicAdapter.setData(listTopicInfo);
    }

    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there and
     * may update views.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            myactivity_haoshi.setText("耗时："+timeCL());
        }
    };


    private void calculation(){
        // Stop the clock first so the elapsed text that keep saves is final.
        close();
        int n=0;
        for(TopicInfo topicInfo : listTopicInfo){
            // Blank answers stay ungraded but still count in the total used by rate; a non-empty
            // answer must parse as an int.
            if(topicInfo.getInputResult().length()>0){
                if(Integer.parseInt(topicInfo.getInputResult()) == topicInfo.getResult()){
                    topicInfo.setCorrect(true);
                    n++;
                }else {
                    topicInfo.setCorrect(false);
                }
            }
            topicInfo.setShow(true);
        }
        topicAdapter.setData(listTopicInfo);
        myactivity_zqlv.setText("正确率："+rate(n)+"%");
        // keep copies the elapsed and accuracy texts, so it must run after the accuracy text is
        // set.
        keep();
    }



    /**
     * Share of correct answers over all questions, rounded to two decimals, e.g. 17 of 20 gives
     * 85.0 and 2 of 3 gives 66.67.
     */
    private  double rate(int n){
        return  getDouble(n*100.00D/listTopicInfo.size() ,"#.00");
    }

    protected double getDouble(double number, String pattern) {
        //#.00   表示两位小数      #.0000  四位小数    以此类推...
        DecimalFormat decimalFormat = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Locale.ROOT keeps a dot as the decimal mark, so Double.parseDouble reads the text in any
        // device locale; with "#.00", 0.5 formats as ".50", which still parses.
        return Double.parseDouble(decimalFormat.format(number));
    }

    /**
     * Formats time as HH:MM:SS with each part zero-padded to two digits, e.g. 3725 seconds gives
     * 01:02:05; hours above 99 print in three or more digits.
     */
    private String timeCL(){
        StringBuilder builder = new StringBuilder();
        String th = "";
        String tx = "";
        String ty = "";
            //秒
        int s = time%60;
        if(s<10){
             ty =  s+"";
            ty="0"+ty;
        }else    {
             ty =  s+"";
        }
        //分
        int f = (time%3600)/60;
        if(f<10){
            tx =  f+"";
            tx="0"+tx;
        }else   {
            tx =  f+"";
        }
        //时
        int h = time/3600;
        if(h<10){
            th =  h+"";
            th="0"+th;
        }else     {
            th =  h+"";
        }
        builder.append(th).append(":").append(tx).append(":").append(ty);
        return builder.toString();
    }

    /**
     * The null check makes repeat calls do nothing.
     */
    private void close(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    private void keep(){
        // The run counter is kept under the literal key "HistoricalKey", which differs from
        // MyApplication.historicalKey ("Historical"); the first save gives 1.
        int n = SharedPreferencesDB.getPreferences().getInt("HistoricalKey",0 ) +1;
        String text =  SharedPreferencesDB.getPreferences().getString( MyApplication.historicalKey , "" );
        String date = "完成时间："+ DateUtils.getNowDateTime("yyyy-MM-dd HH:mm:ss");
        String haoshi = myactivity_haoshi.getText().toString();
        String zqlv =myactivity_zqlv.getText().toString();
        SharedPreferences.Editor editor = SharedPreferencesDB.getPreferences().edit();
        editor.putInt("HistoricalKey", n);
        // The new record goes ahead of the old text, so the log reads newest first.
        editor.putString( MyApplication.historicalKey , "第 "+n+" 次\n" +date+"\n"+haoshi +"      "+  zqlv +"\n" +"\n" +text);
        // commit writes synchronously, on the main thread here.
        editor.commit();
    }

}
