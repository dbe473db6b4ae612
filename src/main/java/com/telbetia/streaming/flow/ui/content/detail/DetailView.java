/*
 * Callbacks through which the presenter pushes results to the detail screen. They cover content
 * data, video or live stream info paired with a stored playback position, authorization failures,
 * starting the player with an access token, provider categories, the watch-later outcome and
 * episode lists. DetailPresenter invokes them on the main thread.
 */
package com.telbetia.streaming.flow.ui.content.detail;

import com.telbetia.streaming.data.database.entity.PlayBack;
import com.telbetia.streaming.data.network.model.Asset;
import com.telbetia.streaming.data.network.model.Category;
import com.telbetia.streaming.data.network.model.ChannelDetail;
import com.telbetia.streaming.data.network.model.ContentDetail;
import com.telbetia.streaming.data.network.model.Live;
import com.telbetia.streaming.data.network.model.Video;
import com.telbetia.streaming.flow.ui.base.ViewInterface;

import java.util.List;

public interface DetailView extends ViewInterface {

    void onDataReceived(ContentDetail contentDetail);

    /**
     * playBack is null when no position is stored for the video or the lookup fails.
     */
    void onUrlReceived(Video videoContentDetail, PlayBack playBack);

    void onLiveUrlReceived(Live liveContentDetail, PlayBack playBack);

    /**
     * The message is empty for a 403 response.
     */
    void onAuthorizationFailed(String message);

    void startPlayer(String domain, String urlPath,
                     String secretKey, PlayBack playBack, String token);

    void attachInfiniteView(List<Category> itemList);

    void onSaveFinished(Boolean status, String message);

    void onChannelDataReceived(ChannelDetail contentDetail);

    void renderEpisodeView(List<Asset> assetList);
}
