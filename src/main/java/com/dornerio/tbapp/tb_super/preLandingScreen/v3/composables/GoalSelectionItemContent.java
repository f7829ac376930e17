/*
 * Builds one list item: a column with a background for dark or light mode, an optional section
 * title, a 12 dp spacer and a row of enrolled goal cards. The column is laid out inline through
 * the composer's group and node calls, so each start call must be closed by its end call in
 * reverse order. The goal model, card width, three callbacks and change flags are handed unchanged
 * to EnrolledGoalsRowContent, which fills the row. A null model drops only the title and leaves an
 * empty row.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.PurchasedGoalsUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.TargetWiseGoalSelectionUIModel;
import com.dornerio.tbapp.ui.SectionTitleKt;



import androidx.compose.foundation.lazy.LazyItemScope;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

import ui.components.BackgroundsKt;


/* Section with the purchased goals title and the row of enrolled goal cards. */
public final class GoalSelectionItemContent extends Lambda implements Function3 {

    /**
     * May be null; controls both the title and the row content.
     */
    public final TargetWiseGoalSelectionUIModel goalSelectionModel;

    public final float cardWidth;

    public final Function1<SuperCardUiModel, Unit> onCardClick;

    public final Function1<SuperCardUiModel, Unit> onCardSecondaryClick;

    public final Function1<CourseUiData, Unit> onCourseClick;

    /**
     * Change flags from the enclosing composable; this class passes them to the row content and
     * does not read them.
     */
    public final int changed;

    public GoalSelectionItemContent(TargetWiseGoalSelectionUIModel targetWiseGoalSelectionUIModel, float f, Function1<? super SuperCardUiModel, Unit> onCardClick, Function1<? super SuperCardUiModel, Unit> onCardSecondaryClick, Function1<? super CourseUiData, Unit> onCourseClick, int i) {
        // Arity 3: item scope, composer and flags.
        super(3);
        this.goalSelectionModel = targetWiseGoalSelectionUIModel;
        this.cardWidth = f;
        this.onCardClick = (Function1<SuperCardUiModel, Unit>) onCardClick;
        this.onCardSecondaryClick = (Function1<SuperCardUiModel, Unit>) onCardSecondaryClick;
        this.onCourseClick = (Function1<CourseUiData, Unit>) onCourseClick;
        this.changed = i;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, Composer composer, int changedFlags) {
        Number title;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the flags masked with 81 equal 16 and the composer is skipping, the item reuses its
        // last output; any other pattern recomposes.
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1036467671, changedFlags, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:151)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The background colour is chosen on every run from the dark-mode check.
        Modifier background = LayoutValues.background(companion, BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.darkModeBackground() : ColorPalette.lightModeBackground());
        // This 16 dp value is used again for the padding below and for the row's spacing and
        // padding arguments.
        float f = 16;
        // Wraps the background modifier with padding of 0, 16, 0 and 24 dp.
        Modifier paddedModifier = LayoutValues.padding(background, 0.0f, LayoutValues.dp(f), 0.0f, LayoutValues.dp(24));
        TargetWiseGoalSelectionUIModel targetWiseGoalSelectionUIModel = this.goalSelectionModel;
        float cardWidth = this.cardWidth;
        Function1<SuperCardUiModel, Unit> onCardClick = this.onCardClick;
        Function1<SuperCardUiModel, Unit> onCardSecondaryClick = this.onCardSecondaryClick;
        Function1<CourseUiData, Unit> onCourseClick = this.onCourseClick;
        int i = this.changed;
        // Inlined Column layout.
        composer.startReplaceableGroup(-483455358);
        c_2 arrangement = c_2.a;
        // Children stack from the top and align to the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The composite key hash and the local map are read before the node exists and are written
        // onto it further down.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
        // Emitting a layout node needs an applier of the expected type; any other applier leads to
        // invalidApplier.
        if (!(composer.getApplier() instanceof f_2)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built from the factory; on later passes the existing
        // node is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        // Pushes the measure policy and the resolved composition locals onto the current node
        // through their setters.
        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The hash is written only when the node is being inserted or the hash differs from the
        // remembered one, so passes where it is unchanged skip the write.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Applies the padded modifier to the node before its children are emitted.
        LayoutValues.materialize(materializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = f0.p_2.a;
        // A null model gives a null purchased model, which then suppresses the title.
        PurchasedGoalsUIModel purchasedGoalsUIModel = targetWiseGoalSelectionUIModel != null ? targetWiseGoalSelectionUIModel.getPurchasedGoalsUIModel() : null;
        // The optional title has its own group, opened and closed whether or not the title is
        // drawn.
        composer.startReplaceableGroup(-449013857);
        // getTitle returns a number used as a string resource id; a null number means no title.
        if (purchasedGoalsUIModel != null && (title = purchasedGoalsUIModel.getTitle()) != null) {
            SectionTitleKt.sectionTitle(StringResources_androidKt.stringResource(title.intValue(), composer, 0), null, LayoutValues.dp(20), 0L, 0.0f, LayoutValues.dp(0), 0.0f, false, composer, 196992, 218);
        }
        composer.endReplaceableGroup();
        // A 12 dp vertical gap that is drawn even when the title is missing.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(12)), composer, 6);
        c_2.ConstrainScope spacing = LayoutValues.spacedBy(LayoutValues.dp(f));
        // Built fresh on each run from the current field values; it adds nothing if the model or
        // its enrolled list is null.
        EnrolledGoalsRowContent enrolledGoalsRowContent = new EnrolledGoalsRowContent(targetWiseGoalSelectionUIModel, cardWidth, onCardClick, onCardSecondaryClick, onCourseClick, i);
        g0.c_2.b(null, null, PaddingKt.e(LayoutValues.dp(f), 0.0f, LayoutValues.dp(f), 0.0f, 10, null), false, spacing, null, null, false, enrolledGoalsRowContent, composer, 24960, 235);
        // The closing order mirrors the opening: content group, then node, then the two outer
        // groups; unbalanced calls break the composer's group structure.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Ends the trace only if tracing is active, matching the start call above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
