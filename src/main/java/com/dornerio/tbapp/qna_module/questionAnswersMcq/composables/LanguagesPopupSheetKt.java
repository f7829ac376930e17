/*
 * Renders a language picker as a dimmed full-screen overlay with a rounded surface anchored at its
 * bottom, holding a title and a lazy list of language rows. Control passes from
 * ChooseLanguageBottomSheet through nested lambdas: the surface content draws the title and a
 * LazyColumn, the list builder registers one item per entry, and each item draws a tick, the
 * language text and a divider. A remembered state starts from the selectedLanguage seen on first
 * composition. A row tap writes that state through updateSelectedLanguage, which forwards to
 * setSelectedLanguage, and then calls onLanguageClicked. Highlighting compares rows with the
 * selectedLanguage argument, not that state, so the tick moves only when the caller passes a new
 * value back in.
 */
package com.dornerio.tbapp.qna_module.questionAnswersMcq.composables;

import composeui.ColorValues;
import composeui.ChapterAnalysisValues;
import composeui.OfferCardValues;
import composeui.TextValues;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.InspectableValueKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.dornerio.tbapp.qna_module.R;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;


import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.text.StringsKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;


import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

/**
 * Groups the composable and its two state helpers as static methods.
 */
public final class LanguagesPopupSheetKt {
    /**
     * Draws a dimmed full-screen overlay holding a bottom sheet that lists languages. Tapping a
     * row reports that language through onLanguageClicked, and tapping the overlay calls
     * closeBottomSheet. The last argument changed carries the caller's changed flags. A row counts as
     * selected when its text equals selectedLanguage ignoring case, so "Hindi" and "hindi" both
     * match.
     */
    public static final void ChooseLanguageBottomSheet(final String selectedLanguage, final List<String> listOfLanguages, final Function1<? super String, Unit> onLanguageClicked, final Function0<Unit> closeBottomSheet, Composer composer, final int changed) {
        // The four object arguments are null-checked before the restart group opens, so a null
        // argument throws while no composer group is open yet.
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Intrinsics.checkNotNullParameter(listOfLanguages, "listOfLanguages");
        Intrinsics.checkNotNullParameter(onLanguageClicked, "onLanguageClicked");
        Intrinsics.checkNotNullParameter(closeBottomSheet, "closeBottomSheet");
        // Opens the restart group that endRestartGroup closes near the end; everything composed in
        // between can be re-run on its own through the lambda registered there.
        Composer composer2 = composer.startRestartGroup(-287076935);
        // Tracing runs only while a trace is in progress; this start is paired with the end call
        // made after all groups are closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-287076935, changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.ChooseLanguageBottomSheet (LanguagesPopupSheet.kt:41)");
        }
        // Scroll state starts at the first item with zero offset and is remembered, so the list
        // keeps its scroll position when the sheet is recomposed.
        final LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
        // The remember pattern: the empty sentinel shows up only on first composition, so the
        // state is created once and later passes reuse the stored holder.
        composer2.startReplaceableGroup(-492369756);
        Object rememberedState = composer2.rememberedValue();
        if (rememberedState == Composer.Companion.getEmpty()) {
            // The state is seeded from selectedLanguage only once, so a different argument on a
            // later pass does not reset it; with structural equality, writing an equal string is
            // not counted as a change.
            rememberedState = SnapshotStateKt.mutableStateOf(selectedLanguage, SnapshotStateKt.structuralEqualityPolicy());
            composer2.updateRememberedValue(rememberedState);
        }
        composer2.endReplaceableGroup();
        // Cast of the remembered holder; the row click handler later writes the tapped language
        // into it.
        final MutableState mutableState = (MutableState) rememberedState;
        // Plain base modifier that each modifier chain below starts from.
        Modifier.Companion companion = Modifier.Companion;

