/*
 * Checks the app against a local record server whose records file holds an entry only for another
 * package. Before each test, a node server is started on PORT, the test waits until it accepts
 * connections, and the https.proxyPort property is pointed at it. After each test, the saved port
 * is put back and the server is stopped. The test reruns the app start and the download service,
 * matches their requests in the server's log, and checks that every promoted-app and ad list stays
 * empty and that the landing screen still moves on to StartScreen.
 */
package com.eltanor.livetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.eltanor.livetalk.AdsCode.AllAdsKeyPlace;
import com.eltanor.livetalk.Exit.APIClient;
import com.eltanor.livetalk.Exit.AppPrefrence;
import com.eltanor.livetalk.Exit.Common;
import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.Exit.MoreAppDownloadService;
import com.eltanor.livetalk.MyClasses.StartScreen;
import com.eltanor.livetalk.basic.SkipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;

import okhttp3.OkHttpClient;

/** The app against a record server that holds no record for it. */
@RunWith(RobolectricTestRunner.class)
public class MissingRecordTest {
    /**
     * Used both as the server's listening port and as the proxy port the app's HTTPS calls are
     * sent to.
     */
    private static final int PORT = 8720;
    private Process server;
    /**
     * The value before the test, written back after it.
     */
    private String proxyPort;

    @Before
    public void startServerWithoutTheAppsRecord() throws Exception {
        TestHost.freshProcess();
        File records = File.createTempFile("records", ".json");
        // Only com.example.other has a record, so the app's own package gets none.
        Files.writeString(records.toPath(), "{\"com.example.other\": {\"ads_show_flag\": \"on\"}}");
        server = new ProcessBuilder("node", "stubs/server/server.js", records.getPath(), String.valueOf(PORT))
                .redirectErrorStream(true).redirectOutput(new File("target/missing-record-server.log")).start();
        // Polls every 50 ms for up to ten seconds; once time is up, the last connection error is
        // thrown.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", PORT)) {
                break;
            } catch (java.io.IOException e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(50);
            }
        }
        proxyPort = System.getProperty("https.proxyPort");
        // Pooled connections are dropped so the next request opens a new connection instead of
        // reusing one made before the port changed.
        System.setProperty("https.proxyPort", String.valueOf(PORT));
        ((OkHttpClient) APIClient.getClient().callFactory()).connectionPool().evictAll();
    }

    @After
    public void stopServer() {
        System.setProperty("https.proxyPort", proxyPort);
        ((OkHttpClient) APIClient.getClient().callFactory()).connectionPool().evictAll();
        server.destroy();
    }

    /**
     * Reads the whole server log each time; a read failure fails the test.
     */
    private static String serverLog() {
        try {
            return Files.readString(new File("target/missing-record-server.log").toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void withNoRecordTheListsStayEmptyAndTheAppStillRuns() {
        AppController app = AppController.getInstance();
        // Stored preferences are cleared so that an ads flag left by another test cannot hide one
        // written by this start; onCreate then reruns the start and its record fetch.
        app.getSharedPreferences(AppPrefrence.USER_PREFS, 0).edit().clear().commit();
        app.onCreate();
        TestHost.awaitRecord();
        // The server logs each request with "none" when it holds no record for the package.
        assertTrue(serverLog().contains("https GET /ad_sdk/SDK-2/Web-services/Displayrecord.php PackageName=com.eltanor.livetalk: none"));
        Robolectric.buildService(MoreAppDownloadService.class).create();
        // The service is created directly and its POST is awaited in the log.
        TestHost.waitFor("the service's request", () -> serverLog().contains("https POST /sdk/SDK-2/Web-services/Displayrecord.php PackageName=com.eltanor.livetalk: none"));
        long answered = System.currentTimeMillis();
        // The log line can appear before the app has the answer, so the main looper is idled for
        // another half second to let the response be delivered and handled.
        TestHost.waitFor("the answer's delivery", () -> System.currentTimeMillis() > answered + 500);

        assertTrue(CommonArray.Cross_platform_data.isEmpty());
        assertTrue(CommonArray.allHotAppDataBens.isEmpty());
        assertTrue(CommonArray.Accountwise_App.isEmpty());
        assertTrue(Common.sdkAdData.isEmpty());
        assertTrue(AllAdsKeyPlace.videoAds.isEmpty());
        // Nothing wrote the ads flag, so it keeps the empty default.
        assertEquals("", new AppPrefrence(app).getAds_On_Off());

        // With empty lists, the landing screen goes straight to StartScreen; building StartScreen
        // shows it also comes up with nothing loaded.
        SkipActivity landing = Robolectric.buildActivity(SkipActivity.class).setup().get();
        assertEquals(StartScreen.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(StartScreen.class).setup();
    }
}
