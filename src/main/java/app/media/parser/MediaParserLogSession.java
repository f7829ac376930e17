/*
 * Passes a metrics log session id, unchanged, to a MediaParser's setLogSessionId.
 */
package app.media.parser;

import android.media.MediaParser;
import android.media.metrics.LogSessionId;

public final class MediaParserLogSession {
    public static void applyLogSessionId(MediaParser parser, LogSessionId id) {
        parser.setLogSessionId(id);
    }
}
