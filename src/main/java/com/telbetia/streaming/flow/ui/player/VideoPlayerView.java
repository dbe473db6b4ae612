/*
 * A marker view for the player presenter, adding nothing to ViewInterface.
 */
package com.telbetia.streaming.flow.ui.player;

import com.telbetia.streaming.flow.ui.base.ViewInterface;

public interface VideoPlayerView extends ViewInterface {
}
