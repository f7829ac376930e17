/*
 * Draws two Jetpack Compose empty-state screens by driving the Composer by hand. Each function
 * opens a restart group and folds per-parameter change bits into a dirty mask. It skips when
 * nothing changed; otherwise it resolves defaults, emits a Column layout node and closes its
 * groups in reverse order. emptyUI shows an icon or a theme-dependent image, a title, a subtitle
 * and an optional primary button with a nested secondary text button. emptyViewWithExploreCTAUI
 * calls emptyUI with its buttons turned off, then adds a thin divider and a full-width explore
 * text button. Both register a restart lambda that calls the function again with the resolved
 * values and bit 0 of the changed mask set.
 */
package masterclass.landing.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import composeui.CardValues;
import composeui.ColorValues;
import composeui.LandingEmptyValues;
import composeui.PageValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.resource_module.R;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.text.TextStyle;

import composeui.TextForms;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ButtonColors;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import composeui.LayoutValues;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static composable functions and no fields, so any state between calls lives in what
 * the Composer remembers.
 */
public final class MasterclassLandingErrorEmptyUI {

    /**
     * Takes nine value parameters plus the Composer, a changed mask and a defaults mask. Defaults
     * bits 0 to 8 follow parameter order. A defaulted modifier becomes Modifier.Companion and a
     * defaulted icon becomes null. Title and subtitle come from string resources, showPrimaryCTA
     * becomes true, and the secondary label and handler become null. changed holds the caller's
     * knowledge of each parameter in 3-bit slots starting at bit 1, and bit 0 marks a restart
     * call.
     */
    public static final void emptyUI(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> icon,
            String title, String subtitle, boolean showPrimaryCTA, String primaryCTAText,
            Function0<Unit> onPrimaryCTAClicked, String secondaryCTAText, Function0<Unit> onSecondaryCTAClicked,
            Composer parentComposer, int changed, int defaults) {
        // dirty starts as the caller's flags and gains each parameter's slot bits below; the skip
        // test and every child call read from it.
        int dirty = changed;
        // Both checks throw on null before any composer group is opened, so the primary label and
        // handler are required even when the button is hidden.
        Intrinsics.checkNotNullParameter(primaryCTAText, "primaryCTAText");
        Intrinsics.checkNotNullParameter(onPrimaryCTAClicked, "onPrimaryCTAClicked");
        // This restart group lets the runtime rerun just this call later; endRestartGroup at the
        // end closes it on both the skip path and the drawing path.
        Composer composer = parentComposer.startRestartGroup(169049921);
        // The modifier slot is bits 1-3 (mask 0xe). A defaulted modifier is marked 6. If the
        // caller left the slot empty, the composer compares the value with the last one and sets 4
        // when it differs or 2 when it is equal.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // The icon slot is bits 4-6. A default sets 0x30 (6 shifted by 3). Otherwise
        // changedInstance compares the function object by identity and sets 32 for a new instance
        // or 16 for the same one.
        int iconDefault = defaults & 2;
        Function2 iconContent;
        if (iconDefault != 0) {
            dirty |= 0x30;
            iconContent = icon;
        } else if ((changed & 0x70) == 0) {
            iconContent = icon;
            dirty |= composer.changedInstance(icon) ? 32 : 16;
        } else {
            iconContent = icon;
        }
        String titleText;
        // The title slot is bits 7-9. It is compared only when the caller supplied no bits. A
        // defaulted title is first recorded as unchanged (128), and its bits are cleared later
        // once the resource string replaces it.
        if ((changed & 0x380) == 0) {
            int titleBits;
            if ((defaults & 4) == 0) {
                titleText = title;
                if (composer.changed(title)) {
                    titleBits = 256;
                } else {
                    titleBits = 128;
                }
            } else {
                titleText = title;
                titleBits = 128;
            }
            dirty |= titleBits;
        } else {
            titleText = title;
        }
        String subtitleText;
        // The subtitle uses bits 10-12 with the same rules as the title: 2048 when changed, 1024
        // when equal or defaulted.
        if ((changed & 0x1c00) == 0) {
            int subtitleBits;
            if ((defaults & 8) == 0) {
                subtitleText = subtitle;
                if (composer.changed(subtitle)) {
                    subtitleBits = 2048;
                } else {
                    subtitleBits = 1024;
                }
            } else {
                subtitleText = subtitle;
                subtitleBits = 1024;
            }
            dirty |= subtitleBits;
        } else {
            subtitleText = subtitle;
        }
        // Slots 4 to 8 use the same pattern at shifts 12, 15, 18, 21 and 24: 6, 4 or 2 shifted
        // into place. For example, a changed showPrimaryCTA sets 4 << 12 = 16384, and a defaulted
        // secondary handler sets 6 << 24 = 0x6000000.
        int showPrimaryDefault = defaults & 0x10;
        if (showPrimaryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.changed(showPrimaryCTA) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.changed(primaryCTAText) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.changedInstance(onPrimaryCTAClicked) ? 1048576 : 524288;
        }
        int secondaryTextDefault = defaults & 0x80;
        if (secondaryTextDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changed(secondaryCTAText) ? 8388608 : 4194304;
        }
        int secondaryClickDefault = defaults & 0x100;
        if (secondaryClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changedInstance(onSecondaryCTAClicked) ? 67108864 : 33554432;
        }
        Modifier resolvedModifier;
        String secondaryText;
        Function0<Unit> onSecondaryClick;
        // The skip test requires bit 0 to be clear and every one of the nine slots to have its low
        // bit set and its high bit clear. That holds when each value is unchanged (2) or defaulted
        // (6); any changed value (4) fails the test. The expected 38347922 is 0x2492492, which is
        // just the low bit of each slot. The composer must also report that skipping is allowed.
        if ((dirty & 0xb6db6db) == 38347922 && composer.getSkipping()) {
            // The previous output stays in place, and the incoming values go unchanged to the
            // restart lambda.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            secondaryText = secondaryCTAText;
            onSecondaryClick = onSecondaryCTAClicked;
        } else {
            // Default values are resolved between startDefaults and endDefaults so the runtime can
            // record them and later say whether they are still valid.
            composer.startDefaults();
            // Bit 0 comes from the restart lambda. If the defaults group is still valid, the
            // arguments already carry the resolved defaults and are reused as they are. Only the
            // dirty bits of a defaulted title or subtitle are cleared, because those values were
            // not compared against the caller's.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                resolvedModifier = modifier;
                titleText = title;
                subtitleText = subtitle;
                secondaryText = secondaryCTAText;
                onSecondaryClick = onSecondaryCTAClicked;
            } else {
                // Apply default values for parameters that were not supplied
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (iconDefault != 0) {
                    iconContent = null;
                }
                if ((defaults & 4) != 0) {
                    // The title is read from a string resource in the current composition.
                    // Clearing its slot to 0 leaves its change state unknown, so the title Text
                    // compares the string itself.
                    titleText = StringResources_androidKt.stringResource(R.string.nothing_here_text, composer, 0);
                    dirty &= ~0x380;
                } else {
                    titleText = title;
                }
                if ((defaults & 8) != 0) {
                    // The same applies to the subtitle, whose default comes from a second string
                    // resource.
                    subtitleText = StringResources_androidKt.stringResource(R.string.no_classes_on_this_date_text, composer, 0);
                    dirty &= ~0x1c00;
                } else {
                    subtitleText = subtitle;
                }
                if (showPrimaryDefault != 0) {
                    // When omitted, showPrimaryCTA is true, so callers get the primary button
                    // unless they pass false.
                    showPrimaryCTA = true;
                }
                if (secondaryTextDefault != 0) {
                    secondaryText = null;
                } else {
                    secondaryText = secondaryCTAText;
                }
                if (secondaryClickDefault != 0) {
                    onSecondaryClick = null;
                } else {
                    onSecondaryClick = onSecondaryCTAClicked;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(169049921, dirty, -1,
                        "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingEmptyUI (MasterclassLandingErrorEmptyUI.kt:84)");
            }
            // The secondary CTA is shown only when it has a label and a click handler
            composer.startReplaceableGroup(-492369756);
            // The flag is recomputed only when the label or the handler changed, or when nothing
            // is remembered yet; otherwise the stored Boolean is reused. For example, label ""
            // with any handler gives false, and label "More" with a non-null handler gives true.
            boolean secondaryChanged = composer.changed(secondaryText) | composer.changed(onSecondaryClick);
            Object remembered = composer.rememberedValue();
            if (secondaryChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = secondaryText != null && secondaryText.length() != 0 && onSecondaryClick != null;
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            boolean showSecondaryCTA = (Boolean) remembered;
            // Content is centred both vertically and horizontally inside the Column.
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Keeps the modifier's slot from dirty and marks arrangement and alignment as 6 in
            // slots 1 and 2 (0x30 | 0x180). The right shift by 3 then drops the modifier slot, so
            // those two become slots 0 and 1 for columnMeasurePolicy.
            int columnChanged = dirty & 0xe | 0x1b0;
            composer.startReplaceableGroup(-483455358);
            int policyChanged = columnChanged >> 3;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer,
                    policyChanged & 0xe | policyChanged & 0x70);
            composer.startReplaceableGroup(-1323940314);
            // This hash identifies this position in the composition. It is written to the node
            // below only when inserting or when it differs from the remembered copy, which avoids
            // a redundant node update on every recomposition.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(resolvedModifier);
            int materializerChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Guards the node calls that follow: invalidApplier is called when the composer's
            // applier is not an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new layout node is built only on first insertion; on recomposition the existing
            // node is reused and only its properties below are updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            // Pushes the measure policy and the current composition locals onto the node through
            // the node's own setter functions.
            LayoutValues.setNode(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the resolved modifier chain to the node after its other properties are set.
            LayoutValues.materialize(materializer, composer, materializerChanged >> 3 & 0x70);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A caller's icon replaces the default image. The two branches have separate group
            // keys, so switching between them rebuilds that part instead of reusing the other
            // branch's slots.
            if (iconContent != null) {
                composer.startReplaceableGroup(1239565403);
                // Forwards the icon's own slot, shifted from bits 4-6 down to bits 1-3, as the
                // lambda's change bits.
                iconContent.invoke(composer, dirty >> 3 & 0xe);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1239565446);
                // Without an icon, the drawable follows the theme: light colours give
                // ic_no_live_test_light, and any other theme gives ic_no_live_test_dark.
                ImageKt.Image(PainterResources_androidKt.painterResource(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).isLight()
                        ? R.drawable.ic_no_live_test_light
                        : R.drawable.ic_no_live_test_dark, composer, 0), null, null, null,
                        null, 0.0F, null, composer, 56, 124);
                composer.endReplaceableGroup();
            }
            Modifier.Companion companion = Modifier.Companion;
            // A full-width gap of dp(12) separates the image from the title; a dp(5) gap separates
            // title and subtitle further down.
            SpacerKt.Spacer(SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(12)), 1.0F), composer, 6);
            TextStyle titleStyle = TypographyKt.getBodyMedium();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long titleColor = ColorPalette.swatch196(materialTheme.getColors(composer, themeStable));
            // Copied into a separate local so the local button-content classes can capture it,
            // because dirty is reassigned and Java only lets local classes capture effectively
            // final variables.
            int capturedDirty = dirty;
            // Shifting dirty right by 6 moves the title slot (bits 7-9) into bits 1-3, the slot of
            // Text's first argument, so Text can skip comparing a string already known to be
            // unchanged.
            TextForms.Text(titleText, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty >> 6 & 0xe, 0, 65530);
            SpacerKt.Spacer(SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(5)), 1.0F), composer, 6);
            TextStyle subtitleStyle = TypographyKt.getTitleLarge();
            long letterSpacing = TextUnitKt.getEm(0.1);
            // The subtitle uses TitleLarge with 0.1em letter spacing, and its slot (bits 10-12) is
            // shifted right by 9 into Text's first slot.
            TextForms.Text(subtitleText, null, ColorPalette.swatch200(materialTheme.getColors(composer, themeStable)), 0L, null, null,
                    null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                    capturedDirty >> 9 & 0xe | 0xc00000, 0, 65402);
            composer.startReplaceableGroup(1258092456);
            // The primary button is drawn only when showPrimaryCTA is true. The secondary button
            // sits inside this branch, so with showPrimaryCTA false neither button appears,
            // whatever the secondary arguments are.
            if (showPrimaryCTA) {
                // The button wraps to its content width, centred horizontally, gets a dp(24)
                // padding argument, and passes dp(1) for both minimum-size arguments.
                Modifier buttonBaseModifier = LayoutValues.padding(SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), 0.0F,
                        LayoutValues.dp(24), 0.0F, 0.0F);
                float minSize = 1;
                Modifier buttonModifier = LayoutValues.defaultMinSize(buttonBaseModifier, LayoutValues.dp(minSize), LayoutValues.dp(minSize));
                // Button colours are read from the current MaterialTheme colours through
                // PageValues.secondary and CardValues.onSecondary on each composition.
                ButtonColors buttonColors = CardValues.buttonColors(PageValues.secondary(materialTheme.getColors(composer, themeStable)), composeui.CardValues.onSecondary(materialTheme.getColors(composer, themeStable)), composer, 0);
                float smallSpacing = 8;
                RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(smallSpacing));
                float verticalPadding = LayoutValues.dp(smallSpacing);
                // Holds the primary button's content. It renders primaryCTAText in ButtonSmall
                // style. Its change bits are the primary label's slot (bits 16-18) shifted right
                // by 15. The whole body is skipped when the bits passed in by Button report no
                // change and the composer allows skipping.
                final class PrimaryButtonContent extends Lambda implements Function3 {
                    @Override
                    public Object invoke(Object rowScope, Object innerComposer, Object innerChanged) {
                        invoke((RowScope) rowScope, (Composer) innerComposer, ((Number) innerChanged).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(RowScope rowScope, Composer innerComposer, int innerChanged) {
                        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                        if ((innerChanged & 0x51) == 16 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1370331769, innerChanged, -1,
                                        "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingEmptyUI.<anonymous>.<anonymous> (MasterclassLandingErrorEmptyUI.kt:150)");
                            }
                            TextForms.Text(primaryCTAText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, TypographyKt.getButtonSmall(), innerComposer, capturedDirty >> 15 & 0xe,
                                    0, 65534);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    public PrimaryButtonContent() {
                        // Arity 3 matches the RowScope receiver, the Composer and the changed int
                        // that Button passes to its content.
                        super(3);
                    }
                }
                // composableLambda wraps the content under a fixed key so recompositions treat it
                // as the same tracked lambda. Button's first slot is the primary click handler's
                // slot (bits 19-21) shifted right by 18, and 0x30000030 adds constant flags.
                ButtonKt.Button(onPrimaryCTAClicked, buttonModifier, false, null, null, buttonShape, null, buttonColors,
                        LandingEmptyValues.paddingValues(LayoutValues.dp(16), verticalPadding),
                        (Function3) ComposableLambdaKt.composableLambda(composer, 1370331769, true, new PrimaryButtonContent()), composer,
                        capturedDirty >> 18 & 0xe | 0x30000030, 92);
                // Testing the handler again keeps TextButton from ever receiving a null click
                // handler, even though the remembered flag already required one.
                if (showSecondaryCTA && onSecondaryClick != null) {
                    String secondaryLabel = secondaryText;
                    // The non-empty label is checked again here as well as in the remembered
                    // flag.
                    if (secondaryLabel != null && secondaryLabel.length() != 0) {
                        // The secondary button fills the width, gets a dp(4) padding argument and
                        // the same dp(1) minimum sizes; its content padding is
                        // paddingValues(dp(0), dp(8)).
                        Modifier secondaryModifier = LayoutValues.defaultMinSize(SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(4),
                                0.0F, 0.0F), 1.0F), LayoutValues.dp(minSize), LayoutValues.dp(minSize));
                        float secondaryVerticalPadding = LayoutValues.dp(smallSpacing);
                        PaddingValues secondaryPadding = LandingEmptyValues.paddingValues(LayoutValues.dp(0), secondaryVerticalPadding);
                        // Holds the secondary button's content. It draws secondaryLabel in
                        // ButtonSmall style, coloured by ColorValues.secondaryVariant from the
                        // current theme. Its change bits are the secondary label's slot (bits
                        // 22-24) shifted right by 21.
                        final class SecondaryButtonContent extends Lambda implements Function3 {
                            @Override
                            public Object invoke(Object rowScope, Object innerComposer, Object innerChanged) {
                                invoke((RowScope) rowScope, (Composer) innerComposer, ((Number) innerChanged).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(RowScope rowScope, Composer innerComposer, int innerChanged) {
                                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                                if ((innerChanged & 0x51) == 16 && innerComposer.getSkipping()) {
                                    innerComposer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(381939169, innerChanged, -1,
                                                "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingEmptyUI.<anonymous>.<anonymous> (MasterclassLandingErrorEmptyUI.kt:161)");
                                    }
                                    TextStyle labelStyle = TypographyKt.getButtonSmall();
                                    long labelColor = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(innerComposer, MaterialTheme.$stable));
                                    TextForms.Text(secondaryLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L,
                                            0, false, 0, 0, null, labelStyle, innerComposer,
                                            capturedDirty >> 21 & 0xe, 0, 65530);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            public SecondaryButtonContent() {
                                super(3);
                            }
                        }
                        ComposableLambda secondaryContent = ComposableLambdaKt.composableLambda(composer, 381939169, true, new SecondaryButtonContent());
                        secondaryText = secondaryLabel;
                        // TextButton's first slot is the secondary handler's slot (bits 25-27)
                        // shifted right by 24.
                        ButtonKt.TextButton(onSecondaryClick, secondaryModifier, false, null, null, null, null, null,
                                secondaryPadding, (Function3) secondaryContent, composer,
                                capturedDirty >> 24 & 0xe | 0x30000030, 252);
                    } else {
                        secondaryText = secondaryLabel;
                    }
                }
            }
            // Closes, in reverse order, the groups opened for the button branch, the column
            // content, the layout node, the node wrapper and the Column. These calls must mirror
            // the start calls exactly, or the composer's group structure no longer matches.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime has no need to rerun this call; no restart
        // lambda is registered then.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The resolved values are copied into final locals for the restart class to capture.
            // Passing resolved defaults back means a restart with still-valid defaults reuses them
            // instead of reading the string resources again.
            Modifier finalModifier = resolvedModifier;
            Function2 finalIcon = iconContent;
            String finalTitle = titleText;
            String finalSubtitle = subtitleText;
            boolean finalShowPrimary = showPrimaryCTA;
            String finalSecondaryText = secondaryText;
            Function0 finalOnSecondaryClick = onSecondaryClick;
            // Holds the restart action the runtime invokes to recompose just this call with a
            // fresh Composer.
            final class EmptyUIRestart extends Lambda implements Function2 {
                public EmptyUIRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Passes the original changed mask with bit 0 added through
                    // updateChangedFlags, plus the original defaults mask. The rerun therefore
                    // takes the reuse path unless the runtime has invalidated the defaults.
                    MasterclassLandingErrorEmptyUI.emptyUI(finalModifier, finalIcon, finalTitle, finalSubtitle,
                            finalShowPrimary, primaryCTAText, onPrimaryCTAClicked, finalSecondaryText,
                            finalOnSecondaryClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdate.updateScope(new EmptyUIRestart());
        }
    }

    /**
     * Takes seven value parameters plus the Composer, a changed mask and a defaults mask;
     * modifier, ctaText and onExploreClick must be non-null. Defaults bits 1, 2, 3 and 5 give a
     * null icon, resource-based title and subtitle, and showCta true. The modifier is only applied
     * to the outer Column.
     */
    public static final void emptyViewWithExploreCTAUI(Modifier modifier,
            Function2<? super Composer, ? super Integer, Unit> icon, String title, String subtitle, String ctaText,
            boolean showCta, Function0<Unit> onExploreClick, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        // Each of the three checks throws on null before the restart group starts.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(ctaText, "ctaText");
        Intrinsics.checkNotNullParameter(onExploreClick, "onExploreClick");
        Composer composer = parentComposer.startRestartGroup(-126636318);
        // The first four parameters use the same slots as in emptyUI, so their bits can be
        // forwarded to it directly. ctaText sits at shift 12, showCta at 15 and onExploreClick at
        // 18.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int iconDefault = defaults & 2;
        Function2 iconContent;
        if (iconDefault != 0) {
            dirty |= 0x30;
            iconContent = icon;
        } else if ((changed & 0x70) == 0) {
            iconContent = icon;
            dirty |= composer.changedInstance(icon) ? 32 : 16;
        } else {
            iconContent = icon;
        }
        String titleText;
        if ((changed & 0x380) == 0) {
            int titleBits;
            if ((defaults & 4) == 0) {
                titleText = title;
                if (composer.changed(title)) {
                    titleBits = 256;
                } else {
                    titleBits = 128;
                }
            } else {
                titleText = title;
                titleBits = 128;
            }
            dirty |= titleBits;
        } else {
            titleText = title;
        }
        String subtitleText;
        if ((changed & 0x1c00) == 0) {
            int subtitleBits;
            if ((defaults & 8) == 0) {
                subtitleText = subtitle;
                if (composer.changed(subtitle)) {
                    subtitleBits = 2048;
                } else {
                    subtitleBits = 1024;
                }
            } else {
                subtitleText = subtitle;
                subtitleBits = 1024;
            }
            dirty |= subtitleBits;
        } else {
            subtitleText = subtitle;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(ctaText) ? 16384 : 8192;
        }
        int showCtaDefault = defaults & 0x20;
        if (showCtaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.changed(showCta) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.changedInstance(onExploreClick) ? 1048576 : 524288;
        }
        // Skips when bit 0 is clear and each of the seven slots has its low bit set and its high
        // bit clear. The expected 599186 is 0x92492, which is the low bit of every slot from bits
        // 1 to 19.
        if ((dirty & 0x2db6db) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart with valid defaults the passed values are reused: the title keeps the
            // value assigned earlier, and only the slot bits of a defaulted title or subtitle are
            // cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                subtitleText = subtitle;
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                // Apply default values for parameters that were not supplied
                if (iconDefault != 0) {
                    iconContent = null;
                }
                if ((defaults & 4) != 0) {
                    titleText = StringResources_androidKt.stringResource(R.string.nothing_here_text, composer, 0);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    subtitleText = StringResources_androidKt.stringResource(R.string.no_classes_on_this_date_text, composer, 0);
                    dirty &= ~0x1c00;
                } else {
                    subtitleText = subtitle;
                }
                // When omitted, showCta is true, so the divider and explore button appear unless a
                // caller passes false.
                if (showCtaDefault != 0) {
                    showCta = true;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-126636318, dirty, -1,
                        "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingEmptyViewWithExploreCTAUI (MasterclassLandingErrorEmptyUI.kt:39)");
            }
            // Builds a top-start Column. Only the modifier slot is kept, so after the shift the
            // arrangement and alignment slots passed to columnMeasurePolicy are 0.
            int columnChanged = dirty & 0xe;
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            int policyChanged = columnChanged >> 3;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer,
                    policyChanged & 0x70 | policyChanged & 0xe);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            int materializerChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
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
            LayoutValues.setNode(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, composer, materializerChanged >> 3 & 0x70);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // emptyUI requires a non-null primary handler; the shared no-op fills that argument,
            // and because showPrimaryCTA is passed false no button exists to call it.
            EmptyClickAction noOpClick = EmptyClickAction.INSTANCE;
            // Copied into a separate local so the local button-content class can capture it,
            // because dirty is reassigned and Java only lets local classes capture effectively
            // final variables.
            int capturedDirty = dirty;
            // Empty state without its own primary CTA; the explore button is drawn below
            emptyUI(null, iconContent, titleText, subtitleText, false, "", noOpClick, null, null, composer,
                    0x1b6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00, 385);
            composer.startReplaceableGroup(1299472005);
            if (showCta) {
                Modifier.Companion companion = Modifier.Companion;
                float horizontalPadding = 16;
                float startPadding = LayoutValues.dp(horizontalPadding);
                float endPadding = LayoutValues.dp(horizontalPadding);
                Modifier dividerModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, startPadding,
                        LayoutValues.dp(horizontalPadding), endPadding, LayoutValues.dp(2)), 1.0F);
                float minSize = 1;
                // A Spacer is given dp(1) through LayoutValues.height, a background from the theme
                // colours and full width with dp(16) padding arguments. It draws a thin line above
                // the explore button.
                SpacerKt.Spacer(LayoutValues.background(LayoutValues.height(dividerModifier, LayoutValues.dp(minSize)),
                        ColorPalette.swatch203(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))), composer, 0);
                float topPadding = LayoutValues.dp(4);
                Modifier buttonModifier = LayoutValues.defaultMinSize(SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding),
                        topPadding, LayoutValues.dp(horizontalPadding), 0.0F), 1.0F),
                        LayoutValues.dp(minSize), LayoutValues.dp(minSize));
                float verticalPadding = LayoutValues.dp(8);
                // Holds the explore button's content. It renders ctaText in ButtonSmall style with
                // the secondaryVariant theme colour, and its change bits are ctaText's slot (bits
                // 13-15) shifted right by 12.
                final class ExploreButtonContent extends Lambda implements Function3 {
                    @Override
                    public Object invoke(Object rowScope, Object innerComposer, Object innerChanged) {
                        invoke((RowScope) rowScope, (Composer) innerComposer, ((Number) innerChanged).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(RowScope rowScope, Composer innerComposer, int innerChanged) {
                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if ((innerChanged & 0x51) == 16 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(37061972, innerChanged, -1,
                                        "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingEmptyViewWithExploreCTAUI.<anonymous>.<anonymous> (MasterclassLandingErrorEmptyUI.kt:72)");
                            }
                            TextStyle labelStyle = TypographyKt.getButtonSmall();
                            long labelColor = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(innerComposer, MaterialTheme.$stable));
                            TextForms.Text(ctaText, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, labelStyle, innerComposer, capturedDirty >> 12 & 0xe, 0, 65530);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    public ExploreButtonContent() {
                        super(3);
                    }
                }
                // TextButton's first slot is onExploreClick's slot (bits 19-21) shifted right by
                // 18; its content padding is paddingValues(dp(0), dp(8)).
                ButtonKt.TextButton(onExploreClick, buttonModifier, false, null, null, null, null, null,
                        LandingEmptyValues.paddingValues(LayoutValues.dp(0), verticalPadding),
                        (Function3) ComposableLambdaKt.composableLambda(composer, 37061972, true, new ExploreButtonContent()), composer,
                        capturedDirty >> 18 & 0xe | 0x30000000, 252);
            }
            // Closes the showCta branch, the column content, the layout node, the node wrapper and
            // the Column, in the reverse of their start order.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unlike emptyUI's restart, this one passes modifier, ctaText and onExploreClick back as
        // received. Icon, title, subtitle and showCta carry the values resolved in this call.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            Function2 finalIcon = iconContent;
            String finalTitle = titleText;
            String finalSubtitle = subtitleText;
            boolean finalShowCta = showCta;
            final class ExploreRestart extends Lambda implements Function2 {
                public ExploreRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Adds bit 0 to the original changed mask and keeps the original defaults, so
                    // the rerun reuses these values while the defaults stay valid.
                    MasterclassLandingErrorEmptyUI.emptyViewWithExploreCTAUI(modifier, finalIcon, finalTitle,
                            finalSubtitle, ctaText, finalShowCta, onExploreClick, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdate.updateScope(new ExploreRestart());
        }
    }
}
