/*
 * Download progress callback: bytes read so far, total length, and whether reading is done.
 */
package com.telbetia.streaming.flow.ui.update;

public interface ProgressInterface {
    public void update(long bytesRead, long contentLength, boolean done);
}
