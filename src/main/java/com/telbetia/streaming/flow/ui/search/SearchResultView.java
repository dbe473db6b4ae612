/*
 * Callbacks from the search presenter: a page of assets with the last page number, or a not-found
 * report.
 */
package com.telbetia.streaming.flow.ui.search;

import com.telbetia.streaming.data.network.model.Asset;
import com.telbetia.streaming.flow.ui.base.ViewInterface;

import java.util.List;

public interface SearchResultView extends ViewInterface {

    void onDataReceived(List<Asset> list, int last_page);

    void onNotFoundSearchList();
}
