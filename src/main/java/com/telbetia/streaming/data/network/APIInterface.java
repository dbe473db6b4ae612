/*
 * Declares the network facade: access to the shared request header and the raw service, plus two
 * wrapped calls for the version check and identity status.
 */
package com.telbetia.streaming.data.network;

import com.telbetia.streaming.data.network.lyp.LYPHeader;
import com.telbetia.streaming.data.network.lyp.LYPService;
import com.telbetia.streaming.data.network.model.Identity;
import com.telbetia.streaming.data.network.model.LYPSuccess;

import io.reactivex.Single;

public interface APIInterface {
    LYPHeader getLYPHeader();
    void setAPIHeader(LYPHeader lypHeader);
    LYPService service();
    Single<LYPSuccess> getVersion(String version, String os);

    Single<Identity> status();
}
