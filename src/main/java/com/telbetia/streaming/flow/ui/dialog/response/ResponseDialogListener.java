/*
 * Single-method callback that is invoked when the OK button of the response dialog is pressed.
 */
package com.telbetia.streaming.flow.ui.dialog.response;

public interface ResponseDialogListener {
   public void onResponseOK();
}
