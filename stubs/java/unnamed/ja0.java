/*
 * Stand-in for the Google Mobile Ads SDK under the obfuscated name the first commit calls (an ad
 * service, not rebuilt here): only the members LiveTalk calls. Nothing is ever loaded or shown;
 * every load answers "no fill" (error code 3) on the main thread.
 */
package unnamed;

import android.content.Context;

/** AdSize; a gives the anchored adaptive banner size for a width in dp. */
public class ja0 {
    public final int width;

    private ja0(int width) {
        this.width = width;
    }

    public static ja0 a(Context context, int width) {
        return new ja0(width);
    }
}
