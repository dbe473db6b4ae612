/*
 * Callbacks the category presenter makes on its screen.
 */
package com.telbetia.streaming.flow.ui.content.category;

import com.telbetia.streaming.data.network.model.Category;
import com.telbetia.streaming.data.network.model.ContentList;
import com.telbetia.streaming.flow.ui.base.ViewInterface;

import java.util.List;

public interface CategoryView extends ViewInterface {

    /**
     * Receives the full category list once; the view consumes it itself.
     */
    void attachInfiniteView(List<Category> categories);

    void renderCategorizedView(Category category, ContentList contentList);
}
