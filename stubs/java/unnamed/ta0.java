/*
 * Stand-in for the Google Mobile Ads SDK under the obfuscated name the first commit calls (an ad
 * service, not rebuilt here): only the members LiveTalk calls. Nothing is ever loaded or shown;
 * every load answers "no fill" (error code 3) on the main thread.
 */
package unnamed;

import android.content.Context;

/** MobileAds. */
public class ta0 {
    public static void a(Context context, String applicationCode) {
    }
}
