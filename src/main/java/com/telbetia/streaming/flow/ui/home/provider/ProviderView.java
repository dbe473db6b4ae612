/*
 * Callback the provider presenter uses to hand the fetched, non-empty provider list to the screen,
 * on top of the base view operations.
 */
package com.telbetia.streaming.flow.ui.home.provider;

import com.telbetia.streaming.data.network.model.Provider;
import com.telbetia.streaming.flow.ui.base.ViewInterface;

import java.util.List;

public interface ProviderView extends ViewInterface {

    void onDataReceived(List<Provider> providers);

}
