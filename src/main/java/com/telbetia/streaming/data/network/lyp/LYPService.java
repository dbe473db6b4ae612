/*
 * Describes the backend REST API as a Retrofit interface whose methods each return an RxJava
 * Single, and its nested Factory builds the client behind it. Each method carries an API_AUTH_TYPE
 * header that LYPInterceptor reads to decide whether to attach the access token or, for status, to
 * redirect the request. Factory.create chains that interceptor, a silent logging interceptor, a 10
 * MB disk cache and a response rewriter into one OkHttp client, then binds this interface to it.
 */
package com.telbetia.streaming.data.network.lyp;

import android.content.Context;

import com.telbetia.streaming.data.network.model.Auth;
import com.telbetia.streaming.data.network.model.ContentDetail;
import com.telbetia.streaming.data.network.model.ContentList;
import com.telbetia.streaming.data.network.model.DeviceList;
import com.telbetia.streaming.data.network.model.Identity;
import com.telbetia.streaming.data.network.model.LYPSuccess;
import com.telbetia.streaming.data.network.model.Live;
import com.telbetia.streaming.data.network.model.ProviderDetail;
import com.telbetia.streaming.data.network.model.ProviderList;
import com.telbetia.streaming.data.network.model.SearchList;
import com.telbetia.streaming.data.network.model.SubscriptionHistory;
import com.telbetia.streaming.data.network.model.Theme;
import com.telbetia.streaming.data.network.model.UserInfo;
import com.telbetia.streaming.data.network.model.Video;
import com.telbetia.streaming.data.network.model.ViewTrackEvent;
import com.telbetia.streaming.data.network.model.WatchLater;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LYPService {

    String HEADER_PARAM_SEPARATOR = ":";


    /**
     * A public call, so no Authorization header is added; the two values are sent as the query
     * parameters version and os.
     */
    @GET("version")
    @Headers("API_AUTH_TYPE:PUBLIC_API")
    Single<LYPSuccess> version(@Query("version") String versionString,
                               @Query("os") String osString);

    /**
     * The IDENTITY_API tag makes the interceptor swap this relative path for an absolute status
     * URL, so base plus status is never what is actually requested.
     */
    @GET("status")
    @Headers("API_AUTH_TYPE:IDENTITY_API")
    Single<Identity> status();

    /**
     * Form-encoded POST to auth; loginWithSession below uses the same path and differs only in
     * sending session_id where this one sends password.
     */
    @FormUrlEncoded
    @POST("auth")
    @Headers("API_AUTH_TYPE:PUBLIC_API")
    Single<Auth> loginWithPassword(@Field("name") String usernameString,
                                   @Field("password") String passwordString,
                                   @Field("device") String deviceType,
                                   @Field("mac") String deviceId,
                                   @Field("identifier") String identifier,
                                   @Field("off_net_identifier") String offNet,
                                   @Field("os_version") String osVersion);

    @FormUrlEncoded
    @POST("auth")
    @Headers("API_AUTH_TYPE:PUBLIC_API")
    Single<Auth> loginWithSession(@Field("name") String usernameString,
                                  @Field("session_id") String sessionId,
                                  @Field("device") String deviceType,
                                  @Field("mac") String deviceId,
                                  @Field("identifier") String identifier,
                                  @Field("off_net_identifier") String offNet,
                                  @Field("os_version") String osVersion);

    /**
     * The uid is placed in the path; protected calls like this one carry Authorization only if
     * LYPHeader holds a token when the request runs.
     */
    @GET("user/{uid}")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<UserInfo> getUserInfo(@Path("uid") String uid);

    @FormUrlEncoded
    @PUT("user/{uid}")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<LYPSuccess> setUserInfo(@Path("uid") String uid,
                                   @Field("firstname") String firstname,
                                   @Field("email") String email,
                                   @Field("mobilephone") String mobilephone);

    @FormUrlEncoded
    @PUT("user/{uid}/password")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<LYPSuccess> setPassword(@Path("uid") String uid,
                                   @Field("old_password") String oldPassword,
                                   @Field("new_password") String newPassword,
                                   @Field("update_password") String updatePassword);

    @GET("user/{uid}/device")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<DeviceList> getDeviceList(@Path("uid") String uid);

    /**
     * Uses PUT rather than DELETE, and sends the account password as a form field along with the
     * device in the path.
     */
    @FormUrlEncoded
    @PUT("user/{uid}/device/{device}")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<LYPSuccess> removeDevice(@Path("uid") String uid,
                                    @Path("device") String device,
                                    @Field("password") String password);

    @GET("themes/active")
    @Headers("API_AUTH_TYPE:PUBLIC_API")
    Single<Theme> getActiveTheme();

    @GET("search/providers")
    @Headers("API_AUTH_TYPE:PUBLIC_API")
    Single<ProviderList> getProviders();

    @GET("search/providers/{provider}")
    @Headers("API_AUTH_TYPE:PUBLIC_API")
    Single<ProviderDetail> getProviderDetail(@Path("provider") String provider);

    @GET("user/{uid}/assets/{content_id}")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<ContentDetail> getContentDetail(@Path("uid") String uid,
                                           @Path("content_id") String contentId);

    @GET("user/{uid}/channels")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<ContentList> getChannels(@Path("uid") String uid);

    @GET("user/{uid}/channels/{content_id}")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<ContentDetail> getChannelDetail(@Path("uid") String uid,
                                           @Path("content_id") String contentId);

    /**
     * The relative path carries a fixed filter=resolution query, which Retrofit keeps when it
     * resolves the path against the base URL.
     */
    @GET("user/{uid}/assets/{vid}/show?filter=resolution")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<Video> getVideo(@Path("uid") String uid,
                           @Path("vid") String vid);

    @GET("user/{uid}/channels/{vid}/show?filter=resolution")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<Live> getLiveVideo(@Path("uid") String uid,
                              @Path("vid") String vid);

    @GET
    @Headers("API_AUTH_TYPE:PUBLIC_API")
    Single<ContentList> getContentList(@Url String pageUrl);

    @GET("user/{uid}/subscription/history")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<SubscriptionHistory> getSubscriptionHistory(@Path("uid") String uid);

    /**
     * The Gson converter turns the event into JSON and sends it as the request body.
     */
    @POST("user/{uid}/track")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<LYPSuccess> submitVideoViewTrack(@Path("uid") String uid, @Body ViewTrackEvent trackEvent);

    @GET
    @Headers("API_AUTH_TYPE:PUBLIC_API")
    Single<SearchList> searchList(@Url String pageUrl);

    @GET("user/{uid}/watch/later")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<WatchLater> getWatchLater(@Path("uid") String uid);

    /**
     * videoId is an int here but an Integer in deleteVideoId; passing null there makes Retrofit
     * throw while it builds the path.
     */
    @POST("user/{uid}/watch/later")
    @FormUrlEncoded
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<LYPSuccess> saveFavVideo(@Path("uid") String uid, @Field("video_id") int videoId);

    @DELETE("user/{uid}/watch/later/{video_id}")
    @Headers("API_AUTH_TYPE:PROTECTED_API")
    Single<LYPSuccess> deleteVideoId(@Path("uid") String uid, @Path("video_id") Integer videoId);



    class Factory {
        private static final String TAG = LYPService.class.getSimpleName();
        private static final int NETWORK_CALL_TIMEOUT = 60;

        /**
         * A network interceptor sees the response before it reaches the cache, so the header it
         * writes decides what the cache stores.
         */
        private static final Interceptor REWRITE_RESPONSE_INTERCEPTOR = chain -> {
            final Request request = chain.request();

            boolean applyCache = Boolean.valueOf(request.header("apply_cache"));

            final Response originalResponse = chain.proceed(request.newBuilder()
                    .build());

            // A maxAge of 15 minutes renders as max-age=900, so a marked response gets
            // Cache-Control set to public, max-age=900, replacing any value the server sent.
            String cacheControl = new CacheControl.Builder()
                    .maxAge(15, TimeUnit.MINUTES)
                    .build()
                    .toString();

            // applyCache is false when the request has no apply_cache header, and then the
            // server's own caching headers pass through untouched.
            if (applyCache) {
                return originalResponse
                        .newBuilder()
                        .header("Cache-Control", "public, " + cacheControl)
                        .build();
            }
            else {
                return originalResponse;
            }
        };

        /**
         * The parameter named loggingInterceptor is the LYPInterceptor; it is added as an
         * application interceptor, so it runs once per call, before the cache and before
         * REWRITE_RESPONSE_INTERCEPTOR.
         */
        public static LYPService create(LYPInterceptor loggingInterceptor,
                                        Context context) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(loggingInterceptor);
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
            // Level NONE logs nothing, so this interceptor passes traffic through unchanged.
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            builder.addInterceptor(logInterceptor);

            // When the flow.server property is set, it replaces the default host both here and in
            // LYPInterceptor; Retrofit needs a base ending in a slash, which the appended
            // iptv/api/v1/ provides.
            String baseUrl = System.getProperty("flow.server", "https://api.provider.example/") + "iptv/api/v1/";

            builder.readTimeout(NETWORK_CALL_TIMEOUT, TimeUnit.SECONDS);
            builder.writeTimeout(NETWORK_CALL_TIMEOUT, TimeUnit.SECONDS);
            // 10 * 1024 * 1024 is 10485760 bytes of disk cache in the app cache directory; context
            // must be non-null because getCacheDir is called at once.
            OkHttpClient httpClient = builder
                    .cache(new Cache(context.getCacheDir(), 10 * 1024 * 1024)) // 10 MB
                    .addNetworkInterceptor(REWRITE_RESPONSE_INTERCEPTOR)
                    .build();

            // Gson maps JSON bodies to and from the model classes, and the RxJava2 adapter lets
            // methods return Single, which runs the call when it is subscribed to.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

            // Each create call builds a new OkHttp client and Cache over the same directory, so
            // callers should reuse the returned service.
            return retrofit.create(LYPService.class);
        }
    }
}
