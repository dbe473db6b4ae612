/*
 * Stand-in for ExoPlayer 2.9 (not served here): buffer memory allocation settings.
 */
package com.google.android.exoplayer2.upstream;

public class DefaultAllocator {
    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
    }
}
