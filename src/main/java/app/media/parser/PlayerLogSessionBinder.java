/*
 * Attaches a player's log session id to a MediaParser. The outer method delegates to the nested
 * class, which forwards the id through MediaParserLogSession only when it differs from
 * LOG_SESSION_ID_NONE. Otherwise the parser is left untouched.
 */
package app.media.parser;

import android.media.MediaParser;
import android.media.metrics.LogSessionId;

import androidx.media3.exoplayer.analytics.PlayerId;

public final class PlayerLogSessionBinder {
    public static void applyPlayerLogSession(MediaParser parser, PlayerId id) {
        PlayerIdLogSession.applyPlayerId(parser, id);
    }

    public static final class PlayerIdLogSession {
        public static void applyPlayerId(MediaParser parser, PlayerId id) {
            LogSessionId logSessionId = id.getLogSessionId();
            if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
                MediaParserLogSession.applyLogSessionId(parser, logSessionId);
            }
        }
    }
}
