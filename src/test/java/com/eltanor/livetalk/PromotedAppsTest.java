/*
 * Tests the promoted-app lists and the screens built from them. One test reruns the app start
 * against the record server and checks that the lists, preferences and ad settings are filled from
 * it. Most tests instead fill the three CommonArray lists through loadApps before building a
 * landing, intro or exit screen, then count adapter rows, click rows or buttons, and pop the next
 * started intent to see whether a store page or the next screen opened. The helpers lay out lists
 * before clicking rows, because rows exist only after layout. The rest cover the preference
 * classes, the image-cycling helper and the service's entry parser.
 */
package com.eltanor.livetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltanor.livetalk.AdsCode.AllAdsKeyPlace;
import com.eltanor.livetalk.Exit.AllHotAppDataBens;
import com.eltanor.livetalk.Exit.AppPrefrence;
import com.eltanor.livetalk.Exit.AppPrefs_exit;
import com.eltanor.livetalk.Exit.Common;
import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.Exit.MoreAppDesignView;
import com.eltanor.livetalk.Exit.MoreAppDownloadService;
import com.eltanor.livetalk.MyClasses.StartScreen;
import com.eltanor.livetalk.basic.Animation_Activity;
import com.eltanor.livetalk.basic.BeforeExitActivity;
import com.eltanor.livetalk.basic.MoreExitActivity;
import com.eltanor.livetalk.basic.NewExitActivity;
import com.eltanor.livetalk.basic.SkipActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.FakeVideos;

@RunWith(RobolectricTestRunner.class)
public class PromotedAppsTest {

    @Before
    public void setUp() {
        // Waits for the start's fetch, then empties the static lists, so a test that loads nothing
        // sees empty lists.
        TestHost.freshProcess();
    }

    /**
     * App names in list order, so that both order and content can be compared in one assert.
     */
    private static List<String> names(List<AllHotAppDataBens> apps) {
        List<String> names = new ArrayList<>();
        for (AllHotAppDataBens app : apps) {
            names.add(app.getAppName());
        }
        return names;
    }

    /**
     * Each call consumes one started intent, so it must follow each click once, in order.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertStore(String packageName, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + packageName, intent.getData().toString());
    }

    /**
     * itemView measures the list tall enough for its rows, so the row at the position exists
     * before it is clicked.
     */
    private static void clickItem(RecyclerView list, int position, int viewId) {
        TestHost.itemView(list, position).findViewById(viewId).performClick();
    }

    /**
     * For example, loadApps(1, 2, 0) gives Cross 1 (com.example.cross1), Hot 1 and Hot 2
     * (com.example.hot1, com.example.hot2) and an empty account list.
     */
    private static void loadApps(int cross, int hot, int account) {
        CommonArray.Cross_platform_data = TestHost.apps("Cross", cross);
        CommonArray.allHotAppDataBens = TestHost.apps("Hot", hot);
        CommonArray.Accountwise_App = TestHost.apps("Account", account);
    }

    @Test
    public void startFillsTheListsSettingsAndAdsFromTheRecord() {
        AppController.getInstance().onCreate(); // the start again, after setUp cleared what the first one left
        // The record fetch is answered first; then the download service runs until it stops
        // itself, which is when the lists are filled.
        TestHost.awaitRecord();
        TestHost.runDownloadService();

        // The names and their order are those in the record the test server holds for this
        // package.
        assertEquals(List.of("Photo Frames", "Music Player"), names(CommonArray.Cross_platform_data));
        assertEquals(List.of("Daily Quotes", "Sketch Pad", "Step Counter"), names(CommonArray.allHotAppDataBens));
        assertEquals(List.of("Recipe Book", "Flash Light"), names(CommonArray.Accountwise_App));
        assertEquals("0", CommonArray.Cross_platform_data.get(0).getViews());
        assertEquals("com.example.photoframes", CommonArray.Cross_platform_data.get(0).getPackageName());
        // The three video URLs from the record are placed in FakeVideos.urls.
        assertEquals(List.of("http://sdk.example/videos/01/01.mp4", "http://sdk.example/videos/02/02.mp4",
                "http://sdk.example/videos/03/03.mp4"), FakeVideos.urls);

        AppController app = AppController.getInstance();
        // The ad settings and unit ids written to both preference classes come from the same
        // record.
        assertEquals("on", new AppPrefs_exit(app).getads_show_flag());
        AppPrefrence prefs = new AppPrefrence(app);
        assertEquals("on", prefs.getAds_On_Off());
        assertEquals("AM", prefs.getAM_FB_Priority());
        assertEquals("am-interstitial-unit", prefs.getAM_INTERTITIAL());
        assertEquals("am-beta-unit", prefs.getAM_BETA());
        assertEquals("am-native-unit", prefs.getAM_NATIVE_BIG_HOME());
        assertEquals("am-adaptive-banner-unit", prefs.getAM_Adaptive_Banner());
        assertEquals("fb-interstitial-unit", prefs.getFB_INTERTITIAL());
        assertEquals("fb-native-unit", prefs.getFB_NATIVE_BIG_HOME());
        assertEquals("fb-native-banner-unit", prefs.getFB_Native_Banner_HOME());
        assertEquals("fb-banner-unit", prefs.getFB_BANNER_HOME());
        assertEquals("startapp-id", prefs.getStartAppAds());
        // CF "false" means no update dialog; CURL is the app's own store page.
        assertEquals("false", Common.CF);
        assertEquals("market://details?id=com.eltanor.livetalk", Common.CURL);
        assertEquals(2, Common.sdkAdData.size());
        assertEquals("Photo Frames", Common.sdkAdData.get(0).getAppName());
        // The single video ad keeps its skip time as the string "5".
        assertEquals(1, AllAdsKeyPlace.videoAds.size());
        assertEquals("5", AllAdsKeyPlace.videoAds.get(0).getVideoSkipTime());
    }

