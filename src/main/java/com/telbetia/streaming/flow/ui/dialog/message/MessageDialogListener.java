/*
 * Callbacks for the two buttons of a message dialog.
 */
package com.telbetia.streaming.flow.ui.dialog.message;

public interface MessageDialogListener {
    void onAccept();
    void onCancel();
}
