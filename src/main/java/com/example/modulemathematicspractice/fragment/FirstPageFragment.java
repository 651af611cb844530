/*
 * Home screen that lists the practice categories in a two-column grid and opens a practice session
 * for the chosen one. setData builds one TypeInfo per entry of MyApplication.titles from parallel
 * MyApplication arrays and helpers, then passes the list to TypeAdapter. A card click runs the
 * adapter callback: refresh marks only that card as checked and redraws, then TopicActivity starts
 * with the TypeInfo serialized into the Intent extras.
 */
package com.example.modulemathematicspractice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.modulemathematicspractice.MyApplication;
import com.example.modulemathematicspractice.R;
import com.example.modulemathematicspractice.activity.TopicActivity;
import com.example.modulemathematicspractice.adapter.TypeAdapter;
import com.example.modulemathematicspractice.entity.TypeInfo;

import java.util.ArrayList;
import java.util.List;

public class FirstPageFragment extends MyFragment {
    RecyclerView fragment_firstpage_rv;
    TypeAdapter typeAdapter;
    /**
     * The same list instance is reused by setData and refresh, so the checked flags live on these
     * objects.
     */
    List<TypeInfo> listTypeInfo=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firstpage;
    }

    @Override
    protected void initView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, inflater, container, savedInstanceState);
        // Must come after super.initView, which binds the title views that setTitle writes to.
        setTitle("我的练习");
        //绑定控件
        fragment_firstpage_rv=view.findViewById(R.id.fragment_firstpage_rv);
        fragment_firstpage_rv.setLayoutManager(new GridLayoutManager(getContext(),2));
        // Highlights the clicked card before leaving, so it is still shown as selected when the
        // user comes back.
        typeAdapter=new TypeAdapter(new TypeAdapter.Operation() {
            @Override
            public void click(TypeInfo typeInfo) {
                //刷新
                refresh(typeInfo);
                //跳转
                Intent intent=new Intent(getContext(),TopicActivity.class);
                Bundle bundle=new Bundle();
                // TopicActivity has to read this extra under the same "TypeInfo" key.
                bundle.putSerializable("TypeInfo",typeInfo);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        fragment_firstpage_rv.setAdapter(typeAdapter);
        // Runs after the adapter exists, because setData pushes the list into typeAdapter.
        setData();
    }
    /**
     * 获取数据
     */
    private void setData(){
        listTypeInfo.clear();
        // ids, the image and colour helpers are indexed by the same i, so each must cover every
        // index of titles.
        for(int i=0;i<MyApplication.titles.length;i++){
            listTypeInfo.add(new TypeInfo(MyApplication.ids[i], MyApplication.getImage(i),MyApplication.titles[i],MyApplication.bgAllot(i),MyApplication.colorAllot(i)));
        }
        typeAdapter.setDataList(listTypeInfo);
    }
    /**
     * 刷新所有图标的状态
     */
    private void refresh(TypeInfo c){
        for(TypeInfo typeInfo:listTypeInfo){
            // Compares references, not contents, so only the clicked instance from this list
            // becomes checked.
            if(typeInfo==c){
                typeInfo.setChecked(true);
            }else{
                typeInfo.setChecked(false);
            }
        }
        // Passes the list again so the adapter redraws every card with its new checked state.
        typeAdapter.setDataList(listTypeInfo);
    }
}
