/*
 * Static wrappers that create and configure a platform Notification.MediaStyle and attach it to a
 * Notification.Builder. applyMediaStyle combines the compact-action-index step and the
 * session-token step, and skips either one when its argument is null.
 */
package app.notification.media;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public class MediaStyleHelper {

    /**
     * Mutates the given mediaStyle and returns that same object, so calls can be chained.
     */
    public static Notification.MediaStyle applyMediaStyle(final Notification.MediaStyle mediaStyle,
                                                          int[] compactActionIndices, MediaSessionCompat.Token token) {

        // Set compact action indices
        if (compactActionIndices != null) {
            setCompactActionIndices(mediaStyle, compactActionIndices);
        }
        // Unwraps the compat token to the platform MediaSession.Token. The cast throws
        // ClassCastException if getToken returns any other type.
        if (token != null) setMediaSessionToken(mediaStyle, (MediaSession.Token) token.getToken());
        return mediaStyle;
    }

    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static void setMediaSessionToken(Notification.MediaStyle mediaStyle, MediaSession.Token token) {
        mediaStyle.setMediaSession(token);
    }

    public static void applyStyle(final Notification.Builder builder, final Notification.MediaStyle mediaStyle) {
        builder.setStyle(mediaStyle);
    }

    public static void setCompactActionIndices(Notification.MediaStyle mediaStyle, int... actionIndices) {
        mediaStyle.setShowActionsInCompactView(actionIndices);
    }

}
