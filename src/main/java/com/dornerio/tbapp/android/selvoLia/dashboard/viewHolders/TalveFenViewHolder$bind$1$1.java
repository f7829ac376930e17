/*
 * Root content of the section's ComposeView: it wraps the body lambda in TbAppTheme so the whole
 * section draws inside the app theme. The list, view model, course id, course name and view are
 * passed through unchanged to the body.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

public final class TalveFenViewHolder$bind$1$1 extends Lambda implements Function2 {
    final /* synthetic */ List<DailyScheduleClass.ModuleEntity> $list;
    final /* synthetic */ SelvoLiaDashboardViewModel $model;
    final /* synthetic */ String $courseId;
    final /* synthetic */ String $courseName;
    final /* synthetic */ ComposeView $view;

    public TalveFenViewHolder$bind$1$1(List<DailyScheduleClass.ModuleEntity> list, SelvoLiaDashboardViewModel selvoLiaDashboardViewModel, String str, String str2, ComposeView composeView) {
        super(2);
        this.$list = list;
        this.$model = selvoLiaDashboardViewModel;
        this.$courseId = str;
        this.$courseName = str2;
        this.$view = composeView;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@org.jetbrains.annotations.Nullable androidx.compose.runtime.Composer composer, int i) {
        // The body runs unless the change bits masked with 11 equal 2 and skipping is allowed; in
        // that case skipToGroupEnd keeps the themed section from the last composition.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1431241979, i, -1, "com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.TalveFenViewHolder.bind.<anonymous>.<anonymous> (TalveFenViewHolder.kt:33)");
            }
            // composableLambda remembers the body in this composition under key -788616542, the
            // same key the body uses for its trace. The body receives its values through
            // constructor fields.
            BaseThemeKt.TbAppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -788616542, true, new TalveFenViewHolder$bind$1$1$1(this.$list, this.$model, this.$courseId, this.$courseName, this.$view)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
