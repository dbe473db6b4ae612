/*
 * Contract for the search presenter: one call that fetches results for a complete request URL.
 */
package com.telbetia.streaming.flow.ui.search;

import com.telbetia.streaming.flow.ui.base.PresenterInterface;

public interface SearchResultPresenterInterface<V extends SearchResultView> extends PresenterInterface<V> {
    void getContentList(String contentURL);
}
