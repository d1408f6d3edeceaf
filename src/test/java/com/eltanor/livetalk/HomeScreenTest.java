/*
 * Robolectric tests for StartScreen, the home screen. Each test first resets the app's static
 * state through TestHost.freshProcess and stores fixed ad preferences. It then sets static inputs
 * such as FakeVideos.urls, Common.sdkAdData, Common.CF and Common.CURL, because the screen reads
 * them when home() creates it. Tests click the screen's buttons or press back, then pop the next
 * started intent to check which call, chat, store, exit or thank-you screen follows. Dialogs are
 * checked through ShadowDialog, which setUp resets so that only this test's dialogs are counted.
 */
package com.eltanor.livetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltanor.livetalk.AdsCode.AllInterstitialAdPriority0;
import com.eltanor.livetalk.Exit.AppPrefrence;
import com.eltanor.livetalk.Exit.Common;
import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.MyClasses.DatingVideoCall;
import com.eltanor.livetalk.MyClasses.OnlineVideoGirls;
import com.eltanor.livetalk.MyClasses.Randomvideocall;
import com.eltanor.livetalk.MyClasses.RoomsActivity;
import com.eltanor.livetalk.MyClasses.StartScreen;
import com.eltanor.livetalk.basic.BeforeExitActivity;
import com.eltanor.livetalk.chatModule.GroupChatingResActivity;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import unnamed.FakeVideos;
import unnamed.UserPreferences;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The one fake video URL the dating-call check expects the video view to be handed unchanged.
     */
    private static final String VIDEO = "http://sdk.example/videos/01/01.mp4";

    @Before
    public void setUp() {
        // freshProcess first waits for the app's start fetch to finish, so its answer cannot
        // overwrite the preferences written below.
        TestHost.freshProcess();
        AppController app = AppController.getInstance();
        AppPrefrence prefs = new AppPrefrence(app);
        // Ads are switched on with priority "AM" and an interstitial unit set, so every screen
        // built here takes the ad path these preferences choose.
        prefs.setAds_On_Off("on");
        prefs.setAM_FB_Priority("AM");
        prefs.setAM_INTERTITIAL("am-interstitial-unit");
        // An empty nickname is stored so that each test starts from the same value.
        new UserPreferences(app).setNickname("");
        // Forgets dialogs shown by earlier tests, so getLatestDialog and getShownDialogs see only
        // this test's dialogs.
        ShadowDialog.reset();
    }

    /**
     * Runs StartScreen through create, start and resume, then idles the main looper so that work
     * posted during start-up, such as dialogs and ad loading, has run before any assert.
     */
    private static StartScreen home() {
        StartScreen home = Robolectric.buildActivity(StartScreen.class).setup().get();
        TestHost.idle();
        return home;
    }

    /**
     * Pops one intent from the activity's started queue, so each click must be followed by exactly
     * one call, in order.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks that the intent targets the expected screen, then builds that screen from the same
     * intent so it gets the extras home put in; the bound lets callers read videoView and
     * titleText on any call screen.
     */
    private static <T extends Randomvideocall> T openCall(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void eachButtonOpensItsScreenAndTheCallsPlayAFakeVideo() {
        // Added before home is built, so the dating call has this URL to pick and pass to its
        // video view.
        FakeVideos.urls.add(VIDEO);
        StartScreen home = home();
        home.binding.datingCallButton.performClick();
        DatingVideoCall dating = openCall(DatingVideoCall.class, next(home));
        assertEquals(VIDEO, shadowOf(dating.videoView).getVideoURIString());
        assertEquals(home.getString(R.string.dating_call), dating.titleText.getText().toString());
        home.binding.randomCallButton.performClick();
        openCall(Randomvideocall.class, next(home));
        home.binding.roomsButton.performClick();
        openCall(RoomsActivity.class, next(home));

        // Both country buttons open OnlineVideoGirls; only the title differs, "India" or
        // "Australia".
        home.binding.indiaButton.performClick();
        assertEquals("India", openCall(OnlineVideoGirls.class, next(home)).titleText.getText().toString());
        home.binding.australiaButton.performClick();
        OnlineVideoGirls australia = openCall(OnlineVideoGirls.class, next(home));
        assertEquals("Australia", australia.titleText.getText().toString());
        // The end_call button finishes the call screen.
        australia.findViewById(R.id.end_call).performClick();
        assertTrue(australia.isFinishing());

        // For chat, the test only checks which screen is started and never builds it.
        home.binding.chatButton.performClick();
        assertEquals(GroupChatingResActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void withNoFakeVideosTheCallSaysNobodyIsOnline() {
        // No URL was added and freshProcess emptied the list, so the call has nothing to play: its
        // status shows nobody_online, the video view is GONE and no URI was set.
        Randomvideocall call = Robolectric.buildActivity(Randomvideocall.class).setup().get();
        assertEquals(call.getString(R.string.nobody_online), call.statusText.getText().toString());
        assertEquals(View.GONE, call.videoView.getVisibility());
        assertNull(shadowOf(call.videoView).getVideoURIString());
    }

    @Test
    public void anUpdateFlagOfTrueShowsTheUpdateDialogInsteadOfAds() {
        // An in-house ad is available, so an empty ad container below shows that ads were skipped
        // on purpose and were not simply missing.
        Common.sdkAdData.add(TestHost.sdkAd("First Ad", "com.example.first"));
        // The exact string "true" makes home show the update dialog; CURL is the link its download
        // button opens.
        Common.CF = "true";
        Common.CURL = "market://details?id=com.eltanor.livetalk.new";
        StartScreen home = home();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertFalse(shadowOf(update).isCancelable());
        // Exactly one dialog was shown, the interstitial load flag is still false and nothing was
        // inflated into adsContainer.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(AllInterstitialAdPriority0.FBCreateLoadedFlag);
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.adsContainer)).getChildCount());
        update.findViewById(R.id.down).performClick();
        assertEquals(Common.CURL, next(home).getData().toString());
    }

    @Test
    public void otherUpdateFlagsLoadTheAdsAndTheInHouseNativeAd() {
        Common.sdkAdData.add(TestHost.sdkAd("First Ad", "com.example.first"));
        // "false", "TRUE" (other case) and null all differ from "true", so each must load the ads;
        // the flag's text serves as the assertion message to tell which case failed.
        for (String flag : Arrays.asList("false", "TRUE", null)) {
            // Cleared each round so that a true left by the previous round cannot make this one
            // pass.
            AllInterstitialAdPriority0.FBCreateLoadedFlag = false;
            Common.CF = flag;
            StartScreen home = home();
            assertTrue(String.valueOf(flag), AllInterstitialAdPriority0.FBCreateLoadedFlag);
            ViewGroup slot = home.findViewById(R.id.adsContainer);
            assertEquals(1, slot.getChildCount());
            // The native ad inflated into the slot shows the first in-house ad's name in its
            // primary text.
            assertEquals("First Ad", ((TextView) slot.getChildAt(0).findViewById(R.id.primary)).getText().toString());
        }
        // With no in-house ads and an empty flag, the banner layout must still be visible.
        Common.sdkAdData.clear();
        Common.CF = "";
        StartScreen home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlBanner).getVisibility());
    }

    @Test
    public void thePermissionsAreAskedThroughDexterAndTheScreenWorksEitherWay() {
        // Ends a request an earlier screen in this process left open, as the system would.
        Robolectric.buildActivity(DexterActivity.class).setup().destroy();
        // The Dexter request is read from the application's started-activity queue; clearing it
        // drops intents queued by earlier screens, so the next read belongs to this round.
        AppController app = AppController.getInstance();
        shadowOf(app).clearNextStartedActivities();
        // Two rounds, denied then granted; in both, the random call button must still open its
        // screen.
        for (int result : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            StartScreen home = home();
            Intent dexter = shadowOf(app).getNextStartedActivity();
            assertNotNull(dexter);
            assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
            DexterActivity asking = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
            // The permissions actually asked must include camera and record audio; others may be
            // asked too.
            String[] asked = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
            assertTrue(Arrays.asList(asked).containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
            // One result per asked permission, all with this round's value, so the array length
            // matches the request.
            int[] results = new int[asked.length];
            Arrays.fill(results, result);
            // The result is answered with the request's own code; idling lets Dexter post its
            // callbacks and finish.
            asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode, asked, results);
            TestHost.idle();
            assertTrue(asking.isFinishing());
            // Ends the request again, so the next round's home screen asks anew.
            Robolectric.buildActivity(DexterActivity.class).setup().destroy();

            home.binding.randomCallButton.performClick();
            assertEquals(Randomvideocall.class.getName(), next(home).getComponent().getClassName());
        }
    }

    @Test
    public void backOpensTheExitDialogWhoseButtonsExitStayOrRate() {
        Common.sdkAdData.add(TestHost.sdkAd("First Ad", "com.example.first"));
        StartScreen home = home();
        // Clears the dialogs home may have shown on start, so the latest dialog after back is the
        // exit dialog.
        ShadowDialog.reset();
        home.onBackPressed();
        TestHost.idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        ViewGroup slot = exit.findViewById(R.id.adsContainer);
        // The exit dialog carries its own adsContainer, filled with the first in-house ad.
        assertEquals("First Ad", ((TextView) slot.getChildAt(0).findViewById(R.id.primary)).getText().toString());

        // textView5 only closes the dialog and starts nothing, so the user stays.
        exit.findViewById(R.id.textView5).performClick();
        assertFalse(exit.isShowing());
        assertNull(next(home));

        home.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // textView6 opens the store page for the app's own package.
        exit.findViewById(R.id.textView6).performClick();
        assertEquals("market://details?id=com.eltanor.livetalk", next(home).getData().toString());
        assertFalse(exit.isShowing());

        home.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // textView3 with all three promoted lists empty goes straight to Thankyou.
        exit.findViewById(R.id.textView3).performClick();
        assertEquals(Thankyou.class.getName(), next(home).getComponent().getClassName());
        assertFalse(exit.isShowing());

        // With one account-wise app loaded, the same button goes to BeforeExitActivity instead.
        CommonArray.Accountwise_App = TestHost.apps("Account", 1);
        home.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.textView3).performClick();
        assertEquals(BeforeExitActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
