/*
 * Shared base that subclasses extend: the constructor takes the data manager and network utility
 * once. The getters hand out the API service, preferences and local storage by asking the data
 * manager on each call. The attached view is the only mutable state, so onAttach must run before
 * any subclass calls getBaseView().
 */
package com.telbetia.streaming.flow.ui.base;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.database.DBInterface;
import com.telbetia.streaming.data.network.lyp.LYPService;
import com.telbetia.streaming.data.preference.Preference;

/**
 * Holds what every presenter works with: the data manager (API, database, preferences), the
 * network utility, and the view it is attached to.
 */
public class BasePresenter<V extends ViewInterface> implements PresenterInterface<V> {

    private final DataManager dataManager;
    private final NetworkUtilityInterface networkUtility;
    /**
     * Null until onAttach; a later onAttach replaces it.
     */
    private V baseView;

    public BasePresenter(DataManager dataManager, NetworkUtilityInterface networkUtility) {
        this.dataManager = dataManager;
        this.networkUtility = networkUtility;
    }

    @Override
    public void onAttach(V view) {
        this.baseView = view;
    }

    public V getBaseView() {
        return baseView;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public NetworkUtilityInterface getNetworkUtility() {
        return networkUtility;
    }

    public Preference getPreference() {
        return dataManager.getPreferenceContainer();
    }

    public LYPService getAPIService() {
        // Calls service() on every use rather than keeping a reference to the result.
        return dataManager.getLYPService().service();
    }

    public DBInterface getLocalStorage() {
        return dataManager.getLocalStorage();
    }
}
