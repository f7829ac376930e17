/*
 * Adds remote-playback info (a content description, a device icon resource and an intent) to a
 * MediaStyle, but only when the caller says remote playback is supported.
 */
package app.notification.media;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;

public class RemotePlaybackStyleHelper {

    @SuppressLint("MissingPermission")
    public static Notification.MediaStyle applyRemotePlayback(final Notification.MediaStyle mediaStyle, CharSequence iconContentDescription,
                                                              int deviceIconResourceId, PendingIntent intent, Boolean remotePlayBackSupported) {
        // The Boolean is unboxed here, so it must not be null. When it is false, the style is
        // returned unchanged.
        if(remotePlayBackSupported) {
            mediaStyle.setRemotePlaybackInfo(iconContentDescription, deviceIconResourceId, intent);
        }
        return mediaStyle;
    }

}
