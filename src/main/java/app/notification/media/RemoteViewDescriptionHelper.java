/*
 * Sets the accessibility content description of one view inside a RemoteViews, chosen by its view
 * id.
 */
package app.notification.media;

import android.widget.RemoteViews;

public class RemoteViewDescriptionHelper {

    public static void setViewDescription(RemoteViews views, int viewId, CharSequence contentDescription) {
        views.setContentDescription(viewId, contentDescription);
    }

}
