/*
 * Measures time spent in the analysis and solutions sections and reports it in three-minute steps.
 * A CountDownTimer started in the constructor ticks every two seconds through 30-minute cycles.
 * Each tick turns the cycle count and the remaining time into total elapsed seconds and splits
 * them between the two sections according to currentSection. It calls reportTimeSpent when a
 * section crosses its next boundary. Callers steer the tracker through the public currentSection
 * and trackingEnabled fields.
 */
package com.dornerio.tbapp.analytics;

import android.os.CountDownTimer;

import analytics.init.AnalyticsInitializer;
import app.analytics.events.AnalyticsEvent;

import java.util.concurrent.TimeUnit;

public class SolutionTimeTracker {
    public CountDownTimer timer;
    public final long totalDurationMillis = TimeUnit.MINUTES.toMillis(30);
    public final int intervalMinutes = 3; // every 3 minutes
    public final long reportIntervalMillis = TimeUnit.MINUTES.toMillis(intervalMinutes); // every 3 minutes
    public int lastReportedSeconds = 0;
    public boolean trackingEnabled = false;
    /**
     * Only the two exact section strings checked in onTick count. Any other value, including the
     * initial empty one, leaves both counters unchanged.
     */
    public String currentSection="";
    public int cycleCount = 1;
    public int analysisElapsed = 0, solutionsElapsed = 0;

    public SolutionTimeTracker(boolean trackingEnable) {
        this.trackingEnabled = trackingEnable;

        // Ticks every 2 seconds. cycleCount advances in onFinish, and the timer restarts itself
        // only while tracking is enabled.
        timer = new CountDownTimer(totalDurationMillis, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!trackingEnabled) {
                    return;
                }
                // cycleCount keeps the value cumulative across restarts: in cycle 2 with 29
                // minutes left, 60 - 29 = 31 minutes, or 1860 seconds.
                int elapsedTimeSeconds = (int)((totalDurationMillis * cycleCount - millisUntilFinished) / 1000);

                // Update separate time tracking for Analysis and Solutions
                int totalElapsedTimeSeconds = 0, previousElapsedTimeSeconds;
                if (currentSection.equals("Solution & Analysis - Analysis")) {
                    previousElapsedTimeSeconds = analysisElapsed;
                    // The other section's accumulated seconds are subtracted, so this section
                    // receives whatever elapsed time the other has not claimed.
                    analysisElapsed = (elapsedTimeSeconds - solutionsElapsed);
                    totalElapsedTimeSeconds = analysisElapsed;
                } else if (currentSection.equals("Solution & Analysis - Solutions")) {
                    previousElapsedTimeSeconds = solutionsElapsed;
                    solutionsElapsed = (elapsedTimeSeconds - analysisElapsed);
                    totalElapsedTimeSeconds = solutionsElapsed;
                } else {
                    previousElapsedTimeSeconds = 0;
                }

                // Report when the elapsed time crosses the next interval boundary after the previous value
                int multiplier = (int)(previousElapsedTimeSeconds * 1000 / reportIntervalMillis);
                // The boundary is in seconds. With 170 previous seconds the multiplier is 0 and
                // the boundary is 180, so a tick that reaches 180 or more reports once, and the
                // next boundary is then 360.
                int nowIntervalMs = (int)((multiplier + 1) * reportIntervalMillis / 1000);
                if (previousElapsedTimeSeconds < nowIntervalMs && totalElapsedTimeSeconds >= nowIntervalMs) {
                    reportTimeSpent(totalElapsedTimeSeconds);
                }
            }

            @Override
            public void onFinish() {
                cycleCount++;
                // With tracking disabled, the timer stops at the end of this cycle instead of
                // restarting.
                if (trackingEnabled) {
                    start();
                }
            }
        }.start();
    }

    public void reportTimeSpent(int timeSpentSeconds) {
        int timeSpentMin = (int) TimeUnit.SECONDS.toMinutes(timeSpentSeconds);
        // adjust timespend to nearest multiple of interval
        timeSpentMin = (timeSpentMin / intervalMinutes) * intervalMinutes;
        // The label is fixed, so reports from either section are sent under the same category.
        Analytics.trackEvent(
                new AnalyticsEvent(
                        "Solution & Analysis - Analysis",
                        "",
                        "Time spent",
                        timeSpentMin + ""
                ),
                AnalyticsInitializer.application
        );
    }

}
