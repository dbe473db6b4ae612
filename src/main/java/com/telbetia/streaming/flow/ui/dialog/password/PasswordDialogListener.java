/*
 * Receives the password entered when the user confirms the dialog.
 */
package com.telbetia.streaming.flow.ui.dialog.password;

public interface PasswordDialogListener {
    void onRevoke(String password);
}
