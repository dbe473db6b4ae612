/*
 * Callbacks ProfilePresenter uses to push results into the profile screen: the plan list, the user
 * id, account details, the no-plan state, and the stored gender and age.
 */
package com.telbetia.streaming.flow.ui.profile.main;

import com.telbetia.streaming.data.network.model.Subscription;
import com.telbetia.streaming.data.network.model.User;
import com.telbetia.streaming.flow.ui.base.ViewInterface;

import java.util.List;

public interface ProfileView extends ViewInterface {

    void onDataReceived(List<Subscription> subscriptions);

    void setUID(String user);

    void showUserInfo(User user);

    void NoActivePack();

    void showGender(String value);

    void showAge(String value);
}
