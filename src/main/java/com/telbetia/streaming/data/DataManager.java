/*
 * Declares the single access point that hands out the remote API, local database and preference
 * helpers, plus higher-level operations that combine them and return RxJava Singles.
 */
package com.telbetia.streaming.data;

import com.telbetia.streaming.data.database.DBInterface;
import com.telbetia.streaming.data.network.APIInterface;
import com.telbetia.streaming.data.network.model.Auth;
import com.telbetia.streaming.data.network.model.Identity;
import com.telbetia.streaming.data.network.model.LYPSuccess;
import com.telbetia.streaming.data.network.model.User;
import com.telbetia.streaming.data.preference.Preference;

import io.reactivex.Single;

public interface DataManager {

    //Remote API
    APIInterface getLYPService();

    //DB API
    DBInterface getLocalStorage();

    //Preference
    Preference getPreferenceContainer();

    /**
     * Emits the server's reply after locally stored view-tracking rows are sent.
     */
    Single<LYPSuccess> submitViewTracking();

    String getAppVersion();

    Single<User> loginWithSession(Identity identity);

    /**
     * Keeps a login: the user's uid, its row with the access token, and the token on the API header.
     */
    User saveLogin(Auth auth);
}
