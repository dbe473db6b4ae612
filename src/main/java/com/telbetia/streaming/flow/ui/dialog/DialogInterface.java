/*
 * Combines the response, message and loading dialog contracts into one type, and adds getters that
 * return each underlying dialog.
 */
package com.telbetia.streaming.flow.ui.dialog;

import com.telbetia.streaming.flow.ui.dialog.loading.LoadingDialogInterface;
import com.telbetia.streaming.flow.ui.dialog.message.MessageDialogInterface;
import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialogInterface;

public interface DialogInterface extends ResponseDialogInterface, MessageDialogInterface, LoadingDialogInterface{
    public ResponseDialogInterface getResponseDialog();
    public MessageDialogInterface getMessageDialog();
    public LoadingDialogInterface getLoadingDialog();
}
