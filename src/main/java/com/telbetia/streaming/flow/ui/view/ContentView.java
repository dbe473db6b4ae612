/*
 * Draws a single content card for PlaceHolderView lists: poster, Myanmar-script title, and delete
 * and favourite buttons. The creator passes the asset, a deletable flag, a listener and the card's
 * position. On bind, onResolved fills the views. Tapping the card calls goToDetail with that asset
 * and position. The favourite button instead sends a local broadcast carrying the asset id and
 * does not call the listener.
 */
package com.telbetia.streaming.flow.ui.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telbetia.streaming.data.network.model.Asset;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.di.ActivityContext;
import com.telbetia.streaming.flow.utility.GlideApp;
import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.NonReusable;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

import mm.technomation.mmtext.MMTextView;

@Layout(R.layout.layout_single_content_view)
@NonReusable
public class ContentView {
    private static final String TAG = "ContentView";

    @View(R.id.iv_poster)
    ImageView imageView;
    @View(R.id.txv_video_view)
    TextView txvVideoView;
    @View(R.id.txv_video_title)
    MMTextView txvVideoTitle;
    @View(R.id.igb_del)
    ImageButton igbDelete;
    @View(R.id.igb_favourite)
    ImageButton igbFavourite;


    private Context context;
    private Asset asset;
    /**
     * Boxed flag that is unboxed in onResolved, so passing null throws when the card is bound.
     */
    private Boolean deletable;
    private ContentViewListener contentViewListener;
    /**
     * Index of this card within its containing list, echoed back unchanged to goToDetail.
     */
    private int pointer;

    public ContentView(@ActivityContext Context context, Asset asset, Boolean deletable, ContentViewListener contentViewListener, int pointer) {
        this.context = context;
        this.asset = asset;
        this.deletable = deletable;
        this.contentViewListener = contentViewListener;
        this.pointer = pointer;
    }

    @Resolve
    private void onResolved() {
        // Only ever makes the delete button visible. When the flag is false, the button keeps
        // whatever visibility the layout gives it.
        if (deletable) {
            igbDelete.setVisibility(android.view.View.VISIBLE);
        }
        txvVideoTitle.setMyanmarText(asset.getName());
        // The asset's poster path is appended to a fixed base address. The placeholder image shows
        // until the poster loads.
        GlideApp.with(context)
                .load("https://cdn.streaming.example/iptv/" + asset.getPosterImageUrl())
                .placeholder(R.drawable.ic_mm_placeholder)
                .into(imageView);
    }

    @Click(R.id.rl_content_holder)
    private void onHit() {
        contentViewListener.goToDetail(asset,pointer);
    }

    @Click(R.id.igb_favourite)
    private void onClick() {
        // The action name and the "key" extra are what a receiver registered with
        // LocalBroadcastManager must match. Only receivers inside this app process get the
        // broadcast.
        Intent intent = new Intent("WATCH_LATER_VIDEO_ID");
        intent.putExtra("key", asset.getId());
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(intent);
    }

    public interface ContentViewListener {
        void goToDetail(Asset asset, int position);
    }
}
