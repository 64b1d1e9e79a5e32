/*
 * Writes debug logs through Android's Log. The tag is first cut to 23 characters, and the message
 * is written only if debug is loggable for that cut tag.
 */
package unnamed;

import android.util.Log;

public final class CameraLogger {
    private static final int MAX_TAG_LENGTH = 23;

    public static void debug(String tag, String message) {
        String formatted = formatTag(tag);
        if (isLoggable(Log.DEBUG, formatted)) {
            Log.d(formatted, message);
        }
    }

    /** Cuts the tag to the longest that Log takes. */
    public static String formatTag(String tag) {
        // A 30-character tag keeps its first 23 characters, and a shorter tag passes unchanged.
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
