/*
 * Implements the data-access contract by holding one database helper, one API helper and one
 * preference helper. All three come in through the injected constructor, and the getters return
 * them as they are. The view-tracking submission chains all three: it reads matching rows from the
 * view-track DAO, wraps them in an event object, and posts it with the stored user. The helpers
 * must therefore be non-null before that call.
 */
package com.telbetia.streaming.data;

import android.os.Build;

import com.telbetia.streaming.data.Utility.AndroidUtility;
import com.telbetia.streaming.data.database.DBInterface;
import com.telbetia.streaming.data.network.APIInterface;
import com.telbetia.streaming.data.network.model.Auth;
import com.telbetia.streaming.data.network.model.Identity;
import com.telbetia.streaming.data.network.model.LYPSuccess;
import com.telbetia.streaming.data.network.model.User;
import com.telbetia.streaming.data.network.model.ViewTrackEvent;
import com.telbetia.streaming.data.preference.Preference;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FlowDataManager implements DataManager {

    private static final String TAG = "FlowDataManager";
    private DBInterface dbHelper;
    private APIInterface apiHelper;
    private Preference preferenceHelper;

    @Inject
    public FlowDataManager(DBInterface dbHelper,
                           APIInterface apiHelper,
                           Preference preferenceHelper) {
        this.dbHelper = dbHelper;
        this.apiHelper = apiHelper;
        this.preferenceHelper = preferenceHelper;
    }

    @Override
    public APIInterface getLYPService() {
        return apiHelper;
    }

    @Override
    public DBInterface getLocalStorage() {
        return dbHelper;
    }

    @Override
    public Preference getPreferenceContainer() {
        return preferenceHelper;
    }

    @Override
    public Single<LYPSuccess> submitViewTracking() {
        // Rows are selected with findByStatus(true). flatMap runs only after that query emits, so
        // the network request always follows the database read, and the request's Single becomes
        // the result. A query error propagates without any request being made.
        return dbHelper.getDatabase().viewTrackDAO()
                .findByStatus(true)
                .flatMap(data -> {
                    ViewTrackEvent viewTrackEvent = new ViewTrackEvent();
                    viewTrackEvent.setEvents(data);
                    return getLYPService().service().submitVideoViewTrack(getPreferenceContainer().getUser(), viewTrackEvent);
                });
    }

    @Override
    public String getAppVersion() {
        return Parameter.APP_VERSION;
    }

    @Override
    public Single<User> loginWithSession(Identity identity) {
        String identifier = AndroidUtility.getDeviceIdentifier();
        return apiHelper.service()
                .loginWithSession(identity.getSession().getUserName(), identity.getSession().getSessionId(),
                        AndroidUtility.getDevice(), identifier, identifier, identifier, Build.VERSION.RELEASE)
                .map(this::saveLogin);
    }

    @Override
    public User saveLogin(Auth auth) {
        // The uid names the user in every user/{uid} call, the stored row gives the token that
        // stream URLs are decrypted with, and the header sends it.
        User user = auth.getData();
        com.telbetia.streaming.data.database.entity.User row = new com.telbetia.streaming.data.database.entity.User();
        row.setUid(user.getUuid());
        row.setName(user.getFirstname());
        row.setEmail(user.getEmail());
        row.setPhone(user.getMobilephone());
        row.setAccessToken(auth.getAccessToken());
        dbHelper.getDatabase().userDAO().deleteAll();
        dbHelper.getDatabase().userDAO().insertAll(row);
        preferenceHelper.setUser(user.getUuid());
        apiHelper.getLYPHeader().setAccessToken(auth.getAccessToken());
        return user;
    }
}
