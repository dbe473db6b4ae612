/*
 * The operations the profile editor screen calls on its presenter. Results return through the
 * ProfileEditorView callbacks.
 */
package com.telbetia.streaming.flow.ui.profile.editor;

import com.telbetia.streaming.flow.ui.base.PresenterInterface;

public interface ProfileEditorPresenterInterface<V extends ProfileEditorView> extends PresenterInterface<V>{
    String getGender();

    void updateProfile(String uid, String name, String email, String phone);

    void updatePassword(String oldPassword, String newPassword, String confirmPassword);

    void getUserInfo();
}
