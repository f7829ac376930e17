/*
 * Returns a new DecoratedMediaCustomViewStyle typed as its superclass Notification.MediaStyle, so
 * the MediaStyle helpers can work on it.
 */
package app.notification.media;

public class DecoratedMediaStyleHelper {


    public static android.app.Notification.MediaStyle createDecoratedStyle() {
        return new android.app.Notification.DecoratedMediaCustomViewStyle();
    }
}
