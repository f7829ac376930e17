/*
 * Draws a full-width card with a rounded, gradient-filled outer box holding one row: an icon on
 * the left, a two-colour prompt in the middle that takes the spare width, and a button that runs
 * the caller's click callback. WhatsappReportCard emits the box and row layout nodes by hand
 * inside nested composer groups, so every start call must be closed in reverse order before its
 * restart group ends. The callback is wrapped in a lambda remembered per onClick instance, so
 * recompositions with the same callback reuse the same button handler.
 * renderWhatsappCardForLiveTest puts the card, wrapped in the app theme, into a ComposeView.
 */
package com.dornerio.tbapp.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import composeui.LayoutValues;
import composeui.CardValues;
import composeui.ColorValues;
import composeui.HeaderPitchValues;
import composeui.LandingEmptyValues;
import composeui.TextValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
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


import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.BaseThemeKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


/**
 * Holds the card composable and a helper that mounts it on a ComposeView; it keeps no state of its
 * own beyond what the composer remembers.
 */
public final class WhatsappReportCardKt {

    /**
     * The changed argument carries the caller's knowledge of whether onClick differs from the last
     * call, and the method records its own result in dirty before deciding whether to skip.
     */
    public static final void WhatsappReportCard(final Function0<Unit> onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer currentComposer = composer.startRestartGroup(1564950849);
        // When the caller's bits for onClick are all zero, nothing is known, so changedInstance
        // decides: a new callback object gives 4 (changed) and the same object gives 2
        // (unchanged), merged into dirty.
        if ((changed & 14) == 0) {
            dirty = (currentComposer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 covers the low bit and the two outer bits of onClick's slot; only the exact
        // value 2, meaning "onClick unchanged, no forced run", combined with a skipping composer
        // lets the whole body be skipped.
        if ((dirty & 11) != 2 || !currentComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1564950849, dirty, -1, "com.dornerio.tbapp.ui.WhatsappReportCard (WhatsappReportCard.kt:36)");
            }
            // Two fixed colours feed the horizontal gradient used as the card background; their
            // order sets which colour is on which side.
            List gradientColors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4291951843L)), ColorValues.box(ColorKt.Color(4293918710L))});
            Modifier.Companion companion = Modifier.Companion;
            // Outer card: full width, padded, rounded and filled with a horizontal gradient
            Modifier cardModifier = LayoutValues.background(ClipKt.clip(LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(16)), LayoutValues.roundedCornerShape(LayoutValues.dp(9))),
                    ColorValues.horizontalGradient(gradientColors));
            // This group and the one below bracket the box node; they are closed at the very end,
            // after the inner row node, so the groups nest correctly.
            currentComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // The box stacks its single child at the top start corner, and false means it does not
            // propagate minimum constraints to that child.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, currentComposer, 0);
            currentComposer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current locals are captured before the node is
            // created so they can be written onto it below.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap boxLocals = currentComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(cardModifier);
            // Layout nodes can only be emitted into a composer whose applier handles UI nodes;
            // ComposablesKt.invalidApplier() is reached otherwise.
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition the composer is inserting and builds a fresh node from the
            // factory; on later passes it reuses the existing node, and the setters below update
            // it in place.
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(boxFactory);
            } else {
                currentComposer.useNode();
            }
            Composer boxUpdater = currentComposer;
            LayoutValues.setNode(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setBoxKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored hash differs, which
            // avoids a redundant write on each recomposition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            // Applies the card modifier chain (size, padding, clip, gradient) to the box node
            // through the materializer built from cardModifier.
            LayoutValues.materialize(boxContent, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The row spans the full box width, so the weighted text in it can take whatever the
            // icon and button leave.
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            currentComposer.startReplaceableGroup(693286680);
            // Children are packed from the start edge and aligned to the top by default; each
            // child below overrides this with centerVertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment.getTop(), currentComposer, 0);
            currentComposer.startReplaceableGroup(-1323940314);
            // Same node setup as for the box, repeated for the row node, including the key-hash
            // check and the create-or-reuse branch.
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap rowLocals = currentComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(rowFactory);
            } else {
                currentComposer.useNode();
            }
            Composer rowUpdater = currentComposer;
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            LayoutValues.materialize(rowContent, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The icon has no content description (null), so accessibility services get no label
            // for it.
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_whatsapp_hollow, currentComposer, 0);
            Modifier iconModifier = rowScope.align(companion, alignment.getCenterVertically());
            // The same 12 dp padding is used around the icon and around the button, keeping both
            // inset by equal amounts.
            float itemPadding = 12;
            ImageKt.Image(painter, null, LayoutValues.padding(iconModifier, LayoutValues.dp(itemPadding)), null, null, 0.0f, null, currentComposer, 56, 120);
            // The annotated text is built inside its own replaceable group, which is closed right
            // after toAnnotatedString.
            currentComposer.startReplaceableGroup(113586988);
            // 16 is only an initial capacity for the builder's text buffer, not a length limit.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            // The plain part is black, and the style is pushed before appending so only that text
            // gets it.
            int plainStyleIndex = builder.pushStyle(TextValues.spanStyle(ColorValues.black()));
            // Popping in finally keeps the style stack balanced even if append throws, so later
            // text never inherits the black style.
            try {
                builder.append("Want to receive report card on your ");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(plainStyleIndex);
            }
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // The second part takes the theme's accent colour, the same colour the button uses
            // below, so the highlighted word and the button match.
            int highlightStyleIndex = builder.pushStyle(TextValues.spanStyle(ColorPalette.accentColor(theme.getColors(currentComposer, themeFlags))));
            try {
                builder.append("whatsapp?");
            } finally {
                builder.pop(highlightStyleIndex);
            }
            // Both styled ranges are now closed; the result is one string with two colour spans.
            AnnotatedString text = builder.toAnnotatedString();
            currentComposer.endReplaceableGroup();
            // Weight 1 without fill lets the text take the width left between the icon and the
            // button, and it is centred vertically in the row.
            HeaderPitchValues.annotatedText(text, rowScope.align(rowScope.weight(companion, 1.0f, false), alignment.getCenterVertically()), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 2, 0, null, null, TypographyKt.bodyStyle(), currentComposer, 0, 3072, 122876);
            // The button is padded by 12 dp and wraps its content in both directions, centred
            // vertically in the row, so it keeps its natural size next to the weighted text.
            Modifier buttonModifier = SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(LayoutValues.padding(rowScope.align(companion,
                    alignment.getCenterVertically()), LayoutValues.dp(itemPadding)), Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false);
            long buttonColor = ColorPalette.accentColor(theme.getColors(currentComposer, themeFlags));
            ButtonColors buttonColors = CardValues.buttonColors(buttonColor, currentComposer, 0);
            float smallSpacing = 4;
            RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(smallSpacing));
            // Zero elevation gives the button no shadow, so it sits flat on the gradient.
            ButtonElevation buttonElevation = CardValues.buttonElevation(LayoutValues.dp(0), currentComposer, 0);
            float verticalPadding = LayoutValues.dp(smallSpacing);
            // The button content is inset 24 dp horizontally and 4 dp vertically.
            PaddingValues contentPadding = LandingEmptyValues.paddingValues(LayoutValues.dp(24), verticalPadding);
            currentComposer.startReplaceableGroup(1157296644);
            // A new wrapper is made only when onClick changes or nothing has been remembered yet;
            // otherwise the button gets the same handler object as before.
            boolean clickChanged = currentComposer.changed(onClick);
            Object clickHandler = currentComposer.rememberedValue();
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                // Delegates to the captured onClick each time the button is clicked.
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
                currentComposer.updateRememberedValue(clickHandler);
            }
            currentComposer.endReplaceableGroup();
            // The button's inner content comes from a shared singleton lambda, so it is not
            // rebuilt on each recomposition.
            ButtonKt.Button((Function0) clickHandler, buttonModifier, false, null, buttonElevation, buttonShape, null, buttonColors, contentPadding,
                    ComposableSingletons$WhatsappReportCardKt.INSTANCE.getButtonContent(), currentComposer, 805306368, 76);
            // Closing order mirrors the opening order: inner row group, row node, the row's node
            // and layout groups, the box content group, box node, then the box's two outer groups.
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the composer jumps past everything recorded for this group and keeps
            // the existing layout nodes as they are.
            currentComposer.skipToGroupEnd();
        }
        // A null scope means nothing read here can invalidate this call, so no restart lambda is
        // registered.
        ScopeUpdateScope updateScope = currentComposer.endRestartGroup();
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
                    // OR-ing 1 into the original flags sets the low bit, so on restart dirty & 11
                    // can never equal 2 and the body runs instead of skipping.
                    WhatsappReportCardKt.WhatsappReportCard(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Both arguments must be non-null; setContent replaces whatever the view was showing with the
     * themed card.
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
                // Same skip rule as in the card: the body is bypassed only when the flags say
                // nothing changed and the composer is skipping.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(668522751, changed, -1, "com.dornerio.tbapp.ui.renderWhatsappCardForLiveTest.<anonymous>.<anonymous> (WhatsappReportCard.kt:121)");
                    }
                    final class CardContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                        @Override
                        public Unit invoke(Composer composer2, Integer num) {
                            invoke(composer2, num.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer2, int changed2) {
                            if ((changed2 & 11) != 2 || !composer2.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1227452900, changed2, -1, "com.dornerio.tbapp.ui.renderWhatsappCardForLiveTest.<anonymous>.<anonymous>.<anonymous> (WhatsappReportCard.kt:122)");
                                }
                                // Captured once so the remembered forwarder below refers to this
                                // callback and is rebuilt only when the callback changes.
                                final Function0<Unit> callback = onClick;
                                composer2.startReplaceableGroup(1157296644);
                                boolean callbackChanged = composer2.changed(callback);
                                Object remembered = composer2.rememberedValue();
                                if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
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
                                    composer2.updateRememberedValue(remembered);
                                }
                                composer2.endReplaceableGroup();
                                // Passing 0 as the flags leaves the card to check the forwarder
                                // itself with changedInstance; because the forwarder is
                                // remembered, later passes usually find it unchanged.
                                WhatsappReportCardKt.WhatsappReportCard((Function0) remembered, composer2, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer2.skipToGroupEnd();
                            }
                        }

                        CardContent() {
                            super(2);
                        }
                    }
                    // The card is composed as the theme's content, so the theme colours read
                    // inside the card, such as the accent colour, come from that theme.
                    BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1227452900, true, new CardContent()), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }

            ThemedContent() {
                super(2);
            }
        }
        // The true flag lets the lambda be tracked for recomposition, and the outer key must match
        // the one used when tracing.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(668522751, true, new ThemedContent()));
    }
}
