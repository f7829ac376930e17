/*
 * Supplies one lazy-list item showing the most recent goal: a 12dp spacer, then a column on a
 * background colour chosen by dark mode. The column holds an optional title, a 16dp spacer and one
 * coaching card. The card gets the first SuperCardUiModel of the recent goals list, together with
 * the three captured click callbacks. It gets null instead when the model, its recent goals, the
 * list or the list's first entry is missing. The constructor captures these inputs and each
 * composition reads them back.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.TargetWiseGoalSelectionUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.RecentGoalsUIModel;
import com.dornerio.tbapp.ui.SectionTitleKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import quatatec.composables.RecentGoalCardComposeUiKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.components.BackgroundsKt;

import app.ui.theme.ColorPalette;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

/* compiled from: TargetWiseGoalSelectionPage.kt */
public final class RecentGoalsSection extends Lambda implements Function3 {
    /**
     * Bitmask from the enclosing composable; bits 16 to 24 are shifted down by nine into the
     * card's flags.
     */
    public final int $$dirty;
    /**
     * May be null; every read of it below is null-checked.
     */
    public final TargetWiseGoalSelectionUIModel $model;
    public final Function1<CourseUiData, Unit> $onCourseClick;
    public final Function1<SuperCardUiModel, Unit> $onGoalClick;
    public final Function1<SuperCardUiModel, Unit> $onGoalDetailClick;

    public RecentGoalsSection(TargetWiseGoalSelectionUIModel model, Function1<? super SuperCardUiModel, Unit> onGoalClick, Function1<? super SuperCardUiModel, Unit> onGoalDetailClick, Function1<? super CourseUiData, Unit> onCourseClick, int dirty) {
        super(3);
        this.$model = model;
        this.$onGoalClick = (Function1<SuperCardUiModel, Unit>) onGoalClick;
        this.$onGoalDetailClick = (Function1<SuperCardUiModel, Unit>) onGoalDetailClick;
        this.$onCourseClick = (Function1<CourseUiData, Unit>) onCourseClick;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // Casts and unboxes the generic arguments; arguments of other types throw
        // ClassCastException, and Unit is returned in every case.
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips the whole item only when the changed bits masked with 81 equal 16 and the composer
        // allows skipping.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(670747017, $changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:342)");
            }
            Modifier $this$height$iv$iv4 = (Modifier) Modifier.Companion;
            SpacerKt.Spacer(LayoutValues.height($this$height$iv$iv4, LayoutValues.dp(12.0f)), $composer, 6);
            // Background is swatch102 when isDarkMode returns true and swatch158 otherwise; the
            // 16dp and 24dp padding is chained after the background.
            Modifier Modifier2 = LayoutValues.padding(LayoutValues.background($this$height$iv$iv4, BackgroundsKt.isDarkMode($composer, 0) ? ColorPalette.swatch102 : ColorPalette.swatch158), 0.0f, LayoutValues.dp(16.0f), 0.0f, LayoutValues.dp(24.0f));
            TargetWiseGoalSelectionUIModel model = this.$model;
            Function1<SuperCardUiModel, Unit> $onGoalClick = this.$onGoalClick;
            Function1<SuperCardUiModel, Unit> $onGoalDetailClick = this.$onGoalDetailClick;
            Function1<CourseUiData, Unit> $onCourseClick = this.$onCourseClick;
            // Fields are copied into locals before the column body, which reads only these locals.
            int $dirty = this.$$dirty;
            $composer.startReplaceableGroup(-483455358);
            // Column with top arrangement and start alignment. Its node is created on first
            // insertion and reused afterwards, with measure policy, composition locals and key
            // hash applied as in the other sections.
            MeasurePolicy columnMeasurePolicy1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv3 = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion aVar = ComposeUiNode.Companion;
            Function0 factoryk = aVar.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(Modifier2);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factoryk);
            } else {
                $composer.useNode();
            }
            Composer $composer$iv3 = $composer;
            LayoutValues.setNode($composer$iv3, columnMeasurePolicy1, aVar.getSetMeasurePolicy());
            LayoutValues.setNode($composer$iv3, localMap$iv3, aVar.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = aVar.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if ($composer$iv3.getInserting() || !Intrinsics.areEqual($composer$iv3.rememberedValue(), Integer.valueOf(compositeKeyHash$iv2))) {
                $composer$iv3.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv2));
                $composer$iv3.apply(Integer.valueOf(compositeKeyHash$iv2), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializerOf, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance $this$RecentGoalSection_u24lambda_u2424_u24lambda_u2423_u24lambda_u2422 = ColumnScopeInstance.INSTANCE;
            // A null model yields a null recent-goals model, which leaves the title out.
            RecentGoalsUIModel recentGoalsUIModel = model != null ? model.getRecentGoalsUIModel() : null;
            // The group is opened before the null checks and closed after them, so it stays
            // balanced whether or not the title appears.
            $composer.startReplaceableGroup(-449003499);
            if (recentGoalsUIModel != null) {
                Number title = recentGoalsUIModel.getTitle();
                if (title != null) {
                    // Title id is resolved through stringResource; a null id leaves no title, but
                    // the 16dp spacer below is still drawn.
                    SectionTitleKt.sectionTitle(StringResources_androidKt.stringResource(title.intValue(), $composer, 0), null, LayoutValues.dp(0), 0L, 0.0f, LayoutValues.dp(0), 0.0f, false, $composer, 196992, 218);
                }
            }
            $composer.endReplaceableGroup();
            SpacerKt.Spacer(LayoutValues.height($this$height$iv$iv4, LayoutValues.dp(16.0f)), $composer, 6);
            SuperCardUiModel superCardUiModel = null;
            RecentGoalsUIModel recentGoalsUIModel1;
            // The recent goals model is read again here; a null at any step leaves quataTec null.
            List quataTec = (model == null || (recentGoalsUIModel1 = model.getRecentGoalsUIModel()) == null) ? null : recentGoalsUIModel1.getQuataTec();
            if (quataTec != null) {
                // firstOrNull returns null for an empty list, so only the first recent goal is
                // ever shown and an empty list is passed on as null.
                superCardUiModel = (SuperCardUiModel) CollectionsKt.firstOrNull(quataTec);
            }
            // Flags OR $stable and 48 with (dirty >> 9), kept to bits 7 to 15 by 896, 7168 and
            // 57344; a captured value with only bit 17 set contributes 256.
            RecentGoalCardComposeUiKt.RecentGoalCoachingCard(superCardUiModel, LayoutValues.padding($this$height$iv$iv4, LayoutValues.dp(16.0f), 0.0f), $onGoalClick, $onGoalDetailClick, $onCourseClick, $composer, SuperCardUiModel.$stable | 48 | ($dirty >> 9 & 896) | ($dirty >> 9 & 7168) | (57344 & $dirty >> 9), 0);
            // Ends the content group, the node, the key-hash group and the column group, in
            // reverse of their opening order.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
