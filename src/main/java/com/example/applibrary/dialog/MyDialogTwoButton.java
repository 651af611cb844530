/*
 * Builds a confirm dialog once in the constructor, after which show may be called; only the
 * confirm button reaches the DialogOnClick callback.
 */
package com.example.applibrary.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.example.applibrary.dialog.interfac.DialogOnClick;

/**
 * 带取消、确定两个按钮的提示框；确定时调用 operate()
 */
public class MyDialogTwoButton {
    AlertDialog dialog;

    public MyDialogTwoButton(Context context, String message, final DialogOnClick dialogOnClick) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Runs only after the confirm tap, on the UI thread.
                        dialogOnClick.operate();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
