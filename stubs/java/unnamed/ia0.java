/*
 * Stand-in for the Google Mobile Ads SDK under the obfuscated name the first commit calls (an ad
 * service, not rebuilt here): only the members LiveTalk calls. Nothing is ever loaded or shown;
 * every load answers "no fill" (error code 3) on the main thread.
 */
package unnamed;

/** AdRequest; ia0.a is its builder: c adds a test device, d builds. */
public class ia0 {
    /** Answers "no fill" to the listener that one of the ad objects holds when the answer runs. */
    static void noFill(java.util.function.Supplier<ga0> listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            ga0 current = listener.get();
            if (current != null) {
                current.onAdFailedToLoad(3);
            }
        });
    }

    public static class a {
        public a c(String deviceId) {
            return this;
        }

        public ia0 d() {
            return new ia0();
        }
    }
}
