/*
 * Draws the enrolled-goals block of a lazy list item: a column with a theme-dependent background,
 * an optional section title, a 12dp spacer and a list built by LazyDslKt.b whose content is
 * SecondaryGoalsLazyRowContent. The constructor captures the screen model, card spacing, three
 * click callbacks and a flags int. invoke copies them into locals and hands all six on unchanged
 * to SecondaryGoalsLazyRowContent, which adds the cards. The Compose runtime calls invoke with the
 * item scope, the composer and change bits, and the method must open and close its replaceable
 * groups and the column's layout node in strictly nested order.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import composeui.LayoutValues;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.PurchasedGoalsUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.TargetWiseGoalSelectionUIModel;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;



import app.ui.theme.ColorPalette;

import ui.components.BackgroundsKt;

import androidx.compose.ui.Alignment;

import com.dornerio.tbapp.ui.SectionTitleKt;

import androidx.compose.ui.node.ComposeUiNode;

/* compiled from: TargetWiseGoalSelectionPage.kt */
public final class EnrolledGoalsItem extends Lambda implements Function3 {
    /**
     * Not used for the gap between cards here, which is a fixed 16dp spacedBy; it is only
     * forwarded to SecondaryGoalsLazyRowContent.
     */
    public final float $cardSpacing;
    /**
     * Forwarded untouched to SecondaryGoalsLazyRowContent; this class never reads its bits.
     */
    public final int $flags;
    /**
     * May be null; the title is then skipped and the card list receives no items, leaving only the
     * background, padding and spacer.
     */
    public final TargetWiseGoalSelectionUIModel $model;
    public final Function1<SuperCardUiModel, Unit> $onCourseClick;
    public final Function1<SuperCardUiModel, Unit> $onGoalClick;
    public final Function1<CourseUiData, Unit> $onGoalDetailClick;

    public EnrolledGoalsItem(TargetWiseGoalSelectionUIModel model, float cardSpacing, Function1<? super SuperCardUiModel, Unit> onGoalClick, Function1<? super SuperCardUiModel, Unit> onCourseClick, Function1<? super CourseUiData, Unit> onGoalDetailClick, int flags) {
        // Arity three matches the item scope, composer and change-bit arguments invoke expects;
        // the casts of the wildcard callbacks below are unchecked at runtime.
        super(3);
        this.$model = model;
        this.$cardSpacing = cardSpacing;
        this.$onGoalClick = (Function1<SuperCardUiModel, Unit>) onGoalClick;
        this.$onCourseClick = (Function1<SuperCardUiModel, Unit>) onCourseClick;
        this.$onGoalDetailClick = (Function1<CourseUiData, Unit>) onGoalDetailClick;
        this.$flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When the change bits match this skip pattern and the composer allows skipping, the
        // previous output is kept via skipToGroupEnd and nothing below runs.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(866920896, $changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:378)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Dark mode picks swatch102, otherwise swatch158, so the background follows the theme
            // on each recomposition.
            Modifier background = LayoutValues.background(companion, BackgroundsKt.isDarkMode($composer, 0) ? ColorPalette.swatch102 : ColorPalette.swatch158);
            float padding = 16;
            // The values 0, 16dp, 0 and 24dp go to LayoutValues.padding in that order, applied on
            // top of the background modifier.
            Modifier modifier = LayoutValues.padding(background, 0.0f, LayoutValues.dp(padding), 0.0f, LayoutValues.dp(24));
            TargetWiseGoalSelectionUIModel model = this.$model;
            float cardSpacing = this.$cardSpacing;
            Function1<SuperCardUiModel, Unit> onGoalClick = this.$onGoalClick;
            Function1<SuperCardUiModel, Unit> onCourseClick = this.$onCourseClick;
            Function1<CourseUiData, Unit> onGoalDetailClick = this.$onGoalDetailClick;
            int flags = this.$flags;
            // Column holding the section title and the row of enrolled goal cards
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition the column node is created; on later passes the existing node
            // is reused and the setNode calls below update it in place.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = $composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // one, so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            PurchasedGoalsUIModel purchasedGoalsUIModel = model != null ? model.getPurchasedGoalsUIModel() : null;
            // This group is opened whether or not a title is drawn, so the slot layout stays the
            // same when the title appears or disappears.
            $composer.startReplaceableGroup(-449001646);
            if (purchasedGoalsUIModel != null) {
                Number title = purchasedGoalsUIModel.getTitle();
                // The title is a string resource id held as a Number and unboxed with intValue
                // before lookup; a null id draws no title.
                if (title != null) {
                    SectionTitleKt.sectionTitle(StringResources_androidKt.stringResource(title.intValue(), $composer, 0), null, LayoutValues.dp(20), 0L, 0.0f, LayoutValues.dp((float) 0), 0.0f, false, $composer, 196992, 218);
                }
            }
            $composer.endReplaceableGroup();
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp((float) 12)), $composer, 6);
            // spacedBy reuses the 16dp padding value as the gap between neighbouring cards.
            Arrangement.HorizontalOrVertical cardArrangement = LayoutValues.spacedBy(LayoutValues.dp(padding));
            // A new SecondaryGoalsLazyRowContent is built on each pass from the same captured
            // values; it is where the enrolled cards are added.
            LazyDslKt.b(null, null, PaddingKt.e(LayoutValues.dp(padding), 0.0f, LayoutValues.dp(padding), 0.0f, 10, null), false, cardArrangement, null, null, false, new SecondaryGoalsLazyRowContent(model, cardSpacing, onGoalClick, onCourseClick, onGoalDetailClick, flags), $composer, 24960, 235);
            // These calls close the content group, the layout node and the two groups opened
            // before it, innermost first; dropping or reordering one leaves the composer
            // unbalanced.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
