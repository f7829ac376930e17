package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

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

import uilayout.MeasurePolicy;
import uilayout.LayoutKt;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.SpacerKt;

import lazy.LazyDslKt;
import lazy.LazyItemScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;

import unit.Dp;

import res.StringResources_androidKt;

import app.ui.theme.ColorPalette;

import ui.components.BackgroundsKt;

import ui.Alignment;

import com.dornerio.tbapp.ui.SectionTitleKt;

import androidx.compose.ui.node.ComposeUiNode;

/* compiled from: TargetWiseGoalSelectionPage.kt */
public final class EnrolledGoalsItem extends Lambda implements Function3 {
    public final float $cardSpacing;
    public final int $flags;
    public final TargetWiseGoalSelectionUIModel $model;
    public final Function1<SuperCardUiModel, Unit> $onCourseClick;
    public final Function1<SuperCardUiModel, Unit> $onGoalClick;
    public final Function1<CourseUiData, Unit> $onGoalDetailClick;

    public EnrolledGoalsItem(TargetWiseGoalSelectionUIModel model, float cardSpacing, Function1<? super SuperCardUiModel, Unit> onGoalClick, Function1<? super SuperCardUiModel, Unit> onCourseClick, Function1<? super CourseUiData, Unit> onGoalDetailClick, int flags) {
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

    /**
     * Renders the enrolled goals section: a themed background column with an optional title, a
     * spacer and a lazy row of cards.
     */
    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips the whole body when nothing changed and the composer allows skipping, keeping the
        // previous output.
        if (($changed & 0x51) == 16 && $composer.k()) {
            $composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.traceEventStart(866920896, $changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:378)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Background colour follows dark mode, so switching theme recomposes this item with
            // the other swatch.
            Modifier background = BackgroundKt.d(companion, BackgroundsKt.isDarkMode($composer, 0) ? ColorPalette.swatch102() : ColorPalette.swatch158(), null, 2, null);
            float padding = 16;
            // Pads only top by 16 and bottom by 24; the 5 mask leaves start and end at their
            // defaults.
            Modifier modifier = PaddingKt.m(background, 0.0f, Dp.l(padding), 0.0f, Dp.l(24), 5, null);
            TargetWiseGoalSelectionUIModel model = this.$model;
            float cardSpacing = this.$cardSpacing;
            Function1<SuperCardUiModel, Unit> onGoalClick = this.$onGoalClick;
            Function1<SuperCardUiModel, Unit> onCourseClick = this.$onCourseClick;
            Function1<CourseUiData, Unit> onGoalDetailClick = this.$onGoalDetailClick;
            int flags = this.$flags;
            // Column holding the section title and the row of enrolled goal cards
            $composer.A(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), Alignment.Companion.k(), $composer, 0);
            $composer.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap = $composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(modifier);
            if (!($composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            // Node start must precede insert or reuse, and the matching end call comes later; the
            // two must stay paired.
            $composer.H();
            if ($composer.g()) {
                $composer.N(constructor);
            } else {
                $composer.s();
            }
            Composer updater = Updater.a($composer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.b();
            // Writes the key hash only when inserting or when it differs from the stored one,
            // avoiding needless updates.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.A(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // A null model gives no title, but the empty row is still composed below it.
            PurchasedGoalsUIModel purchasedGoalsUIModel = model != null ? model.getPurchasedGoalsUIModel() : null;
            // Group around the optional title keeps slot positions stable whether or not the title
            // is shown.
            $composer.A(-449001646);
            if (purchasedGoalsUIModel != null) {
                Number title = purchasedGoalsUIModel.getTitle();
                if (title != null) {
                    SectionTitleKt.SectionTitle(StringResources_androidKt.stringResource(title.intValue(), $composer, 0), null, Dp.l(20), 0L, 0.0f, Dp.l((float) 0), 0.0f, false, $composer, 196992, 218);
                }
            }
            $composer.S();
            SpacerKt.Spacer(SizeKt.i(companion, Dp.l((float) 12)), $composer, 6);
            // Cards are spaced 16 dp apart, matching the 16 dp start and end content padding of
            // the row.
            Arrangement.HorizontalOrVertical cardArrangement = arrangement.o(Dp.l(padding));
            LazyDslKt.b(null, null, PaddingKt.e(Dp.l(padding), 0.0f, Dp.l(padding), 0.0f, 10, null), false, cardArrangement, null, null, false, new SecondaryGoalsLazyRowContent(model, cardSpacing, onGoalClick, onCourseClick, onGoalDetailClick, flags), $composer, 24960, 235);
            // These end calls close the column groups opened above, in reverse order; removing one
            // unbalances the composer.
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }
}
