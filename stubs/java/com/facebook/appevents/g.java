/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the
 * members LiveTalk calls. Nothing is ever loaded or shown; every load answers "no fill".
 */
package com.facebook.appevents;

import android.app.Application;

/** The obfuscated name under which the first commit calls AppEventsLogger.activateApp. */
public class g {
    public static void a(Application application) {
        AppEventsLogger.activateApp(application);
    }
}
