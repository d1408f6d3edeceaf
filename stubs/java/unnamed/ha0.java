/*
 * Stand-in for the Google Mobile Ads SDK under the obfuscated name the first commit calls (an ad
 * service, not rebuilt here): only the members LiveTalk calls. Nothing is ever loaded or shown;
 * every load answers "no fill" (error code 3) on the main thread.
 */
package unnamed;

import android.content.Context;

/** AdLoader; ha0.a is its builder: e takes the native-ad callback, f the listener, a builds. */
public class ha0 {
    private final ga0 listener;

    private ha0(ga0 listener) {
        this.listener = listener;
    }

    public void a(ia0 request) {
        ia0.noFill(() -> listener);
    }

    public static class a {
        private ga0 listener;

        public a(Context context, String adUnitId) {
        }

        public a e(pb0.a callback) {
            return this;
        }

        public a f(ga0 listener) {
            this.listener = listener;
            return this;
        }

        public ha0 a() {
            return new ha0(listener);
        }
    }
}