    @Test
    public void landingShowsAStripOfTenAndTheWholeList() {
        // 4+4+4 gives 12 apps; the screen starts nothing while apps exist, shows 10 in the recent
        // strip and all 12 in the trending list.
        loadApps(4, 4, 4);
        SkipActivity landing = Robolectric.buildActivity(SkipActivity.class).setup().get();
        assertNull(nextStarted(landing));
        assertEquals(10, landing.recentRecycler.getAdapter().getItemCount());
        assertEquals(12, landing.trendingRecycler.getAdapter().getItemCount());

        // The row at position 3 opens the store for the fourth app in the screen's own list.
        clickItem(landing.trendingRecycler, 3, R.id.install_btn);
        assertStore(landing.apps.get(3).getPackageName(), nextStarted(landing));
        // Skip opens StartScreen but keeps the landing open; only back finishes it.
        landing.skipText.performClick();
        assertOpens(StartScreen.class, nextStarted(landing));
        assertFalse(landing.isFinishing());
        landing.onBackPressed();
        assertTrue(landing.isFinishing());
    }

    @Test
    public void introSwapsBetweenTheGridOfNineAndTheFullList() {
        // 12 hot apps and no others; the grid is capped at 9.
        loadApps(0, 12, 0);
        Animation_Activity intro = Robolectric.buildActivity(Animation_Activity.class).setup().get();
        assertEquals(9, intro.binding.appGrid.getAdapter().getItemCount());

        // Show-all animates, so the clock is moved a second forward before the list with all 12 is
        // checked.
        intro.binding.showAllButton.performClick();
        TestHost.idleFor(1000);
        assertEquals(View.GONE, intro.binding.gridContainer.getVisibility());
        assertEquals(View.VISIBLE, intro.binding.appList.getVisibility());
        assertEquals(12, intro.binding.appList.getAdapter().getItemCount());

        // Back, after its 800 ms animation, restores the grid and skip button and hides the list
        // and back button.
        intro.binding.backButton.performClick();
        TestHost.idleFor(800);
        assertEquals(View.VISIBLE, intro.binding.gridContainer.getVisibility());
        assertEquals(View.VISIBLE, intro.binding.skipButton.getVisibility());
        assertEquals(View.GONE, intro.binding.appList.getVisibility());
        assertEquals(View.GONE, intro.binding.backButton.getVisibility());
        assertEquals(9, intro.binding.appGrid.getAdapter().getItemCount());
        // Skip and then the grid button return to a grid of 9 with the list header hidden.
        intro.binding.skipButton.performClick();
        TestHost.idleFor(1000);
        intro.binding.gridButton.performClick();
        TestHost.idleFor(800);
        assertEquals(View.GONE, intro.binding.listHeader.getVisibility());
        assertEquals(9, intro.binding.appGrid.getAdapter().getItemCount());

        // Position 2 is the third row, and apps are numbered from 1, so it opens com.example.hot3.
        clickItem(intro.binding.appGrid, 2, R.id.item_layout);
        assertStore("com.example.hot3", nextStarted(intro));
        intro.binding.continueButton.performClick();
        assertOpens(StartScreen.class, nextStarted(intro));
    }

