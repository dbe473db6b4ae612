/*
 * Rewrites each outgoing request: it turns an apply_cache marker header into a 15-minute cache
 * rule, adds the app headers from the shared LYPHeader, and then acts on the API_AUTH_TYPE header
 * that each service method declares. LYPHeader is read on every call, so setter changes take
 * effect on the next request.
 */
package com.telbetia.streaming.data.network.lyp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class LYPInterceptor implements Interceptor {
    public static final String TAG = "LYPInterceptor";
    private LYPHeader mApiHeader;

    @Inject
    public LYPInterceptor(LYPHeader header) {
        this.mApiHeader = header;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // Boolean.valueOf is true only for the text true in any case, and false for a missing
        // header or any other value.
        boolean applyCache = Boolean.valueOf(original.header("apply_cache"));

        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder();
        if (applyCache) {
            CacheControl cache = new CacheControl.Builder()
                    .maxAge(15, TimeUnit.MINUTES)
                    .build();

            requestBuilder.removeHeader("apply_cache");
            requestBuilder.cacheControl(cache);
        }

        // find API_AUTH_TYPE, if not found we use "PROTECTED_API"
        String authType = original.header("API_AUTH_TYPE");
        if (authType == null)
            authType = "PROTECTED_API";

        requestBuilder
                .addHeader("User-Agent", mApiHeader.getAgent())
                .addHeader("X-Telbetia-APP", mApiHeader.getApiKey())
                .addHeader("X-Telbetia-Identifier", mApiHeader.getIdentifier())
                .addHeader("X-Telbetia-Lang", mApiHeader.getLanguage());

        // find the user token for the HTTP header from our session
        switch (authType) {
            // PUBLIC_API matches no case, so public calls get neither a token nor a new URL;
            // protected calls get the raw token as Authorization, with no scheme prefix, and only
            // when it is non-null.
            case "PROTECTED_API":

                if (mApiHeader.getAccessToken() != null) {
                    requestBuilder.addHeader("Authorization",
                            mApiHeader.getAccessToken());

                }
                break;
            case "IDENTITY_API":
                // Replaces the whole URL, so the status call ignores the service base path; the
                // host comes from the flow.server system property when it is set, otherwise from a
                // fixed default, followed by json/status.
                requestBuilder.url(System.getProperty("flow.server", "https://status.provider.example:4990/") + "json/status");

        }
        Request request = requestBuilder.build();

        return chain.proceed(request);
    }
}
