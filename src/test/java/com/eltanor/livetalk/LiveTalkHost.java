/*
 * Runs the app's start the way a device would. If the application queued a service on creation, it
 * creates MoreAppDownloadService and gives it up to five seconds to stop itself, then waits for
 * the record fetch. It then opens the launcher screen and follows it to StartScreen when that
 * screen is started next. The final screen's decor view is walked for its visible texts and drawn
 * into a bitmap; NATIVE graphics mode is what lets the draw call produce real pixels.
 */
package com.eltanor.livetalk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.Exit.MoreAppDownloadService;
import com.eltanor.livetalk.MyClasses.StartScreen;
import com.eltanor.livetalk.basic.SkipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: plays the Android host's part for LiveTalk (the application, the
 * service it starts, then the launcher), prints the texts of the screen it ends on and writes a
 * PNG of that screen to target/screen.png. Not part of the test run (mvn -Dtest=LiveTalkHost).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTalkHost {

    @Test
    public void start() throws IOException {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        if (shadowOf(app).getNextStartedService() != null) {
            MoreAppDownloadService service = TestHost.startDownloadService();
            // waitUpTo only reports a timeout, so a slow service does not stop the run and the
            // screen is still shot.
            TestHost.waitUpTo(5_000, () -> shadowOf(service).isStoppedBySelf());
            // The note prints only when all three lists are empty after the wait.
            if (CommonArray.Cross_platform_data.isEmpty() && CommonArray.allHotAppDataBens.isEmpty() && CommonArray.Accountwise_App.isEmpty()) {
                System.out.println("No promoted-app lists: the record server gave none for the app.");
            }
        }
        TestHost.awaitRecord();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent is given to SkipActivity; if that screen starts StartScreen next,
        // StartScreen is built from that intent, otherwise the landing screen itself is captured.
        Activity screen = Robolectric.buildActivity(SkipActivity.class, launch).setup().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null && StartScreen.class.getName().equals(next.getComponent().getClassName())) {
            screen = Robolectric.buildActivity(StartScreen.class, next).setup().get();
        }
        // The condition is never true, so this always idles the main looper for the full second.
        TestHost.waitUpTo(1_000, () -> false); // lets Glide put the placeholder art in

        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; PNG is lossless, so the quality
        // argument has no effect.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath());
    }

    /**
     * Depth-first over the view tree; a subtree that is not shown is skipped whole, and every
     * shown TextView with text, buttons included, is printed indented.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