        // Click handling without ripple: tapping the dimmed area closes the sheet.
        final class CloseSheetModifier extends Lambda implements Function3 {
            /**
             * Builds the overlay's click modifier inside composition so it can remember its own
             * interaction source; the group opened here is closed just before the modifier is
             * returned.
             */
            public final Modifier invoke(Modifier composed, Composer modifierComposer, int modifierChanged) {
                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                modifierComposer.startReplaceableGroup(-1745605152);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1745605152, modifierChanged, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                }
                // Creates the interaction source only on first composition of this modifier, so
                // every later pass passes the same instance to LayoutValues.clickable.
                modifierComposer.startReplaceableGroup(-492369756);
                Object interactionSource = modifierComposer.rememberedValue();
                if (interactionSource == Composer.Companion.getEmpty()) {
                    interactionSource = InteractionSourceKt.MutableInteractionSource();
                    modifierComposer.updateRememberedValue(interactionSource);
                }
                modifierComposer.endReplaceableGroup();

                // Click lambda for the overlay; it only forwards to closeBottomSheet and leaves
                // the remembered language state untouched.
                final class CloseSheetClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        closeBottomSheet.invoke();
                    }

                    CloseSheetClick() {
                        super(0);
                    }
                }

                // Passes the remembered interaction source, a null second argument and the close
                // lambda to LayoutValues.clickable.
                Modifier clickable = LayoutValues.clickable(composed, (MutableInteractionSource) interactionSource, null, new CloseSheetClick());
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                modifierComposer.endReplaceableGroup();
                return clickable;
            }

            CloseSheetModifier() {
                super(3);
            }

            @Override
            public Object invoke(Object composed, Object modifierComposer, Object modifierChanged) {
                // Untyped bridge that unboxes the flags and delegates to the typed invoke above.
                return invoke((Modifier) composed, (Composer) modifierComposer, ((Number) modifierChanged).intValue());
            }
        }

        final CloseSheetModifier closeSheetModifier = new CloseSheetModifier();
        // Overlay chain in call order: fill the whole screen, apply a background of a fixed colour
        // copied at alpha 0.66, then apply padding with 10 dp as the last of its four values.
        Modifier paddedBackground = LayoutValues.padding(LayoutValues.background(SizeKt.fillMaxSize(companion, 1.0F), ColorValues.copyAlpha(ColorKt.Color(4278190080L), 0.66f)), 0.0f, 0.0f, 0.0f, LayoutValues.dp(10));
        // The click modifier is attached through composed, so its factory runs during composition
        // and may call remember.
        Modifier sheetBackground = ComposedModifierKt.composed(paddedBackground, InspectableValueKt.getNoInspectorInfo(), closeSheetModifier);
        // Bottom arrangement places the column's only child, the surface, at the lower edge of the
        // overlay.
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getBottom();
        composer2.startReplaceableGroup(-483455358);
        // Column measure policy with bottom arrangement and start alignment; the flags value 6 is
        // handed straight through.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer2, 6);
        composer2.startReplaceableGroup(-1323940314);
        // Key hash and composition locals are read before the node exists, so the values from this
        // position can be written to it just below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializedContent = LayoutKt.materializerOf(sheetBackground);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition a new layout node is built from the constructor; on later passes
        // the node already at this position is reused.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeConstructor);
        } else {
            composer2.useNode();
        }
        Composer updater = composer2;
        // Measure policy and resolved locals are pushed onto the current node through
        // LayoutValues.setNode.
        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only while inserting or when it differs from the remembered one,
        // so unchanged passes skip the node update; the remembered value serves as the comparison
        // cache.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Applies the materialized modifier chain, click handling included, to the node just set
        // up.
        LayoutValues.materialize(materializedContent, composer2, 0);
        // Content group; the groups and the node opened since the column began are closed in
        // reverse after the surface call, with endNode between them.
        composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Sheet spans the full width, and with unbounded false its height follows its content
        // without exceeding the space the column offers.
        Modifier sheetModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
        // Radius for the two top corners of the surface; the bottom corners get 0.
        float cornerRadius = 16;

        final class SheetContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object sheetComposer, Object sheetChanged) {
                invoke((Composer) sheetComposer, ((Number) sheetChanged).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer sheetComposer, int sheetChanged) {
                // Flags 11 mask the changed bits; a masked value of 2 means nothing changed, and
                // if the composer can also skip, the title and list are left as they were.
                if ((sheetChanged & 11) == 2 && sheetComposer.getSkipping()) {
                    sheetComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace key 560161771 matches the key given to composableLambda for this
                        // content.
                        ComposerKt.traceEventStart(560161771, sheetChanged, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.ChooseLanguageBottomSheet.<anonymous>.<anonymous> (LanguagesPopupSheet.kt:66)");
                    }
                    // Title text comes from a string resource, so it follows the device locale
                    // rather than the language list.
                    String stringResource = StringResources_androidKt.stringResource(R.string.select_language, sheetComposer, 0);
                    TextAlign textAlign = TextValues.textAlignCenter();
                    // Bold weight applied over the shared large title style.
                    TextStyle titleStyle = OfferCardValues.withWeight(TypographyKt.getTitleLargeMedium(), FontWeight.Companion.getBold());
                    long swatch136 = ColorPalette.swatch136();
                    Modifier.Companion companion = Modifier.Companion;
                    // Title drawn in palette colour swatch136 with centred alignment, padded with
                    // 24 and 15 dp.
                    MaterialValues.text(stringResource, LayoutValues.padding(companion, 0.0f, LayoutValues.dp(24), 0.0f, LayoutValues.dp(15)), swatch136, textAlign, titleStyle, sheetComposer, 0);
                    // List modifier uses the same full-width, content-height sizing as the sheet.
                    Modifier listModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                    // List padding values: 63 dp and 20 dp on two sides, passed to padding along
                    // with 0.
                    float topPadding = LayoutValues.dp(63);
                    float horizontalPadding = 20;

                    final class LanguageListContent extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object scope) {
                            invoke((LazyListScope) scope);
                            return Unit.INSTANCE;
                        }

                        /**
                         * Builder for the LazyColumn DSL; it only registers items, and their
                         * content is composed later as rows become visible.
                         */
                        public final void invoke(LazyListScope $this$LazyColumn) {
                            Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                            // Items read languages from this captured reference by index, so an
                            // empty list registers zero items and no row body runs.
                            final List<String> list = listOfLanguages;

                            final class NullContentType extends Lambda implements Function1 {
                                NullContentType() {
                                    super(1);
                                }

                                @Override
                                public final Void invoke(Object item) {
                                    // Returns null for every item, so all rows share one content
                                    // type.
                                    return null;
                                }
                            }

                            final NullContentType nullContentType = new NullContentType();

                            final class ItemContentType extends Lambda implements Function1 {
                                @Override
                                public Object invoke(Object index) {
                                    return invoke(((Number) index).intValue());
                                }

                                /**
                                 * Maps an index to its language and then to null; index 2, for
                                 * example, reads the third entry, and list.get throws if the index
                                 * is out of range.
                                 */
                                public final Object invoke(int index) {
                                    return nullContentType.invoke(list.get(index));
                                }

                                ItemContentType() {
                                    super(1);
                                }
                            }

                            final class LanguageItem extends Lambda implements Function4 {
                                @Override
                                public Object invoke(Object items, Object index, Object itemComposer, Object changed) {
                                    invoke((LazyItemScope) items, ((Number) index).intValue(), (Composer) itemComposer, ((Number) changed).intValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(LazyItemScope items, int index, Composer itemComposer, int changed) {
                                    Intrinsics.checkNotNullParameter(items, "$this$items");
                                    // When the caller gives no bits for the item scope (mask 14),
                                    // the composer decides: 4 if it changed, 2 if not.
                                    if ((changed & 14) == 0) {
                                        changed |= itemComposer.changed(items) ? 4 : 2;
                                    }
                                    // Same for the index in bits 112: 32 if it changed, 16 if not.
                                    if ((changed & 112) == 0) {
                                        changed |= itemComposer.changed(index) ? 32 : 16;
                                    }
                                    // Skipping needs the masked flags to equal 146, that is 2 for
                                    // the scope plus 16 for the index plus 128 from the incoming
                                    // flags, and the composer to allow it; otherwise the row is
                                    // recomposed.
                                    if ((changed & 731) != 146 || !itemComposer.getSkipping()) {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
                                        }
                                        // Language shown by this row; the click and highlight
                                        // logic below use this exact string.
                                        final String language = list.get(index);
                                        int receiverFlags = changed & 14;
                                        Modifier.Companion companion = Modifier.Companion;

                                        // Click handling without ripple: selects the language of this row.
                                        final class SelectLanguageModifier extends Lambda implements Function3 {
                                            /**
                                             * Row click modifier, built in composition for the
                                             * same reason as the overlay's: it must remember an
                                             * interaction source.
                                             */
                                            public final Modifier invoke(Modifier composed, Composer modifierComposer, int modifierChanged) {
                                                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                                                modifierComposer.startReplaceableGroup(-1745605152);
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventStart(-1745605152, modifierChanged, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                                                }
                                                // One interaction source per row position, created
                                                // on first composition and reused after that.
                                                modifierComposer.startReplaceableGroup(-492369756);
                                                Object interactionSource = modifierComposer.rememberedValue();
                                                if (interactionSource == Composer.Companion.getEmpty()) {
                                                    interactionSource = InteractionSourceKt.MutableInteractionSource();
                                                    modifierComposer.updateRememberedValue(interactionSource);
                                                }
                                                modifierComposer.endReplaceableGroup();

                                                final class SelectLanguageClick extends Lambda implements Function0 {
                                                    @Override
                                                    public Object invoke() {
                                                        onClick();
                                                        return Unit.INSTANCE;
                                                    }

                                                    /**
                                                     * The state is written before the callback runs,
                                                     * both with the tapped row's text; tapping the row
                                                     * that is already selected still does both.
                                                     */
                                                    public final void onClick() {
                                                        LanguagesPopupSheetKt.updateSelectedLanguage(mutableState, language);
                                                        onLanguageClicked.invoke(language);
                                                    }

                                                    SelectLanguageClick() {
                                                        super(0);
                                                    }
                                                }

                                                // Same clickable call as the overlay's, with this
                                                // row's select lambda in place of the close lambda.
                                                Modifier clickable = LayoutValues.clickable(composed, (MutableInteractionSource) interactionSource, null, new SelectLanguageClick());
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventEnd();
                                                }
                                                modifierComposer.endReplaceableGroup();
                                                return clickable;
                                            }

                                            SelectLanguageModifier() {
                                                super(3);
                                            }

                                            @Override
                                            public Object invoke(Object composed, Object modifierComposer, Object modifierChanged) {
                                                return invoke((Modifier) composed, (Composer) modifierComposer, ((Number) modifierChanged).intValue());
                                            }
                                        }

                                        // Row chain: full width, padding with values 0 and 12 dp,
                                        // then the click modifier, so the tap area covers the
                                        // whole padded row.
                                        Modifier rowModifier = ComposedModifierKt.composed(LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0f, LayoutValues.dp(12)), InspectableValueKt.getNoInspectorInfo(), new SelectLanguageModifier());
                                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                                        // Tick and text are centred together horizontally and
                                        // aligned to the vertical centre.
                                        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
                                        itemComposer.startReplaceableGroup(693286680);
                                        // Row measure policy from that arrangement and alignment;
                                        // the flags value 54 is handed straight through.
                                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, itemComposer, 54);
                                        itemComposer.startReplaceableGroup(-1323940314);
                                        // Node setup follows the same insert-or-reuse and key-hash
                                        // pattern as the sheet's column.
                                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
                                        CompositionLocalMap localMap = itemComposer.getCurrentCompositionLocalMap();
                                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                        Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
                                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializedRow = LayoutKt.materializerOf(rowModifier);
                                        if (!(itemComposer.getApplier() instanceof Applier)) {
                                            ComposablesKt.invalidApplier();
                                        }
                                        itemComposer.startReusableNode();
                                        if (itemComposer.getInserting()) {
                                            itemComposer.createNode(nodeConstructor);
                                        } else {
                                            itemComposer.useNode();
                                        }
                                        Composer updater = itemComposer;
                                        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                                        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                                            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                                            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                                        }
                                        LayoutValues.materialize(materializedRow, itemComposer, 0);
                                        itemComposer.startReplaceableGroup(2058660585);
                                        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                                        // Tick drawable for this row, tinted with the theme accent
                                        // colour read just below.
                                        Painter tickIcon = PainterResources_androidKt.painterResource(R.drawable.ic_tick_dodger_blue, itemComposer, 0);
                                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                        int themeStable = MaterialTheme.$stable;
                                        long tickColor = ColorPalette.accentColor(materialTheme.getColors(itemComposer, themeStable));
                                        // The tick keeps its space in every row and is only visible for the selected language.
                                        MaterialValues.icon(tickIcon, "tick icon", AlphaKt.alpha(LayoutValues.size(companion, LayoutValues.dp(18)), StringsKt.equals(language, selectedLanguage, true) ? 1.0f : 0.0f), tickColor, itemComposer, 56);
                                        TextAlign textAlign = TextValues.textAlignCenter();
                                        TextStyle titleLargeMedium = TypographyKt.getTitleLargeMedium();
                                        long textColor;
                                        // Each branch opens a group with its own key, so a row
                                        // switching between selected and unselected replaces that
                                        // group's slots; the single end call after the if closes
                                        // whichever one was opened.
                                        if (StringsKt.equals(language, selectedLanguage, true)) {
                                            itemComposer.startReplaceableGroup(-1965619796);
                                            textColor = ColorPalette.accentColor(materialTheme.getColors(itemComposer, themeStable));
                                        } else {
                                            itemComposer.startReplaceableGroup(-1965619761);
                                            textColor = ColorValues.onSurface(materialTheme.getColors(itemComposer, themeStable));
                                        }
                                        itemComposer.endReplaceableGroup();
                                        // Language text, padded 6 dp from the tick, in the colour
                                        // chosen above.
                                        MaterialValues.text(language, LayoutValues.padding(companion, LayoutValues.dp(6), 0.0f, 0.0f, 0.0f), textColor, textAlign, titleLargeMedium, itemComposer, 0);
                                        // Closes the row content group, then the node, then the
                                        // two groups opened before the node, in reverse of how
                                        // they were opened.
                                        itemComposer.endReplaceableGroup();
                                        itemComposer.endNode();
                                        itemComposer.endReplaceableGroup();
                                        itemComposer.endReplaceableGroup();
                                        // A 0.5 dp full-width divider follows every row, the last
                                        // one included.
                                        ChapterAnalysisValues.divider(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp((float) 0.5), itemComposer, 0);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                            return;
                                        }
                                        return;
                                    }
                                    // Reached only when the skip test passes; the row's previous
                                    // output is kept.
                                    itemComposer.skipToGroupEnd();
                                }

                                LanguageItem() {
                                    super(4);
                                }
                            }

                            // Registers list.size() items with null keys, so rows are identified
                            // by position and each row's remembered interaction source stays with
                            // its index if the list is reordered.
                            $this$LazyColumn.items(list.size(), null, new ItemContentType(), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LanguageItem()));
                        }

                        LanguageListContent() {
                            super(1);
                        }
                    }

                    // LazyColumn gets the padded list modifier and the remembered scroll state;
                    // 252 marks the remaining parameters as left at their defaults.
                    LazyDslKt.LazyColumn(LayoutValues.padding(listModifier, LayoutValues.dp(horizontalPadding), topPadding, LayoutValues.dp(horizontalPadding), 0.0f), lazyListState, null, false, null, null, null, false, new LanguageListContent(), sheetComposer, 0, 252);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            SheetContent() {
                super(2);
            }
        }

        // Surface with only the top corners rounded; its content lambda is remembered under key
        // 560161771 so the same instance serves later recompositions.
        MaterialValues.surface(sheetModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0f, 0.0f), (Function2) ComposableLambdaKt.composableLambda(composer2, 560161771, true, new SheetContent()), composer2, 0);
        // Closes the content group, the column node and the two outer groups, in reverse of how
        // they were opened.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null, in which case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposeComposer, Object recomposeChanged) {
                    invoke((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposeComposer, int recomposeChanged) {
                    // Restarts with the same captured arguments, setting the lowest bit on the
                    // caller's flags before passing them through updateChangedFlags.
                    LanguagesPopupSheetKt.ChooseLanguageBottomSheet(selectedLanguage, listOfLanguages, onLanguageClicked, closeBottomSheet, recomposeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Recompose());
        }
    }

    /**
     * Writes the language into the snapshot state; an equal string causes no change under the
     * structural policy the holder was created with.
     */
    public static final void setSelectedLanguage(MutableState<String> mutableState, String language) {
        mutableState.setValue(language);
    }

    /**
     * Takes an untyped MutableState from the click handler and forwards it unchanged to
     * setSelectedLanguage.
     */
    public static final void updateSelectedLanguage(MutableState mutableState, String language) {
        setSelectedLanguage(mutableState, language);
    }
}
