/*
 * The welcome presenter's one entry point, which the launcher calls once from its setup to start
 * routing.
 */
package com.telbetia.streaming.flow.ui.welcome;

import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.ui.base.PresenterInterface;

@PerActivity
public interface WelcomePresenterInterface<V extends WelcomeView> extends PresenterInterface<V> {

    void checkVersion();
}
