/*
 * Dagger module that builds dialog objects from one Context, captured at construction and marked
 * with the ActivityContext qualifier. The native, response, message and loading methods each
 * create a new object from that same context on every call. provideAppDialog builds nothing; it
 * only binds an AppDialog obtained elsewhere to DialogInterface.
 */
package com.telbetia.streaming.flow.di.module;

import android.app.Dialog;
import android.content.Context;

import com.telbetia.streaming.flow.di.ActivityContext;
import com.telbetia.streaming.flow.ui.dialog.AppDialog;
import com.telbetia.streaming.flow.ui.dialog.DialogInterface;
import com.telbetia.streaming.flow.ui.dialog.loading.LoadingDialog;
import com.telbetia.streaming.flow.ui.dialog.loading.LoadingDialogInterface;
import com.telbetia.streaming.flow.ui.dialog.message.MessageDialog;
import com.telbetia.streaming.flow.ui.dialog.message.MessageDialogInterface;
import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialog;
import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialogInterface;

import dagger.Provides;

@dagger.Module
public class AppDialogModule {

    /**
     * Passed unchanged to each dialog constructor below; nothing in this class replaces it after
     * construction.
     */
    private Context mContext;

    public AppDialogModule(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Provides
    Dialog provideNativeDialog() {
        return new Dialog(mContext);
    }

    @Provides
    ResponseDialogInterface provideResponseDialog() {
        return new ResponseDialog(mContext);
    }

    @Provides
    MessageDialogInterface provideMessageDialog() {
        return new MessageDialog(mContext);
    }

    @Provides
    LoadingDialogInterface provideLoadingDialog() {
        return new LoadingDialog(mContext);
    }

    /**
     * Returns its argument unchanged, so the DialogInterface binding gets whatever AppDialog
     * Dagger supplies.
     */
    @Provides
    DialogInterface provideAppDialog(AppDialog appDialog) {
        return appDialog;
    }
}
