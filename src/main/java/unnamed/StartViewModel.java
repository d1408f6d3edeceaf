package unnamed;

import android.app.Activity;

/**
 * What the home screen asks about the user.
 */
public class StartViewModel {
    private final UserPreferences userPreferences;

    /**
     * Reads the same preferences file that UserPreferences writes elsewhere, so a nickname stored
     * by another screen shows here.
     */
    public StartViewModel(Activity activity) {
        userPreferences = new UserPreferences(activity);
    }

    /** The chat nickname, "" when none is stored yet. */
    public String getUserName() {
        return userPreferences.getNickname();
    }
}
