/*
 * Builds one untitled, non-cancelable dialog with a message and two buttons when the object is
 * constructed. Each showMessageDialog call sets the text, resets the button labels, attaches click
 * handlers that notify the given listener, and then shows the dialog. dismissMessageDialog closes
 * it without calling the listener.
 */
package com.telbetia.streaming.flow.ui.dialog.message;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.di.AppContext;

import javax.inject.Inject;

public class MessageDialog implements MessageDialogInterface {
    private Dialog dialog;
    private TextView txvMessage;
    private Button btnPositive;
    private Button btnNegative;

    @Inject
    public MessageDialog(@AppContext Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_message_dialog);
        // The user cannot close the dialog with back or an outside tap, so it closes only through
        // a button or dismissMessageDialog.
        dialog.setCancelable(false);

        txvMessage = dialog.findViewById(R.id.txv_message);
        btnPositive = dialog.findViewById(R.id.btn_positive);
        btnNegative = dialog.findViewById(R.id.btn_negative);
    }

    @Override
    public void showMessageDialog(Context context, String message, MessageDialogListener messageDialogListener) {

        txvMessage.setText(message);
        btnPositive.setText(R.string.label_ok);
        btnNegative.setText(R.string.label_cancel);
        // Handlers are replaced on every call, so only the listener from the most recent show
        // receives clicks. The positive button dismisses the dialog before calling onAccept.
        btnPositive.setOnClickListener(view -> {
            dialog.dismiss();
            messageDialogListener.onAccept();
        });
        // The negative button calls onCancel before it dismisses the dialog.
        btnNegative.setOnClickListener(view -> {
            messageDialogListener.onCancel();
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void dismissMessageDialog(){
        dialog.dismiss();
    }
}
