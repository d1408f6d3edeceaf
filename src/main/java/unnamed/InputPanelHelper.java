/*
 * Wires the panel button to a toggle in the constructor, so the helper works as soon as it is
 * made. The shown flag records which branch the last tap took, and that decides what the next tap
 * does. The listener is optional, may be set at any time, and is told after each change.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The chat's panel button: each tap shows the soft keyboard for the message field, or hides it
 * when it is up, and tells the listener.
 */
public class InputPanelHelper {
    public interface Listener {
        void onShown();

        void onHidden();
    }

    private final View rootLayout;
    private final EditText input;
    private final InputMethodManager inputMethodManager;
    private Listener listener;
    private boolean shown;

    public InputPanelHelper(Activity activity, View rootLayout, EditText input, View panelButton) {
        this.rootLayout = rootLayout;
        this.input = input;
        // Looked up from the activity once and kept for every toggle.
        this.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        panelButton.setOnClickListener(v -> toggle());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void toggle() {
        if (shown) {
            // hideSoftInputFromWindow needs a window token, and the root layout supplies the one
            // for this screen's window.
            inputMethodManager.hideSoftInputFromWindow(rootLayout.getWindowToken(), 0);
            shown = false;
            // Called after the flag changes, so a listener that reads the state sees the new one.
            if (listener != null) listener.onHidden();
        } else {
            // Focus comes first because showSoftInput acts on the focused view; with SHOW_IMPLICIT
            // the system may decline to show the keyboard.
            input.requestFocus();
            inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            shown = true;
            if (listener != null) listener.onShown();
        }
    }
}
