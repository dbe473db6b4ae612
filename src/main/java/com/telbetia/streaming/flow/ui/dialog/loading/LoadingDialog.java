/*
 * Builds one untitled, non-cancelable dialog with a transparent window background when the object
 * is constructed. Later show, setMessage and hide calls all reuse that dialog and its message
 * view.
 */
package com.telbetia.streaming.flow.ui.dialog.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.di.AppContext;

import javax.inject.Inject;

public class LoadingDialog implements LoadingDialogInterface {
    private Dialog dialog;
    private TextView txvLoadingMessage;

    @Inject
    public LoadingDialog(@AppContext Context context) {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow can return null, so the background is set only when a window exists.
        if(dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setContentView(R.layout.layout_loading_dialog);
        txvLoadingMessage = dialog.findViewById(R.id.txv_loading_msg);
        // Back presses and outside touches do not close the dialog; it closes only when hide is
        // called.
        dialog.setCancelable(false);
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void setMessage(String message) {
        if(dialog!= null) {
            // The text is set whether or not the dialog is showing, and it stays in place across
            // hide and show because the same view is reused.
            txvLoadingMessage.setText(message);
        }
    }

    @Override
    public void hide() {
        if(dialog!= null) {
            dialog.dismiss();
        }
    }
}
