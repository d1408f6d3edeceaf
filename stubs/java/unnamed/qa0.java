/*
 * Stand-in for the Google Mobile Ads SDK under the obfuscated name the first commit calls (an ad
 * service, not rebuilt here): only the members LiveTalk calls. Nothing is ever loaded or shown;
 * every load answers "no fill" (error code 3) on the main thread.
 */
package unnamed;

import android.content.Context;

/** InterstitialAd: f sets the unit id, c loads, d sets the listener, b tells loaded, i shows. */
public class qa0 {
    private ga0 listener;

    public qa0(Context context) {
    }

    public void f(String adUnitId) {
    }

    public void c(ia0 request) {
        ia0.noFill(() -> listener);
    }

    public void d(ga0 listener) {
        this.listener = listener;
    }

    public boolean b() {
        return false;
    }

    public void i() {
    }
}
