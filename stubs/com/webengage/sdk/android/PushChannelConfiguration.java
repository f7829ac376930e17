// Stand-in for com.webengage.sdk.android.PushChannelConfiguration, the WebEngage SDK's notification
// channel settings (no registry serves the SDK): it keeps the name, description and importance it is
// built with, so that a caller can read them back.
package com.webengage.sdk.android;

/**
 * Builder setters chain, and build() copies their values into a new immutable instance; an unset
 * importance reads back as 0, an unset name or description as null.
 */
public class PushChannelConfiguration {
    private final String notificationChannelName;
    private final String notificationChannelDescription;
    private final int notificationChannelImportance;

    private PushChannelConfiguration(Builder builder) {
        this.notificationChannelName = builder.notificationChannelName;
        this.notificationChannelDescription = builder.notificationChannelDescription;
        this.notificationChannelImportance = builder.notificationChannelImportance;
    }

    public String getNotificationChannelName() {
        return notificationChannelName;
    }

    public String getNotificationChannelDescription() {
        return notificationChannelDescription;
    }

    public int getNotificationChannelImportance() {
        return notificationChannelImportance;
    }

    public static class Builder {
        private String notificationChannelName;
        private String notificationChannelDescription;
        private int notificationChannelImportance;

        public Builder setNotificationChannelName(String name) {
            this.notificationChannelName = name;
            return this;
        }

        public Builder setNotificationChannelDescription(String description) {
            this.notificationChannelDescription = description;
            return this;
        }

        public Builder setNotificationChannelImportance(int importance) {
            this.notificationChannelImportance = importance;
            return this;
        }

        public PushChannelConfiguration build() {
            return new PushChannelConfiguration(this);
        }
    }
}
