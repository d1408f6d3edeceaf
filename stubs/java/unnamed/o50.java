/*
 * Stand-in for the Facebook SDK under the obfuscated name the first commit calls (a sign-in and
 * analytics service, not rebuilt here): only the members LiveTalk calls, doing nothing.
 */
package unnamed;

import android.content.Context;

/** FacebookSdk: E sets the application id, C initialises. */
public class o50 {
    public static void E(String applicationId) {
    }

    public static void C(Context context) {
    }
}
