/*
 * Shows a single reusable message dialog with one OK button and hands the button press to a
 * ResponseDialogListener. The constructor builds the dialog once and keeps references to its
 * message text and button. Each showResponseDialog() call fills in the text, replaces the button's
 * listener and shows the same Dialog instance.
 */
package com.telbetia.streaming.flow.ui.dialog.response;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.di.AppContext;

import javax.inject.Inject;

public class ResponseDialog implements ResponseDialogInterface {

    private Dialog mDialog;
    private TextView txvResponseMessage;
    private Button btnResponseOk;

    /**
     * The dialog is built with the injected application context and made non-cancelable, so back
     * presses and outside taps cannot close it.
     */
    @Inject
    public ResponseDialog(@AppContext Context context) {
        this.mDialog=new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layout_response_dialog);
        mDialog.setCancelable(false);
        txvResponseMessage =mDialog.findViewById(R.id.txv_response_message);
        btnResponseOk=mDialog.findViewById(R.id.btn_response_ok);
    }

    @Override
    public void dismissResponseDialog() {
        mDialog.dismiss();
    }

    @Override
    public void showResponseDialog(Context context, String message, ResponseDialogListener onResponseOK) {

        txvResponseMessage.setText(message);
        btnResponseOk.setText(R.string.label_ok);
        btnResponseOk.setOnClickListener(view -> onResponseOK.onResponseOK());
        mDialog.show();

    }


}
