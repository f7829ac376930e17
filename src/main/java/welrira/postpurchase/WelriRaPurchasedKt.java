package welrira.postpurchase;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import foundation.BorderKt;
import foundation.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.superCard.GoalCard;

import measure.ComposableModifierChain;
import measure.MeasurePolicy;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnScopeDefaults;
import layout.ColumnScopeInstance;
import layout.RowKt;
import layout.RowScopeInstance;
import layout.SpacerKt;

import unit.Dp;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import graphics.Brush;

import draw.ClipKt;

import shape.RoundedCornerShapeKt;

import text.TextStyle;

import ui.Alignment;

import material.MaterialTheme;
import material.TextComposable;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;
import ui.components.OverlapImagesKt;

import imageloading.AsyncImagePainter;
import imageloading.AsyncImagePainters;

import composeruntime.Applier;
import composeruntime.ChangedFlags;
import composeruntime.ComposablesKt;
import composeruntime.CompositionLocalMap;
import composeruntime.ScopeUpdateScope;
import composeruntime.SkippableUpdater;
import composeruntime.Updater;

public final class WelriRaPurchasedKt {
    /**
     * Draws the small "ELITE" badge: white title-small text on a two-colour gradient with 4dp
     * rounded corners, padded 6dp horizontally and 2dp vertically.
     */
    public static final void WelriRaLabel(Modifier modifier, Composer composer, int changed, int defaultFlags) {
        Composer composer2;
        int i2;
        Modifier modifier4;
        int i3;
        Modifier modifier6;

        Composer startRestartGroup2 = composer.i(331391167);
        // Bit 0 of defaultFlags means the caller omitted modifier, so Modifier.Companion is used
        // and the parameter counts as unchanged.
        int i5 = defaultFlags & 1;
        if (i5 != 0) {
            i2 = changed | 6;
            modifier6 = modifier;
        } else if ((changed & 14) == 0) {
            if (startRestartGroup2.T(modifier)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 = i3 | changed;
            modifier6 = modifier;
        } else {
            modifier6 = modifier;
            i2 = changed;
        }
        // Skips the body only when the modifier is known unchanged and the composer allows
        // skipping; the previous output is kept.
        if ((i2 & 11) == 2 && startRestartGroup2.k()) {
            startRestartGroup2.K();
            composer2 = startRestartGroup2;
            modifier4 = modifier6;
        } else {
            Modifier modifier7 = i5 != 0 ? Modifier.Companion : modifier6;
            if (ComposerKt.M()) {
                ComposerKt.X(331391167, changed, -1, "com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaLabel (WelriRaPurchasedComponent.kt:150)");
            }
            // Wraps content size, then paints a horizontal gradient between two fixed ARGB colours
            // clipped to 4dp corners.
            Modifier h = BackgroundKt.b(SizeKt.B(modifier7, null, false, 3, null), Brush.Companion.c(Brush.Companion, CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4285548776L)), Color.k(ColorKt.c(4288116218L))}), 0.0f, 0.0f, 0, 14, null), RoundedCornerShapeKt.f(Dp.l(4)), 0.0f, 4, null);
            float f = 2;
            float l = Dp.l(f);
            Modifier m = PaddingKt.j(h, Dp.l(6), l);
            startRestartGroup2.A(733328855);
            MeasurePolicy h2 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup2, 0);
            startRestartGroup2.A(-1323940314);
            int a = ComposablesKt.currentCompositeKeyHash(startRestartGroup2, 0);
            CompositionLocalMap r = startRestartGroup2.r();
            ComposeUiNode.Companion aVar = ComposeUiNode.Companion;
            Function0<ComposeUiNode> a2 = aVar.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c = ComposableModifierChain.materializerOf(m);
            // The node operations below assume the standard UI applier; any other applier is
            // reported before nodes are emitted.
            if (!(startRestartGroup2.l() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup2.H();
            // While inserting, a new layout node is created from the factory; otherwise the
            // existing node is reused.
            if (startRestartGroup2.g()) {
                startRestartGroup2.N(a2);
            } else {
                startRestartGroup2.s();
            }
            Composer a3 = Updater.a(startRestartGroup2);
            Updater.c(a3, h2, aVar.e());
            Updater.c(a3, r, aVar.g());
            Function2<ComposeUiNode, Integer, Unit> b = aVar.b();
            // The composite key hash is rewritten only on insertion or when it differs from the
            // stored one, avoiding redundant node updates.
            if (a3.g() || !Intrinsics.areEqual(animation.compose.C(), Integer.valueOf(a))) {
                a3.t(a);
                animation.compose.B(a, b);
            }
            c.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup2)), startRestartGroup2, 0);
            startRestartGroup2.A(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            TextStyle titleSmall = TypographyKt.getTitleSmall();
            TextComposable.Text("ELITE", null, Color.Companion.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, startRestartGroup2, 390, 0, 65530);
            // These end calls close, in reverse, the groups and node opened above; their count
            // must match the starts or composition state is corrupted.
            startRestartGroup2.S();
            startRestartGroup2.u();
            startRestartGroup2.S();
            startRestartGroup2.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
                composer2 = startRestartGroup2;
            } else {
                composer2 = startRestartGroup2;
            }
            modifier4 = modifier7;
        }
        // A non-null scope means this call can be recomposed alone; the lambda replays it with the
        // captured modifier.
        ScopeUpdateScope m2 = composer2.m();
        if (m2 != null) {
            final Modifier captured = modifier4;
            // Restarts this composable with the same arguments when its scope is recomposed.
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Bit 1 is forced on so the replay is treated as a forced recomposition with
                    // the same default flags.
                    WelriRaLabel(captured, composer, ChangedFlags.updateChangedFlags(changed | 1), defaultFlags);
                }
            }
            m2.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Draws the purchased-pass card: a bordered 12dp rounded row with a gradient icon column on
     * the left and the goal title plus a "Continue Learning" link on the right.
     */
    public static final void WelriRaPurchasedComponent(final Modifier modifier, final GoalCard goalCard, final Function1<? super GoalCard, Unit> onCardClicked, Composer composer, final int changed) {
        Composer restartGroup2;
        // All three arguments are required; null throws before composition starts.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(goalCard, "goalCard");
        Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
        Composer startRestartGroup2 = composer.i(-219185197);
        if (ComposerKt.M()) {
            ComposerKt.X(-219185197, changed, -1, "com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaPurchasedComponent (WelriRaPurchasedComponent.kt:43)");
        }
        long w0 = ColorPalette.parseColor("#503F85");
        long w02 = ColorPalette.parseColor("#3E3168");
        long w03 = ColorPalette.parseColor("#E5DBFF");
        long w04 = ColorPalette.parseColor("#F3F0FF");
        // Gradient stops follow the theme: two dark purples in dark theme, two pale lavenders
        // otherwise.
        final List o = BackgroundsKt.isDarkTheme(startRestartGroup2, 0) ? CollectionsKt.listOf(new Color[]{Color.k(w0), Color.k(w02)}) : CollectionsKt.listOf(new Color[]{Color.k(w03), Color.k(w04)});
        float f = 16;
        final class ClickLambda extends Lambda implements Function0 {
            ClickLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                // Hands the same goalCard back to the caller, so the callback sees the card this
                // composable was built with.
                onCardClicked.invoke(goalCard);
            }
        }
        // 16dp padding on start, end and bottom but none on top.
        Modifier modifier2 = PaddingKt.m(modifier, Dp.l(f), 0.0f, Dp.l(f), Dp.l(f), 2, null);
        // The whole card, padding included, is clickable and reports a click via ClickLambda.
        Modifier e = ClickableKt.e(modifier2, false, null, null, new ClickLambda(), 7, null);
        startRestartGroup2.A(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy h = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup2, 0);
        startRestartGroup2.A(-1323940314);
        int a = ComposablesKt.currentCompositeKeyHash(startRestartGroup2, 0);
        CompositionLocalMap r = startRestartGroup2.r();
        ComposeUiNode.Companion aVar = ComposeUiNode.Companion;
        Function0<ComposeUiNode> a2 = aVar.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c = ComposableModifierChain.materializerOf(e);
        if (!(startRestartGroup2.l() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup2.H();
        if (startRestartGroup2.g()) {
            startRestartGroup2.N(a2);
        } else {
            startRestartGroup2.s();
        }
        Composer a3 = Updater.a(startRestartGroup2);
        Updater.c(a3, h, aVar.e());
        Updater.c(a3, r, aVar.g());
        Function2<ComposeUiNode, Integer, Unit> b = aVar.b();
        if (a3.g() || !Intrinsics.areEqual(animation.compose.C(), Integer.valueOf(a))) {
            a3.t(a);
            animation.compose.B(a, b);
        }
        c.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup2)), startRestartGroup2, 0);
        startRestartGroup2.A(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        Modifier g = ClipKt.clip(companion, RoundedCornerShapeKt.f(Dp.l(12)));
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // Order matters: clip to 12dp, fill with the theme surface colour, take full width, wrap
        // content height, cap height at 125dp, then draw a 1dp border in the same shape.
        Modifier m3 = BorderKt.border(SizeKt.k(SizeKt.z(SizeKt.h(BackgroundKt.d(g, materialTheme.getColors(startRestartGroup2, MaterialTheme.$stable).n(), null, 2, null), 0.0f, 1, null), null, false, 3, null), 0.0f, Dp.l(125), 1, null), Dp.l(1), ColorPalette.getBorderColor(materialTheme.getColors(startRestartGroup2, MaterialTheme.$stable)), RoundedCornerShapeKt.f(Dp.l(12)));
        startRestartGroup2.A(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy a4 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), startRestartGroup2, 0);
        startRestartGroup2.A(-1323940314);
        int a5 = ComposablesKt.currentCompositeKeyHash(startRestartGroup2, 0);
        CompositionLocalMap r2 = startRestartGroup2.r();
        Function0<ComposeUiNode> a6 = aVar.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c2 = ComposableModifierChain.materializerOf(m3);
        if (!(startRestartGroup2.l() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup2.H();
        if (startRestartGroup2.g()) {
            startRestartGroup2.N(a6);
        } else {
            startRestartGroup2.s();
        }
        Composer a7 = Updater.a(startRestartGroup2);
        Updater.c(a7, a4, aVar.e());
        Updater.c(a7, r2, aVar.g());
        Function2<ComposeUiNode, Integer, Unit> b2 = aVar.b();
        // Same key-hash check as for the outer box, here for the row node.
        if (a7.g() || !Intrinsics.areEqual(a7.C(), Integer.valueOf(a5))) {
            a7.t(a5);
            a7.B(a5, b2);
        }
        c2.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup2)), startRestartGroup2, 0);
        startRestartGroup2.A(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // Left column fills the row height and paints the theme gradient vertically behind the
        // icon and badge.
        Modifier d = SizeKt.d(BackgroundKt.b(companion, Brush.Companion.g(Brush.Companion, o, 0L, 0L, 0, 14, null), null, 0.0f, 6, null), 0.0f, 1, null);
        Alignment.Horizontal g3 = alignment.getCenterHorizontally();
        Arrangement.HorizontalOrVertical b3 = arrangement.getCenter();
        startRestartGroup2.A(-483455358);
        // Children are centred both ways; 54 passes the arrangement and alignment as stable to the
        // measure policy.
        MeasurePolicy a8 = ColumnKt.columnMeasurePolicy(b3, g3, startRestartGroup2, 54);
        startRestartGroup2.A(-1323940314);
        int a9 = ComposablesKt.currentCompositeKeyHash(startRestartGroup2, 0);
        CompositionLocalMap r3 = startRestartGroup2.r();
        Function0<ComposeUiNode> a10 = aVar.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c3 = ComposableModifierChain.materializerOf(d);
        if (!(startRestartGroup2.l() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup2.H();
        if (startRestartGroup2.g()) {
            startRestartGroup2.N(a10);
        } else {
            startRestartGroup2.s();
        }
        Composer a11 = Updater.a(startRestartGroup2);
        Updater.c(a11, a8, aVar.e());
        Updater.c(a11, r3, aVar.g());
        Function2<ComposeUiNode, Integer, Unit> b4 = aVar.b();
        if (a11.g() || !Intrinsics.areEqual(a11.C(), Integer.valueOf(a9))) {
            a11.t(a9);
            a11.B(a9, b4);
        }
        c3.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup2)), startRestartGroup2, 0);
        startRestartGroup2.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The icon URL gets a scheme added before loading so relative or scheme-less values still
        // resolve.
        AsyncImagePainter a12 = AsyncImagePainters.rememberAsyncImagePainter(OverlapImagesKt.ensureScheme(goalCard.getProperties().getIcon()), null, null, null, 0, startRestartGroup2, 0, 30);
        float l = Dp.l(f);
        float f2 = 18;
        // 18dp on the sides, 16dp on top, none below, so the badge sits close under the 32dp icon.
        Modifier m4 = PaddingKt.m(companion, Dp.l(f2), l, Dp.l(f2), 0.0f, 8, null);
        float f3 = 32;
        ImageKt.Image(a12, "Pass Pro Image", SizeKt.v(SizeKt.i(m4, Dp.l(f3)), Dp.l(f3)), null, null, 0.0f, null, startRestartGroup2, 48, 120);
        float l3 = Dp.l(14);
        WelriRaLabel(PaddingKt.l(companion, Dp.l(f), l3, Dp.l(f), Dp.l(f)), startRestartGroup2, 0, 0);
        // Closes the left column's groups and node before the right column opens as a sibling in
        // the row.
        startRestartGroup2.S();
        startRestartGroup2.u();
        startRestartGroup2.S();
        startRestartGroup2.S();
        startRestartGroup2.A(-483455358);
        MeasurePolicy a13 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startRestartGroup2, 0);
        startRestartGroup2.A(-1323940314);
        int a14 = ComposablesKt.currentCompositeKeyHash(startRestartGroup2, 0);
        CompositionLocalMap r4 = startRestartGroup2.r();
        Function0<ComposeUiNode> a15 = aVar.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c4 = ComposableModifierChain.materializerOf(companion);
        if (!(startRestartGroup2.l() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup2.H();
        if (startRestartGroup2.g()) {
            startRestartGroup2.N(a15);
        } else {
            startRestartGroup2.s();
        }
        Composer a16 = Updater.a(startRestartGroup2);
        Updater.c(a16, a13, aVar.e());
        Updater.c(a16, r4, aVar.g());
        Function2<ComposeUiNode, Integer, Unit> b5 = aVar.b();
        if (a16.g() || !Intrinsics.areEqual(a16.C(), Integer.valueOf(a14))) {
            a16.t(a14);
            a16.B(a14, b5);
        }
        c4.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup2)), startRestartGroup2, 0);
        startRestartGroup2.A(2058660585);
        String title = goalCard.getProperties().getTitle();
        long titleColor = materialTheme.getColors(startRestartGroup2, MaterialTheme.$stable).i();
        // Body-medium style with only the font weight overridden; the mask marks every other field
        // as left unchanged.
        TextStyle titleStyle = TextStyle.g(TypographyKt.getBodyMedium(), 0L, 0L, FontWeight.Companion.h(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777211, null);
        float l4 = Dp.l(f);
        // Title is capped at 3 lines and padded 16dp on start, top and end.
        TextComposable.Text(title, PaddingKt.m(companion, Dp.l(f), l4, Dp.l(f), 0.0f, 8, null), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, titleStyle, startRestartGroup2, 0, 3072, 57336);
        // A weighted spacer pushes the link row to the bottom of the column, up to the row's 125dp
        // height limit.
        SpacerKt.Spacer(ColumnScopeDefaults.weight(columnScopeInstance, companion, 1.0f, false, 2, null), startRestartGroup2, 0);
        Modifier modifier6 = SizeKt.z(companion, null, false, 3, null);
        float l5 = Dp.l(f);
        Modifier l2 = PaddingKt.l(modifier6, Dp.l(f), l5, Dp.l(f), Dp.l(f));
        Alignment.Vertical a17 = alignment.getCenterVertically();
        startRestartGroup2.A(693286680);
        // Link text and arrow share a vertically centred row.
        MeasurePolicy a18 = RowKt.rowMeasurePolicy(arrangement.getStart(), a17, startRestartGroup2, 48);
        startRestartGroup2.A(-1323940314);
        int a19 = ComposablesKt.currentCompositeKeyHash(startRestartGroup2, 0);
        CompositionLocalMap r5 = startRestartGroup2.r();
        Function0<ComposeUiNode> a20 = aVar.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c5 = ComposableModifierChain.materializerOf(l2);
        if (!(startRestartGroup2.l() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup2.H();
        if (startRestartGroup2.g()) {
            startRestartGroup2.N(a20);
        } else {
            startRestartGroup2.s();
        }
        Composer a21 = Updater.a(startRestartGroup2);
        Updater.c(a21, a18, aVar.e());
        Updater.c(a21, r5, aVar.g());
        Function2<ComposeUiNode, Integer, Unit> b6 = aVar.b();
        if (a21.g() || !Intrinsics.areEqual(a21.C(), Integer.valueOf(a19))) {
            a21.t(a19);
            a21.B(a19, b6);
        }
        c5.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup2)), startRestartGroup2, 0);
        startRestartGroup2.A(2058660585);
        TextComposable.Text("Continue Learning", companion, ColorPalette.getLinkTextColor(materialTheme.getColors(startRestartGroup2, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleSmall(), startRestartGroup2, 54, 0, 65528);
        Painter d2 = PainterResources_androidKt.d(com.dornerio.tbapp.base_tb_super.R.drawable.ic_arrow_right_blue, startRestartGroup2, 0);
        float l6 = Dp.l(3);
        // The arrow sits 6dp after the text with 3dp bottom padding to line it up with the text
        // baseline.
        ImageKt.Image(d2, "Arrow", PaddingKt.m(companion, Dp.l(6), 0.0f, 0.0f, l6, 6, null), null, null, 0.0f, null, startRestartGroup2, 56, 120);
        // These four runs of end calls close the link row, the right column, the outer row and the
        // box, innermost first; removing any one unbalances the composer.
        startRestartGroup2.S();
        startRestartGroup2.u();
        startRestartGroup2.S();
        startRestartGroup2.S();
        startRestartGroup2.S();
        startRestartGroup2.u();
        startRestartGroup2.S();
        startRestartGroup2.S();
        startRestartGroup2.S();
        startRestartGroup2.u();
        startRestartGroup2.S();
        startRestartGroup2.S();
        startRestartGroup2.S();
        startRestartGroup2.u();
        startRestartGroup2.S();
        startRestartGroup2.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
            restartGroup2 = startRestartGroup2;
        } else {
            restartGroup2 = startRestartGroup2;
        }
        // Registers a replay of this call with the same arguments so only this card recomposes
        // when its state changes.
        ScopeUpdateScope m2 = restartGroup2.m();
        if (m2 != null) {
            // Restarts this composable with the same arguments when its scope is recomposed.
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    WelriRaPurchasedComponent(modifier, goalCard, onCardClicked, composer, ChangedFlags.updateChangedFlags(changed | 1));
                }
            }
            m2.updateScope(new RecomposeLambda());
        }
    }
}
