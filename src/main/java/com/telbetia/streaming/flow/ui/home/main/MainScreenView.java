/*
 * Callbacks the presenter uses to hand channel lists, categories, category content and stream URLs
 * to the screen.
 */
package com.telbetia.streaming.flow.ui.home.main;

import com.telbetia.streaming.data.network.model.Category;
import com.telbetia.streaming.data.network.model.ContentList;
import com.telbetia.streaming.flow.ui.base.ViewInterface;

import java.util.List;

public interface MainScreenView extends ViewInterface {

    void renderChannelsList(ContentList channelList);

    void attachInfiniteView(List<Category> categories);

    void renderCategorizedView(Category category, ContentList body);

    void stream(String url);

    /**
     * isFatal is true only for 403 and 500 responses.
     */
    void onAuthorizationFailed(String result, boolean isFatal);
}
