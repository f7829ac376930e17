package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.RecommendedGoalsUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.ui.SectionTitleKt;

import ui.components.ButtonsKt;

import quatatec.composables.SuperCardComposeUIKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

import app.fragment.util.StringFormatUtils;

/* compiled from: TargetWiseGoalSelectionPage.kt */
public final class QuataTecSection extends Lambda implements Function3 {
    /**
     * Bit flags the enclosing composable computed for its own parameters; slices of it are shifted
     * down and passed on to child composables as their change flags.
     */
    public final int $$dirty;
    public final RecommendedGoalsUIModel $model;
    public final Function1<CourseUiData, Unit> $onCourseClick;
    public final Function1<SuperCardUiModel, Unit> $onGoalClick;
    public final Function1<SuperCardUiModel, Unit> $onGoalDetailClick;
    public final boolean $showDivider;
    public final boolean $hideViewMore;
    public final Function0<Unit> $onViewMore;

    public QuataTecSection(
            RecommendedGoalsUIModel model,
            boolean showDivider,
            boolean hideViewMore,
            Function0<Unit> onViewMore,
            int dirty,
            Function1<? super SuperCardUiModel, Unit> onGoalClick,
            Function1<? super SuperCardUiModel, Unit> onGoalDetailClick,
            Function1<? super CourseUiData, Unit> onCourseClick
    ) {
        super(3);
        this.$model = model;
        this.$showDivider = showDivider;
        this.$hideViewMore = hideViewMore;
        this.$onViewMore = onViewMore;
        this.$$dirty = dirty;
        this.$onGoalClick = (Function1<SuperCardUiModel, Unit>) onGoalClick;
        this.$onGoalDetailClick = (Function1<SuperCardUiModel, Unit>) onGoalDetailClick;
        this.$onCourseClick = (Function1<CourseUiData, Unit>) onCourseClick;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws one lazy-list item: an optional title, then either a "no data" message or the goal
     * cards with an optional spinner and "view more" button.
     */
    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips all work only when the composer reports it can skip and the change bits say
        // nothing relevant changed; otherwise the whole item is recomposed.
        if (($changed & 81) != 16 || !$composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-664384454, $changed, -1,
                        "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:207)");
            }
            Modifier goalsModifier$iv = (Modifier) Modifier.Companion;
            // Every A(key) group opened here must be closed by a matching S() on every path, or
            // the composer's group stack falls out of step.
            $composer.A(-449010837);
            Number title = this.$model.getTitle();
            // A null title means no heading is drawn at all, not an empty one.
            if (title != null) {
                SectionTitleKt.SectionTitle(StringResources_androidKt.b(title.intValue(), $composer, 0), null, Dp.l(24), 0L, 0.0f,
                        Dp.l(0), 0.0f, false, $composer, 196992, 218);
                Unit $dstr$tvTitle = Unit.INSTANCE;
            }
            $composer.S();
            Collection recommendedQuataTec = this.$model.getRecommendedQuataTec();
            // A null list and an empty list are treated alike and both show the "no data" message.
            if (recommendedQuataTec == null || recommendedQuataTec.isEmpty()) {
                $composer.A(-449010417);
                // Full width with 70 dp of vertical padding, so the message sits well clear of the
                // title.
                Modifier columnModifier = PaddingKt.k(
                        SizeKt.h(goalsModifier$iv, 0f, 1, (Object) null),
                        Dp.l(70.0f), 0.0f, 2, null
                );
                $composer.A(-483455358);
                MeasurePolicy columnMeasurePolicy1 = ColumnKt.a(Arrangement.a.h(), Alignment.a.g(),
                        $composer, 48);
                $composer.A(-1323940314);
                int compositeKeyHash$iv2 = ComposablesKt.a($composer, 0);
                CompositionLocalMap localMap$iv3 = $composer.r();
                ComposeUiNode.Companion aVar = ComposeUiNode.N;
                Function0<ComposeUiNode> factoryk = aVar.a();
                Function3 materializerOf = LayoutKt.c(columnModifier);
                // Throws unless the applier is the expected UI-node applier; node creation below
                // depends on it.
                if (!($composer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                $composer.H();
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused.
                if ($composer.g()) {
                    $composer.N(factoryk);
                } else {
                    $composer.s();
                }
                Composer $composer$iv3 = Updater.a($composer);
                Updater.c($composer$iv3, columnMeasurePolicy1, aVar.e());
                Updater.c($composer$iv3, localMap$iv3, aVar.g());
                Function2 setCompositeKeyHash = aVar.b();
                // The key hash is written only when inserting or when it changed, to avoid
                // redundant node updates.
                if ($composer$iv3.g() || !Intrinsics.areEqual($composer$iv3.C(), Integer.valueOf(compositeKeyHash$iv2))) {
                    $composer$iv3.t(Integer.valueOf(compositeKeyHash$iv2));
                    $composer$iv3.B(Integer.valueOf(compositeKeyHash$iv2), setCompositeKeyHash);
                }
                materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.A(2058660585);
                SpacerKt.a(SizeKt.i(goalsModifier$iv, Dp.l(16.0f)), $composer, 6);
                String noGoalFound = StringResources_androidKt.b(R.string.goal_selection_no_data_found_message, $composer, 0);
                TextStyle bodyMedium = TypographyKt.getBodyMedium();
                TextKt.b(
                        noGoalFound,
                        null,
                        MaterialTheme.a.a($composer, MaterialTheme.b).i(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.g(TextAlign.b.a()),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyMedium,
                        $composer,
                        0,
                        0,
                        65018
                );
                SpacerKt.a(SizeKt.i(goalsModifier$iv, Dp.l(16.0f)), $composer, 6);
                // Closes, in reverse order, the content group, the node, the reusable group and
                // the column group opened above.
                $composer.S();
                $composer.u();
                $composer.S();
                $composer.S();
                $composer.S();
            } else {
                $composer.A(-449009375);
                SpacerKt.a(SizeKt.i(goalsModifier$iv, Dp.l(12.0f)), $composer, 6);
                // Read again as an Iterable; it is non-null here, but the null check stays
                // harmless.
                Iterable recommendedQuataTec$iv2 = this.$model.getRecommendedQuataTec();
                $composer.A(-449009211);
                if (recommendedQuataTec$iv2 != null) {
                    Function1 $onGoalClick = this.$onGoalClick;
                    int $$dirty = this.$$dirty;
                    Function1 $onGoalDetailClick = this.$onGoalDetailClick;
                    Function1 $onCourseClick = this.$onCourseClick;
                    int index$iv2 = 0;
                    for (Object item$iv : recommendedQuataTec$iv2) {
                        int nextIndex$iv = index$iv2 + 1;
                        // The index is an Int, so it could only go negative after overflow on a
                        // very long list; in that case the standard helper throws.
                        if (index$iv2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        SuperCardUiModel superCardUiModel = (SuperCardUiModel) item$iv;
                        // Only the first card sits flush with the spacer above it
                        SuperCardComposeUIKt.ZalteTiaCard(
                                superCardUiModel,
                                PaddingKt.l(SizeKt.h((Modifier) Modifier.Companion, 0.0f, 1, (Object) null),
                                        Dp.l(16.0f), Dp.l(index$iv2 == 0 ? 0.0f : 16.0f), Dp.l(16.0f),
                                        Dp.l(0.0f)),
                                $onGoalClick,
                                $onGoalDetailClick,
                                $onCourseClick,
                                $composer,
                                SuperCardUiModel.$stable | ($$dirty >> 9 & 896) | ($$dirty >> 9 & 7168) | (
                                        57344 & $$dirty >> 9),
                                0
                        );
                        index$iv2 = nextIndex$iv;
                    }
                    Unit unit = Unit.INSTANCE;
                }
                $composer.S();
                $composer.A(-449008079);
                // When the divider flag is set, a centred progress indicator is shown under the
                // cards rather than a line.
                if (this.$showDivider) {
                    Alignment contentAlignment$iv = Alignment.a.e();
                    Modifier $this$width$iv$iv$iv2 = SizeKt.h(goalsModifier$iv, 0f, 1, (Object) null);
                    float start = Dp.l(16.0f);
                    float top = Dp.l(8.0f);
                    // 16 dp start and end padding with 8 dp on top; mask 8 leaves the bottom
                    // padding at its default.
                    Modifier goalsModifier$iv2 = PaddingKt.m($this$width$iv$iv$iv2, start, top, Dp.l(16.0f), 0.0f, 8, (Object) null);
                    $composer.A(733328855);
                    MeasurePolicy rememberBoxMeasurePolicy$iv = BoxKt.h(contentAlignment$iv, false, $composer, 6);
                    $composer.A(-1323940314);
                    int compositeKeyHash$iv4 = ComposablesKt.a($composer, 0);
                    CompositionLocalMap localMap$iv6 = $composer.r();
                    ComposeUiNode.Companion aVar4 = ComposeUiNode.N;
                    Function0<ComposeUiNode> factory$iv$iv$iv8 = aVar4.a();
                    Function3 materializerOf2 = LayoutKt.c(goalsModifier$iv2);
                    if (!($composer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.H();
                    if ($composer.g()) {
                        $composer.N(factory$iv$iv$iv8);
                    } else {
                        $composer.s();
                    }
                    Composer $composer$iv6 = Updater.a($composer);
                    Updater.c($composer$iv6, rememberBoxMeasurePolicy$iv, aVar4.e());
                    Updater.c($composer$iv6, localMap$iv6, aVar4.g());
                    Function2 setCompositeKeyHash2 = aVar4.b();
                    if ($composer$iv6.g() || !Intrinsics.areEqual($composer$iv6.C(), Integer.valueOf(compositeKeyHash$iv4))) {
                        $composer$iv6.t(Integer.valueOf(compositeKeyHash$iv4));
                        $composer$iv6.B(Integer.valueOf(compositeKeyHash$iv4), setCompositeKeyHash2);
                    }
                    materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                    $composer.A(2058660585);
                    ProgressIndicatorKt.b(BoxScopeInstance.a.g((Modifier) Modifier.Companion, Alignment.a.e()), 0L, 0.0f, 0L, 0, $composer, 0, 30);
                    $composer.S();
                    $composer.u();
                    $composer.S();
                    $composer.S();
                }
                $composer.S();
                // The button is drawn only when hideViewMore is false.
                if (!this.$hideViewMore) {
                    String viewMoreText = StringFormatUtils.format(StringResources_androidKt.b(R.string.view_more, $composer, 0));
                    Modifier $this$width$iv$iv$iv22 = SizeKt.h((Modifier) Modifier.Companion, 0.0f, 1, (Object) null);
                    float start2 = Dp.l(16.0f);
                    Function0 $onViewMore = this.$onViewMore;
                    float end = Dp.l(16.0f);
                    Modifier buttonModifier = PaddingKt.l($this$width$iv$iv$iv22, start2, Dp.l(16.0f), end,
                            Dp.l(0.0f));
                    $composer.A(1157296644);
                    // The click wrapper is kept across recompositions and rebuilt only when
                    // onViewMore changes, so the button does not see a new lambda every frame.
                    boolean changed = $composer.T($onViewMore);
                    Object it$iv3 = $composer.C();
                    // The empty sentinel means nothing has been remembered yet, so a wrapper is
                    // created on first composition.
                    if (changed || it$iv3 == Composer.a.a()) {
                        Object wrapper = new UnitCallbackWrapper($onViewMore);
                        $composer.t(wrapper);
                        it$iv3 = wrapper;
                    }
                    $composer.S();
                    ButtonsKt.TbAppOutlinedButtonLarge(
                            buttonModifier,
                            null,
                            viewMoreText,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            (Function0) it$iv3,
                            $composer,
                            0,
                            506
                    );
                }
                // Closes the group for the non-empty branch; the empty branch closes its own group
                // above.
                $composer.S();
            }
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            $composer.K();
        }
    }
}
