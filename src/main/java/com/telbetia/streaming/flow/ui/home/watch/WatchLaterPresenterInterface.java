/*
 * Contract for the watch-later presenter: getContentList fetches the list and reports it to the
 * view, and deleteVideo removes one entry by content id and reports the outcome through
 * onDeleteFinished.
 */
package com.telbetia.streaming.flow.ui.home.watch;

import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.ui.base.PresenterInterface;

@PerActivity
public interface WatchLaterPresenterInterface<V extends WatchLaterView> extends PresenterInterface<V> {
    void getContentList();

    void deleteVideo(int contentId);
}
