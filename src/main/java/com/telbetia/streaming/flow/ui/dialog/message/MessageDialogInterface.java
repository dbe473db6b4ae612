/*
 * Contract for a two-button message dialog that reports the user's choice to a listener.
 */
package com.telbetia.streaming.flow.ui.dialog.message;

import android.content.Context;

import com.telbetia.streaming.flow.di.PerActivity;

@PerActivity
public interface MessageDialogInterface {
    void showMessageDialog(Context context, String message, MessageDialogListener messageDialogListener);
    void dismissMessageDialog();
}
