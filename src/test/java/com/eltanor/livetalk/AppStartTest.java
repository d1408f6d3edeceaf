/*
 * Follows the app's launch path. The Robolectric application is expected to be the AppController
 * singleton and to have started MoreAppDownloadService. The launcher intent is expected to open
 * SkipActivity, which starts StartScreen and finishes, and the home screen must show all six call
 * and chat buttons.
 */
package com.eltanor.livetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.eltanor.livetalk.Exit.MoreAppDownloadService;
import com.eltanor.livetalk.MyClasses.StartScreen;
import com.eltanor.livetalk.basic.SkipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsThroughAppControllerAndLandsOnTheHomeScreenWhenNoAppsAreLoaded() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertEquals(app, AppController.getInstance());
        // The service is started while the application is created, so it is checked before
        // freshProcess runs.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MoreAppDownloadService.class.getName(), service.getComponent().getClassName());
        TestHost.freshProcess();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SkipActivity.class.getName(), launch.getComponent().getClassName());
        SkipActivity landing = Robolectric.buildActivity(SkipActivity.class, launch).setup().get();

        // SkipActivity is expected to move on during setup, with no user input.
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(StartScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(landing.isFinishing());
        StartScreen home = Robolectric.buildActivity(StartScreen.class, next).setup().get();
        int[] buttons = {R.id.dating_call_button, R.id.random_call_button, R.id.india_button,
                R.id.australia_button, R.id.rooms_button, R.id.chat_button};
        // isShown is true only when the button and every ancestor are visible and attached to a
        // window, so a hidden parent layout fails the check too.
        for (int id : buttons) {
            assertNotNull(home.findViewById(id));
            assertTrue(((Button) home.findViewById(id)).isShown());
        }
    }
}
