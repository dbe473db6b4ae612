/*
 * Presenter for the home screen that reads the user id and writes player and usage flags to stored
 * preferences. The DataManager and network utility go to BasePresenter, and every method here
 * reads or writes preferences through it.
 */
package com.telbetia.streaming.flow.ui.home;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.flow.ui.base.BasePresenter;

import javax.inject.Inject;

public class MainPresenter<V extends MainView> extends BasePresenter<V>
        implements MainPresenterInterface<V> {

    @Inject
    public MainPresenter(DataManager dataManager, NetworkUtilityInterface networkUtility) {
        super(dataManager, networkUtility);
    }

    @Override
    public String getUid() {
        // Reads the id from the data manager's preference container, and MainActivity shows it in
        // the drawer header.
        return getDataManager().getPreferenceContainer().getUser();
    }

    @Override
    public void saveVariablesInPref(boolean isFullscreen, boolean isExoPlayerRotated, String urlPath, String channelName, int visibility, int mediaVisibility, int channelId) {

        getPreference().saveExoPlayerFullscreen(isFullscreen);

        getPreference().saveIsRotated(isExoPlayerRotated);
        getPreference().saveUrlPath(urlPath);
        getPreference().saveTitle(channelName);
        getPreference().saveCount(visibility);
        getPreference().saveMediaVisibility(mediaVisibility);
        getPreference().savePlayingChannel(channelId);
    }

    @Override
    public void setFirstTimeUsage() {
        // Always writes false, so after the first call first-time usage stays off.
        getPreference().setFirstTimeUsage(false);
    }
}
