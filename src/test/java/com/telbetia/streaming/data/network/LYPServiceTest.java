/*
 * Checks the LYP API client against the local ApiServer: a password login and the protected calls
 * that need its token, the message in a refused login's error body, decrypting a live stream's
 * domain, and uploading stored view tracks through FlowDataManager. Screens.startServer runs in
 * @BeforeClass, so the flow.server property is set before setUp first builds ApplicationModule.
 * setUp makes a new module, header and service for every test, and each test copies the login's
 * token into that header before a call that needs it.
 */
package com.telbetia.streaming.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Build;

import com.google.gson.JsonArray;
import com.telbetia.streaming.data.FlowDataManager;
import com.telbetia.streaming.data.Utility.AndroidUtility;
import com.telbetia.streaming.data.Utility.Hash;
import com.telbetia.streaming.data.database.LocalStorage;
import com.telbetia.streaming.data.database.entity.ViewTrack;
import com.telbetia.streaming.data.network.lyp.LYPHeader;
import com.telbetia.streaming.data.network.lyp.LYPInterceptor;
import com.telbetia.streaming.data.network.lyp.LYPService;
import com.telbetia.streaming.data.network.model.Auth;
import com.telbetia.streaming.data.network.model.Live;
import com.telbetia.streaming.flow.di.module.ApplicationModule;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvideApiCallFactory;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvideApiHeaderFactory;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvideNetUpDataBaseFactory;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvidePreferenceHelperFactory;
import com.telbetia.streaming.flow.utility.ErrorResponseUtil;
import com.telbetia.streaming.flow.Screens;

import io.reactivex.Single;

import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;

/**
 * The plain Application replaces the manifest's application class, so the objects under test are
 * only those that setUp takes from the module's provider factories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LYPServiceTest {
    private ApplicationModule module;
    /**
     * Shared with the LYPInterceptor around the service, so a token set here is what later service
     * calls send; the first test shows the same call failing before it is set and passing after.
     */
    private LYPHeader header;
    private LYPService service;

    /**
     * The server is static in Screens and starts only on the first call, so every test class in
     * the JVM shares it and the data it holds.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Screens.startServer();
    }

    @Before
    public void setUp() {
        module = new ApplicationModule(RuntimeEnvironment.getApplication());
        header = ApplicationModule_ProvideApiHeaderFactory.proxyProvideApiHeader(module);
        // The header is made first because the interceptor is built around it.
        service = ApplicationModule_ProvideApiCallFactory.proxyProvideApiCall(module, new LYPInterceptor(header));
    }

    private Single<Auth> login(String name, String password) {
        String identifier = AndroidUtility.getDeviceIdentifier();
        return service.loginWithPassword(name, password, AndroidUtility.getDevice(), identifier, identifier, identifier, Build.VERSION.RELEASE);
    }

    @Test
    public void passwordLoginGivesTheTokenThatProtectedCallsNeed() {
        Auth auth = login("aye", "flow-pass-1").blockingGet();
        // The decryption test takes the first 16 characters of this token, so a shorter token
        // would make substring throw there.
        assertTrue(auth.getAccessToken().length() >= 16);
        String uid = auth.getData().getUuid();
        try {
            service.getUserInfo(uid).blockingGet();
            fail("a protected call without the token is refused");
        } catch (HttpException e) {
            // Without a token the server answers 401, which the Retrofit RxJava adapter surfaces
            // as an HttpException from blockingGet.
            assertEquals(401, e.code());
        }
        header.setAccessToken(auth.getAccessToken());
        assertEquals("aye@example.com", service.getUserInfo(uid).blockingGet().getData().getEmail());
    }

    @Test
    public void theStreamDecryptsWithTheLoginsTokenAndNotWithAnother() {
        Auth auth = login("aye", "flow-pass-1").blockingGet();
        header.setAccessToken(auth.getAccessToken());
        Live live = service.getLiveVideo(auth.getData().getUuid(), "11").blockingGet();
        // The key is the MD5 of the device identifier followed by the response's secret key; the
        // third argument below is the token's first 16 characters.
        String key = Hash.md5(AndroidUtility.getDeviceIdentifier() + live.getSecretKey());
        String domain = live.getData().get(0).getHttpStreamingDomain();
        // The decrypted domain lacks the trailing slash that root() ends with, hence the appended
        // slash.
        assertEquals(Screens.server.root(), Hash.decryptURl(domain, key, auth.getAccessToken().substring(0, 16)) + "/");
        // A different 16-character third argument must not yield the same URL, so the result
        // depends on the login's token.
        assertNotEquals(Screens.server.root(), Hash.decryptURl(domain, key, "0000000000000000") + "/");
    }

    @Test
    public void wrongPasswordGivesTheServersMessage() throws Exception {
        try {
            login("aye", "not-the-password").blockingGet();
            fail("a wrong password is refused");
        } catch (HttpException e) {
            assertEquals(401, e.code());
            assertEquals("The user name or the password is wrong.",
                    new ErrorResponseUtil().getErrorResponse(e.response().errorBody().string()));
        }
    }

    @Test
    public void submitViewTrackingSendsTheClosedRows() throws Exception {
        LocalStorage storage = new LocalStorage(ApplicationModule_ProvideNetUpDataBaseFactory.proxyProvideNetUpDataBase(module));
        // Storage, API provider and preferences all come from the same module and header, so the
        // token set below reaches the upload.
        FlowDataManager dataManager = new FlowDataManager(storage, new APIProvider(header, service),
                ApplicationModule_ProvidePreferenceHelperFactory.proxyProvidePreferenceHelper(module));
        Auth auth = login("aye", "flow-pass-1").blockingGet();
        header.setAccessToken(auth.getAccessToken());
        dataManager.getPreferenceContainer().setUser(auth.getData().getUuid());
        // The server keeps tracks across tests and classes, so the count before the upload is the
        // baseline rather than zero.
        int before = Screens.server.tracks("u-1001").size();

        // The closed row has an end time and status true; the open row has only a video id, and
        // only the closed one is expected at the server.
        ViewTrack closed = new ViewTrack();
        closed.setVideoId(11);
        closed.setStartTime("2026-12-18 10:00:00");
        closed.setEndTime("2026-12-18 10:30:00");
        closed.setVideoStartTime("0");
        closed.setVideoEndTime("0");
        closed.setStatus(true);
        ViewTrack open = new ViewTrack();
        open.setVideoId(12);
        // Inserts and submit run on one background thread; get() blocks until the submit's result
        // is back and rethrows any failure wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            storage.getDatabase().viewTrackDAO().insert(closed);
            storage.getDatabase().viewTrackDAO().insert(open);
            return dataManager.submitViewTracking().blockingGet();
        }).get();

        JsonArray held = Screens.server.tracks("u-1001");
        // Exactly one new row: the closed track reached the server and the open one did not.
        assertEquals(before + 1, held.size());
        assertEquals(11, held.get(held.size() - 1).getAsJsonObject().get("video_id").getAsInt());
        assertEquals("2026-12-18 10:30:00", held.get(held.size() - 1).getAsJsonObject().get("end_time").getAsString());
    }
}
