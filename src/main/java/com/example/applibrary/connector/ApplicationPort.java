/*
 * Contract through which a module runs its setup against the Application.
 */
package com.example.applibrary.connector;

import android.app.Application;

/**
 * 模块初始化接口
 */
public interface ApplicationPort {
    void init(Application application);
}
