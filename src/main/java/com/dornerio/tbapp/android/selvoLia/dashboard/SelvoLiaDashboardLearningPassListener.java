/*
 * Declares one callback, onLearningPassClickListener, with no arguments and no result.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard;

public interface SelvoLiaDashboardLearningPassListener {
    void onLearningPassClickListener();
}
