/*
 * Base fragment that inflates getLayoutId and hands the new view to initView before returning it
 * to the fragment manager.
 */
package com.example.applibrary.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 加载布局后调用 initView
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; container
        // only supplies layout params.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view, inflater, container, savedInstanceState);
        return view;
    }
}
