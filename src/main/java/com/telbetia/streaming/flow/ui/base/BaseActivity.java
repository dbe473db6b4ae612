/*
 * Subclasses must call super.onCreate before anything else, since appDialog and activityComponent
 * are only set there. After that, one DialogInterface backs the loading, response and message
 * methods. A ButterKnife Unbinder given through setUnBinder is released in onDestroy.
 */
package com.telbetia.streaming.flow.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.telbetia.streaming.flow.Flow;
import com.telbetia.streaming.flow.di.componment.ActivityComponent;
import com.telbetia.streaming.flow.di.componment.DaggerActivityComponent;
import com.telbetia.streaming.flow.di.module.ActivityModule;
import com.telbetia.streaming.flow.di.module.AppDialogModule;
import com.telbetia.streaming.flow.ui.dialog.DialogInterface;
import com.telbetia.streaming.flow.ui.dialog.message.MessageDialogListener;
import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialogListener;

/**
 * Builds the activity's component before the screen's own onCreate goes on, and shows the loading,
 * response and message dialogs through the component's dialog.
 */
public abstract class BaseActivity extends AppCompatActivity implements ViewInterface {

    private ActivityComponent activityComponent;
    private DialogInterface appDialog;
    private Unbinder unBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the manifest's Application class is Flow; with any other Application
        // class this throws ClassCastException.
        activityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appDialogModule(new AppDialogModule(this))
                .appComponent(((Flow) getApplication()).getComponent())
                .build();
        // Until this line runs, appDialog is null, so calling showLoading or any dialog method
        // before super.onCreate throws NullPointerException.
        appDialog = activityComponent.getAppDialog();
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        this.unBinder = unBinder;
    }

    protected abstract void setUp();

    @Override
    public void showLoading() {
        appDialog.show();
    }

    @Override
    public void hideLoading() {
        appDialog.hide();
    }

    public void showResponseDialog(Context context, String message, ResponseDialogListener listener) {
        appDialog.showResponseDialog(context, message, listener);
    }

    public void dismissResponseDialog() {
        appDialog.dismissResponseDialog();
    }

    public void showMessageDialog(Context context, String message, MessageDialogListener listener) {
        appDialog.showMessageDialog(context, message, listener);
    }

    @Override
    protected void onDestroy() {
        // The null check covers screens that never called setUnBinder; unbinding before
        // super.onDestroy clears the bound view references while the activity is still whole.
        if (unBinder != null) {
            unBinder.unbind();
        }
        super.onDestroy();
    }
}
