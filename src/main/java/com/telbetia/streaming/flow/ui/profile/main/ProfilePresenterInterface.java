/*
 * Actions ProfileActivity asks of its presenter: loading plans and user info, saving and redrawing
 * gender and age, and clearing local data.
 */
package com.telbetia.streaming.flow.ui.profile.main;

import com.telbetia.streaming.flow.ui.base.PresenterInterface;

public interface ProfilePresenterInterface<V extends ProfileView> extends PresenterInterface<V> {

    void getActiveListing();

    void showGender();

    void showAge();

    void setGender(String gender);

    void setAge(String age);

    void getUserInfo();

    void deleteDB();

}
