package app.ui.custom;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WelriRaBottomStickyStripKt {
    /**
     * Draws the sticky strip: a 4dp gradient bar on top, then a full-width row with the "Upgrade
     * to" title, the logo image, textContent below them, and the CTA button at the end. All three
     * arguments are required, and the Intrinsics checks reject null.
     */
    public static final void WelriRaBottomStickyStrip(final String textContent, final String ctaText, final Function0<Unit> onViewAllClick, androidx.compose.runtime.Composer $composer, final int $changed) {
        int i2;

        Intrinsics.checkNotNullParameter(textContent, "textContent");
        Intrinsics.checkNotNullParameter(ctaText, "ctaText");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        final androidx.compose.runtime.Composer $composer2 = $composer.i(-1731830934);
        // $changed holds 3 bits per parameter: textContent in mask 14, ctaText in 112,
        // onViewAllClick in 896. A zero slot means the caller gave no stability info, so the value
        // is compared here. The result is 4 (changed) or 2 (same), shifted into that slot.
        if (($changed & 14) == 0) {
            int i3 = $composer2.T(textContent) ? 4 : 2;
            i2 = $changed | i3;
        } else {
            i2 = $changed;
        }
        if (($changed & 112) == 0) {
            int i4 = $composer2.T(ctaText) ? 32 : 16;
            i2 |= i4;
        }
        if (($changed & 896) == 0) {
            // Lambdas are compared by instance (E) rather than by value, so a callback rebuilt on
            // every parent recomposition marks this slot as changed each time.
            int i5 = $composer2.E(onViewAllClick) ? 256 : 128;
            i2 |= i5;
        }
        // Mask 731 keeps the "changed" and "uncertain" bits of the three slots plus bit 0. The
        // value 146 (2 + 16 + 128) means all three are known unchanged and no recompose is forced.
        // Only then, and only if the composer allows it, is the whole body skipped.
        if ((i2 & 731) == 146 && $composer2.k()) {
            $composer2.K();
        } else {
            if (androidx.compose.runtime.ComposerKt.M()) {
                androidx.compose.runtime.ComposerKt.X(-1731830934, i2, -1, "com.example.ui_kit.components.custom.WelriRaBottomStickyStrip (WelriRaBottomStickyStrip.kt:48)");
            }
            int $dirty = i2;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier2 = SizeKt.h(companion, 0.0f, 1, null);
            // Every A() group start must be matched by an S() end in reverse order, and every node
            // start by a u(). Adding or removing a layout without its matching calls corrupts the
            // slot table.
            $composer2.A(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.h();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.a(vertical, companion2.k(), $composer2, 0);
            $composer2.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap currentComposer = $composer2.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.a();
            Function3 materializerOf = LayoutKt.c(modifier2);
            // Layout nodes can only be emitted under an Applier. Otherwise ComposablesKt.c() fails
            // early instead of producing a broken tree.
            if (!($composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.H();
            // On first composition (g() is true) the node is created through the factory. On later
            // passes the existing node is reused via s().
            if ($composer2.g()) {
                $composer2.N(factory);
            } else {
                $composer2.s();
            }
            androidx.compose.runtime.Composer columnUpdater = Updater.a($composer2);
            Updater.c(columnUpdater, measurePolicy, nodeCompanion.e());
            Updater.c(columnUpdater, currentComposer, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written to the node only when it is new or differs from
            // the stored value. This avoids a redundant update on each recomposition.
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), compositeKeyHash)) {
                columnUpdater.t(compositeKeyHash);
                columnUpdater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // thin gradient bar on top of the strip
            Modifier gradientModifier = BackgroundKt.b(SizeKt.h(SizeKt.i(companion, Dp.l(4)), 0.0f, 1, null),
                    Brush.Companion.g(Brush.Companion, CollectionsKt.listOf(new Color[]{Color.k(app.ui.theme.ColorPalette.parseHexColor("#7048E8")),
                    Color.k(app.ui.theme.ColorPalette.parseHexColor("#9775FA"))}), 0L, 0L, 0, 14, null), null, 0.0f, 6, null);
            // This row has no children. It exists only so the gradient modifier gets its own node,
            // and it closes right after it opens.
            $composer2.A(693286680);
            Arrangement.Horizontal horizontal = arrangement.g();
            Alignment.Vertical vertical2 = companion2.l();
            MeasurePolicy measurePolicy2 = RowKt.a(horizontal, vertical2, $composer2, 0);
            $composer2.A(-1323940314);
            int compositeKeyHash2 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap currentComposer2 = $composer2.r();
            Function0 factory2 = nodeCompanion.a();
            Function3 materializerOf2 = LayoutKt.c(gradientModifier);
            if (!($composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.H();
            if ($composer2.g()) {
                $composer2.N(factory2);
            } else {
                $composer2.s();
            }
            androidx.compose.runtime.Composer gradientRowUpdater = Updater.a($composer2);
            Updater.c(gradientRowUpdater, measurePolicy2, nodeCompanion.e());
            Updater.c(gradientRowUpdater, currentComposer2, nodeCompanion.g());
            Function2 setCompositeKeyHash2 = nodeCompanion.b();
            if (gradientRowUpdater.g() || !Intrinsics.areEqual(gradientRowUpdater.C(), compositeKeyHash2)) {
                gradientRowUpdater.t(compositeKeyHash2);
                gradientRowUpdater.B(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            // strip body holding the title, the text content and the CTA
            Modifier fullWidthModifier = SizeKt.h(companion, 0.0f, 1, null);
            Alignment.Vertical vertical3 = companion2.i();
            Arrangement.Horizontal horizontal2 = arrangement.e();
            // The background goes on before the padding, so swatch139 also fills the 16dp
            // horizontal and 12dp vertical padding area.
            Modifier backgroundModifier = BackgroundKt.d(fullWidthModifier, app.ui.theme.ColorPalette.swatch139(), null, 2, null);
            float vertical4 = Dp.l(12);
            Modifier paddedModifier = PaddingKt.j(backgroundModifier, Dp.l(16), vertical4);
            $composer2.A(693286680);
            // 54 is the $changed value passed with the arrangement and alignment. It marks them as
            // static, so the measure policy is not rebuilt on recomposition.
            MeasurePolicy measurePolicy3 = RowKt.a(horizontal2, vertical3, $composer2, 54);
            $composer2.A(-1323940314);
            int compositeKeyHash3 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap currentComposer3 = $composer2.r();
            Function0 factory3 = nodeCompanion.a();
            Function3 materializerOf3 = LayoutKt.c(paddedModifier);
            if (!($composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.H();
            if ($composer2.g()) {
                $composer2.N(factory3);
            } else {
                $composer2.s();
            }
            androidx.compose.runtime.Composer stripRowUpdater = Updater.a($composer2);
            Updater.c(stripRowUpdater, measurePolicy3, nodeCompanion.e());
            Updater.c(stripRowUpdater, currentComposer3, nodeCompanion.g());
            Function2 setCompositeKeyHash3 = nodeCompanion.b();
            if (stripRowUpdater.g() || !Intrinsics.areEqual(stripRowUpdater.C(), compositeKeyHash3)) {
                stripRowUpdater.t(compositeKeyHash3);
                stripRowUpdater.B(compositeKeyHash3, setCompositeKeyHash3);
            }
            materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            $composer2.A(-483455358);
            MeasurePolicy measurePolicy4 = ColumnKt.a(arrangement.h(), companion2.k(), $composer2, 0);
            $composer2.A(-1323940314);
            int compositeKeyHash4 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap currentComposer4 = $composer2.r();
            Function0 factory4 = nodeCompanion.a();
            Function3 materializerOf4 = LayoutKt.c(companion);
            if (!($composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.H();
            if ($composer2.g()) {
                $composer2.N(factory4);
            } else {
                $composer2.s();
            }
            androidx.compose.runtime.Composer textColumnUpdater = Updater.a($composer2);
            Updater.c(textColumnUpdater, measurePolicy4, nodeCompanion.e());
            Updater.c(textColumnUpdater, currentComposer4, nodeCompanion.g());
            Function2 setCompositeKeyHash4 = nodeCompanion.b();
            if (textColumnUpdater.g() || !Intrinsics.areEqual(textColumnUpdater.C(), compositeKeyHash4)) {
                textColumnUpdater.t(compositeKeyHash4);
                textColumnUpdater.B(compositeKeyHash4, setCompositeKeyHash4);
            }
            materializerOf4.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            // The title row puts the fixed "Upgrade to " text and the logo side by side, above
            // textContent in the same column.
            $composer2.A(693286680);
            MeasurePolicy measurePolicy5 = RowKt.a(arrangement.g(), companion2.l(), $composer2, 0);
            $composer2.A(-1323940314);
            int compositeKeyHash5 = ComposablesKt.a($composer2, 0);
            CompositionLocalMap currentComposer5 = $composer2.r();
            Function0 factory5 = nodeCompanion.a();
            Function3 materializerOf5 = LayoutKt.c(companion);
            if (!($composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.H();
            if ($composer2.g()) {
                $composer2.N(factory5);
            } else {
                $composer2.s();
            }
            androidx.compose.runtime.Composer titleRowUpdater = Updater.a($composer2);
            Updater.c(titleRowUpdater, measurePolicy5, nodeCompanion.e());
            Updater.c(titleRowUpdater, currentComposer5, nodeCompanion.g());
            Function2 setCompositeKeyHash5 = nodeCompanion.b();
            if (titleRowUpdater.g() || !Intrinsics.areEqual(titleRowUpdater.C(), compositeKeyHash5)) {
                titleRowUpdater.t(compositeKeyHash5);
                titleRowUpdater.B(compositeKeyHash5, setCompositeKeyHash5);
            }
            materializerOf5.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            TextKt.b("Upgrade to ", null, ColorKt.c(4293980919L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.ui.theme.TypographyKt.getBodyMedium(), $composer2, 390, 1572864, 65530);
            ImageKt.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_with_tb_light, $composer2, 0), "pitch image", SizeKt.j(companion, Dp.l(0), Dp.l(20)), null, null, 0.0f, null, $composer2, 440, 120);
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            // ($dirty & 14) forwards textContent's change bits, which sit in slot 0 here as well.
            // The 384 marks the constant colour argument as static.
            TextKt.b(textContent, null, ColorKt.c(4291218650L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.ui.theme.TypographyKt.getTitleLarge(), $composer2, ($dirty & 14) | 384, 1572864, 65530);
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            // Shifting by 3 moves ctaText's bits from slot 1 to slot 0 and onViewAllClick's bits
            // from slot 2 to slot 1. This matches the CTA button's parameter order, so its skip
            // check still sees whether they changed.
            int dirtyShifted = $dirty >> 3;
            WelriRaBottomStickyStripCtaButton(ctaText, onViewAllClick, $composer2, (dirtyShifted & 112) | (dirtyShifted & 14));
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            if (androidx.compose.runtime.ComposerKt.M()) {
                androidx.compose.runtime.ComposerKt.W();
            }
        }
        // The scope is null when this pass read no state that could invalidate it. In that case no
        // restart lambda is needed.
        ScopeUpdateScope recomposeScope = $composer2.m();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.a(new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
            @Override
            public Unit invoke(androidx.compose.runtime.Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer $composer3, int $force) {
                // The restart re-invokes this function with the same captured arguments.
                // RecomposeScopeImplKt.a($changed | 1) sets the force bit, so the rerun is not
                // skipped.
                WelriRaBottomStickyStripKt.WelriRaBottomStickyStrip(textContent, ctaText, onViewAllClick, $composer3, RecomposeScopeImplKt.a($changed | 1));
            }
        });
    }

    /**
     * Draws a Button coloured swatch190 whose label is ctaText in CaptionLight. A click calls
     * onViewAllClick. The button sits inside a Box aligned by Alignment.Companion.o().
     */
    public static final void WelriRaBottomStickyStripCtaButton(final String ctaText, final Function0<Unit> onViewAllClick, androidx.compose.runtime.Composer $composer, final int $changed) {
        int i2;
        androidx.compose.runtime.Composer composer;
        Intrinsics.checkNotNullParameter(ctaText, "ctaText");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        final androidx.compose.runtime.Composer $composer2 = $composer.i(1625244893);
        if (($changed & 14) == 0) {
            int i3 = $composer2.T(ctaText) ? 4 : 2;
            i2 = $changed | i3;
        } else {
            i2 = $changed;
        }
        // Slots follow the same 3-bit layout: ctaText in 14 and onViewAllClick in 112. 4 or 32
        // means changed, and 2 or 16 means unchanged.
        if (($changed & 112) == 0) {
            int i4 = $composer2.E(onViewAllClick) ? 32 : 16;
            i2 |= i4;
        }
        final int $dirty = i2;
        // Mask 91 covers both parameter slots plus bit 0. The value 18 (2 + 16) means both are
        // unchanged and no recompose is forced, so the body may be skipped.
        if (($dirty & 91) == 18 && $composer2.k()) {
            $composer2.K();
            // composer is assigned on both branches, so the restart scope below is always read
            // from the same composer.
            composer = $composer2;
        } else {
            if (androidx.compose.runtime.ComposerKt.M()) {
                androidx.compose.runtime.ComposerKt.X(1625244893, $dirty, -1, "com.example.ui_kit.components.custom.WelriRaBottomStickyStripCtaButton (WelriRaBottomStickyStrip.kt:34)");
            }
            $composer2.A(733328855);
            Modifier.Companion companion = Modifier.Companion;
            Alignment boxAlignment = Alignment.Companion.o();
            MeasurePolicy boxMeasurePolicy = BoxKt.h(boxAlignment, false, $composer2, 0);
            $composer2.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap currentComposer = $composer2.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.a();
            Function3 materializerOf = LayoutKt.c(companion);
            if (!($composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.H();
            if ($composer2.g()) {
                $composer2.N(factory);
            } else {
                $composer2.s();
            }
            androidx.compose.runtime.Composer boxUpdater = Updater.a($composer2);
            Updater.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            Updater.c(boxUpdater, currentComposer, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), compositeKeyHash)) {
                boxUpdater.t(compositeKeyHash);
                boxUpdater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // remembered click handler, rebuilt only when the callback changes
            $composer2.A(1157296644);
            boolean callbackChanged = $composer2.T(onViewAllClick);
            Object rememberedClick = $composer2.C();
            // Composer.Companion.a() is the empty-slot sentinel, so this condition is also true on
            // first composition when nothing has been remembered yet.
            if (callbackChanged || rememberedClick == androidx.compose.runtime.Composer.Companion.a()) {
                rememberedClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onViewAllClick.invoke();
                    }
                };
                // The new wrapper is stored in the current slot so that the next recomposition
                // finds it through C().
                $composer2.t(rememberedClick);
            }
            $composer2.S();
            // The Button content is a restartable composable lambda keyed 1570653863. It captures
            // $dirty, so the label's skip check sees ctaText's change bits.
            ButtonKt.a((Function0) rememberedClick, null, false, null, null, null, null, ButtonDefaults.INSTANCE.a(app.ui.theme.ColorPalette.swatch190(), 0L, 0L, 0L, $composer2, (ButtonDefaults.l << 12) | 6, 14), null, (Function3) ComposableLambdaKt.b($composer2, 1570653863, true, new Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit>() {
                @Override
                public Unit invoke(RowScope rowScope, androidx.compose.runtime.Composer composer2, Integer num) {
                    invoke(rowScope, composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope $this$Button, androidx.compose.runtime.Composer composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // Mask 81 with value 16 means the RowScope slot is unchanged and no recompose
                    // is forced. Only then can the label lambda skip, if the composer allows it.
                    if (($changed2 & 81) == 16 && composer2.k()) {
                        composer2.K();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.M()) {
                        androidx.compose.runtime.ComposerKt.X(1570653863, $changed2, -1, "com.example.ui_kit.components.custom.WelriRaBottomStickyStripCtaButton.<anonymous>.<anonymous> (WelriRaBottomStickyStrip.kt:41)");
                    }
                    // The label text is Color.Companion.i(). ($dirty & 14) forwards ctaText's
                    // change bits into the Text call.
                    TextKt.b(ctaText, null, Color.Companion.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.ui.theme.TypographyKt.getCaptionLight(), composer2, ($dirty & 14) | 384, 1572864, 65530);
                    if (androidx.compose.runtime.ComposerKt.M()) {
                        androidx.compose.runtime.ComposerKt.W();
                    }
                }
            }), $composer2, 805306368, 382);
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            composer = $composer2;
            if (androidx.compose.runtime.ComposerKt.M()) {
                androidx.compose.runtime.ComposerKt.W();
            }
        }
        // Same rule as the strip above: a null scope means no restart is registered. Otherwise the
        // button re-runs with the force bit set.
        ScopeUpdateScope recomposeScope = composer.m();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.a(new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
            @Override
            public Unit invoke(androidx.compose.runtime.Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer $composer3, int $force) {
                WelriRaBottomStickyStripKt.WelriRaBottomStickyStripCtaButton(ctaText, onViewAllClick, $composer3, RecomposeScopeImplKt.a($changed | 1));
            }
        });
    }
}
