/*
 * Application entry that gives the preferences helper its context before any screen reads it.
 */
package com.example.hao91.baoceshi001;

import android.app.Application;

import com.example.applibrary.db.SharedPreferencesDB;

/**
 * 启动时的初始化
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesDB.init(this);
    }
}
