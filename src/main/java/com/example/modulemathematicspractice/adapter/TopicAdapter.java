/*
 * Shows practice questions in a ListView, one row per TopicInfo: padded question number, the two
 * operands, the operation type and an answer box. Rows are rebuilt from the TopicInfo on every
 * getView call, and typed answers are written straight back into that TopicInfo, so the list is
 * the only place input survives scrolling. When a TopicInfo's show flag is set, the row locks the
 * input and shows a right/wrong icon plus the correct answer in green or red. setData swaps the
 * list and redraws.
 */
package com.example.modulemathematicspractice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.modulemathematicspractice.R;
import com.example.modulemathematicspractice.entity.TopicInfo;

import java.util.List;

public class TopicAdapter extends BaseAdapter {
    Context context;
    List<TopicInfo> list;
    public TopicAdapter(Context context,List<TopicInfo> list){
        this.context=context;
        this.list=list;
    }

    /**
     * Replaces the whole list reference and tells the ListView to redraw all rows.
     */
    public void setData(List<TopicInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        if(list!=null){
            return list.size();
        }else{
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; every call inflates a fresh row, so each row's EditText gets
        // only the one watcher added below.
        View view=LayoutInflater.from(context).inflate(R.layout.item_topic,null);
        //题号
        TextView item_topic_no=view.findViewById(R.id.item_topic_no);
        //数字一
        TextView item_topic_one=view.findViewById(R.id.item_topic_one);
        //数字二
        TextView item_topic_two=view.findViewById(R.id.item_topic_two);
        //类型
        TextView item_topic_type=view.findViewById(R.id.item_topic_type);
        //输入框
        EditText item_topic_input=view.findViewById(R.id.item_topic_input);
        //答案判断对错
        ImageView item_topic_r=view.findViewById(R.id.item_topic_r);
        //标准答案
        TextView item_topic_result=view.findViewById(R.id.item_topic_result);
        //一个题目的信息
        final TopicInfo topicInfo=list.get(position);
        // Question numbers are shown 1-based and zero-padded, e.g. id 4 is shown as 005.
        item_topic_no.setText(setNumber(topicInfo.getId()+1));
        item_topic_one.setText(topicInfo.getOneNumber()+"");
        item_topic_type.setText(topicInfo.getType());
        item_topic_two.setText(topicInfo.getTwoNumber()+"");
        // Runs before the watcher is attached, so restoring the saved answer does not write back
        // into the TopicInfo.
        item_topic_input.setText(topicInfo.getInputResult());
        // Once answers are revealed, the box is disabled and the icon and answer colour both
        // follow isCorrect.
        if(topicInfo.isShow()){
            item_topic_input.setEnabled(false);
            item_topic_r.setVisibility(View.VISIBLE);
            item_topic_result.setVisibility(View.VISIBLE);
            item_topic_r.setImageResource(topicInfo.isCorrect()? R.mipmap.sx_r_zq:R.mipmap.sx_r_cw);
            item_topic_result.setText("答案："+topicInfo.getResult());
            item_topic_result.setTextColor(Color.parseColor(topicInfo.isCorrect()?"#019858":"#FF0000"));
        }else{
            item_topic_input.setEnabled(true);
            item_topic_r.setVisibility(View.GONE);
            item_topic_result.setVisibility(View.GONE);
        }

        // Copies every edit into the TopicInfo, so the answer is still there when the row is
        // rebuilt after scrolling.
        item_topic_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                topicInfo.setInputResult(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        return view;
    }

    /**
     * Pads to three digits: 7 becomes 007, 42 becomes 042, and 120 stays 120.
     */
    private String setNumber(int number){
        if(number<10){
            return "00"+number;
        }else if(number<100){
            return "0"+number;
        }else{
            return number+"";
        }
    }
}
