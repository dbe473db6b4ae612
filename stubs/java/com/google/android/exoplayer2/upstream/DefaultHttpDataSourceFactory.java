/*
 * Stand-in for ExoPlayer 2.9 (not served here): HTTP data sources; SimpleExoPlayer fetches the media itself.
 */
package com.google.android.exoplayer2.upstream;

public class DefaultHttpDataSourceFactory implements DataSource.Factory {
    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis,
                                        int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
    }

    public void setDefaultRequestProperty(String name, String value) {
    }
}
