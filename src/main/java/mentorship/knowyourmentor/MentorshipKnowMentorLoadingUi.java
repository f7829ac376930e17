package mentorship.knowyourmentor;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.custom.LoadingShimmer;
import app.ui.theme.ColorPalette;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.presentation.knowYourMentor.ComposableSingletons$MentorshipKnowMentorLoadingUIKt;

import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScope;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.SpacerKt;
import f0.b1_2;
import f0.n_2;

import g3.Dp;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.MaterialTheme;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.Updater;

public final class MentorshipKnowMentorLoadingUi {
    /**
     * Draws a shimmer skeleton for the know-your-mentor screen inside the caller's column, with
     * the caller's modifier on the outer column.
     */
    public static final void mentorshipKnowMentorLoadingUi(final ColumnScope columnScope, final Modifier modifier, Composer composer, final int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter((Object) columnScope, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer = composer.i(1307641475);
        // Low bits of changed show the column scope is already known; otherwise compare it now and
        // store 4 when it changed, 2 when it did not.
        if ((changed & 14) == 0) {
            $dirty |= $composer.T(columnScope) ? 4 : 2;
        }
        // Same check for modifier in the next slot, storing 32 when it changed and 16 when it did
        // not.
        if ((changed & 112) == 0) {
            $dirty |= $composer.T(modifier) ? 32 : 16;
        }
        // Only when both inputs are reported unchanged (18 under mask 91) and the composer allows
        // skipping is the whole body skipped.
        if (($dirty & 91) == 18 && $composer.k()) {
            $composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1307641475, $dirty, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.MentorshipKnowMentorLoadingUI (MentorshipKnowMentorLoadingUI.kt:27)");
            }
            // Moves the modifier's change bits down to the lowest slot so they can be passed on to
            // the column measure policy.
            final int i = ($dirty >> 3) & 14;
            // Outer column holding the mentor header row and its details
            $composer.A(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.m_2 verticalArrangement = arrangement.h();
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = companion.k();
            // Outer column uses the default vertical arrangement and start alignment.
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, $composer, (i >> 3) & 112 | ((i >> 3) & 14));
            $composer.A(-1323940314);
            int compoundKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.r();
            final ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            final Function0<ComposeUiNode> factory$iv = uiNodeCompanion.a();
            final int i2 = ((((i << 3) & 112) << 9) & 7168) | 6;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.c(modifier);
            // Layout nodes can only be emitted when the composer's applier is a real Applier;
            // otherwise the runtime error helper is called.
            if (!($composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.H();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if ($composer.g()) {
                $composer.N(factory$iv);
            } else {
                $composer.s();
            }
            Composer updater = Updater.a($composer);
            Updater.c(updater, columnMeasurePolicy, uiNodeCompanion.e());
            Updater.c(updater, currentCompositionLocalMap, uiNodeCompanion.g());
            Function2 setCompositeKeyHash = uiNodeCompanion.b();
            // The composite key hash is only written when inserting or when it differs from the
            // stored value, which avoids redundant node updates.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), (Object) Integer.valueOf(compoundKeyHash))) {
                updater.t(Integer.valueOf(compoundKeyHash));
                updater.B(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, Integer.valueOf((i2 >> 3) & 112));
            $composer.A(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion2 = Modifier.Companion;
            // Header row fills the width, is 152 dp tall and has 16 dp padding on all sides.
            Modifier rowModifier = PaddingKt.i(SizeKt.i(SizeKt.h(companion2, 0.0f, 1, (Object) null), Dp.l((float) 152)), Dp.l((float) 16));
            // Header row: avatar placeholder next to the details column
            $composer.A(693286680);
            MeasurePolicy measurePolicy = RowKt.a(arrangement.g(), companion.l(), $composer, 0);
            $composer.A(-1323940314);
            int compoundKeyHash2 = ComposablesKt.a($composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = $composer.r();
            final Function0<ComposeUiNode> factory$iv2 = uiNodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.c(rowModifier);
            if (!($composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.N(factory$iv2);
            } else {
                $composer.s();
            }
            Composer updater2 = Updater.a($composer);
            Updater.c(updater2, measurePolicy, uiNodeCompanion.e());
            Updater.c(updater2, currentCompositionLocalMap2, uiNodeCompanion.g());
            Function2 setCompositeKeyHash2 = uiNodeCompanion.b();
            if ((updater2.g() || !Intrinsics.areEqual(updater2.C(), (Object) Integer.valueOf(compoundKeyHash2))) == true) {
                updater2.t(Integer.valueOf(compoundKeyHash2));
                updater2.B(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.A(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i4 = MaterialTheme.$stable;
            // Avatar placeholder is a 120 by 120 dp square with 12 dp rounded corners in the
            // palette's placeholder colour.
            Modifier avatarModifier = BackgroundKt.c(SizeKt.v(SizeKt.i(companion2, Dp.l((float) 120)), Dp.l((float) 120)), ColorPalette.swatch199(materialTheme.a($composer, i4)), n0.h_2.f(Dp.l((float) 12)));
            // Flag value 3120 marks the corner radius and content arguments as static; 4 leaves
            // the third argument at its default.
            LoadingShimmer.Shimmer(avatarModifier, Dp.l((float) 12), null, ComposableSingletons$MentorshipKnowMentorLoadingUIKt.INSTANCE.a(), $composer, 3120, 4);
            // Details column starts 16 dp after the avatar, takes the remaining row width with
            // weight 1 and fills the row height.
            Modifier detailsModifier = SizeKt.d(b1_2.a(rowScopeInstance, PaddingKt.m(companion2, Dp.l((float) 16), 0.0f, 0.0f, 0.0f, 14, (Object) null), 1.0f, false, 2, (Object) null), 0.0f, 1, (Object) null);
            $composer.A(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.a(arrangement.h(), companion.k(), $composer, 0);
            $composer.A(-1323940314);
            int compoundKeyHash3 = ComposablesKt.a($composer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = $composer.r();
            final Function0<ComposeUiNode> factory$iv3 = uiNodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.c(detailsModifier);
            if (!($composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.N(factory$iv3);
            } else {
                $composer.s();
            }
            Composer updater3 = Updater.a($composer);
            Updater.c(updater3, columnMeasurePolicy2, uiNodeCompanion.e());
            Updater.c(updater3, currentCompositionLocalMap3, uiNodeCompanion.g());
            Function2 setCompositeKeyHash3 = uiNodeCompanion.b();
            if ((updater3.g() || !Intrinsics.areEqual(updater3.C(), (Object) Integer.valueOf(compoundKeyHash3))) == true) {
                updater3.t(Integer.valueOf(compoundKeyHash3));
                updater3.B(Integer.valueOf(compoundKeyHash3), setCompositeKeyHash3);
            }
            materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.A(2058660585);
            // Title line is 24 dp tall and 40% of the details column width.
            LoadingShimmer.Shimmer(BackgroundKt.c(SizeKt.g(SizeKt.i(companion2, Dp.l((float) 24)), 0.4f), ColorPalette.swatch199(materialTheme.a($composer, i4)), n0.h_2.f(Dp.l((float) 4))), Dp.l((float) 4), null, ComposableSingletons$MentorshipKnowMentorLoadingUIKt.INSTANCE.b(), $composer, 3120, 4);
            SpacerKt.a(SizeKt.i(companion2, Dp.l((float) 4)), $composer, 6);
            // Subtitle line is 16 dp tall and 70% of the width.
            LoadingShimmer.Shimmer(BackgroundKt.c(SizeKt.g(SizeKt.i(companion2, Dp.l((float) 16)), 0.7f), ColorPalette.swatch199(materialTheme.a($composer, i4)), n0.h_2.f(Dp.l((float) 4))), Dp.l((float) 4), null, ComposableSingletons$MentorshipKnowMentorLoadingUIKt.INSTANCE.c(), $composer, 3120, 4);
            // Weighted spacer pushes the button placeholder to the bottom of the details column.
            SpacerKt.a(n_2.a(columnScopeInstance, companion2, 1.0f, false, 2, (Object) null), $composer, 0);
            // Button placeholder is 32 dp tall and spans the full width.
            Modifier buttonModifier = SizeKt.h(SizeKt.i(companion2, Dp.l((float) 32)), 0.0f, 1, (Object) null);
            LoadingShimmer.Shimmer(BackgroundKt.c(buttonModifier, ColorPalette.swatch199(materialTheme.a($composer, i4)), n0.h_2.f(Dp.l((float) 6))), Dp.l((float) 6), null, ComposableSingletons$MentorshipKnowMentorLoadingUIKt.INSTANCE.d(), $composer, 3120, 4);
            // Closes the details column and then the header row; each open group must be closed in
            // reverse order or the slot table gets out of step.
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            SpacerKt.a(SizeKt.i(companion2, Dp.l((float) 32)), $composer, 6);
            // Below the header, a 24 dp line indented 16 dp takes 75% of the width.
            LoadingShimmer.Shimmer(BackgroundKt.c(SizeKt.g(SizeKt.i(PaddingKt.m(companion2, Dp.l((float) 16), 0.0f, 0.0f, 0.0f, 14, (Object) null), Dp.l((float) 24)), 0.75f), ColorPalette.swatch199(materialTheme.a($composer, i4)), n0.h_2.f(Dp.l((float) 6))), Dp.l((float) 6), null, ComposableSingletons$MentorshipKnowMentorLoadingUIKt.INSTANCE.e(), $composer, 3120, 4);
            // Weighted spacer keeps the remaining space between this line and the bottom banner.
            SpacerKt.a(n_2.a(columnScopeInstance, companion2, 1.0f, false, 2, (Object) null), $composer, 0);
            // Closes the outer column, which completes every group opened above.
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            // Banner is centred horizontally in the caller's column, drawn on a layer with z index
            // 2, padded 16 dp and 40 dp tall across the full width.
            Modifier bannerModifier = SizeKt.h(SizeKt.i(PaddingKt.i(l1.i_2.a(columnScope.g(companion2, companion.b()), 2.0f), Dp.l((float) 16)), Dp.l((float) 40)), 0.0f, 1, (Object) null);
            LoadingShimmer.Shimmer(BackgroundKt.c(bannerModifier, ColorPalette.swatch199(materialTheme.a($composer, i4)), n0.h_2.f(Dp.l((float) 8))), Dp.l((float) 8), null, ComposableSingletons$MentorshipKnowMentorLoadingUIKt.INSTANCE.f(), $composer, 3120, 4);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // A restart scope is only returned when this call can be recomposed; registering the
        // lambda lets it rerun with the same inputs.
        ScopeUpdateScope scopeUpdateScope = $composer.m();
        if (scopeUpdateScope != null) {
            final class LoadingUiContent extends Lambda implements Function2 {
                public LoadingUiContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int i) {
                    // Sets bit 1 so the rerun call is marked as forced by the recompose scope
                    // rather than by a parameter change.
                    MentorshipKnowMentorLoadingUi.mentorshipKnowMentorLoadingUi(columnScope, modifier, $composer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new LoadingUiContent());
        }
    }
}
