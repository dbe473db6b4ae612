/*
 * View callback for the listing screen: receives one page of assets and the last page number.
 */
package com.telbetia.streaming.flow.ui.content.listing;

import com.telbetia.streaming.data.network.model.Asset;
import com.telbetia.streaming.flow.ui.base.ViewInterface;

import java.util.List;

public interface ListingView
        extends ViewInterface {

    void onDataReceived(List<Asset> data, int lastPage);
}
