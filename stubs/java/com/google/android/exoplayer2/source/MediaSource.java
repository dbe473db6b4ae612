/*
 * Stand-in for ExoPlayer 2.9 (not served here): a source of media: this stand-in knows its URI.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
