/*
 * Contract for a loading indicator that can be shown, given new text, and hidden.
 */
package com.telbetia.streaming.flow.ui.dialog.loading;

import com.telbetia.streaming.flow.di.PerActivity;

@PerActivity
public interface LoadingDialogInterface {

    void show();
    void setMessage(String message);
    void hide();
}
