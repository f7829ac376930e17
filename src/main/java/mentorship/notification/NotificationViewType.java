/*
 * Defines the LazyColumn keys for the sheet's header, title and detail entries, and each key must
 * differ from the others.
 */
package mentorship.notification;

public enum NotificationViewType {
    TYPE_DRAGGER_VIEW("key-dragger-view"),
    TYPE_NOTIFICATION_TITLE("Key-notification-title"),
    TYPE_NOTIFICATION_CONTENT("key-notification-content");

    public final String key;

    NotificationViewType(String key) {
        this.key = key;
    }

    /**
     * Returns a new array on every call.
     */
    public static final NotificationViewType[] allTypes() {
        return new NotificationViewType[]{TYPE_DRAGGER_VIEW, TYPE_NOTIFICATION_TITLE, TYPE_NOTIFICATION_CONTENT};
    }

    public final String getKey() {
        return key;
    }
}
