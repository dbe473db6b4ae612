/*
 * Stand-in for ExoPlayer 2.9 (not served here): the playback controller that PlayerView holds under
 * the id exo_controller, showing the app's controller layout (exo_player_control_view).
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {

    public PlayerControlView(Context context) {
        super(context);
        int layout = getResources().getIdentifier("exo_player_control_view", "layout", context.getPackageName());
        LayoutInflater.from(context).inflate(layout, this);
    }

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
