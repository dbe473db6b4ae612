/*
 * Fragment base whose component and dialog calls only work once onAttach has stored the host as a
 * BaseActivity; before attach, each of them throws NullPointerException. Its Unbinder is released
 * in onDestroyView, which follows the view's lifecycle, not the fragment's.
 */
package com.telbetia.streaming.flow.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.telbetia.streaming.flow.di.componment.ActivityComponent;
import com.telbetia.streaming.flow.ui.dialog.message.MessageDialogListener;
import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialogListener;

/**
 * A fragment of a BaseActivity: it injects through the activity's component and shows its dialogs
 * through the activity.
 */
public abstract class BaseFragment extends Fragment implements ViewInterface {

    private BaseActivity activity;
    private Unbinder unBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that is not a BaseActivity throws ClassCastException here.
        activity = (BaseActivity) context;
    }

    public ActivityComponent getActivityComponent() {
        return activity.getActivityComponent();
    }

    public void setUnBinder(Unbinder unBinder) {
        this.unBinder = unBinder;
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    public void showResponseDialog(Context context, String message, ResponseDialogListener listener) {
        activity.showResponseDialog(context, message, listener);
    }

    public void dismissResponseDialog() {
        activity.dismissResponseDialog();
    }

    public void showMessageDialog(Context context, String message, MessageDialogListener listener) {
        activity.showMessageDialog(context, message, listener);
    }

    @Override
    public void onDestroyView() {
        // Unbinding here drops the view references when the view is destroyed, while the fragment
        // object may stay alive and create a new view later.
        if (unBinder != null) {
            unBinder.unbind();
        }
        super.onDestroyView();
    }
}
