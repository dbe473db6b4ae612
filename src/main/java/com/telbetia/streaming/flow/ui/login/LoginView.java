/*
 * Callbacks a login screen receives: logged in, failed with a message, or device limit reached.
 */
package com.telbetia.streaming.flow.ui.login;

import com.telbetia.streaming.flow.ui.base.ViewInterface;

public interface LoginView extends ViewInterface {

    void onLoggedIn(boolean isFirstTime);

    void onLoginFailed(String message);

    void onDeviceLimitReached(String uid);
}
