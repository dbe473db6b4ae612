/*
 * Declares the login action, taking a name and a password, for presenters whose views extend
 * LoginView.
 */
package com.telbetia.streaming.flow.ui.login;

import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.ui.base.PresenterInterface;

@PerActivity
public interface LoginPresenterInterface<V extends LoginView> extends PresenterInterface<V> {

    void login(String name, String password);
}
