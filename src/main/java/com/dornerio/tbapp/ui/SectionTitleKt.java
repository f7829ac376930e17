/*
 * Draws three Jetpack Compose section headers built from one pattern: a colored accent bar
 * followed by a title in the theme's title style. sectionTitle is the plain header.
 * sectionTitleWithViewAll places a sectionTitle in a full-width row and can add an icon, a
 * clickable expand control and a clickable view-all label. sectionImageTitleWithViewAll builds its
 * own title row, with optional leading text and an optional image. Each function follows Compose's
 * restartable protocol: per-parameter change bits decide whether the body is skipped, omitted
 * arguments are filled from defaults, and a restart lambda re-runs the function with the resolved
 * values.
 */
package com.dornerio.tbapp.ui;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.platform.InspectableValueKt;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

/**
 * Holds only static composable functions and keeps no fields, so all remembered state lives in the
 * Composer's slots.
 */
public final class SectionTitleKt {
    /**
     * Renders a full-width row that spreads two parts apart. The first is a weighted title row:
     * accent bar, optional initialText, optional image from imageRes, then text. The second, shown
     * when showViewAllText is true, is a view-all label that calls onViewAllClick. Bits of
     * $default mark omitted arguments; for example $default 0x40 makes padding 16 dp, and bit 0x20
     * takes color from the theme.
     */
    public static final void sectionImageTitleWithViewAll(Integer imageRes, boolean showImageTitleText, String initialText,
            String text, Modifier modifier, long color, float padding, float viewAllPaddingEnd, boolean showViewAllText,
            Function0<Unit> onViewAllClick, Composer $composer, int $changed, int $default) {
        // dirty holds one 3-bit slot per parameter, starting at bit 1, so slot k covers bits 3k+1
        // to 3k+3. In a slot, 4 means changed, 2 means unchanged and 6 marks a defaulted argument;
        // bit 0 keeps whatever the caller passed.
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(initialText, "initialText");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        // Every group, node and defaults block opened after this point must be closed in reverse
        // order before endRestartGroup, on both the skip path and the render path.
        Composer composer = $composer.startRestartGroup(491761965);
        // A slot the caller already filled in $changed is kept as it is. Otherwise the argument is
        // compared with the value stored from the previous composition. A parameter flagged in
        // $default gets 6 without any comparison.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(imageRes) ? 4 : 2) | $changed;
        }
        int showImageTitleTextMask = $default & 2;
        if (showImageTitleTextMask != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changed(showImageTitleText) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.changed(initialText) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= composer.changed(text) ? 2048 : 1024;
        }
        int modifierMask = $default & 0x10;
        Modifier currentModifier;
        if (modifierMask != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((0xe000 & $changed) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        // color has no early default marker. When bit 0x20 of $default is set, or changed(color)
        // reports no change, the slot gets 65536 (2 in slot 5); only a real change gives 131072 (4
        // in slot 5).
        if (($changed & 0x70000) == 0) {
            dirty |= ($default & 0x20) == 0 && composer.changed(color) ? 131072 : 65536;
        }
        int paddingMask = $default & 0x40;
        if (paddingMask != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            dirty |= composer.changed(padding) ? 1048576 : 524288;
        }
        int viewAllPaddingEndMask = $default & 0x80;
        if (viewAllPaddingEndMask != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            dirty |= composer.changed(viewAllPaddingEnd) ? 8388608 : 4194304;
        }
        int showViewAllTextMask = $default & 0x100;
        if (showViewAllTextMask != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0xe000000) == 0) {
            dirty |= composer.changed(showViewAllText) ? 67108864 : 33554432;
        }
        int onViewAllClickBits;
        // The callback is compared by instance with changedInstance rather than with changed. A
        // defaulted onViewAllClick gets 805306368, which is 6 in slot 9.
        if (($default & 0x200) != 0) {
            onViewAllClickBits = 805306368;
            dirty |= onViewAllClickBits;
        } else if ((0x70000000 & $changed) == 0) {
            onViewAllClickBits = composer.changedInstance(onViewAllClick) ? 536870912 : 268435456;
            dirty |= onViewAllClickBits;
        }
        // Skipping needs every slot to read 2 after masking, and the composer must allow skipping.
        // With ten slots the target is the sum of 2·8^k for k = 0..9, which is 306783378. The mask
        // keeps bit 0 and the low and high bit of each slot but drops the middle bit. So 4
        // (changed) masks to 0 and breaks the match, 6 (defaulted) masks to 2 and still matches,
        // and a set bit 0 always runs the body. For example, if only text changed, bit 10 is
        // missing and the body runs.
        if ((0x5b6db6db & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default values. When bit 0 of $changed is
            // set (the restart lambda ORs it in) and the defaults are still valid, the block is
            // skipped. The arguments then hold the resolved values the lambda captured, and the
            // theme is not read again.
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // A defaulted color's slot is cleared to 0 here and in the defaults branch. This
                // way dirty never reports changed or unchanged for a color that came from the
                // theme rather than from the caller.
                dirty = ($default & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                // Defaults: showImageTitleText is false, modifier is Modifier.Companion, color
                // comes from ColorPalette.getThemedColor054_196 on the current MaterialTheme
                // colors, padding and viewAllPaddingEnd are 16 dp, and showViewAllText is true.
                // imageRes, initialText and text have no default assignment, so they keep the
                // passed value even when flagged.
                if (showImageTitleTextMask != 0) {
                    showImageTitleText = false;
                }
                if (modifierMask != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (($default & 0x20) != 0) {
                    color = ColorPalette.getThemedColor054_196(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                    dirty &= ~0x70000;
                }
                if (paddingMask != 0) {
                    padding = LayoutValues.dp(16);
                }
                if (viewAllPaddingEndMask != 0) {
                    viewAllPaddingEnd = LayoutValues.dp(16);
                }
                if (showViewAllTextMask != 0) {
                    showViewAllText = true;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(491761965, dirty, -1,
                        "com.dornerio.tbapp.ui.SectionImageTitleWithViewAll (SectionTitle.kt:148)");
            }
            // The outer row fills the width and wraps its height, centered. With SpaceBetween and
            // vertical centering, it pushes the title row to the start and the view-all label to
            // the end.
            Modifier rowModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(currentModifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical centerVertically = alignments.getCenterVertically();
            // The following steps are Row's layout written out step by step. They obtain a measure
            // policy and open the layout node, creating it when inserting and reusing it when
            // recomposing. Then they update the node's measure policy, composition locals and
            // composite key hash.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, rowMeasurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged hash causes no node update on recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(content, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The title row takes all space the label leaves (weight 1, fill true) and indents its
            // start by padding. Its height is set to the content's minimum intrinsic height.
            Modifier titleRowModifier = rowScope.weight(IntrinsicKt.height(LayoutValues.padding(companion, padding, 0.0F, 0.0F, 0.0F), IntrinsicSize.Min), 1.0F, true);
            Arrangement.Horizontal start = arrangement.getStart();
            Alignment.Vertical titleVerticalAlignment = alignments.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy titleRowMeasurePolicy = RowKt.rowMeasurePolicy(start, titleVerticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> titleConstructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleContent = LayoutKt.materializerOf(
                    titleRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleConstructor);
            } else {
                composer.useNode();
            }
            Composer titleUpdater = composer;
            LayoutValues.setNode(titleUpdater, titleRowMeasurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(titleUpdater, titleLocalMap, node.getSetResolvedCompositionLocals());
            Function2 titleSetCompositeKeyHash = node.getSetCompositeKeyHash();
            if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
                titleUpdater.updateRememberedValue(titleKeyHash);
                titleUpdater.apply(titleKeyHash, titleSetCompositeKeyHash);
            }
            LayoutValues.materialize(titleContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The bar is 3 dp wide and 20 dp tall and filled with color. It is clipped with a 4 dp
            // radius on the two middle corner arguments of roundedCornerShape, and its zero offset
            // leaves it in place.
            float cornerRadius = 4;
            // Accent bar drawn before the title.
            BoxKt.Box(LayoutValues.background(LayoutValues.width(KitValues.offset(LayoutValues.height(ClipKt.clip(companion,
                    LayoutValues.roundedCornerShape(0.0F, LayoutValues.dp(cornerRadius),
                            LayoutValues.dp(cornerRadius), 0.0F)), LayoutValues.dp(20)),
                    LayoutValues.dp(0), 0.0F), LayoutValues.dp(3)), color), composer, 0);
            // The group is opened whether or not the branch runs. Toggling showImageTitleText then
            // replaces only this group's content, and the slots of the later children stay
            // aligned.
            composer.startReplaceableGroup(-1124136996);
            if (showImageTitleText) {
                SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(8)), composer, 6);
                TextStyle initialTextStyle = TypographyKt.getTitleStyle();
                MaterialValues.text(initialText, Modifier.Companion, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), initialTextStyle, composer, 0);
            }
            composer.endReplaceableGroup();
            float spacing = 8;
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(spacing)), composer, 6);
            composer.startReplaceableGroup(-1124136657);
            // The image is drawn only for a non-null imageRes, with text as its content
            // description. painterResource gets imageRes's slot (dirty & 0xe), and dirty >> 6
            // moves text's slot 3 into Image's slot 1. The flag 124 (bits 2 to 6) leaves modifier,
            // alignment, contentScale, alpha and colorFilter at Image's defaults, so the passed
            // nulls and 0 are ignored.
            if (imageRes != null) {
                ImageKt.Image(PainterResources_androidKt.painterResource(imageRes, composer, dirty & 0xe), text, null, null,
                        null, 0.0F, null, composer, dirty >> 6 & 0x70 | 8, 124);
            }
            composer.endReplaceableGroup();
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(spacing)), composer, 6);
            TextStyle titleStyle = TypographyKt.getTitleStyle();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long titleColor = ColorValues.onSurface(materialTheme.getColors(composer, themeStable));
            // The title is weighted, so the row measures it after the fixed-width bar, spacers and
            // image and gives it the width that remains.
            MaterialValues.text(text, rowScope.weight(companion, 1.0F, true), titleColor, titleStyle, composer, 0);
            // Closes the title row in reverse order of opening: content group, node, key-hash
            // group, then the measure-policy group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The view-all label gets its own replaceable group, so switching showViewAllText
            // keeps the later slots aligned.
            composer.startReplaceableGroup(1178483006);
            if (showViewAllText) {
                String viewAllLabel = StringResources_androidKt.stringResource(R.string.view_all, composer, 0);
                TextStyle viewAllStyle = TypographyKt.getLinkStyle();
                // Builds the label's click modifier during composition. It remembers one
                // MutableInteractionSource in the scope's slots, creating it only while the slot
                // is empty, and attaches a click that forwards to onViewAllClick through
                // ImageTitleViewAllClickAction.
                final class ImageTitleViewAllModifier extends Lambda implements Function3 {
                    public final Modifier invoke(Modifier $this$composed, Composer scopeComposer, int changed) {
                        Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                        scopeComposer.startReplaceableGroup(-1745605152);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1745605152, changed, -1,
                                    "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                        }
                        scopeComposer.startReplaceableGroup(-492369756);
                        Object interactionSource = scopeComposer.rememberedValue();
                        if (interactionSource == Composer.Companion.getEmpty()) {
                            interactionSource = InteractionSourceKt.MutableInteractionSource();
                            scopeComposer.updateRememberedValue(interactionSource);
                        }
                        scopeComposer.endReplaceableGroup();
                        Modifier clickableModifier = LayoutValues.clickable($this$composed, (MutableInteractionSource) interactionSource, null, new ImageTitleViewAllClickAction(onViewAllClick));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        scopeComposer.endReplaceableGroup();
                        return clickableModifier;
                    }

                    public ImageTitleViewAllModifier() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                        return invoke((Modifier) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                    }
                }
                // The label wraps its width centered horizontally and takes viewAllPaddingEnd as
                // end padding. It is centered vertically in the outer row and drawn in the theme's
                // primary color.
                KitValues.text(viewAllLabel,
                        ComposedModifierKt.composed(rowScope.align(LayoutValues.padding(
                                SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), 0.0F, 0.0F,
                                viewAllPaddingEnd, 0.0F), alignments.getCenterVertically()), InspectableValueKt.getNoInspectorInfo(),
                                new ImageTitleViewAllModifier()),
                        KitValues.primary(materialTheme.getColors(composer, themeStable)), 1, viewAllStyle, composer, 0);
            }
            // Closes the view-all group, then the outer row with the same four-step sequence used
            // for the title row.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when endRestartGroup returns a scope. It lets
        // Compose re-run just this function when state it read changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the values after defaults were applied, not the raw arguments,
            // so a restart reuses the resolved color, paddings and flags. With bit 0 set, the
            // defaults block is skipped and these captured values are used.
            boolean showImageTitleTextArg = showImageTitleText;
            Modifier modifierArg = currentModifier;
            long colorArg = color;
            float paddingArg = padding;
            float viewAllPaddingEndArg = viewAllPaddingEnd;
            boolean showViewAllTextArg = showViewAllText;
            final class SectionImageTitleWithViewAllRestart extends Lambda implements Function2 {
                public SectionImageTitleWithViewAllRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // Re-enters the function with the same $default mask and with $changed plus
                    // bit 0, using the composer supplied for the restart.
                    SectionTitleKt.sectionImageTitleWithViewAll(imageRes, showImageTitleTextArg, initialText, text,
                            modifierArg, colorArg, paddingArg, viewAllPaddingEndArg, showViewAllTextArg, onViewAllClick,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            scope.updateScope(new SectionImageTitleWithViewAllRestart());
        }
    }

