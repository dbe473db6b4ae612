/*
 * Declares the callbacks a profile editor screen receives: the loaded user, and the outcome of an
 * update with its message.
 */
package com.telbetia.streaming.flow.ui.profile.editor;

import com.telbetia.streaming.data.network.model.User;
import com.telbetia.streaming.flow.ui.base.ViewInterface;

public interface ProfileEditorView extends ViewInterface {

    void onDataReceived(User user);

    void onUpdateFinished(Boolean status, String message);
}
