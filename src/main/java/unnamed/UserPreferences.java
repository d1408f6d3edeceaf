package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltanor.livetalk.R;

/**
 * The chat user's settings: nickname and user id, kept across starts.
 */
public class UserPreferences {
    /**
     * The file name and keys are what stored values are found by; renaming any of them loses the
     * nickname and id already kept.
     */
    private static final String PREFS = "chat_user";
    private static final String NICKNAME = "nickname";
    private static final String USER_ID = "user_id";

    private final Context context;
    private final SharedPreferences prefs;

    public UserPreferences(Context context) {
        this.context = context;
        // MODE_PRIVATE: only this app reads or writes the file.
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored nickname, or "" when none is stored. */
    public String getNickname() {
        return prefs.getString(NICKNAME, "");
    }

    public void setNickname(String nickname) {
        // apply() writes to disk in the background, but a getNickname() right after it already
        // returns the new value.
        prefs.edit().putString(NICKNAME, nickname).apply();
    }

    /** The stored user id, or "" when none is stored. */
    public String getUserId() {
        return prefs.getString(USER_ID, "");
    }

    public void setUserId(String userId) {
        prefs.edit().putString(USER_ID, userId).apply();
    }

    /** Where profile pictures given as relative paths live. */
    public String getImageBaseUrl() {
        // Comes from a resource, not the preferences file, so it cannot change at runtime.
        return context.getString(R.string.image_base_url);
    }
}
