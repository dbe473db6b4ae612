/*
 * Operations the home screen asks of its presenter: read the user id, store player state and clear
 * the first-time flag.
 */
package com.telbetia.streaming.flow.ui.home;

import com.telbetia.streaming.flow.ui.base.PresenterInterface;

public interface MainPresenterInterface<V extends MainView> extends PresenterInterface<V> {

    String getUid();

    /**
     * MainActivity calls this on a fresh launch with neutral values to reset the stored player
     * state.
     */
    void saveVariablesInPref(boolean isExoPlayerFullScreen,boolean isExoPlayerRotated,String urlPath,String channelName,int visibility, int mediaVisibility,int channelId);

    void setFirstTimeUsage();
}
