/*
 * Contract for showing a message with an OK callback and for closing it again, which
 * ResponseDialog implements.
 */
package com.telbetia.streaming.flow.ui.dialog.response;

import android.content.Context;

import com.telbetia.streaming.flow.di.PerActivity;

@PerActivity
public interface ResponseDialogInterface {
     void dismissResponseDialog();
     void showResponseDialog(Context context, String message, ResponseDialogListener onResponseOK);

}
