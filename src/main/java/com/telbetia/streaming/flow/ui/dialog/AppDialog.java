/*
 * Gives an activity one dialog object by delegating to three injected dialog implementations:
 * response, message and loading. Response and message calls pass straight through to their
 * delegates. Loading calls go through show, setMessage and hide, and a flag records whether the
 * loading dialog is currently shown. The getters expose the delegates for callers that need them
 * directly.
 */
package com.telbetia.streaming.flow.ui.dialog;

import android.content.Context;

import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.ui.dialog.loading.LoadingDialogInterface;
import com.telbetia.streaming.flow.ui.dialog.message.MessageDialogInterface;
import com.telbetia.streaming.flow.ui.dialog.message.MessageDialogListener;
import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialogInterface;
import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialogListener;

import javax.inject.Inject;

@PerActivity
public class AppDialog implements DialogInterface{
    private static final String TAG = "AppDialog";
    private LoadingDialogInterface loadingDialog;
    private ResponseDialogInterface responseDialog;
    private MessageDialogInterface messageDialog;
    /**
     * Set by show and cleared by hide, so setMessage can drop text updates that arrive while the
     * loading dialog is not shown.
     */
    private Boolean isLoadingDialogActive=false;

    /**
     * Dependencies are supplied by injection; AppDialog_Factory calls this with one instance taken
     * from each provider.
     */
    @Inject
    public AppDialog(ResponseDialogInterface responseDialog, MessageDialogInterface messageDialog, LoadingDialogInterface loadingDialog) {
        this.responseDialog=responseDialog;
        this.messageDialog=messageDialog;
        this.loadingDialog=loadingDialog;
    }

    @Override
    public ResponseDialogInterface getResponseDialog() {
        return responseDialog;
    }

    @Override
    public MessageDialogInterface getMessageDialog() {
        return messageDialog;
    }

    @Override
    public LoadingDialogInterface getLoadingDialog() {
        return loadingDialog;
    }

    @Override
    public void dismissResponseDialog() {
        responseDialog.dismissResponseDialog();
    }

    @Override
    public void dismissMessageDialog() {
        messageDialog.dismissMessageDialog();
    }

    @Override
    public void showResponseDialog(Context context, String message, ResponseDialogListener responseDialogListener) {
        responseDialog.showResponseDialog(context,message,responseDialogListener);
    }

    @Override
    public void showMessageDialog(Context context, String message, MessageDialogListener messageDialogListener) {
        messageDialog.showMessageDialog(context,message,messageDialogListener);
    }

    @Override
    public void show() {
        isLoadingDialogActive=true;
        loadingDialog.show();
    }

    @Override
    public void setMessage(String message) {
        // For example, after show() a call to setMessage("a") updates the text. After hide(),
        // setMessage("b") is ignored, so the next show() displays "a" again because the loading
        // dialog reuses its view.
        if(isLoadingDialogActive){
            loadingDialog.setMessage(message);
        }
    }

    @Override
    public void hide() {
        // The flag is cleared before the dialog is dismissed, so setMessage calls that follow are
        // skipped.
        isLoadingDialogActive=false;
        loadingDialog.hide();
    }
}
