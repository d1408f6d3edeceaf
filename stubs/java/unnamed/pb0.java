/*
 * Stand-in for the Google Mobile Ads SDK under the obfuscated name the first commit calls (an ad
 * service, not rebuilt here): only the members LiveTalk calls. Nothing is ever loaded or shown;
 * every load answers "no fill" (error code 3) on the main thread.
 */
package unnamed;

/** UnifiedNativeAd; pb0.a is told when one loads, which never happens here. */
public abstract class pb0 {
    public abstract String getHeadline();

    public abstract String getBody();

    public interface a {
        void onUnifiedNativeAdLoaded(pb0 unifiedNativeAd);
    }
}
