/*
 * Personal centre screen with three entries that open the question-count settings, the practice
 * history and the about page. It keeps the base title bar from MyFragment, sets its title, and
 * sends the three entry clicks through its own listener. Each click starts the matching activity
 * with an empty Intent.
 */
package com.example.modulemathematicspractice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.modulemathematicspractice.R;
import com.example.modulemathematicspractice.activity.AboutUsActivity;
import com.example.modulemathematicspractice.activity.HistoricalRouteActivity;
import com.example.modulemathematicspractice.activity.TopicSetActivity;

public class MySetFragment extends MyFragment {
    TextView fragment_myset_tlsz,fragment_myset_lxgj,fragment_myset_gywm;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myset;
    }

    @Override
    protected void initView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the base title bar first, so setTitle has a view to write to.
        super.initView(view, inflater, container, savedInstanceState);
        setTitle("个人中心");
        view.findViewById(R.id.fragment_myset_tlsz).setOnClickListener(onClickListener);
        view.findViewById(R.id.fragment_myset_lxgj).setOnClickListener(onClickListener);
        view.findViewById(R.id.fragment_myset_gywm).setOnClickListener(onClickListener);

    }
    /**
     * 点击
     */
    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.fragment_myset_tlsz){
                setIntent(TopicSetActivity.class);
            }else if(v.getId()==R.id.fragment_myset_lxgj){
                setIntent(HistoricalRouteActivity.class);
            }else if(v.getId()==R.id.fragment_myset_gywm){
                setIntent(AboutUsActivity.class);
            }
        }
    };

    /**
     * 跳转
     * @param classActivity
     */
    private void setIntent(Class classActivity){
        Intent intent=new Intent(getContext(),classActivity);
        startActivity(intent);
    }
}
