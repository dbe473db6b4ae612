/*
 * Callback that receives the answer picked in ProfileInfoDialog, with one method for age and one
 * for gender.
 */
package com.telbetia.streaming.flow.ui.dialog.profileinfo;

public interface ProfileInfoDialogInterface {
    void age(String age);
    void gender(String gender);
}
