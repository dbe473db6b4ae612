/*
 * The three destinations the welcome presenter can send the launcher to.
 */
package com.telbetia.streaming.flow.ui.welcome;

import com.telbetia.streaming.flow.ui.base.ViewInterface;

public interface WelcomeView extends ViewInterface {

    void openUpdate();

    void openLogin();

    void onLoggedIn(boolean isFirstTime);
}
