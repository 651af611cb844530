/*
 * Application subclass whose startup only runs the inherited App initialization.
 */
package com.sysavo.practice;

import com.example.hao91.baoceshi001.App;

public class MyApplication extends App {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
