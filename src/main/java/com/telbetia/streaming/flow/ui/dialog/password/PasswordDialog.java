/*
 * Asks the user for a password in a dialog built with the caller's context. The constructor
 * inflates the layout, sets the button labels and registers this object as the click handler for
 * both buttons. show stores the listener and opens the dialog. Cancel only dismisses the dialog.
 * OK runs revoke: if the input is empty, revoke sets the tip text, tints the header, and leaves
 * the dialog open. Otherwise it passes the password to the listener and closes the dialog.
 */
package com.telbetia.streaming.flow.ui.dialog.password;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.telbetia.streaming.flow.R;

import mm.technomation.mmtext.MMTextView;

/**
 * Handles its own button clicks as a View.OnClickListener.
 */
public class PasswordDialog implements View.OnClickListener {
    private Dialog dialog;
    private Context context;

    private LinearLayout llHeader;
    private MMTextView txvTip;
    private EditText edtPassword;
    private PasswordDialogListener listener;

    public PasswordDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.password_dialog);
        llHeader = dialog.findViewById(R.id.ll_header);
        txvTip = dialog.findViewById(R.id.txv_tip);
        edtPassword = dialog.findViewById(R.id.edt_password_revoke);

        Button btnOK =  dialog.findViewById(R.id.btn_revoke_device_ok);
        Button btnCancel =  dialog.findViewById(R.id.btn_revoke_device_cancel);
        btnOK.setText(dialog.getContext().getResources().getString(R.string.label_ok));
        btnCancel.setText(dialog.getContext().getResources().getString(R.string.label_cancel));

        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * Each call replaces the listener, so the most recent show decides who receives the password.
     */
    public void show( PasswordDialogListener listener) {
        this.listener = listener;
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Chooses the action by the clicked view's id. Only the two buttons registered in the
        // constructor reach this method.
        switch (view.getId()) {
            case R.id.btn_revoke_device_cancel: {
                dialog.dismiss();
                break;
            }
            case R.id.btn_revoke_device_ok: {
                revoke();
            }
        }
    }

    private void revoke(){
        String password = edtPassword.getText().toString();
        // Only a zero-length entry is rejected. An entry such as "  " passes because the text is
        // not trimmed.
        if(password.isEmpty()){
            txvTip.setMyanmarText(context.getString(R.string.password_cannot_be_empty));
            // The header tint is applied only if the layout contains that view.
            if(llHeader!=null){
                llHeader.setBackgroundColor(ContextCompat.getColor(context,R.color.orange600));
            }
        }
        else{
            // The listener receives the password before the dialog is dismissed.
            listener.onRevoke(password);
            dialog.dismiss();
        }
    }
}
