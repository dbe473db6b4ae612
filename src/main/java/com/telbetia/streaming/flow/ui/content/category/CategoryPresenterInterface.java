/*
 * Requests a category screen presenter offers: the provider's categories and one category's
 * contents.
 */
package com.telbetia.streaming.flow.ui.content.category;

import com.telbetia.streaming.data.network.model.Category;
import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.ui.base.PresenterInterface;

@PerActivity
public interface CategoryPresenterInterface<V extends CategoryView> extends PresenterInterface<V> {

    void getProviderDetail(String providerId);

    /**
     * Results come back through CategoryView, not as return values.
     */
    void getContentListByCategory(Category category);
}