    @Test
    public void beforeExitListsAllAppsAndGoesOnToThankyou() {
        // One app in each list; both lists show all 3.
        loadApps(1, 1, 1);
        BeforeExitActivity screen = Robolectric.buildActivity(BeforeExitActivity.class).setup().get();
        assertEquals(3, screen.trendingList.getAdapter().getItemCount());
        assertEquals(3, screen.recentList.getAdapter().getItemCount());
        // Continue opens Thankyou and finishes the screen.
        screen.continueButton.performClick();
        assertOpens(Thankyou.class, nextStarted(screen));
        assertTrue(screen.isFinishing());

        // A second instance is used so that the intent from the first one cannot be read here;
        // close finishes it and starts nothing.
        BeforeExitActivity closed = Robolectric.buildActivity(BeforeExitActivity.class).setup().get();
        closed.closeButton.performClick();
        assertTrue(closed.isFinishing());
        assertNull(nextStarted(closed));
    }

    @Test
    public void exitScreensWithNoAppsSkipAhead() {
        // No apps are loaded, so BeforeExit goes straight on to Thankyou and MoreExit simply
        // finishes.
        BeforeExitActivity before = Robolectric.buildActivity(BeforeExitActivity.class).setup().get();
        assertOpens(Thankyou.class, nextStarted(before));
        assertTrue(before.isFinishing());
        MoreExitActivity more = Robolectric.buildActivity(MoreExitActivity.class).setup().get();
        assertTrue(more.isFinishing());
    }

    @Test
    public void moreExitShowsEveryApp() {
        // 2+3+2 gives 7 rows, and the screen stays open because apps exist.
        loadApps(2, 3, 2);
        MoreExitActivity more = Robolectric.buildActivity(MoreExitActivity.class).setup().get();
        assertFalse(more.isFinishing());
        assertEquals(7, more.recyclerTrending.getAdapter().getItemCount());
        clickItem(more.recyclerTrending, 0, R.id.install_btn);
        assertStore(more.apps.get(0).getPackageName(), nextStarted(more));
    }

    @Test
    public void newExitPreviewsNineShowsAllAndExits() {
        // 11 hot apps: the preview shows 9 and show-all lists all 11.
        loadApps(0, 11, 0);
        NewExitActivity screen = Robolectric.buildActivity(NewExitActivity.class).setup().get();
        assertEquals(9, screen.binding.previewRecycler.getAdapter().getItemCount());
        screen.binding.showAllButton.performClick();
        TestHost.idleFor(1000);
        assertEquals(View.VISIBLE, screen.binding.allAppsRecycler.getVisibility());
        assertEquals(11, screen.binding.allAppsRecycler.getAdapter().getItemCount());
        screen.binding.backButton.performClick();
        TestHost.idleFor(800);
        assertEquals(View.VISIBLE, screen.binding.footerLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.showAllIcon.getVisibility());
        assertEquals(View.GONE, screen.binding.allAppsRecycler.getVisibility());
        assertEquals(View.GONE, screen.binding.allAppsHeader.getVisibility());
        assertEquals(9, screen.binding.previewRecycler.getAdapter().getItemCount());
        // The icon pair is a second way in and out: after backIcon, the back button is hidden
        // again.
        screen.binding.showAllIcon.performClick();
        TestHost.idleFor(1000);
        screen.binding.backIcon.performClick();
        TestHost.idleFor(800);
        assertEquals(View.GONE, screen.binding.backButton.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.showAllIcon.getVisibility());

        // Position 1 opens the second hot app's store page.
        clickItem(screen.binding.previewRecycler, 1, R.id.item_layout);
        assertStore("com.example.hot2", nextStarted(screen));
        screen.binding.exitButton.performClick();
        assertOpens(Thankyou.class, nextStarted(screen));
    }

