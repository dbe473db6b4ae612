/*
 * Logs in with name and password and keeps the login as the hotspot session login does. A refusal
 * shows the server's message; the device-limit refusal (409) carries the account and a token that
 * lets the user remove a device instead.
 */
package com.telbetia.streaming.flow.ui.login;

import android.os.Build;

import com.google.gson.Gson;
import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.Utility.AndroidUtility;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.network.model.Auth;
import com.telbetia.streaming.data.network.model.User;
import com.telbetia.streaming.flow.ui.base.BasePresenter;
import com.telbetia.streaming.flow.utility.ErrorResponseUtil;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Drives one login attempt per call; the outcome reaches the view through onLoggedIn,
 * onLoginFailed or onDeviceLimitReached.
 */
public class LoginPresenter<V extends LoginView> extends BasePresenter<V>
        implements LoginPresenterInterface<V> {

    /**
     * Status checked in onError; only a response with this code is parsed as Auth.
     */
    private static final int DEVICE_LIMIT = 409;

    @Inject
    public LoginPresenter(DataManager dataManager, NetworkUtilityInterface networkUtility) {
        super(dataManager, networkUtility);
    }

    @Override
    public void login(String name, String password) {
        // One identifier is read and sent in three parameter slots, along with the device
        // description and the OS release string.
        String identifier = AndroidUtility.getDeviceIdentifier();
        // saveLogin runs inside map, upstream of observeOn, so storing the login stays off the
        // main thread. A failure there reaches onError instead of onSuccess.
        getAPIService().loginWithPassword(name, password, AndroidUtility.getDevice(), identifier, identifier, identifier, Build.VERSION.RELEASE)
                .map(auth -> getDataManager().saveLogin(auth))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getBaseView().showLoading();
                    }

                    @Override
                    public void onSuccess(User user) {
                        getBaseView().hideLoading();
                        // isFirstTime is read after saveLogin has finished, and it picks the user
                        // guide or the home screen.
                        getBaseView().onLoggedIn(getPreference().isFirstTime());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getBaseView().hideLoading();
                        // Any failure without an HTTP status, such as a network error, gets the
                        // fixed message.
                        if (!(e instanceof HttpException)) {
                            getBaseView().onLoginFailed("Failed to log in.");
                            return;
                        }
                        try {
                            // The error body can be read only once, so it is read into a string
                            // before the status decides how to parse it.
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            if (((HttpException) e).code() == DEVICE_LIMIT) {
                                Auth auth = new Gson().fromJson(errorBody, Auth.class);
                                // The token is stored before the view is told, so it is already
                                // set when the device screen starts.
                                getDataManager().getLYPService().getLYPHeader().setAccessToken(auth.getAccessToken());
                                getBaseView().onDeviceLimitReached(auth.getData().getUuid());
                            } else {
                                // Any other status shows the message ErrorResponseUtil extracts
                                // from the body.
                                getBaseView().onLoginFailed(new ErrorResponseUtil().getErrorResponse(errorBody));
                            }
                        } catch (IOException | NullPointerException ex) {
                            // A missing or unreadable body, or a 409 body without data, ends here:
                            // the trace is printed and the view gets no callback.
                            ex.printStackTrace();
                        }
                    }
                });
    }
}
