package k0;

import android.app.ActivityOptions;

/**
 * Library name (foundation's text context menu, TextClassificationHelper34, which is package-private in the
 * library) under the release build's name: f lets the options start an activity from the background, as
 * foundation does before it sends a text classification's PendingIntent on API 34 and later.
 */
public final class m_2 {
    private m_2() {
    }

    public static ActivityOptions f(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
