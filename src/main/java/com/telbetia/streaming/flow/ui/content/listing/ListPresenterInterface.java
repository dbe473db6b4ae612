/*
 * Contract for the listing presenter: beyond the base attach behaviour, it loads a content page
 * from a given URL.
 */
package com.telbetia.streaming.flow.ui.content.listing;

import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.ui.base.PresenterInterface;

@PerActivity
public interface ListPresenterInterface<V extends ListingView>
        extends PresenterInterface<V> {

    void getContentList(String url);
}
