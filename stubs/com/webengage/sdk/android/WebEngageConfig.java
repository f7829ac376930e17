// Stand-in for com.webengage.sdk.android.WebEngageConfig, the WebEngage SDK's settings (no registry
// serves the SDK): it keeps the default push channel and the event reporting strategy it is built
// with, so that a caller can read them back.
package com.webengage.sdk.android;

import com.webengage.sdk.android.actions.database.ReportingStrategy;

public class WebEngageConfig {
    private final PushChannelConfiguration defaultPushChannelConfiguration;
    private final ReportingStrategy eventReportingStrategy;

    private WebEngageConfig(Builder builder) {
        this.defaultPushChannelConfiguration = builder.defaultPushChannelConfiguration;
        this.eventReportingStrategy = builder.eventReportingStrategy;
    }

    public PushChannelConfiguration getDefaultPushChannelConfiguration() {
        return defaultPushChannelConfiguration;
    }

    public ReportingStrategy getEventReportingStrategy() {
        return eventReportingStrategy;
    }

    public static class Builder {
        private PushChannelConfiguration defaultPushChannelConfiguration;
        private ReportingStrategy eventReportingStrategy;

        public Builder setDefaultPushChannelConfiguration(PushChannelConfiguration configuration) {
            this.defaultPushChannelConfiguration = configuration;
            return this;
        }

        public Builder setEventReportingStrategy(ReportingStrategy strategy) {
            this.eventReportingStrategy = strategy;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