    /**
     * Renders a padded row with the accent bar, an 8 dp spacer and text in the title style.
     * Defaults: paddingTop 48 dp; paddingStart, paddingBottom and paddingEnd 16 dp; fillWeight
     * true; color from the theme.
     */
    public static final void sectionTitle(String text, Modifier modifier, float paddingTop, long color, float paddingStart,
            float paddingBottom, float paddingEnd, boolean fillWeight, Composer $composer, int $changed, int $default) {
        // Slots: text 0, modifier 1, paddingTop 2, color 3, paddingStart 4, paddingBottom 5,
        // paddingEnd 6, fillWeight 7.
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer = $composer.startRestartGroup(-1747211936);
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | $changed;
        }
        int modifierMask = $default & 2;
        Modifier currentModifier;
        if (modifierMask != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if (($changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int paddingTopMask = $default & 4;
        if (paddingTopMask != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.changed(paddingTop) ? 256 : 128;
        }
        // color is compared only when it has no default; a defaulted or unchanged color yields
        // 1024 (2 in slot 3). If a caller leaves this slot at 0, as sectionTitleWithViewAll does
        // when its own color was defaulted, the comparison runs here.
        if (($changed & 0x1c00) == 0) {
            int colorBits;
            if (($default & 8) == 0 && composer.changed(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        int paddingStartMask = $default & 0x10;
        if (paddingStartMask != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0xe000) == 0) {
            dirty |= composer.changed(paddingStart) ? 16384 : 8192;
        }
        int paddingBottomMask = $default & 0x20;
        if (paddingBottomMask != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            dirty |= composer.changed(paddingBottom) ? 131072 : 65536;
        }
        int paddingEndMask = $default & 0x40;
        if (paddingEndMask != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            dirty |= composer.changed(paddingEnd) ? 1048576 : 524288;
        }
        int fillWeightMask = $default & 0x80;
        if (fillWeightMask != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            dirty |= composer.changed(fillWeight) ? 8388608 : 4194304;
        }
        // With eight slots the target is 2·(8^8 − 1)/7 = 4793490. Any slot reading 4, or a set bit
        // 0, makes the body run.
        if ((dirty & 0x16db6db) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart with valid defaults, the resolved values are kept and a defaulted
            // color's slot is cleared, matching the defaults branch.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = ($default & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierMask != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (paddingTopMask != 0) {
                    paddingTop = LayoutValues.dp(48);
                }
                if (($default & 8) != 0) {
                    color = ColorPalette.getThemedColor054_196(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                    dirty &= ~0x1c00;
                }
                if (paddingStartMask != 0) {
                    paddingStart = LayoutValues.dp(16);
                }
                // paddingBottom and paddingEnd keep the caller's value unless their $default bit
                // is set. For example, $default 192 (0x40 | 0x80) gives paddingEnd 16 dp and
                // fillWeight true, whatever 0 and false were passed.
                paddingBottom = paddingBottomMask != 0 ? LayoutValues.dp(16) : paddingBottom;
                paddingEnd = paddingEndMask != 0 ? LayoutValues.dp(16) : paddingEnd;
                if (fillWeightMask != 0) {
                    fillWeight = true;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1747211936, dirty, -1,
                        "com.dornerio.tbapp.ui.SectionTitle (SectionTitle.kt:35)");
            }
            // The paddings are passed as start, top, end, bottom, and the minimum intrinsic height
            // applies inside that padding.
            Modifier rowModifier = IntrinsicKt.height(LayoutValues.padding(currentModifier, paddingStart, paddingTop, paddingEnd,
                    paddingBottom), IntrinsicSize.Min);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            composer.startReplaceableGroup(693286680);
            // This row starts its children at the row's start and aligns them to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getTop(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, rowMeasurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(content, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            float cornerRadius = 4;
            // Accent bar drawn before the title.
            BoxKt.Box(LayoutValues.background(LayoutValues.width(KitValues.offset(LayoutValues.height(ClipKt.clip(companion,
                    LayoutValues.roundedCornerShape(0.0F, LayoutValues.dp(cornerRadius),
                            LayoutValues.dp(cornerRadius), 0.0F)), LayoutValues.dp(20)),
                    LayoutValues.dp(0), 0.0F), LayoutValues.dp(3)), color), composer, 0);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(8)), composer, 6);
            TextStyle titleStyle = TypographyKt.getTitleStyle();
            long titleColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            // fillWeight becomes the weight's fill flag: true makes the text take all remaining
            // width, and false lets it use only what it needs, up to that share.
            MaterialValues.text(text, rowScope.weight(companion, 1.0F, fillWeight), titleColor, titleStyle, composer, 0);
            // Closes the row's content group, node and its two wrapping groups in reverse order of
            // opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Resolved values are captured for the restart lambda; text is taken from the
            // parameter because it has no default.
            Modifier modifierArg = currentModifier;
            float paddingTopArg = paddingTop;
            long colorArg = color;
            float paddingStartArg = paddingStart;
            float paddingBottomArg = paddingBottom;
            float paddingEndArg = paddingEnd;
            boolean fillWeightArg = fillWeight;
            final class SectionTitleRestart extends Lambda implements Function2 {
                public SectionTitleRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changed) {
                    SectionTitleKt.sectionTitle(text, modifierArg, paddingTopArg, colorArg, paddingStartArg,
                            paddingBottomArg, paddingEndArg, fillWeightArg, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            scope.updateScope(new SectionTitleRestart());
        }
    }

    /**
     * Renders a full-width SpaceBetween row made of a weighted sectionTitle, an optional icon, an
     * optional clickable expand control, and an optional view-all label. The expand control shows
     * a language icon, expandText and a chevron and calls onExpand; the view-all label calls
     * onViewAllClick. Defaults: showViewAll true, no icon, showExpandText false, expandText empty,
     * onExpand a no-op, color from the theme.
     */
    public static final void sectionTitleWithViewAll(String text, boolean showViewAll, Modifier modifier, long color,
            Integer icon, boolean showExpandText, String expandText, Function0<Unit> onExpand,
            Function0<Unit> onViewAllClick, Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        Composer composer = $composer.startRestartGroup(-707853908);
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | $changed;
        }
        int showViewAllMask = $default & 2;
        if (showViewAllMask != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changed(showViewAll) ? 32 : 16;
        }
        int modifierMask = $default & 4;
        if (modifierMask != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // As in the other headers, color gets 2 in slot 3 when it is defaulted or unchanged, and 4
        // only when changed(color) reports a change.
        if (($changed & 0x1c00) == 0) {
            int colorBits;
            if (($default & 8) == 0 && composer.changed(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        // A defaulted icon keeps the passed value until the defaults block sets it to null;
        // currentIcon carries the resolved value to the restart lambda.
        int iconMask = $default & 0x10;
        Integer currentIcon;
        if (iconMask != 0) {
            dirty |= 0x6000;
            currentIcon = icon;
        } else if ((0xe000 & $changed) == 0) {
            currentIcon = icon;
            dirty |= composer.changed(icon) ? 16384 : 8192;
        } else {
            currentIcon = icon;
        }
        int showExpandTextMask = $default & 0x20;
        if (showExpandTextMask != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            dirty |= composer.changed(showExpandText) ? 131072 : 65536;
        }
        int expandTextMask = $default & 0x40;
        if (expandTextMask != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            dirty |= composer.changed(expandText) ? 1048576 : 524288;
        }
        int onExpandMask = $default & 0x80;
        if (onExpandMask != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            // Both callbacks are compared with changedInstance. onExpand occupies slot 7 and
            // onViewAllClick slot 8, which gets 6 << 24 = 100663296 when defaulted.
            dirty |= composer.changedInstance(onExpand) ? 8388608 : 4194304;
        }
        int onViewAllClickBits;
        if (($default & 0x100) != 0) {
            onViewAllClickBits = 100663296;
            dirty |= onViewAllClickBits;
        } else if ((0xe000000 & $changed) == 0) {
            onViewAllClickBits = composer.changedInstance(onViewAllClick) ? 67108864 : 33554432;
            dirty |= onViewAllClickBits;
        }
        // These locals hold the values handed to the restart lambda. Each path below assigns them,
        // and the skip path uses the raw arguments.
        Modifier currentModifier;
        String currentExpandText;
        Function0 currentOnExpand;
        // With nine slots the target is 2·(8^9 − 1)/7 = 38347922.
        if ((0xb6db6db & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentExpandText = expandText;
            currentOnExpand = onExpand;
        } else {
            composer.startDefaults();
            Function0 resolvedOnExpand;
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentExpandText = expandText;
                dirty = ($default & 8) != 0 ? dirty & ~0x1c00 : dirty;
                currentModifier = modifier;
                resolvedOnExpand = onExpand;
            } else {
                if (showViewAllMask != 0) {
                    showViewAll = true;
                }
                currentModifier = modifierMask != 0 ? Modifier.Companion : modifier;
                if (($default & 8) != 0) {
                    color = ColorPalette.getThemedColor054_196(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                    dirty &= ~0x1c00;
                }
                if (iconMask != 0) {
                    currentIcon = null;
                }
                if (showExpandTextMask != 0) {
                    showExpandText = false;
                }
                if (expandTextMask != 0) {
                    currentExpandText = "";
                } else {
                    currentExpandText = expandText;
                }
                // The default onExpand is the shared SectionTitleNoOpAction.INSTANCE, so the
                // expand control does nothing when no handler was given, and the default stays the
                // same object across compositions.
                if (onExpandMask != 0) {
                    resolvedOnExpand = SectionTitleNoOpAction.INSTANCE;
                } else {
                    resolvedOnExpand = onExpand;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-707853908, dirty, -1,
                        "com.dornerio.tbapp.ui.SectionTitleWithViewAll (SectionTitle.kt:73)");
            }
            Modifier rowModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(currentModifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical centerVertically = alignments.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, rowMeasurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(content, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The embedded title gets 0 dp top, start and bottom padding. The outer row's vertical
            // centering, not sectionTitle's 48 dp default, then positions it.
            float zero = 0;
            float topPadding = LayoutValues.dp(zero);
            float bottomPadding = LayoutValues.dp(zero);
            float startPadding = LayoutValues.dp(zero);
            Modifier.Companion companion = Modifier.Companion;
            Modifier titleModifier = rowScope.weight(companion, 1.0F, true);
            Function0 onExpandAction = resolvedOnExpand;
            // text's slot (dirty & 0xe) and color's slot (dirty & 0x1c00) line up with
            // sectionTitle's slots 0 and 3, so they are forwarded unchanged. 0x36180 puts 6 in the
            // paddingTop, paddingStart and paddingBottom slots, and modifier's slot stays 0 so
            // sectionTitle compares it. $default 192 replaces the passed 0 and false with a 16 dp
            // end padding and fillWeight true.
            sectionTitle(text, titleModifier, topPadding, color, startPadding, bottomPadding, 0.0F, false, composer,
                    dirty & 0xe | 0x36180 | dirty & 0x1c00, 192);
            // The icon, when present, is described as "more info". painterResource receives icon's
            // slot 4 shifted down by 12 bits.
            composer.startReplaceableGroup(2103310785);
            if (currentIcon != null) {
                ImageKt.Image(PainterResources_androidKt.painterResource(currentIcon, composer, dirty >> 12 & 0xe),
                        "more info", null, null, null, 0.0F, null, composer, 56, 124);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(2103310966);
            // The expand control is its own start-aligned, vertically centered row, and the whole
            // row is clickable. ExpandClickModifier remembers one MutableInteractionSource and
            // forwards clicks to the resolved onExpand through ExpandClickAction.
            if (showExpandText) {
                final class ExpandClickModifier extends Lambda implements Function3 {
                    public final Modifier invoke(Modifier $this$composed, Composer scopeComposer, int changed) {
                        Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                        scopeComposer.startReplaceableGroup(-1745605152);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1745605152, changed, -1,
                                    "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                        }
                        scopeComposer.startReplaceableGroup(-492369756);
                        Object interactionSource = scopeComposer.rememberedValue();
                        if (interactionSource == Composer.Companion.getEmpty()) {
                            interactionSource = InteractionSourceKt.MutableInteractionSource();
                            scopeComposer.updateRememberedValue(interactionSource);
                        }
                        scopeComposer.endReplaceableGroup();
                        Modifier clickableModifier = LayoutValues.clickable($this$composed, (MutableInteractionSource) interactionSource, null, new ExpandClickAction(onExpandAction));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        scopeComposer.endReplaceableGroup();
                        return clickableModifier;
                    }

                    public ExpandClickModifier() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                        return invoke((Modifier) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                    }
                }
                Modifier expandRowModifier = ComposedModifierKt.composed(
                        SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), InspectableValueKt.getNoInspectorInfo(), new ExpandClickModifier());
                Alignment.Vertical expandVerticalAlignment = alignments.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy expandRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), expandVerticalAlignment,
                        composer, 48);
                composer.startReplaceableGroup(-1323940314);
                int expandKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap expandLocalMap = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> expandConstructor = node.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> expandContent = LayoutKt.materializerOf(
                        expandRowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(expandConstructor);
                } else {
                    composer.useNode();
                }
                Composer expandUpdater = composer;
                LayoutValues.setNode(expandUpdater, expandRowMeasurePolicy, node.getSetMeasurePolicy());
                LayoutValues.setNode(expandUpdater, expandLocalMap, node.getSetResolvedCompositionLocals());
                Function2 expandSetCompositeKeyHash = node.getSetCompositeKeyHash();
                if (expandUpdater.getInserting() || !Intrinsics.areEqual(expandUpdater.rememberedValue(), expandKeyHash)) {
                    expandUpdater.updateRememberedValue(expandKeyHash);
                    expandUpdater.apply(expandKeyHash, expandSetCompositeKeyHash);
                }
                LayoutValues.materialize(expandContent, composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The language icon and chevron are both centered; the alignment is passed, and
                // $default 116 leaves the other Image options at their defaults. expandText sits
                // between them in the link style, with 4 dp start padding and the onSurface color.
                Painter languageIcon = PainterResources_androidKt.painterResource(R.drawable.ic_language_icon_dodger_blue,
                        composer, 0);
                Alignment center = alignments.getCenter();
                // currentOnExpand is set on both branches, so the restart lambda captures the
                // resolved handler, including the no-op default.
                currentOnExpand = onExpandAction;
                ImageKt.Image(languageIcon, "down arrow", null, center, null, 0.0F, null, composer, 3128, 116);
                TextStyle expandStyle = TypographyKt.getLinkStyle();
                long expandColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                KitValues.text(currentExpandText, LayoutValues.padding(companion, LayoutValues.dp(4), 0.0F, 0.0F, 0.0F), expandColor, 1, expandStyle,
                        composer, 0);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_down_14dp, composer, 0),
                        "down arrow", null, alignments.getCenter(), null, 0.0F, null, composer, 3128, 116);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                currentOnExpand = onExpandAction;
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-295482016);
            // The view-all label is drawn in the primary color, and its composed modifier forwards
            // clicks to onViewAllClick through ViewAllClickAction.
            if (showViewAll) {
                String viewAllLabel = StringResources_androidKt.stringResource(R.string.view_all, composer, 0);
                TextStyle viewAllStyle = TypographyKt.getLinkStyle();
                final class ViewAllModifier extends Lambda implements Function3 {
                    public final Modifier invoke(Modifier $this$composed, Composer scopeComposer, int changed) {
                        Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                        scopeComposer.startReplaceableGroup(-1745605152);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1745605152, changed, -1,
                                    "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                        }
                        scopeComposer.startReplaceableGroup(-492369756);
                        Object interactionSource = scopeComposer.rememberedValue();
                        if (interactionSource == Composer.Companion.getEmpty()) {
                            interactionSource = InteractionSourceKt.MutableInteractionSource();
                            scopeComposer.updateRememberedValue(interactionSource);
                        }
                        scopeComposer.endReplaceableGroup();
                        Modifier clickableModifier = LayoutValues.clickable($this$composed, (MutableInteractionSource) interactionSource, null, new ViewAllClickAction(onViewAllClick));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        scopeComposer.endReplaceableGroup();
                        return clickableModifier;
                    }

                    public ViewAllModifier() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                        return invoke((Modifier) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                    }
                }
                KitValues.text(viewAllLabel, ComposedModifierKt.composed(
                        SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), InspectableValueKt.getNoInspectorInfo(), new ViewAllModifier()), KitValues.primary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 1, viewAllStyle, composer, 0);
            }
            // Closes the view-all group, then the outer row's content group, node and two wrapping
            // groups, in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The captured values include currentExpandText and currentOnExpand, so a restart
            // after defaults reuses the empty text and no-op handler rather than the raw
            // arguments.
            boolean showViewAllArg = showViewAll;
            Modifier modifierArg = currentModifier;
            long colorArg = color;
            Integer iconArg = currentIcon;
            boolean showExpandTextArg = showExpandText;
            String expandTextArg = currentExpandText;
            Function0 onExpandArg = currentOnExpand;
            final class SectionTitleWithViewAllRestart extends Lambda implements Function2 {
                public SectionTitleWithViewAllRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // Re-enters with the captured values, the unchanged $default, and $changed
                    // plus bit 0.
                    SectionTitleKt.sectionTitleWithViewAll(text, showViewAllArg, modifierArg, colorArg, iconArg,
                            showExpandTextArg, expandTextArg, onExpandArg, onViewAllClick, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            scope.updateScope(new SectionTitleWithViewAllRestart());
        }
    }
}
