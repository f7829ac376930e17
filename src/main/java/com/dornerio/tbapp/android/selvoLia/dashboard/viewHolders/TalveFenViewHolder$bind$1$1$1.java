/*
 * Draws the themed body of the upcoming-classes section: a Column laid out top-to-bottom and
 * start-aligned. When the list is not null, the Column holds a section title with a view-all
 * action and a horizontal LazyRow of classes. The Column's node is created on first composition
 * and reused afterward, with its measure policy, composition locals and key hash written into it.
 * The view-all action carries the view model, course id and course name, and the row carries the
 * list, the hosting ComposeView and the course id. Group starts and ends must stay paired in
 * reverse order.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass;
import com.dornerio.tbapp.ui.SectionTitleKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TalveFenViewHolder$bind$1$1$1 extends Lambda implements Function2 {
    final /* synthetic */ List<DailyScheduleClass.ModuleEntity> $list;
    final /* synthetic */ SelvoLiaDashboardViewModel $model;
    final /* synthetic */ String $courseId;
    final /* synthetic */ String $courseName;
    final /* synthetic */ ComposeView $view;

    public TalveFenViewHolder$bind$1$1$1(List<DailyScheduleClass.ModuleEntity> list, SelvoLiaDashboardViewModel selvoLiaDashboardViewModel, String str, String str2, ComposeView composeView) {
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
        // The body runs unless the change bits masked with 11 equal 2 and the composer permits
        // skipping; for i = 2 with skipping on, skipToGroupEnd keeps the previous output.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-788616542, i, -1, "com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.TalveFenViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (TalveFenViewHolder.kt:34)");
            }
            final List<DailyScheduleClass.ModuleEntity> list = this.$list;
            final SelvoLiaDashboardViewModel selvoLiaDashboardViewModel = this.$model;
            final String str = this.$courseId;
            final String str2 = this.$courseName;
            final ComposeView composeView = this.$view;
            // Inlined Column layout: measure policy, node creation and content groups
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition and is stored on
            // the node below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created from the constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.m3273constructorimpl(composer);
            Updater.m3280setimpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.m3280setimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids updating the node again on each recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the plain Modifier to the node through a skippable updater.
            materializer.invoke(SkippableUpdater.m3271boximpl(SkippableUpdater.m3272constructorimpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-1613879590);
            // With a null list the Column stays empty: no title and no row.
            if (list != null) {
                String stringResource = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.upcoming_live_course, composer, 0);
                // 16 dp on the start, top and end of the title; the bottom is left at 0.
                float padding = 16;
                float top = Dp.m337constructorimpl(padding);
                // Tapping view all runs ViewAllClick, which forwards the course id and name to the
                // view model.
                SectionTitleKt.sectionTitleWithViewAll(stringResource, true, PaddingKt.m156paddingqDBjuR0$default(companion, Dp.m337constructorimpl(padding), top, Dp.m337constructorimpl(padding), 0.0F, 8, null), 0L, null, false, null, null, new ViewAllClick(selvoLiaDashboardViewModel, str, str2), composer, 48, 248);
                // The row's content lambda receives the list, the ComposeView for its context, and
                // the course id.
                LazyDslKt.LazyRow(null, null, null, false, null, null, null, false, new TalveFenViewHolder$bind$1$1$1$1$1$2(list, composeView, str), composer, 0, 255);
            }
            // Each end closes the most recent open start: the two inner groups first, then the
            // node, then the two outer groups. Dropping or reordering one leaves the composer's
            // groups unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
