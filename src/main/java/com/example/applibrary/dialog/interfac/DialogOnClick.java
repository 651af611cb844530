/*
 * Callback run when the user confirms a two-button dialog.
 */
package com.example.applibrary.dialog.interfac;

/**
 * 对话框确定按钮的回调
 */
public interface DialogOnClick {
    void operate();
}
