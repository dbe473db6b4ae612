/*
 * Presenter that runs the profile update, the password change and the user-info fetch against the
 * API service for the attached view. Each request subscribes on the io scheduler, delivers on the
 * main thread, shows loading at subscription and hides it on success or error. It then reports to
 * the view: onDataReceived for user info, and onUpdateFinished with a success flag and a message
 * for the two updates. All three requests identify the user with a value read from preferences
 * when the presenter is built.
 */
package com.telbetia.streaming.flow.ui.profile.editor;

import android.util.Log;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.network.model.LYPSuccess;
import com.telbetia.streaming.data.network.model.UserInfo;
import com.telbetia.streaming.flow.ui.base.BasePresenter;
import com.telbetia.streaming.flow.utility.ErrorResponseUtil;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class ProfileEditorPresenter<V extends ProfileEditorView> extends BasePresenter<V> implements ProfileEditorPresenterInterface<V> {

    private static final String TAG = ProfileEditorPresenter.class.getSimpleName();

    /**
     * Read once, after the super constructor has run. Later changes to the stored user are not
     * seen by this instance.
     */
    String user=getPreference().getUser();

    @Inject
    public ProfileEditorPresenter(DataManager dataManager, NetworkUtilityInterface networkUtility) {
        super(dataManager, networkUtility);

    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
    }


    @Override
    public void updateProfile(String uid, String name, String email, String phone) {
        // The uid argument is not sent. The request uses the stored user value plus name, email
        // and phone.
        getAPIService().setUserInfo(user, name, email, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LYPSuccess>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG,"ON Subscribe");
                        getBaseView().showLoading();

                    }

                    @Override
                    public void onSuccess(LYPSuccess response) {
                        Log.d(TAG,"ON SUCCESS");
                        getBaseView().hideLoading();
                        // The response's data string becomes the message shown in the result
                        // dialog.
                        getBaseView().onUpdateFinished(true, response.getData());


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG,"ON ERROR");
                        getBaseView().hideLoading();
                        // HTTP error statuses carry a body that ErrorResponseUtil turns into the
                        // message. Any other throwable, such as a network failure, gets the fixed
                        // text below.
                        if(e instanceof HttpException){
                            String message = null;
                            try {
                                ResponseBody responseBody = ((HttpException)e).response().errorBody();
                                // string() consumes the body, so it can be read only once.
                                message = responseBody.string();
                                getBaseView().onUpdateFinished(false, new ErrorResponseUtil().getErrorResponse(message));

                            } catch (IOException | NullPointerException ioException) {
                                ioException.printStackTrace();
                                getBaseView().onUpdateFinished(false, "Failed to user profile.");
                            }
                        }else {
                            getBaseView().onUpdateFinished(false, "Failed to user profile.");

                        }

                    }
                });

    }

    @Override
    public void updatePassword(String oldPassword, String newPassword, String confirmPassword) {
        // Sends all three password values with the stored user. Handling matches updateProfile,
        // including the same fixed fallback text for non-HTTP errors.
        getAPIService().setPassword(user, oldPassword, newPassword, confirmPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LYPSuccess>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getBaseView().showLoading();

                    }

                    @Override
                    public void onSuccess(LYPSuccess response) {
                        getBaseView().hideLoading();
                        getBaseView().onUpdateFinished(true, response.getData());


                    }

                    @Override
                    public void onError(Throwable e) {
                        getBaseView().hideLoading();
                        if(e instanceof HttpException){
                            String message = null;
                            try {
                                ResponseBody responseBody = ((HttpException)e).response().errorBody();
                                message = responseBody.string();
                                getBaseView().onUpdateFinished(false, new ErrorResponseUtil().getErrorResponse(message));

                            } catch (IOException | NullPointerException ioException) {
                                ioException.printStackTrace();
                                getBaseView().onUpdateFinished(false, "Failed to user profile.");
                            }
                        }else {
                            getBaseView().onUpdateFinished(false, "Failed to user profile.");

                        }

                    }
                });

    }

    @Override
    public void getUserInfo() {
        getAPIService().getUserInfo(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getBaseView().showLoading();
                        Log.d(TAG,"ON Subscribe");

                    }

                    @Override
                    public void onSuccess(UserInfo response) {
                        Log.d(TAG,"UserInfo ON SUCCESS");
                        getBaseView().hideLoading();
                        // Passes the inner data object to the view, which fills the form from it.
                        getBaseView().onDataReceived(response.getData());


                    }

                    // Errors are only logged and the view gets no callback, so the form keeps
                    // whatever it already showed.
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG,"UserInfo ON ERROR");
                        getBaseView().hideLoading();
                        e.printStackTrace();

                    }
                });
    }

    @Override
    public String getGender() {
        // Read from preferences on every call rather than cached.
        return getPreference().getGender();
    }
}
