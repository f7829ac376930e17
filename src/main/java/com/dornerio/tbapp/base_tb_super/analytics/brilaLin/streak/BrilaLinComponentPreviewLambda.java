/*
 * Builds sample streak data and renders it through BrilaLinComponent, as the body of the preview
 * lambda that ComposableSingletons$BrilaLinComponentComposeUIKt wraps under key 443553376. Each
 * call creates a fresh BrilaLinUiData and appends seven TimeSpentLogUiData entries to its
 * time-spent log in order. It then sets the streak status and composes the component with that
 * data. Nothing is kept between calls except the shared INSTANCE.
 */
package com.dornerio.tbapp.base_tb_super.analytics.brilaLin.streak;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import studystreakui.BrilaLinComponentComposeUIKt;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData;
import com.dornerio.tbapp.models.tb_super.analytics.ui.TimeLogStatus;
import com.dornerio.tbapp.models.tb_super.analytics.ui.TimeSpentLogUiData;

public final class BrilaLinComponentPreviewLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final BrilaLinComponentPreviewLambda INSTANCE = new BrilaLinComponentPreviewLambda();

    public BrilaLinComponentPreviewLambda() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Uses the same skip rule as the other lambdas: when the composer is skipping and changed
        // & 11 == 2, no sample data is built at all.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(443553376, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.streak.ComposableSingletons$BrilaLinComponentComposeUIKt.lambda-1.<anonymous> (BrilaLinComponentComposeUI.kt:148)");
        }
        // Starts from an object with nulls, zero and false in its constructor slots. The log
        // entries below are added to whatever list getTimeSpentLog returns.
        BrilaLinUiData brilaLinUiData = new BrilaLinUiData(null, null, null, null, null, 0.0f, null, false, false, false, null, null, null, 8191, null);
        ArrayList<TimeSpentLogUiData> timeSpentLog = brilaLinUiData.getTimeSpentLog();
        // Each append re-reads the log and is guarded. If the getter returns null, all seven
        // appends are skipped and the component receives data with no entries.
        if (timeSpentLog != null) {
            timeSpentLog.add(new TimeSpentLogUiData("31st Dec", 200L, "S", 50.5f, TimeLogStatus.COMPLETED));
        }
        ArrayList<TimeSpentLogUiData> timeSpentLog2 = brilaLinUiData.getTimeSpentLog();
        if (timeSpentLog2 != null) {
            timeSpentLog2.add(new TimeSpentLogUiData("1st Jan", 200L, "M", 50.5f, TimeLogStatus.COMPLETED));
        }
        ArrayList<TimeSpentLogUiData> timeSpentLog3 = brilaLinUiData.getTimeSpentLog();
        if (timeSpentLog3 != null) {
            timeSpentLog3.add(new TimeSpentLogUiData("2nd Jan", 200L, "T", 50.5f, TimeLogStatus.COMPLETED));
        }
        ArrayList<TimeSpentLogUiData> timeSpentLog4 = brilaLinUiData.getTimeSpentLog();
        if (timeSpentLog4 != null) {
            timeSpentLog4.add(new TimeSpentLogUiData("3nd Jan", 200L, "W", 50.5f, TimeLogStatus.COMPLETED));
        }
        ArrayList<TimeSpentLogUiData> timeSpentLog5 = brilaLinUiData.getTimeSpentLog();
        if (timeSpentLog5 != null) {
            timeSpentLog5.add(new TimeSpentLogUiData("4nd Jan", 200L, "T", 50.5f, TimeLogStatus.COMPLETED));
        }
        ArrayList<TimeSpentLogUiData> timeSpentLog6 = brilaLinUiData.getTimeSpentLog();
        if (timeSpentLog6 != null) {
            // Only this sixth entry differs in its numbers, 2000 and 1250.5 against 200 and 50.5
            // elsewhere, and it has status TODAY_IN_PROGRESS. The next entry is marked FUTURE, and
            // all earlier ones COMPLETED.
            timeSpentLog6.add(new TimeSpentLogUiData("5nd Jan", 2000L, "F", 1250.5f, TimeLogStatus.TODAY_IN_PROGRESS));
        }
        ArrayList<TimeSpentLogUiData> timeSpentLog7 = brilaLinUiData.getTimeSpentLog();
        if (timeSpentLog7 != null) {
            timeSpentLog7.add(new TimeSpentLogUiData("6nd Jan", 200L, "S", 50.5f, TimeLogStatus.FUTURE));
        }
        brilaLinUiData.setStreakStatus("DailyStreakReached");
        BrilaLinComponentComposeUIKt.BrilaLinComponent(brilaLinUiData, null, null, composer, 440);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
