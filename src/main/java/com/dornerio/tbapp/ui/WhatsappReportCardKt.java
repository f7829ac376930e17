package com.dornerio.tbapp.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.unit.Dp;

import f0.b1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.d3_2;
import r0.e1_2;
import r0.n_2;
import r0.o_2;
import r0.p_2;
import r0.q_2;

import app.ui.theme.BaseThemeKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.h1_2;

public final class WhatsappReportCardKt {

    public static final void WhatsappReportCard(final Function0<Unit> onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer currentComposer = composer.i(1564950849);
        // Bits 0-3 of changed describe onClick; when the caller has not already certified them,
        // they are computed from the composer: 4 means the value differs from the previous
        // composition, 2 means it is the same.
        if ((changed & 14) == 0) {
            dirty = (currentComposer.E(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When onClick is unchanged (bits equal 2) and the composer allows skipping, the whole
        // body is skipped and only the restart scope below is registered again.
        if ((dirty & 11) != 2 || !currentComposer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(1564950849, dirty, -1, "com.dornerio.tbapp.ui.WhatsappReportCard (WhatsappReportCard.kt:36)");
            }
            // Two ARGB colours packed as longs form the left-to-right gradient stops; the list
            // order sets which colour starts on the left.
            List gradientColors = CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4291951843L)), Color.k(ColorKt.c(4293918710L))});
            Modifier.Companion companion = Modifier.b_4;
            // Outer card: full width, padded, rounded and filled with a horizontal gradient
            Modifier cardModifier = BackgroundKt.b(ClipKt.a(PaddingKt.i(SizeKt.z(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null), Dp.l(16)), RoundedCornerShapeKt.f(Dp.l(9))),
                    Brush.Companion.c(Brush.b, gradientColors, 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            // Every A(...) group start here must be closed by a matching S() in reverse order; the
            // trailing run of S() and u() calls after the button closes the row and box groups in
            // that order.
            currentComposer.A(733328855);
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy boxPolicy = BoxKt.h(alignment.o(), false, currentComposer, 0);
            currentComposer.A(-1323940314);
            int boxKeyHash = ComposablesKt.a(currentComposer, 0);
            CompositionLocalMap boxLocals = currentComposer.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> boxFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.c(cardModifier);
            // Layout nodes can only be emitted into a composer whose applier handles UI nodes;
            // ComposablesKt.c() is reached otherwise.
            if (!(currentComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            currentComposer.H();
            // On first composition the box node is created through its factory; on recomposition
            // the existing node is reused instead.
            if (currentComposer.g()) {
                currentComposer.N(boxFactory);
            } else {
                currentComposer.s();
            }
            Composer boxUpdater = Updater.a(currentComposer);
            Updater.c(boxUpdater, boxPolicy, node.e());
            Updater.c(boxUpdater, boxLocals, node.g());
            Function2 setBoxKeyHash = node.b();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the stored value, so unchanged recompositions avoid resetting it.
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, setBoxKeyHash);
            }
            // The modifier content is applied after the node's measure policy and locals are set.
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
            currentComposer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier rowModifier = SizeKt.h(companion, 0.0f, 1, null);
            currentComposer.A(693286680);
            // The row lays out the icon, text and button horizontally; its default vertical
            // alignment is overridden per child with rowScope.b below.
            MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.g(), alignment.l(), currentComposer, 0);
            currentComposer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(currentComposer, 0);
            CompositionLocalMap rowLocals = currentComposer.r();
            Function0<ComposeUiNode> rowFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            if (!(currentComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            currentComposer.H();
            if (currentComposer.g()) {
                currentComposer.N(rowFactory);
            } else {
                currentComposer.s();
            }
            Composer rowUpdater = Updater.a(currentComposer);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocals, node.g());
            Function2 setRowKeyHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
            currentComposer.A(2058660585);
            RowScope rowScope = RowScopeInstance.a;
            Painter painter = PainterResources_androidKt.d(R.drawable.ic_whatsapp_hollow, currentComposer, 0);
            Modifier iconModifier = rowScope.b(companion, alignment.i());
            // Both the icon and the button use this same 12dp padding on all sides.
            float itemPadding = 12;
            ImageKt.a(painter, null, PaddingKt.i(iconModifier, Dp.l(itemPadding)), null, null, 0.0f, null, currentComposer, 56, 120);
            currentComposer.A(113586988);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            // Each push of a span style returns an index that must be popped in the finally block,
            // so a failing append cannot leave the style open for the text that follows.
            int plainStyleIndex = builder.m(new SpanStyle(Color.b.a(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, null, 65534, null));
            try {
                builder.i("Want to receive report card on your ");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.k(plainStyleIndex);
            }
            e1_2 theme = e1_2.a;
            int themeFlags = e1_2.b;
            // The trailing word is drawn in the theme accent colour, the same colour used for the
            // button, so the highlight and the button stay matched when the theme changes.
            int highlightStyleIndex = builder.m(new SpanStyle(ColorPalette.getAccentColor(theme.a(currentComposer, themeFlags)), 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
            try {
                builder.i("whatsapp?");
            } finally {
                builder.k(highlightStyleIndex);
            }
            AnnotatedString text = builder.n();
            currentComposer.S();
            // The text gets weight 1 with fill false, so it takes the width left over by the icon
            // and the button; the argument 2 limits it to two lines.
            d3_2.c(text, rowScope.b(b1_2.a(rowScope, companion, 1.0f, false, 2, null), alignment.i()), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 2, 0, null, null, TypographyKt.getBodyStyle(), currentComposer, 0, 3072, 122876);
            // The button wraps its content in both width and height, so it keeps its natural size
            // while the text absorbs any shortage of width.
            Modifier buttonModifier = SizeKt.z(SizeKt.D(PaddingKt.i(rowScope.b(companion,
                    alignment.i()), Dp.l(itemPadding)), null, false, 3, null), null, false, 3, null);
            o_2 buttonDefaults = o_2.a;
            long buttonColor = ColorPalette.getAccentColor(theme.a(currentComposer, themeFlags));
            int buttonDefaultsFlags = o_2.l;
            n_2 buttonColors = buttonDefaults.a(buttonColor, 0L, 0L, 0L, currentComposer, buttonDefaultsFlags << 12, 14);
            float smallSpacing = 4;
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.f(Dp.l(smallSpacing));
            // Passing 0dp as the default elevation keeps the button flat on the gradient.
            p_2 buttonElevation = buttonDefaults.b(Dp.l(0), 0.0f, 0.0f, 0.0f, 0.0f, currentComposer, buttonDefaultsFlags << 15 | 6, 30);
            float verticalPadding = Dp.l(smallSpacing);
            // This gives 24dp of horizontal and 4dp of vertical padding inside the button.
            PaddingValues contentPadding = PaddingKt.b(Dp.l(24), verticalPadding);
            // The click wrapper is remembered and rebuilt only when onClick changes, so the button
            // sees a stable lambda across recompositions that keep the same callback.
            currentComposer.A(1157296644);
            boolean clickChanged = currentComposer.T(onClick);
            Object clickHandler = currentComposer.C();
            if (clickChanged || clickHandler == Composer.a.a()) {
                final class ClickHandler extends Lambda<Unit> implements Function0<Unit> {
                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        onClick.invoke();
                    }

                    ClickHandler() {
                        super(0);
                    }
                }
                clickHandler = new ClickHandler();
                currentComposer.t(clickHandler);
            }
            currentComposer.S();
            // The click handler comes from the remembered slot, so it is the current onClick
            // wrapper even when the slot was filled on an earlier pass.
            q_2.a((Function0) clickHandler, buttonModifier, false, null, buttonElevation, buttonShape, null, buttonColors, contentPadding,
                    ComposableSingletons$WhatsappReportCardKt.INSTANCE.getButtonContent(), currentComposer, 805306368, 76);
            currentComposer.S();
            currentComposer.u();
            currentComposer.S();
            currentComposer.S();
            currentComposer.S();
            currentComposer.u();
            currentComposer.S();
            currentComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            currentComposer.K();
        }
        // updateScope is null when nothing read during this composition can invalidate it; then no
        // restart is registered.
        ScopeUpdateScope updateScope = currentComposer.m();
        if (updateScope != null) {
            // Restarts this composable when its scope is invalidated
            final class Restart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                Restart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // The | 1 sets the force flag so the restarted call recomposes instead of
                    // trusting stale change bits; onClick and changed are the values captured from
                    // this call.
                    WhatsappReportCardKt.WhatsappReportCard(onClick, composer2, h1_2.a(changed | 1));
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Places the card in a ComposeView wrapped in the app theme, so the accent colours above
     * resolve from TbAppTheme.
     */
    public static final void renderWhatsappCardForLiveTest(ComposeView composeView, final Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(composeView, "composeView");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        final class ThemedContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // As in the card, bits 0b1011 equal to 2 mean no parameter changed and skipping is
                // allowed.
                if ((changed & 11) != 2 || !composer.k()) {
                    if (ComposerKt.M()) {
                        ComposerKt.X(668522751, changed, -1, "com.dornerio.tbapp.ui.renderWhatsappCardForLiveTest.<anonymous>.<anonymous> (WhatsappReportCard.kt:121)");
                    }
                    final class CardContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                        @Override
                        public Unit invoke(Composer composer2, Integer num) {
                            invoke(composer2, num.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer2, int changed2) {
                            if ((changed2 & 11) != 2 || !composer2.k()) {
                                if (ComposerKt.M()) {
                                    ComposerKt.X(-1227452900, changed2, -1, "com.dornerio.tbapp.ui.renderWhatsappCardForLiveTest.<anonymous>.<anonymous>.<anonymous> (WhatsappReportCard.kt:122)");
                                }
                                // onClick is captured once per view setup; remembering the
                                // forwarder keeps the card's own onClick stable, so the card can
                                // skip recomposition.
                                final Function0<Unit> callback = onClick;
                                composer2.A(1157296644);
                                boolean callbackChanged = composer2.T(callback);
                                Object remembered = composer2.C();
                                if (callbackChanged || remembered == Composer.a.a()) {
                                    final class ClickForwarder extends Lambda<Unit> implements Function0<Unit> {
                                        @Override
                                        public Unit invoke() {
                                            handleClick();
                                            return Unit.INSTANCE;
                                        }

                                        public final void handleClick() {
                                            callback.invoke();
                                        }

                                        ClickForwarder() {
                                            super(0);
                                        }
                                    }
                                    remembered = new ClickForwarder();
                                    composer2.t(remembered);
                                }
                                composer2.S();
                                // Changed flags of 0 make the card compare onClick itself rather
                                // than trusting the caller.
                                WhatsappReportCardKt.WhatsappReportCard((Function0) remembered, composer2, 0);
                                if (ComposerKt.M()) {
                                    ComposerKt.W();
                                }
                            } else {
                                composer2.K();
                            }
                        }

                        CardContent() {
                            super(2);
                        }
                    }
                    // The same key, -1227452900, is used for the tracked lambda and for its trace
                    // marker, so the lambda keeps its identity across recompositions.
                    BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.b(composer, -1227452900, true, new CardContent()), composer, 6);
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                } else {
                    composer.K();
                }
            }

            ThemedContent() {
                super(2);
            }
        }
        // The root lambda is tracked with key 668522751, so replacing the content of an existing
        // view reuses its composition state.
        composeView.setContent((Function2) ComposableLambdaKt.c(668522751, true, new ThemedContent()));
    }
}