    @Test
    public void thankyouClosesTheAppAfterAPause() {
        // Thankyou finishes itself once CLOSE_DELAY_MS of main-looper time has passed.
        Thankyou thanks = Robolectric.buildActivity(Thankyou.class).setup().get();
        assertFalse(thanks.isFinishing());
        TestHost.idleFor(Thankyou.CLOSE_DELAY_MS);
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void moreAppDesignViewGivesAGridWithExitRateAndNo() {
        // 2+2+2 gives 6 rows; the design view is built on a MoreExitActivity host and set as its
        // content, so clicks start intents from the host.
        loadApps(2, 2, 2);
        MoreExitActivity host = Robolectric.buildActivity(MoreExitActivity.class).setup().get();
        MoreAppDesignView design = new MoreAppDesignView();
        View view = design.SkipDesignInit(host);
        host.setContentView(view);
        assertEquals(6, design.recyclerView_Trending.getAdapter().getItemCount());
        clickItem(design.recyclerView_Trending, 0, R.id.install_btn);
        assertStore(design.allHotAppDataBens.get(0).getPackageName(), nextStarted(host));

        view.findViewById(R.id.exit).performClick();
        assertOpens(Thankyou.class, nextStarted(host));
        // Rate opens the app's own store page; No finishes the host.
        view.findViewById(R.id.rate).performClick();
        assertStore("com.eltanor.livetalk", nextStarted(host));
        view.findViewById(R.id.no).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void commonArrayOpensTheStoreAndCyclesImages() {
        // Only created, not set up, which is enough to start an intent from.
        Activity activity = Robolectric.buildActivity(MoreExitActivity.class).get();
        CommonArray.getApp(activity, "com.example.app");
        assertStore("com.example.app", nextStarted(activity));

        ArrayList<AllHotAppDataBens> two = TestHost.apps("App", 2);
        // Five entries from two apps repeat them in order: App 1, App 2, App 1, App 2, App 1;
        // assertNotSame shows the entries are new objects, not the input's.
        ArrayList<AllHotAppDataBens> five = CommonArray.getAssestImageArray(5, two);
        assertEquals(List.of("App 1", "App 2", "App 1", "App 2", "App 1"), names(five));
        assertNotSame(two.get(0), five.get(0));
    }

    @Test
    public void preferencesKeepValuesAcrossInstancesAndGiveTheirDefaults() {
        // Cleared first so that the defaults show: "" for the ads switch, "on" for the show flag
        // and "1" for the interstitial count.
        AppController app = AppController.getInstance();
        app.getSharedPreferences(AppPrefrence.USER_PREFS, 0).edit().clear().commit();
        AppPrefrence prefs = new AppPrefrence(app);
        AppPrefs_exit exitPrefs = new AppPrefs_exit(app);
        assertEquals("", prefs.getAds_On_Off());
        assertEquals("on", exitPrefs.getads_show_flag());
        assertEquals("ca-app-pub-3940256099942544~3347511713", prefs.getAM_AppID());
        assertEquals("YOUR_FB_APP_ID", exitPrefs.getFb_appid());
        assertEquals("1", exitPrefs.getCNT_INTERSTITIAL());

        // Values are read back through new instances, and across the two classes: "off" written as
        // Ads_On_Off is read as ads_show_flag, and the Video1 setter is read by
        // getAM_Rewarded_Video.
        prefs.setAds_On_Off("off");
        prefs.setAM_Rewarded_Video1("reward");
        exitPrefs.setPriority("FB");
        assertEquals("off", new AppPrefs_exit(app).getads_show_flag());
        assertEquals("reward", new AppPrefrence(app).getAM_Rewarded_Video());
        assertEquals("FB", new AppPrefs_exit(app).getPriority());
    }

    @Test
    public void anAppEntryMissingAKeyIsLeftOutAndTheRestLoad() throws Exception {
        // The service is built but not created, so only the parser runs; doInBackground is called
        // directly on the test thread.
        MoreAppDownloadService service = Robolectric.buildService(MoreAppDownloadService.class).get();
        JSONArray entries = new JSONArray();
        for (String name : new String[]{"Whole", "Without icon", "After"}) {
            JSONObject entry = new JSONObject();
            // Every key holds "1", except AppName, which holds the entry's name.
            for (String key : new String[]{"AId", "AppName", "PackageName", "DAId", "Downloads", "Views", "PromoBanner",
                    "Logo", "ShortDiscription", "TId", "PrimaryLogos", "ssbanner", "Icon"}) {
                entry.put(key, key.equals("AppName") ? name : "1");
            }
            entries.put(entry);
        }
        // The middle entry loses Icon; the result shows it is left out while the entries before
        // and after it still load.
        entries.getJSONObject(1).remove("Icon");
        service.new DecodeAppSettingData(entries, "Cross_platform_data").doInBackground();
        assertEquals(List.of("Whole", "After"), names(CommonArray.Cross_platform_data));
    }
}
