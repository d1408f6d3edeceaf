/*
 * Stand-in for the Google Mobile Ads SDK under the obfuscated name the first commit calls (an ad
 * service, not rebuilt here): only the members LiveTalk calls. Nothing is ever loaded or shown;
 * every load answers "no fill" (error code 3) on the main thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** AdView (banner): b loads. */
public class la0 extends View {
    private ga0 listener;

    public la0(Context context) {
        super(context);
    }

    public void setAdSize(ja0 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void b(ia0 request) {
        ia0.noFill(() -> listener);
    }

    public void setAdListener(ga0 listener) {
        this.listener = listener;
    }
}
