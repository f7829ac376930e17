package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * experiment starts as an empty string and setExperiment passes its argument through r_2.j.
 */
public final class ScreenABTestingEventAttributes {

    public String experiment = "";
    public final String getExperiment() {
        return this.experiment;
    }
    public final void setExperiment(String experiment) {
        r_2.j(experiment, "<set-?>");
        this.experiment = experiment;
    }
}
