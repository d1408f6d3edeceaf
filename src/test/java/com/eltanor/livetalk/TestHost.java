package com.eltanor.livetalk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltanor.livetalk.AdsCode.AllAdsKeyPlace;
import com.eltanor.livetalk.AdsCode.AllInterstitialAdPriority0;
import com.eltanor.livetalk.AdsCode.AllInterstitialAdPriorityBeta;
import com.eltanor.livetalk.AdsCode.CommonAds;
import com.eltanor.livetalk.AdsCode.SDKFullScreenAds;
import com.eltanor.livetalk.Exit.APIClient;
import com.eltanor.livetalk.Exit.AllHotAppDataBens;
import com.eltanor.livetalk.Exit.Common;
import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.Exit.CrossPlatformDatum;
import com.eltanor.livetalk.Exit.MoreAppDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import unnamed.FakeVideos;

/**
 * What the tests need of the Android host: waiting for the app's background work, starting the
 * service the app starts, and putting the app's process-wide state back as a new process has it.
 */
public final class TestHost {
    private TestHost() {
    }

    /** Runs the main thread's work that is due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main thread's clock on, running what falls due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lays a list out tall enough for all its rows and gives the row at the position. */
    public static View itemView(RecyclerView list, int position) {
        // Pending adapter work is run first, so the layout sees the current item count.
        idle();
        // 4000 px exact height, so every row in these tests is bound. An unbound position gives a
        // null holder here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main thread's due work until the condition holds, for at most ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        if (!waitUpTo(10_000, condition)) {
            fail("timed out waiting for " + what);
        }
    }

    /** Runs the main thread's due work until the condition holds or the time is up; tells which. */
    public static boolean waitUpTo(long millis, BooleanSupplier condition) {
        // Wall-clock time, because the work waited for runs on real threads, not on the looper's
        // clock.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The sleep gives background threads time to progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt for the caller and reports that the condition did not hold.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Waits until AppController's fetch of the SDK record has been answered and handled. */
    public static void awaitRecord() {
        OkHttpClient client = (OkHttpClient) APIClient.getClient().callFactory();
        // Both counts must be zero. A call still waiting in the queue counts as unanswered.
        waitFor("the SDK record", () -> client.dispatcher().runningCallsCount() == 0 && client.dispatcher().queuedCallsCount() == 0);
    }

    /** Creates MoreAppDownloadService, as Android does for AppController's start, and waits until it is done. */
    public static MoreAppDownloadService runDownloadService() {
        MoreAppDownloadService service = startDownloadService();
        // The service stops itself once the lists are built.
        waitFor("the promoted-app lists", () -> shadowOf(service).isStoppedBySelf());
        return service;
    }

    public static MoreAppDownloadService startDownloadService() {
        // Only create() is called. onStartCommand is not.
        ServiceController<MoreAppDownloadService> controller = Robolectric.buildService(MoreAppDownloadService.class).create();
        return controller.get();
    }

    /** Waits for the start's fetch, then clears what it and earlier tests left in static state. */
    public static void freshProcess() {
        // Waits first, so the start's fetch cannot refill the statics after they are cleared.
        awaitRecord();
        CommonArray.Cross_platform_data = new ArrayList<>();
        CommonArray.allHotAppDataBens = new ArrayList<>();
        CommonArray.Accountwise_App = new ArrayList<>();
        Common.sdkAdData = new ArrayList<>();
        Common.CF = "";
        Common.CURL = "";
        AllAdsKeyPlace.videoAds = new ArrayList<>();
        // Counters go back to 0 and load flags back to false, as a new process starts them.
        AllAdsKeyPlace.videoAdsPos = 0;
        AllAdsKeyPlace.closeFlag = false;
        AllAdsKeyPlace.NativeAddLoaded = 0;
        AllInterstitialAdPriority0.FBCreateLoadedFlag = false;
        AllInterstitialAdPriority0.FBCreateRequestFlag = false;
        AllInterstitialAdPriorityBeta.FBCreateLoadedFlag = false;
        AllInterstitialAdPriorityBeta.FBCreateRequestFlag = false;
        CommonAds.sdkPos = 0;
        SDKFullScreenAds.sdkPos = 0;
        FakeVideos.urls.clear();
    }

    /** A promoted app as the service's parser makes one. */
    public static AllHotAppDataBens app(String name, String packageName) {
        AllHotAppDataBens app = new AllHotAppDataBens();
        app.setAppName(name);
        app.setPackageName(packageName);
        app.setLogo("http://sdk.example/images/" + packageName + "/logo.png");
        app.setPrimaryLogos("http://sdk.example/images/" + packageName + "/primary.png");
        app.setPromoBanner("http://sdk.example/images/" + packageName + "/banner.png");
        app.setShortDiscription("About " + name);
        return app;
    }

    /** n promoted apps named App 1 … App n. */
    public static ArrayList<AllHotAppDataBens> apps(String prefix, int n) {
        ArrayList<AllHotAppDataBens> list = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            // Names run from 1 to n. Package names use the lowercased prefix, e.g. apps("Hot", 2)
            // gives com.example.hot1 and com.example.hot2.
            list.add(app(prefix + " " + i, "com.example." + prefix.toLowerCase() + i));
        }
        return list;
    }

    /** An in-house ad entry as the SDK record gives one. */
    public static CrossPlatformDatum sdkAd(String name, String packageName) {
        CrossPlatformDatum ad = new CrossPlatformDatum();
        ad.setAppName(name);
        ad.setPackageName(packageName);
        ad.setShortDiscription("About " + name);
        ad.setLogo("http://sdk.example/images/" + packageName + "/logo.png");
        ad.setPromoBanner("http://sdk.example/images/" + packageName + "/banner.png");
        return ad;
    }
}
