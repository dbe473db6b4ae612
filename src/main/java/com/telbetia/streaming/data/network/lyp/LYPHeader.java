/*
 * Mutable holder of the values the request interceptor reads: the agent, API key, identifier and
 * language go on each request, and the access token goes on protected ones. It also carries a
 * Context and a transfer token. Fields change in place through setters, so with one shared
 * instance a later setAccessToken or setApiKey reaches every request built after it.
 */
package com.telbetia.streaming.data.network.lyp;

import android.content.Context;

import androidx.annotation.Nullable;

public class LYPHeader {
    private String mAgent;
    private String mApiKey;
    private String mIdentifier;
    private String mAccessToken;
    private Context context;
    private String language;
    private String transferToken;

    /**
     * The access token may be null, and then no Authorization header is sent; the transfer token
     * stays null until setTransferToken is called.
     */
    public LYPHeader(Context appContext, String agent, String apiKey, String identifier, @Nullable String accessToken, String language) {
        this.mAgent = agent;
        this.mApiKey = apiKey;
        this.mIdentifier = identifier;
        this.mAccessToken = accessToken;
        this.context = appContext;
        this.language = language;
    }

    public String getAgent() {
        return mAgent;
    }

    public void setAgent(String agent) {
        this.mAgent = agent;
    }

    public String getApiKey() {
        return mApiKey;
    }

    public void setApiKey(String apiKey) {
        this.mApiKey = apiKey;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(String identifier) { this.mIdentifier = identifier; }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) { this.mAccessToken = accessToken; }

    public Context getContext() { return context; }

    public void setContext(Context context) { this.context = context; }

    public String getLanguage() { return language; }

    public void setLanguage(String language) { this.language = language; }

    public String getTransferToken() {
        return transferToken;
    }

    public void setTransferToken(String transferToken) {
        this.transferToken = transferToken;
    }
}
