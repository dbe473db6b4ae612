/*
 * Stand-in for ExoPlayer 2.9 (not served here): the default renderer factory.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
