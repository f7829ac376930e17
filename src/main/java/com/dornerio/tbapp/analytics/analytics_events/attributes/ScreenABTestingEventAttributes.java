package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * experiment starts as an empty string and setExperiment passes its argument through Intrinsics.checkNotNullParameter.
 */
public final class ScreenABTestingEventAttributes {

    public String experiment = "";
    public final String getExperiment() {
        return this.experiment;
    }
    public final void setExperiment(String experiment) {
        Intrinsics.checkNotNullParameter(experiment, "<set-?>");
        this.experiment = experiment;
    }
}
