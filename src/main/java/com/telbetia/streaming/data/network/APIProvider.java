/*
 * Implements the network facade as one injected instance that keeps a single LYPHeader and
 * LYPService and forwards both calls to the service unchanged.
 */
package com.telbetia.streaming.data.network;

import com.telbetia.streaming.data.network.lyp.LYPHeader;
import com.telbetia.streaming.data.network.lyp.LYPService;
import com.telbetia.streaming.data.network.model.Identity;
import com.telbetia.streaming.data.network.model.LYPSuccess;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class APIProvider implements APIInterface {
    private static final String TAG = "APIProvider";

    private LYPHeader lypHeader;
    private LYPService lypService;

    @Inject
    public APIProvider(LYPHeader lypHeader, LYPService lypService) {
        this.lypHeader = lypHeader;
        this.lypService = lypService;

    }

    @Override
    public LYPHeader getLYPHeader() {
        return this.lypHeader;
    }


    /**
     * Copies only the API key into the held header instead of replacing the object, so anything
     * else holding that same LYPHeader sees the new key; the other fields and a null argument are
     * ignored.
     */
    @Override
    public void setAPIHeader(LYPHeader lypHeader) {
        if (lypHeader != null){
            this.lypHeader.setApiKey(lypHeader.getApiKey());
        }
    }

    @Override
    public LYPService service() {
        return this.lypService;
    }

    @Override
    public Single<LYPSuccess> getVersion(String version, String os) {
        return lypService.version(version, os);
    }

    @Override
    public Single<Identity> status() {
        return lypService.status();
    }

}
