/*
 * Immutable set of three notification switches, for push, sound and vibration, compared flag by
 * flag.
 */
package app.settings;

public final class Notifications {
    public final boolean arePushNotificationsOn;
    public final boolean isSoundOn;
    public final boolean isVibrationOn;

    /**
     * The flags are taken in the same order in which they are compared, hashed and printed: push,
     * sound, vibration.
     */
    public Notifications(boolean arePushNotificationsOn, boolean isSoundOn, boolean isVibrationOn) {
        this.arePushNotificationsOn = arePushNotificationsOn;
        this.isSoundOn = isSoundOn;
        this.isVibrationOn = isVibrationOn;
    }

    public final boolean getArePushNotificationsOn() {
        return this.arePushNotificationsOn;
    }

    public final boolean isSoundOn() {
        return this.isSoundOn;
    }

    public final boolean isVibrationOn() {
        return this.isVibrationOn;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notifications)) {
            return false;
        }
        Notifications notifications = (Notifications) obj;
        // The flags are compared in declaration order, and the first difference returns false.
        if (this.arePushNotificationsOn != notifications.arePushNotificationsOn) {
            return false;
        }
        if (this.isSoundOn != notifications.isSoundOn) {
            return false;
        }
        if (this.isVibrationOn != notifications.isVibrationOn) {
            return false;
        }
        return true;
    }

    /**
     * Each flag counts as 1 or 0 and is folded in with a factor of 31. With all three on the
     * result is (1*31+1)*31+1 = 993; with all off it is 0.
     */
    public int hashCode() {
        int pushHash = this.arePushNotificationsOn ? 1 : 0;
        int result = pushHash * 31;
        int soundHash = this.isSoundOn ? 1 : 0;
        result = (result + soundHash) * 31;
        int vibrationHash = this.isVibrationOn ? 1 : 0;
        return result + vibrationHash;
    }

    public String toString() {
        return "Notifications(arePushNotificationsOn=" + this.arePushNotificationsOn + ", isSoundOn=" + this.isSoundOn + ", isVibrationOn=" + this.isVibrationOn + ")";
    }
}
