package pass.elite.intro;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.dornerio.tbapp.calnotor.welriRa.composables.ComposableSingletons$WelriRaIntroScreenUIKt;
import com.dornerio.ui_kit.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.components.BackgroundsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class WelriRaIntroScreenUIKt {
    /**
     * Draws one row of the benefits card: a fixed "ELITE" label, then the given text, then a tick
     * icon. The text is the only input, so it alone decides whether the row can skip recomposing.
     */
    public static final void IncludedTextLayout(final String text, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restarted = composer.i(303197990);
        // The caller's mask keeps three bits for the text (mask 14). When they are all zero the
        // caller did not say whether the text changed, so it is compared here: 4 means changed, 2
        // means unchanged.
        if ((changed & 14) == 0) {
            dirty = (restarted.T(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 covers the text's "changed" bit (8) and the forced bit (1). A result of exactly
        // 2 means the text is the same and nothing forced a redraw, so the previous output can be
        // reused. Skipping is only allowed when the composer also reports it may skip.
        if ((dirty & 11) == 2 && restarted.k()) {
            restarted.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(303197990, dirty, -1, "com.dornerio.tbapp.calnotor.welriRa.composables.IncludedTextLayout (WelriRaIntroScreenUI.kt:221)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Only the start and top insets are set here (20 and 16). The mask value 12 leaves the
            // end and bottom insets at their default of zero.
            Modifier modifier = PaddingKt.m(companion, Dp.l(20), Dp.l(16), 0.0f, 0.0f, 12, null);
            restarted.A(693286680);
            // Each row, column and box below follows the same steps: open a group, build the
            // measure policy, create or reuse the node, push its policy, locals and key hash, run
            // the modifier, then close in reverse order. The group ids must stay paired with their
            // closing calls. Adding or dropping one side corrupts the slot table.
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.INSTANCE.g(), Alignment.Companion.l(), restarted, 0);
            restarted.A(-1323940314);
            int keyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap = restarted.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(modifier);
            // A layout node can only be emitted into a composer whose applier builds UI nodes. Any
            // other applier fails here instead of emitting nodes it cannot attach.
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            // On the first composition the node is created. Later passes reuse the existing node
            // and only update its properties.
            if (restarted.g()) {
                restarted.N(constructor);
            } else {
                restarted.s();
            }
            Composer updater = Updater.a(restarted);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.b();
            // The key hash is written only when the node is new or the stored value differs. This
            // avoids rewriting the node on every recomposition.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.B(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle labelStyle = TypographyKt.getLabelTextStyle();
            // The passed value 6 tells the text call that its first argument is a constant that
            // never changes, so it can skip comparing it.
            TextKt.b("ELITE", null, ColorPalette.getContentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restarted, 6, 0, 65530);
            TextStyle bodyStyle = TypographyKt.getBodyTextStyle();
            long contentColor = ColorPalette.getContentColor();
            // The 7 dp top offset lowers the body text relative to the "ELITE" label, which uses a
            // different text style.
            float textTopPadding = Dp.l(7);
            // Only the text's own bits (mask 14) are forwarded. The inner text call therefore
            // knows whether the string changed without comparing it again.
            TextKt.b(text, PaddingKt.m(companion, Dp.l(8), textTopPadding, 0.0f, 0.0f, 12, null), contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restarted, dirty & 14, 0, 65528);
            ImageKt.a(PainterResources_androidKt.d(R.drawable.ic_tick_white, restarted, 0), "TickImage", PaddingKt.m(companion, Dp.l(10), Dp.l(12), 0.0f, 0.0f, 12, null), null, null, 0.0f, null, restarted, 440, 120);
            // These four calls close, in reverse order, the groups and the node opened for the
            // row. Their number must match the opening calls above.
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The scope is null when nothing in this body was read in a way that could trigger
        // recomposition. In that case there is nothing to register.
        ScopeUpdateScope scope = restarted.m();
        if (scope != null) {
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // Recomposition runs again with the same text. The forced bit is set so the
                    // skip check at the top cannot reuse stale output.
                    WelriRaIntroScreenUIKt.IncludedTextLayout(text, composer2, RecomposeScopeImplKt.a(changed | 1));
                }
            });
        }
    }

    /**
     * Full intro screen. A close icon sits at the top end, the headline and subtitle are centred,
     * then the benefits card, then a full-width explore button at the bottom. Both callbacks are
     * only invoked from click handlers, never during composition.
     */
    public static final void WelriRaIntroScreenUI(final Function0<Unit> onDismissClicked, final Function0<Unit> onExploreWelriRaClicked, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismissClicked, "onDismissClicked");
        Intrinsics.checkNotNullParameter(onExploreWelriRaClicked, "onExploreWelriRaClicked");
        Composer restarted = composer.i(-1921205334);
        // The dismiss callback uses bits 1 to 3 of the mask and the explore callback uses bits 4
        // to 6 (mask 112). Each one is compared only when the caller left its bits unset.
        if ((changed & 14) == 0) {
            dirty = (restarted.E(onDismissClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.E(onExploreWelriRaClicked) ? 32 : 16;
        }
        // Mask 91 is 1 + 2 + 8 + 16 + 64. A result of 18 (2 + 16) means both callbacks are
        // reported unchanged and no redraw was forced, so this pass may be skipped.
        if ((dirty & 91) == 18 && restarted.k()) {
            restarted.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-1921205334, dirty, -1, "com.dornerio.tbapp.calnotor.welriRa.composables.WelriRaIntroScreenUI (WelriRaIntroScreenUI.kt:50)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Fills both width and height, so the weighted spacer further down can push the
            // content toward the bottom of the screen.
            Modifier fillSize = SizeKt.d(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 1, null);
            restarted.A(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.h();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.a(top, alignment.k(), restarted, 0);
            restarted.A(-1323940314);
            int keyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap = restarted.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(fillSize);
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(constructor);
            } else {
                restarted.s();
            }
            Composer updater = Updater.a(restarted);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.B(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Arrangement.Horizontal end = arrangement.c();
            restarted.A(693286680);
            MeasurePolicy measurePolicy2 = RowKt.a(end, alignment.l(), restarted, 6);
            restarted.A(-1323940314);
            int keyHash2 = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap2 = restarted.r();
            Function0<ComposeUiNode> constructor2 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.c(companion);
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(constructor2);
            } else {
                restarted.s();
            }
            Composer updater2 = Updater.a(restarted);
            Updater.c(updater2, measurePolicy2, nodeCompanion.e());
            Updater.c(updater2, localMap2, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = nodeCompanion.b();
            if (updater2.g() || !Intrinsics.areEqual(updater2.C(), Integer.valueOf(keyHash2))) {
                updater2.t(Integer.valueOf(keyHash2));
                updater2.B(Integer.valueOf(keyHash2), setKeyHash2);
            }
            materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            // A weight of 1 takes all the free width in the row, which moves the close icon to the
            // end edge.
            SpacerKt.a(RowScope.a(RowScopeInstance.INSTANCE, companion, 1.0f, false, 2, null), restarted, 0);
            Painter closePainter = PainterResources_androidKt.d(R.drawable.ic_close_svg, restarted, 0);
            // The click lambda is kept across recompositions and rebuilt only when the dismiss
            // callback changes. This stops the clickable modifier from seeing a new lambda on
            // every pass.
            restarted.A(1157296644);
            boolean dismissChanged = restarted.T(onDismissClicked);
            Object dismissCallback = restarted.C();
            // The sentinel comparison catches the first composition, when nothing is stored in the
            // slot yet.
            if (dismissChanged || dismissCallback == Composer.Companion.a()) {
                dismissCallback = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onDismissClicked.invoke();
                        return Unit.INSTANCE;
                    }
                };
                restarted.t(dismissCallback);
            }
            restarted.S();
            // The 16 dp padding is applied after the clickable modifier. This puts the padding
            // outside the touch area, so the tappable region matches the icon plus nothing extra.
            IconKt.a(closePainter, "Close Button", PaddingKt.i(ClickableKt.e(companion, false, null, null, (Function0) dismissCallback, 7, null), Dp.l(16)), ColorPalette.getContentColor(), restarted, 56, 0);
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            // This weighted spacer takes the free height of the full-screen column. Everything
            // after it sits at the bottom, and the close row stays at the top.
            SpacerKt.a(ColumnScope.a(columnScope, companion, 1.0f, false, 2, null), restarted, 0);
            restarted.A(-483455358);
            MeasurePolicy measurePolicy3 = ColumnKt.a(arrangement.h(), alignment.k(), restarted, 0);
            restarted.A(-1323940314);
            int keyHash3 = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap3 = restarted.r();
            Function0<ComposeUiNode> constructor3 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.c(companion);
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(constructor3);
            } else {
                restarted.s();
            }
            Composer updater3 = Updater.a(restarted);
            Updater.c(updater3, measurePolicy3, nodeCompanion.e());
            Updater.c(updater3, localMap3, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash3 = nodeCompanion.b();
            if (updater3.g() || !Intrinsics.areEqual(updater3.C(), Integer.valueOf(keyHash3))) {
                updater3.t(Integer.valueOf(keyHash3));
                updater3.B(Integer.valueOf(keyHash3), setKeyHash3);
            }
            materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            Modifier fillWidth = SizeKt.h(companion, 0.0f, 1, null);
            Arrangement.HorizontalOrVertical center = arrangement.b();
            restarted.A(693286680);
            MeasurePolicy measurePolicy4 = RowKt.a(center, alignment.l(), restarted, 6);
            restarted.A(-1323940314);
            int keyHash4 = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap4 = restarted.r();
            Function0<ComposeUiNode> constructor4 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer4 = LayoutKt.c(fillWidth);
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(constructor4);
            } else {
                restarted.s();
            }
            Composer updater4 = Updater.a(restarted);
            Updater.c(updater4, measurePolicy4, nodeCompanion.e());
            Updater.c(updater4, localMap4, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash4 = nodeCompanion.b();
            if (updater4.g() || !Intrinsics.areEqual(updater4.C(), Integer.valueOf(keyHash4))) {
                updater4.t(Integer.valueOf(keyHash4));
                updater4.B(Integer.valueOf(keyHash4), setKeyHash4);
            }
            materializer4.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            Painter starsPainter = PainterResources_androidKt.d(R.drawable.sparkles, restarted, 0);
            // The sparkle image is rotated 180 degrees, so the same drawable appears flipped in
            // front of the headline.
            Modifier rotated = RotateKt.a(companion, 180.0f);
            float dp20 = 20;
            ImageKt.a(starsPainter, "Stars Image", SizeKt.q(rotated, Dp.l(dp20)), null, null, 0.0f, null, restarted, 440, 120);
            TextStyle headlineStyle = TypographyKt.getHeadlineLarge();
            TextKt.b("Introducing", null, ColorPalette.getContentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, restarted, 6, 0, 65530);
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            float dp12 = 12;
            SpacerKt.a(SizeKt.i(companion, Dp.l(dp12)), restarted, 6);
            Modifier fillWidth2 = SizeKt.h(companion, 0.0f, 1, null);
            Arrangement.HorizontalOrVertical center2 = arrangement.b();
            restarted.A(693286680);
            MeasurePolicy measurePolicy5 = RowKt.a(center2, alignment.l(), restarted, 6);
            restarted.A(-1323940314);
            int keyHash5 = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap5 = restarted.r();
            Function0<ComposeUiNode> constructor5 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer5 = LayoutKt.c(fillWidth2);
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(constructor5);
            } else {
                restarted.s();
            }
            Composer updater5 = Updater.a(restarted);
            Updater.c(updater5, measurePolicy5, nodeCompanion.e());
            Updater.c(updater5, localMap5, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash5 = nodeCompanion.b();
            if (updater5.g() || !Intrinsics.areEqual(updater5.C(), Integer.valueOf(keyHash5))) {
                updater5.t(Integer.valueOf(keyHash5));
                updater5.B(Integer.valueOf(keyHash5), setKeyHash5);
            }
            materializer5.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            long subtitleFontSize = TextUnitKt.g(14);
            // This copies the large headline style and changes only the text alignment. The
            // bitmask argument marks which fields were actually passed, so all other fields keep
            // the headline's values.
            TextStyle subtitleStyle = TextStyle.g(TypographyKt.getHeadlineLarge(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, TextAlign.g(TextAlign.Companion.a()), null, 0L, null, null, null, null, null, null, 16744447, null);
            // The 14 sp size passed here overrides the headline style's size. The value 3078 tells
            // the text call that the text and the font size are both constants, so neither needs
            // comparing.
            TextKt.b("The Ultimate Pass Subscription for\nHard to Crack Exams", null, ColorPalette.getContentColor(), subtitleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, restarted, 3078, 0, 65522);
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            // The card is drawn between the subtitle and the button. It has no inputs, so it is
            // passed 0 and can skip whenever its own scope allows.
            WelriRaSuccessData(restarted, 0);
            // The button gets 20 dp on the start, end and bottom, and no top inset. Its height
            // wraps its content and it spans the full width.
            Modifier buttonModifier = SizeKt.h(SizeKt.z(PaddingKt.m(companion, Dp.l(dp20), 0.0f, Dp.l(dp20), Dp.l(dp20), 2, null), null, false, 3, null), 0.0f, 1, null);
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            long buttonBackground = ColorPalette.getButtonBackgroundColor(MaterialTheme.INSTANCE.a(restarted, MaterialTheme.$stable));
            int buttonDefaultsStable = ButtonDefaults.$stable;
            ButtonColors buttonColors = buttonDefaults.a(buttonBackground, 0L, 0L, 0L, restarted, buttonDefaultsStable << 12, 14);
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.f(Dp.l(8));
            // Zero elevation is given for the default state. The other states keep their defaults
            // through the mask 30.
            ButtonElevation buttonElevation = buttonDefaults.b(Dp.l(0), 0.0f, 0.0f, 0.0f, 0.0f, restarted, (buttonDefaultsStable << 15) | 6, 30);
            float verticalPadding = Dp.l(dp12);
            PaddingValues contentPadding = PaddingKt.b(Dp.l(24), verticalPadding);
            // Same caching as the close icon: the lambda is rebuilt only when the explore callback
            // changes.
            restarted.A(1157296644);
            boolean exploreChanged = restarted.T(onExploreWelriRaClicked);
            Object exploreCallback = restarted.C();
            if (exploreChanged || exploreCallback == Composer.Companion.a()) {
                exploreCallback = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onExploreWelriRaClicked.invoke();
                        return Unit.INSTANCE;
                    }
                };
                restarted.t(exploreCallback);
            }
            restarted.S();
            // The button label comes from a shared constant lambda, so it is never rebuilt between
            // recompositions.
            ButtonKt.a((Function0) exploreCallback, buttonModifier, false, null, buttonElevation, buttonShape, null, buttonColors, contentPadding, ComposableSingletons$WelriRaIntroScreenUIKt.INSTANCE.getLambda1$base_release(), restarted, 805306416, 76);
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            // These calls close the bottom column and then the outer full-screen column. They must
            // mirror the two openings and run after the button.
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope scope = restarted.m();
        if (scope != null) {
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    WelriRaIntroScreenUIKt.WelriRaIntroScreenUI(onDismissClicked, onExploreWelriRaClicked, composer2, RecomposeScopeImplKt.a(changed | 1));
                }
            });
        }
    }

    /**
     * The benefits card. It has no parameters, so its mask holds only the forced bit, and a mask
     * of 0 lets it skip when the composer allows.
     */
    public static final void WelriRaSuccessData(Composer composer, final int changed) {
        Composer restarted = composer.i(1351006351);
        if (changed == 0 && restarted.k()) {
            restarted.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1351006351, changed, -1, "com.dornerio.tbapp.calnotor.welriRa.composables.WelriRaSuccessData (WelriRaIntroScreenUI.kt:132)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float dp20 = 20;
            Modifier padded = PaddingKt.i(companion, Dp.l(dp20));
            float dp12 = 12;
            // The clip comes after the 20 dp padding, so the rounded corners apply to the inset
            // area. The background is then drawn inside that clip.
            Modifier clipped = ClipKt.a(padded, RoundedCornerShapeKt.f(Dp.l(dp12)));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Mask 13 leaves only the top inset set, giving an extra 20 dp above the card on top
            // of the earlier padding.
            Modifier containerModifier = SizeKt.h(SizeKt.z(PaddingKt.m(BackgroundKt.d(clipped, materialTheme.a(restarted, themeStable).n(), null, 2, null), 0.0f, Dp.l(dp20), 0.0f, 0.0f, 13, null), null, false, 3, null), 0.0f, 1, null);
            restarted.A(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.h(alignment.o(), false, restarted, 0);
            restarted.A(-1323940314);
            int keyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap = restarted.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(containerModifier);
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(constructor);
            } else {
                restarted.s();
            }
            Composer updater = Updater.a(restarted);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.B(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The logo is chosen by the current theme. A dark theme gets the light logo and a
            // light theme gets the dark logo, so it contrasts with the background.
            int logoRes = BackgroundsKt.isDarkTheme(restarted, 0) ? R.drawable.ic_pass_elite_with_tb_light : R.drawable.ic_pass_elite_with_tb_dark;
            restarted.A(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy2 = ColumnKt.a(arrangement.h(), alignment.k(), restarted, 0);
            restarted.A(-1323940314);
            int keyHash2 = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap2 = restarted.r();
            Function0<ComposeUiNode> constructor2 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.c(companion);
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(constructor2);
            } else {
                restarted.s();
            }
            Composer updater2 = Updater.a(restarted);
            Updater.c(updater2, measurePolicy2, nodeCompanion.e());
            Updater.c(updater2, localMap2, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = nodeCompanion.b();
            if (updater2.g() || !Intrinsics.areEqual(updater2.C(), Integer.valueOf(keyHash2))) {
                updater2.t(Integer.valueOf(keyHash2));
                updater2.B(Integer.valueOf(keyHash2), setKeyHash2);
            }
            materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier logoModifier = SizeKt.z(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
            Alignment center = alignment.e();
            restarted.A(733328855);
            MeasurePolicy measurePolicy3 = BoxKt.h(center, false, restarted, 6);
            restarted.A(-1323940314);
            int keyHash3 = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap3 = restarted.r();
            Function0<ComposeUiNode> constructor3 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.c(logoModifier);
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(constructor3);
            } else {
                restarted.s();
            }
            Composer updater3 = Updater.a(restarted);
            Updater.c(updater3, measurePolicy3, nodeCompanion.e());
            Updater.c(updater3, localMap3, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash3 = nodeCompanion.b();
            if (updater3.g() || !Intrinsics.areEqual(updater3.C(), Integer.valueOf(keyHash3))) {
                updater3.t(Integer.valueOf(keyHash3));
                updater3.B(Integer.valueOf(keyHash3), setKeyHash3);
            }
            materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            // The logo is fixed at 35 dp high and 156 dp wide, and centred inside a full-width
            // box.
            ImageKt.a(PainterResources_androidKt.d(logoRes, restarted, 0), "Pass Elite logo", SizeKt.v(SizeKt.i(companion, Dp.l(35)), Dp.l(156)), null, null, 0.0f, null, restarted, 440, 120);
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            SpacerKt.a(SizeKt.i(companion, Dp.l(dp12)), restarted, 6);
            Modifier clippedCard = ClipKt.a(companion, RoundedCornerShapeKt.f(Dp.l(dp12)));
            Brush.Companion brushCompanion = Brush.Companion;
            // The card is clipped first, then filled with one gradient, then given a 2 dp border
            // with a second gradient in the same 12 dp corner shape. It is clipped before the fill
            // so the fill does not leak past the rounded corners.
            Modifier cardModifier = SizeKt.z(SizeKt.h(BorderKt.h(BackgroundKt.b(clippedCard,
                    Brush.Companion.g(brushCompanion,
                    CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.getGradientStartColor()), Color.k(ColorPalette.getGradientEndColor())}), 0L, 0L, 0, 14, null), null, 0.0f, 6, null),
                    Dp.l(2),
                    Brush.Companion.g(brushCompanion,
                    CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.getBorderGradientStartColor()), Color.k(ColorPalette.parseColor("#B197FC"))}), 0L, 0L, 0, 14, null),
                    RoundedCornerShapeKt.f(Dp.l(dp12))), 0.0f, 1, null), null, false, 3, null);
            restarted.A(733328855);
            MeasurePolicy measurePolicy4 = BoxKt.h(alignment.o(), false, restarted, 0);
            restarted.A(-1323940314);
            int keyHash4 = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap4 = restarted.r();
            Function0<ComposeUiNode> constructor4 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer4 = LayoutKt.c(cardModifier);
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(constructor4);
            } else {
                restarted.s();
            }
            Composer updater4 = Updater.a(restarted);
            Updater.c(updater4, measurePolicy4, nodeCompanion.e());
            Updater.c(updater4, localMap4, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash4 = nodeCompanion.b();
            if (updater4.g() || !Intrinsics.areEqual(updater4.C(), Integer.valueOf(keyHash4))) {
                updater4.t(Integer.valueOf(keyHash4));
                updater4.B(Integer.valueOf(keyHash4), setKeyHash4);
            }
            materializer4.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            restarted.A(-483455358);
            MeasurePolicy measurePolicy5 = ColumnKt.a(arrangement.h(), alignment.k(), restarted, 0);
            restarted.A(-1323940314);
            int keyHash5 = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap5 = restarted.r();
            Function0<ComposeUiNode> constructor5 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer5 = LayoutKt.c(companion);
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(constructor5);
            } else {
                restarted.s();
            }
            Composer updater5 = Updater.a(restarted);
            Updater.c(updater5, measurePolicy5, nodeCompanion.e());
            Updater.c(updater5, localMap5, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash5 = nodeCompanion.b();
            if (updater5.g() || !Intrinsics.areEqual(updater5.C(), Integer.valueOf(keyHash5))) {
                updater5.t(Integer.valueOf(keyHash5));
                updater5.B(Integer.valueOf(keyHash5), setKeyHash5);
            }
            materializer5.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            // The three benefit rows all have constant text. Passing 6 tells each row that its
            // text is fixed, so it never recompares it.
            IncludedTextLayout("Level Tests", restarted, 6);
            IncludedTextLayout("New Features", restarted, 6);
            IncludedTextLayout("New Preparations", restarted, 6);
            SpacerKt.a(SizeKt.i(companion, Dp.l(dp12)), restarted, 6);
            Modifier sectionBackground = BackgroundKt.d(companion, ColorPalette.getSectionBackgroundColor(materialTheme.a(restarted, themeStable)), null, 2, null);
            float dp8 = 8;
            Modifier sectionFillWidth = SizeKt.h(sectionBackground, 0.0f, 1, null);
            // Mask 5 leaves only the top and bottom insets set, at 8 dp each. The start and end
            // stay flush so the section background spans the card edge to edge.
            Modifier sectionModifier = PaddingKt.m(sectionFillWidth, 0.0f, Dp.l(dp8), 0.0f, Dp.l(dp8), 5, null);
            restarted.A(733328855);
            MeasurePolicy measurePolicy6 = BoxKt.h(alignment.o(), false, restarted, 0);
            restarted.A(-1323940314);
            int keyHash6 = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap6 = restarted.r();
            Function0<ComposeUiNode> constructor6 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer6 = LayoutKt.c(sectionModifier);
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(constructor6);
            } else {
                restarted.s();
            }
            Composer updater6 = Updater.a(restarted);
            Updater.c(updater6, measurePolicy6, nodeCompanion.e());
            Updater.c(updater6, localMap6, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash6 = nodeCompanion.b();
            if (updater6.g() || !Intrinsics.areEqual(updater6.C(), Integer.valueOf(keyHash6))) {
                updater6.t(Integer.valueOf(keyHash6));
                updater6.B(Integer.valueOf(keyHash6), setKeyHash6);
            }
            materializer6.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            restarted.A(693286680);
            MeasurePolicy measurePolicy7 = RowKt.a(arrangement.g(), alignment.l(), restarted, 0);
            restarted.A(-1323940314);
            int keyHash7 = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap7 = restarted.r();
            Function0<ComposeUiNode> constructor7 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer7 = LayoutKt.c(companion);
            if (!(restarted.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(constructor7);
            } else {
                restarted.s();
            }
            Composer updater7 = Updater.a(restarted);
            Updater.c(updater7, measurePolicy7, nodeCompanion.e());
            Updater.c(updater7, localMap7, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash7 = nodeCompanion.b();
            if (updater7.g() || !Intrinsics.areEqual(updater7.C(), Integer.valueOf(keyHash7))) {
                updater7.t(Integer.valueOf(keyHash7));
                updater7.B(Integer.valueOf(keyHash7), setKeyHash7);
            }
            materializer7.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Mask 14 keeps only the start padding of 20 dp.
            ImageKt.a(PainterResources_androidKt.d(R.drawable.ic_pass_pro_logo_dark, restarted, 0), "Pass Pro Image", PaddingKt.m(companion, Dp.l(dp20), 0.0f, 0.0f, 0.0f, 14, null), null, null, 0.0f, null, restarted, 440, 120);
            TextStyle bodyStyle = TypographyKt.getBodyTextStyle();
            long contentColor = ColorPalette.getContentColor();
            TextKt.b("Included", PaddingKt.m(companion, Dp.l(dp12), 0.0f, 0.0f, 0.0f, 14, null), contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restarted, 54, 0, 65528);
            // This closes, in reverse, the row, the section box, the inner column, the card box,
            // the outer column and the container box. That is six sets of four calls, which must
            // match the openings exactly.
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The restart lambda carries no state. It forces a redraw by setting the lowest bit of the
        // mask.
        ScopeUpdateScope scope = restarted.m();
        if (scope != null) {
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    WelriRaIntroScreenUIKt.WelriRaSuccessData(composer2, RecomposeScopeImplKt.a(changed | 1));
                }
            });
        }
    }
}
