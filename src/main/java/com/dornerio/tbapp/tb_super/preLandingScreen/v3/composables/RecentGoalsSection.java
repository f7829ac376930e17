package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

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
    public final int $$dirty;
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
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws the recent-goal block as a padded column on a colour that depends on dark mode, with
     * an optional title and a single card.
     */
    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 81) != 16 || !$composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(670747017, $changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:342)");
            }
            Modifier $this$height$iv$iv4 = (Modifier) Modifier.Companion;
            SpacerKt.a(SizeKt.i($this$height$iv$iv4, Dp.l(12.0f)), $composer, 6);
            // Mask 5 applies only the top padding of 16 dp and the bottom padding of 24 dp; start
            // and end padding are left at their defaults.
            Modifier Modifier2 = PaddingKt.m(BackgroundKt.d($this$height$iv$iv4, BackgroundsKt.isDarkMode($composer, 0) ? ColorPalette.swatch102() : ColorPalette.swatch158(), null, 2, (Object) null), 0.0f, Dp.l(16.0f), 0.0f, Dp.l(24.0f), 5, (Object) null);
            TargetWiseGoalSelectionUIModel model = this.$model;
            Function1<SuperCardUiModel, Unit> $onGoalClick = this.$onGoalClick;
            Function1<SuperCardUiModel, Unit> $onGoalDetailClick = this.$onGoalDetailClick;
            Function1<CourseUiData, Unit> $onCourseClick = this.$onCourseClick;
            int $dirty = this.$$dirty;
            $composer.A(-483455358);
            MeasurePolicy columnMeasurePolicy1 = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), $composer, 0);
            $composer.A(-1323940314);
            int compositeKeyHash$iv2 = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap$iv3 = $composer.r();
            ComposeUiNode.Companion aVar = ComposeUiNode.N;
            Function0 factoryk = aVar.a();
            Function3 materializerOf = LayoutKt.c(Modifier2);
            if (!($composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.N(factoryk);
            } else {
                $composer.s();
            }
            Composer $composer$iv3 = Updater.a($composer);
            Updater.c($composer$iv3, columnMeasurePolicy1, aVar.e());
            Updater.c($composer$iv3, localMap$iv3, aVar.g());
            Function2 setCompositeKeyHash = aVar.b();
            if ($composer$iv3.g() || !Intrinsics.areEqual($composer$iv3.C(), Integer.valueOf(compositeKeyHash$iv2))) {
                $composer$iv3.t(Integer.valueOf(compositeKeyHash$iv2));
                $composer$iv3.B(Integer.valueOf(compositeKeyHash$iv2), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.A(2058660585);
            ColumnScopeInstance $this$RecentGoalSection_u24lambda_u2424_u24lambda_u2423_u24lambda_u2422 = ColumnScopeInstance.a;
            // A null model or null recent-goal data just drops the title; the column and card are
            // still drawn.
            RecentGoalsUIModel recentGoalsUIModel = model != null ? model.getRecentGoalsUIModel() : null;
            $composer.A(-449003499);
            if (recentGoalsUIModel != null) {
                Number title = recentGoalsUIModel.getTitle();
                // The title is a string resource id; with no id, no heading is shown.
                if (title != null) {
                    SectionTitleKt.SectionTitle(StringResources_androidKt.b(title.intValue(), $composer, 0), null, Dp.l(0), 0L, 0.0f, Dp.l(0), 0.0f, false, $composer, 196992, 218);
                }
            }
            $composer.S();
            SpacerKt.a(SizeKt.i($this$height$iv$iv4, Dp.l(16.0f)), $composer, 6);
            SuperCardUiModel superCardUiModel = null;
            RecentGoalsUIModel recentGoalsUIModel1;
            // Only the first recent goal card is used; any further cards in the list are ignored.
            List quataTec = (model == null || (recentGoalsUIModel1 = model.getRecentGoalsUIModel()) == null) ? null : recentGoalsUIModel1.getQuataTec();
            if (quataTec != null) {
                // firstOrNull returns null for an empty list, so the card composable can receive
                // null.
                superCardUiModel = (SuperCardUiModel) CollectionsKt.firstOrNull(quataTec);
            }
            // The 48 sets the modifier's change flag, and the dirty slices are shifted by 9 bits
            // to align the three callbacks with the callee's parameters.
            RecentGoalCardComposeUiKt.RecentGoalCoachingCard(superCardUiModel, PaddingKt.k($this$height$iv$iv4, Dp.l(16.0f), 0.0f, 2, (Object) null), $onGoalClick, $onGoalDetailClick, $onCourseClick, $composer, SuperCardUiModel.$stable | 48 | ($dirty >> 9 & 896) | ($dirty >> 9 & 7168) | (57344 & $dirty >> 9), 0);
            // Closes the content, node, reusable and column groups in reverse of their opening
            // order.
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            $composer.K();
        }
    }
}
