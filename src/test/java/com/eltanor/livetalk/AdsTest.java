/*
 * Robolectric tests that run the app's ad code from a chat room screen and check which in-house ad
 * each slot shows, what tapping it opens, and when an interstitial moves to the next screen. setUp
 * writes the ad settings through AppPrefrence and adds two entries, "First Ad" and "Second Ad", to
 * Common.sdkAdData. Each test then calls static entry points on CommonAds, AllAdsKeyPlace or the
 * priority classes and inspects the container, the placeholder, the latest dialog or the next
 * started intent. Static fields such as sdkPos, videoAdsPos, closeFlag and the request and loaded
 * flags keep their values from call to call, so the order of calls inside a test decides what it
 * expects.
 */
package com.eltanor.livetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltanor.livetalk.AdsCode.AllAdsKeyPlace;
import com.eltanor.livetalk.AdsCode.AllInterstitialAdPriority0;
import com.eltanor.livetalk.AdsCode.AllInterstitialAdPriorityBeta;
import com.eltanor.livetalk.AdsCode.CommonAds;
import com.eltanor.livetalk.AdsCode.NativeAdsInterstitialAds;
import com.eltanor.livetalk.AdsCode.SDKFullScreenAds;
import com.eltanor.livetalk.AdsCode.VideoIntertitialAd;
import com.eltanor.livetalk.Exit.AppPrefrence;
import com.eltanor.livetalk.Exit.Common;
import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.Exit.NativeAdsDesign;
import com.eltanor.livetalk.Exit.NativeAdsDesignStatic;
import com.eltanor.livetalk.Exit.VideoAd;
import com.eltanor.livetalk.chatModule.ChatRoomActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Robolectric supplies real Activity, Dialog and View objects, plus shadows that record every
 * started intent and shown dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * ChatRoomActivity built in setUp; the ad calls get it as their context, and started intents
     * are read from its shadow.
     */
    private Activity activity;
    /**
     * Writes the settings the ad code reads; setNetworks sets them all at once.
     */
    private AppPrefrence prefs;
    /**
     * The slot the ads are added to; shownAd expects exactly one child in it.
     */
    private FrameLayout container;
    /**
     * Starts GONE, so a test can tell whether the ad code showed it or hid it.
     */
    private FrameLayout placeholder;

    /** A screen that shows no ads of its own. */
    public static class Destination extends Activity {
    }

    /**
     * The order matters: freshProcess runs before the activity is built, and the entries go in
     * after it, so "Second Ad" sits at index 1, which the alternation checks rely on.
     */
    @Before
    public void setUp() {
        TestHost.freshProcess();
        activity = Robolectric.buildActivity(ChatRoomActivity.class).setup().get();
        prefs = new AppPrefrence(activity);
        // The default case: ads on, AM first, and a non-empty unit id for every network.
        setNetworks("on", "AM", "unit");
        // sdkAd fills in a name and a package; the tests later expect the secondary text to be
        // "About " plus the name.
        Common.sdkAdData.add(TestHost.sdkAd("First Ad", "com.example.first"));
        Common.sdkAdData.add(TestHost.sdkAd("Second Ad", "com.example.second"));
        container = new FrameLayout(activity);
        placeholder = new FrameLayout(activity);
        placeholder.setVisibility(View.GONE);
    }

    /** The settings the record gives: ads flag, priority, and every network's unit id set to unit ("" skips them). */
    private void setNetworks(String adsFlag, String priority, String unit) {
        // The flag is a string, "on" or "off", not a boolean.
        prefs.setAds_On_Off(adsFlag);
        prefs.setAM_FB_Priority(priority);
        prefs.setAM_INTERTITIAL(unit);
        prefs.setAM_BETA(unit);
        prefs.setAM_NATIVE_BIG_HOME(unit);
        prefs.setAM_Adaptive_Banner(unit);
        prefs.setFB_INTERTITIAL(unit);
        prefs.setFB_NATIVE_BIG_HOME(unit);
        prefs.setFB_Native_Banner_HOME(unit);
        prefs.setFB_BANNER_HOME(unit);
    }

    /** The in-house ad's name in the container, once the stand-ins have failed. */
    private String shownAd() {
        // Queued work runs first, so an ad added by a posted task is in the container before the
        // child count is checked.
        TestHost.idle();
        assertEquals(1, container.getChildCount());
        // The name comes from the R.id.primary TextView inside the container's first child.
        return ((TextView) container.getChildAt(0).findViewById(R.id.primary)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each check uses up one started
     * intent and leaves none behind for the next.
     */
    private void assertCtaOpensStore(String packageName) {
        container.getChildAt(0).findViewById(R.id.cta).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + packageName, intent.getData().toString());
    }

    /**
     * Six runs, three priorities times two unit sets; "none" and the empty unit id are also
     * expected to end on the in-house ad.
     */
    @Test
    public void nativeSlotEndsOnTheInHouseAdForEveryPriorityAndKeySet() {
        for (String priority : new String[]{"AM", "FB", "none"}) {
            for (String unit : new String[]{"unit", ""}) {
                setNetworks("on", priority, unit);
                container.removeAllViews();
                placeholder.setVisibility(View.VISIBLE);
                // Resetting sdkPos to 1 before every run gives the same pick each time, and with
                // that value "First Ad" is the expected ad.
                CommonAds.sdkPos = 1;
                CommonAds.NativeAdd(activity, container, placeholder);
                // The message, such as "FB/", names the combination that failed.
                assertEquals(priority + "/" + unit, "First Ad", shownAd());
                assertEquals(View.GONE, placeholder.getVisibility());
            }
        }
        // The container still holds the last run's ad, so its tap must open the first entry's
        // package.
        assertCtaOpensStore("com.example.first");
    }

    /**
     * From a fresh setUp the native banner shows "Second Ad" and the plain banner after it shows
     * "First Ad", so the two slots take turns over the first two entries.
     */
    @Test
    public void bannerSlotsShowTheInHouseAdsAndAlternateTheFirstTwo() {
        CommonAds.NativeBannerAds(activity, container, placeholder);
        assertEquals("Second Ad", shownAd());
        assertEquals("About Second Ad", ((TextView) container.getChildAt(0).findViewById(R.id.secondary)).getText().toString());
        assertCtaOpensStore("com.example.second");
        CommonAds.BannerAds(activity, container);
        assertEquals("First Ad", shownAd());

        // With ads switched off, both banner slots still show in-house ads and keep taking turns
        // the same way.
        setNetworks("off", "AM", "unit");
        CommonAds.NativeBannerAds(activity, container, placeholder);
        assertEquals("Second Ad", shownAd());
        CommonAds.BannerAds(activity, container);
        assertEquals("First Ad", shownAd());
    }

    /**
     * Here BannerAds runs first and gets "Second Ad"; the native banner goes into a throwaway
     * layout, so the tap that is checked is the banner's.
     */
    @Test
    public void eachInHouseAdOpensTheAppItShowsAndWithoutAStoreATapDoesNothing() {
        CommonAds.BannerAds(activity, container);
        assertEquals("Second Ad", shownAd());
        CommonAds.NativeBannerAds(activity, new FrameLayout(activity), placeholder);
        assertCtaOpensStore("com.example.second");

        SDKFullScreenAds dialog = new SDKFullScreenAds(activity, R.style.interstitial_full_screen_theme);
        dialog.show();
        // With checkActivities(true), Robolectric throws for any started intent that nothing
        // resolves; the dialog's tap is expected to neither throw nor start anything.
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.native_ad_call_to_action).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Removing index 1 leaves one entry, so two calls in a row both show it.
     */
    @Test
    public void oneEntryIsShownEveryTime() {
        Common.sdkAdData.remove(1);
        CommonAds.NativeAdd(activity, container, placeholder);
        assertEquals("First Ad", shownAd());
        CommonAds.NativeAdd(activity, container, placeholder);
        assertEquals("First Ad", shownAd());
    }

    /**
     * With the list empty, each native slot shows its placeholder instead of an ad.
     */
    @Test
    public void withoutEntriesTheNativeSlotsShowThePlaceholderAndTheBannerKeepsItsView() {
        Common.sdkAdData.clear();
        CommonAds.NativeAdd(activity, container, placeholder);
        TestHost.idle();
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        // Hidden again so the second check shows that NativeBannerAds, and not the first call,
        // made it visible.
        placeholder.setVisibility(View.GONE);
        CommonAds.NativeBannerAds(activity, container, placeholder);
        TestHost.idle();
        assertEquals(View.VISIBLE, placeholder.getVisibility());

        // The banner adds nothing here, so a view already in the container stays at index 0.
        View earlier = new View(activity);
        container.addView(earlier);
        CommonAds.BannerAds(activity, container);
        TestHost.idle();
        assertSame(earlier, container.getChildAt(0));
    }

    /**
     * Unlike the banner slots, the native slot with ads off adds no view and leaves the
     * placeholder hidden.
     */
    @Test
    public void withAdsOffTheNativeSlotIsLeftAlone() {
        setNetworks("off", "AM", "unit");
        CommonAds.NativeAdd(activity, container, placeholder);
        TestHost.idle();
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, placeholder.getVisibility());
    }

    private Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /**
     * Sends both down and up because a Dialog acts on back when the key comes up after a tracked
     * down, then idles 500 ms for delayed work.
     */
    private static void pressBack(Dialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestHost.idleFor(500);
    }

    /**
     * Uses up the next started intent and compares its component's class name.
     */
    private void assertOpened(Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * With "true" the dialog shows "Second Ad" and nothing starts until the close button is
     * tapped; after that the next screen opens and the source activity finishes.
     */
    @Test
    public void interstitialShowsTheInHouseAdAndNavigatesOnlyWhenItCloses() {
        AllAdsKeyPlace.ShowInterstitialAds(activity, Destination.class, "true");
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof SDKFullScreenAds);
        assertTrue(dialog.isShowing());
        assertEquals("Second Ad", ((TextView) dialog.findViewById(R.id.native_ad_title)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog.findViewById(R.id.ImgClose).performClick();
        TestHost.idleFor(500);
        assertFalse(dialog.isShowing());
        assertOpened(Destination.class);
        assertTrue(activity.isFinishing());
    }

    /**
     * With "false", back closes the dialog and the next screen opens, but the source activity is
     * not finishing.
     */
    @Test
    public void interstitialClosedWithBackKeepsTheSourceForFalse() {
        AllAdsKeyPlace.ShowInterstitialBetaAds(activity, Destination.class, "false");
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof SDKFullScreenAds);
        pressBack(dialog);
        assertFalse(dialog.isShowing());
        assertOpened(Destination.class);
        assertFalse(activity.isFinishing());
    }

    /**
     * With no entries no dialog shows: the next screen opens straight away, and "true" still
     * finishes the source.
     */
    @Test
    public void withoutEntriesTheInterstitialNavigatesAtOnce() {
        Common.sdkAdData.clear();
        AllAdsKeyPlace.ShowInterstitialAds(activity, Destination.class, "true");
        assertOpened(Destination.class);
        assertTrue(activity.isFinishing());
        AllAdsKeyPlace.ShowInterstitialBetaAds(activity, Destination.class, "false");
        assertOpened(Destination.class);
    }

    /**
     * The tag "Fail" runs no callback, neither when the dialog is closed nor when there is no
     * entry; the one-element array lets the lambda record a call.
     */
    @Test
    public void theFailTagNeverNavigates() {
        boolean[] closed = {false};
        AllInterstitialAdPriority0.ShowInterstitialAd(activity, "Fail", () -> closed[0] = true);
        latestDialog().findViewById(R.id.ImgClose).performClick();
        TestHost.idleFor(500);
        Common.sdkAdData.clear();
        AllInterstitialAdPriority0.ShowInterstitialAd(activity, "Fail", () -> closed[0] = true);
        assertFalse(closed[0]);
    }

    /**
     * With no entry the load is expected to clear its request flag once the queued work runs, and
     * the next navigation leaves the loaded flag set.
     */
    @Test
    public void aWaterfallWithNoAdAnywhereEndsAndTheNextNavigationLoadsAgain() {
        Common.sdkAdData.clear();
        AllInterstitialAdPriorityBeta.LoadInterstitialAd(activity, "false");
        TestHost.idle();
        assertFalse(AllInterstitialAdPriorityBeta.FBCreateRequestFlag);
        AllInterstitialAdPriorityBeta.ChangeActivityWithAds(activity, Destination.class, "false");
        assertOpened(Destination.class);
        assertTrue(AllInterstitialAdPriorityBeta.FBCreateLoadedFlag);
        TestHost.idle();

        // A load that ended with nothing left to show, as an app-open ad past its four hours.
        AllInterstitialAdPriorityBeta.FBCreateLoadedFlag = true;
        // Even with the loaded flag forced to true and nothing to show, the navigation still
        // happens.
        AllInterstitialAdPriorityBeta.ChangeActivityWithAds(activity, Destination.class, "false");
        assertOpened(Destination.class);

        // The same checks for AllInterstitialAdPriority0.
        AllInterstitialAdPriority0.LoadInterstitialAd(activity, "false");
        TestHost.idle();
        assertFalse(AllInterstitialAdPriority0.FBCreateRequestFlag);
        AllInterstitialAdPriority0.FBCreateLoadedFlag = true;
        AllInterstitialAdPriority0.ChangeActivityWithAds(activity, Destination.class, "false");
        assertOpened(Destination.class);
    }

    /**
     * The skip time is a string of seconds; the download link is the intent data that the install
     * button is expected to start.
     */
    private static VideoAd videoAd(String name, String skipSeconds) {
        VideoAd ad = new VideoAd();
        ad.setAppName(name);
        ad.setVideoUrl("http://sdk.example/videos/" + name + ".mp4");
        ad.setAppDownloadLink("market://details?id=com.example." + name);
        ad.setVideoSkipTime(skipSeconds);
        return ad;
    }

    /**
     * When videoAds has entries, the interstitial is expected to be a video dialog. The first pass
     * plays index 0 and leaves videoAdsPos at 1; the second plays index 1 and wraps it to 0.
     */
    @Test
    public void videoInterstitialClosesOnlyAfterItsSkipTimeAndMovesOn() {
        AllAdsKeyPlace.videoAds.add(videoAd("one", "5"));
        AllAdsKeyPlace.videoAds.add(videoAd("two", "5"));
        for (int expectedNext : new int[]{1, 0}) {
            AllAdsKeyPlace.ShowInterstitialAds(activity, Destination.class, "true");
            Dialog dialog = latestDialog();
            assertTrue(dialog instanceof VideoIntertitialAd);
            VideoAd shown = AllAdsKeyPlace.videoAds.get(1 - expectedNext);
            assertEquals(shown.getAppName(), ((TextView) dialog.findViewById(R.id.video_ad_name)).getText().toString());
            // Robolectric's VideoView shadow keeps the URI it was given, which must be the entry's
            // video URL.
            assertEquals(shown.getVideoUrl(), shadowOf((android.widget.VideoView) dialog.findViewById(R.id.video_ad_view)).getVideoURIString());
            dialog.findViewById(R.id.video_ad_install).performClick();
            assertEquals(shown.getAppDownloadLink(), shadowOf(activity).getNextStartedActivity().getData().toString());

            // Back before the five-second skip time is ignored: the dialog stays open and
            // closeFlag stays false.
            pressBack(dialog);
            assertTrue(dialog.isShowing());
            assertFalse(AllAdsKeyPlace.closeFlag);
            // 5000 ms matches the skip time "5"; only after it passes may back close the dialog
            // and open the next screen.
            TestHost.idleFor(5000);
            assertTrue(AllAdsKeyPlace.closeFlag);
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.video_ad_close).getVisibility());
            pressBack(dialog);
            assertFalse(dialog.isShowing());
            assertOpened(Destination.class);
            assertEquals(expectedNext, AllAdsKeyPlace.videoAdsPos);
        }
    }

    /**
     * FB first with an empty FB interstitial id but a native id set, so the load is expected to
     * create a native ad and set the request flag right away. Once the queued work runs, the flag
     * is clear and NativeAddLoaded is 0, and ShowAdsOnCreate falls back to the in-house dialog.
     */
    @Test
    public void nativeInterstitialFailsOnToTheNextSourceAndTheInHouseAdShows() {
        setNetworks("on", "FB", "unit");
        prefs.setFB_INTERTITIAL("");
        prefs.setFB_NATIVE_BIG_HOME("fb-native-unit");
        AllInterstitialAdPriority0.LoadInterstitialAd(activity, "Fail");
        assertNotNull(NativeAdsInterstitialAds.nativeAd);
        assertTrue(AllInterstitialAdPriority0.FBCreateRequestFlag);
        TestHost.idle();
        assertFalse(AllInterstitialAdPriority0.FBCreateRequestFlag);
        assertEquals(0, AllAdsKeyPlace.NativeAddLoaded);

        AllInterstitialAdPriority0.ShowAdsOnCreate(activity);
        assertTrue(latestDialog() instanceof SDKFullScreenAds);
        assertTrue(latestDialog().isShowing());
    }

    /**
     * Each design builds its view from the first app in its list: "Hot 1" and its "About" text for
     * the native layout, and "Cross 1" for the banner. Tapping either opens that app's store link.
     */
    @Test
    public void nativeAdsDesignBuildsTheFirstAvailableListsApp() {
        CommonArray.allHotAppDataBens = TestHost.apps("Hot", 1);
        View view = new NativeAdsDesign().NativeAdsDesigns(activity);
        assertEquals("Hot 1", ((TextView) view.findViewById(R.id.AddAppName)).getText().toString());
        assertEquals("About Hot 1", ((TextView) view.findViewById(R.id.txtMessage)).getText().toString());
        view.findViewById(R.id.btn_install_now).performClick();
        assertEquals("market://details?id=com.example.hot1", shadowOf(activity).getNextStartedActivity().getData().toString());

        CommonArray.Cross_platform_data = TestHost.apps("Cross", 1);
        View banner = new NativeAdsDesign().NativeBannerAdsDesign(activity);
        assertEquals("Cross 1", ((TextView) banner.findViewById(R.id.AddAppName)).getText().toString());
        banner.findViewById(R.id.LL_MainAddArea1).performClick();
        assertEquals("market://details?id=com.example.cross1", shadowOf(activity).getNextStartedActivity().getData().toString());

        // The static designs need no list and are expected to return ViewGroups.
        NativeAdsDesignStatic designStatic = new NativeAdsDesignStatic();
        for (View placeholderView : List.of(designStatic.NativeAdsDesigns(activity), designStatic.NativeBannerAdsDesign(activity))) {
            assertTrue(placeholderView instanceof ViewGroup);
        }
    }
}
