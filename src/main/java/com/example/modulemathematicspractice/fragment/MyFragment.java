/*
 * Base fragment that sets up a shared title bar: back icon, title text, a "go" text, an add icon
 * and an "other" text. initView binds these views, colours them and routes all their clicks
 * through one listener to goBack, go, add and other, which subclasses override; only goBack does
 * anything by default, finishing the host activity. The protected setters change title-bar text
 * and visibility and depend on initView having run first. Subclasses give their own layout through
 * getLayoutId.
 */
package com.example.modulemathematicspractice.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.applibrary.base.BaseFragment;
import com.example.modulemathematicspractice.R;

public class MyFragment extends BaseFragment {
    LinearLayout action_title_bg;//最外面布局
    ImageView action_title_goback,action_title_add;//返回图标，新增
    TextView action_title_go,action_title_text,action_title_other;//进入，标题，其他

    /**
     * Subclasses must call this before using any setter here, or the title views are still null.
     */
    @Override
    protected void initView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定控件
            action_title_bg=view.findViewById(R.id.action_title_bg);
            action_title_goback=view.findViewById(R.id.action_title_goback);
            action_title_go=view.findViewById(R.id.action_title_go);
            action_title_text=view.findViewById(R.id.action_title_text);
            action_title_other=view.findViewById(R.id.action_title_other);
            action_title_add=view.findViewById(R.id.action_title_add);

        //设置颜色
        action_title_bg.setBackgroundColor(Color.parseColor("#BF1EDEB8"));
        action_title_go.setTextColor(Color.parseColor("#FFFFFF"));
        action_title_text.setTextColor(Color.parseColor("#FFFFFF"));
        action_title_other.setTextColor(Color.parseColor("#FFFFFF"));

        //监听
        action_title_goback.setOnClickListener(onClickListener);
        action_title_go.setOnClickListener(onClickListener);
        action_title_add.setOnClickListener(onClickListener);
        action_title_other.setOnClickListener(onClickListener);

    }

    @Override
    protected int getLayoutId() {
        // Returns 0 here; each subclass returns its own layout, which must contain the title-bar
        // ids used above.
        return 0;
    }
//委托方法
    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.action_title_goback){
                goBack();//子类可以重写此方法
            }
            if(v.getId()==R.id.action_title_go){
                go();//子类可以重写此方法
            }else if(v.getId()==R.id.action_title_add){
                add();//子类可以重写此方法
            }else if(v.getId()==R.id.action_title_other){
                other();//子类可以重写此方法
            }
        }
    };
    /******************************************************************************开放一些方法，供外部调用********************************************************************************/



    /**
     * 设置标题内容
     * @param content
     */
    protected void setTitle(String content){
        // Only valid once initView has bound action_title_text.
        action_title_text.setText(content);
    }

    /**
     * 其他文字 此处为空
     */
    protected void other(){

    }

    /**
     * 设置其他文字
     */
    protected void setOther(String content){
        action_title_other.setText(content);
    }

    /**
     * 进入 此处为空
     */
    protected void go(){

    }

    /**
     * 新增 此处为空
     */
    protected void add(){

    }

    /**
     * 设置最右边的文字
     * @param content
     */
    protected void setGo(String content){
        action_title_go.setText(content);
    }

    /**
     * 返回
     */
    protected void goBack(){
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }


    /**
     * 左边图片是否显示
     * @param show
     */
    protected void setGoBackIsShow(boolean show){
        // Hidden uses INVISIBLE, not GONE, so the icon keeps its space and the title does not
        // shift.
        action_title_goback.setVisibility(show?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * 右边文字
     * @param show
     */
    protected void setGoIsShow(boolean show){
        // Same INVISIBLE rule as the back icon, so the bar layout stays fixed.
        action_title_go.setVisibility(show?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * 右边图片
     * @param show
     */
    protected void setAddIsShow(boolean show){
        // Shown or hidden independently of the "go" text beside it.
        action_title_add.setVisibility(show?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * 其他文字
     * @param show
     */
    protected void setOtherIsShow(boolean show){
        // Only changes visibility; the text comes from setOther.
        action_title_other.setVisibility(show?View.VISIBLE:View.INVISIBLE);
    }

}
