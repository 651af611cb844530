/*
 * Static access to one private preferences file named by NAME, reached through a context that init
 * stores once.
 */
package com.example.applibrary.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用唯一的 SharedPreferences 文件；App.onCreate 调用 init 后可用
 */
public class SharedPreferencesDB {
    private static final String NAME = "SharedPreferencesDB";
    /**
     * Null until init runs; getPreferences throws NullPointerException before that, so init must
     * come first.
     */
    private static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    public static SharedPreferences getPreferences() {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
