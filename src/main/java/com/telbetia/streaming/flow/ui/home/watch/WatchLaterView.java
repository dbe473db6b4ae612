/*
 * Callbacks the watch-later presenter uses on the screen: the non-empty asset list, the success
 * flag and message after a delete, and the not-found state for an empty list or a failed load.
 */
package com.telbetia.streaming.flow.ui.home.watch;

import com.telbetia.streaming.data.network.model.Asset;
import com.telbetia.streaming.flow.ui.base.ViewInterface;

import java.util.List;

public interface WatchLaterView extends ViewInterface {
    void onDataReceived(List<Asset> data);

    void onDeleteFinished(Boolean success,String message);

    void onNotFoundWatchLaterList();
}
