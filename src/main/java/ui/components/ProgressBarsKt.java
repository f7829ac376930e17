/*
 * Three composables draw progress indicators on a Material theme. The two circular ones each open
 * a restart group, pack a per-parameter change state into int bitmasks, and skip their body when
 * every argument reads as unchanged. Otherwise they fill defaulted arguments, partly from the
 * current theme colors, and emit a Box layout node whose first child is a circular indicator fed
 * with progress divided by 100. LinearProgressBar keeps a remembered float state and reads it
 * through progressValue. Each function then registers a lambda with the scope from
 * endRestartGroup, so the runtime can recompose that call alone with the arguments it already
 * resolved.
 */
package ui.components;

import androidx.compose.material.MaterialTheme;
import composeui.PostPurchaseValues;
import composeui.ColorValues;
import composeui.PageValues;
import androidx.compose.foundation.layout.RowKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Static holder for the composables below; it has no instance state, and every piece of retained
 * data lives in the Composer slot table.
 */
public final class ProgressBarsKt {
    /**
     * Draws a circular indicator with a round clickable icon button centered over it. Each bit of
     * defaults marks one parameter as omitted: bit 0 is modifier, bit 1 progress, and so on up to
     * bit 11 for onClick. changed carries 3-bit change slots for the first ten parameters,
     * starting at bit 1, with bit 0 acting as a force flag. changed1 carries the slots for
     * trackColor and onClick.
     */
    public static final void CircularNextButtonWithProgressIndicator(Modifier modifier, final float progress, boolean enabled, float indicatorSize, float buttonSize, float strokeWidth, long progressColor, int iconRes, long buttonColor, long iconTint, long trackColor, final Function0<Unit> onClick, Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restarted = composer.startRestartGroup(-601598064);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer is asked only when the caller left this slot at zero, meaning unknown.
            // A changed value writes 4 and an equal one writes 2, while a defaulted modifier
            // writes 6 instead.
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Each later parameter repeats the same pattern three bits higher. For progress at
            // bits 4 to 6 the values are 32 for changed, 16 for same, and 0x30 when defaulted.
            dirty |= restarted.changed(progress) ? 32 : 16;
        }
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restarted.changed(enabled) ? 256 : 128;
        }
        int defaultIndicatorSize = defaults & 8;
        if (defaultIndicatorSize != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restarted.changed(indicatorSize) ? 2048 : 1024;
        }
        int defaultButtonSize = defaults & 0x10;
        if (defaultButtonSize != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restarted.changed(buttonSize) ? 16384 : 8192;
        }
        int defaultStrokeWidth = defaults & 0x20;
        if (defaultStrokeWidth != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restarted.changed(strokeWidth) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            // Theme-derived defaults are not probed here and are recorded as unchanged. Their
            // slots are cleared again once the default is resolved, because the theme value can
            // differ from the last composition.
            dirty |= (defaults & 0x40) == 0 && restarted.changed(progressColor) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && restarted.changed(iconRes) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && restarted.changed(buttonColor) ? 67108864 : 33554432;
        }
        int defaultIconTint = defaults & 0x200;
        if (defaultIconTint != 0) {
            dirty |= 0x30000000;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= restarted.changed(iconTint) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed1 & 0xe) == 0) {
            // trackColor takes bits 1 to 3 of the second mask and onClick takes bits 4 to 6.
            // onClick is compared with changedInstance, which tests the lambda by instance rather
            // than by equals.
            dirty2 = changed1 | ((defaults & 0x400) == 0 && restarted.changed(trackColor) ? 4 : 2);
        } else {
            dirty2 = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty2 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty2 |= restarted.changedInstance(onClick) ? 32 : 16;
        }
        Modifier resolvedModifier;
        // Skip when no argument changed since the last composition
        if ((0x5b6db6db & dirty) == 306783378 && (dirty2 & 0x5b) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            restarted.startDefaults();
            if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                restarted.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    // Clearing a slot sets it to zero, meaning unknown, so nothing further down
                    // treats a theme-derived color as known to be unchanged.
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x400) != 0) {
                    dirty2 &= ~0xe;
                }
                resolvedModifier = modifier;
            } else {
                if (defaultModifier != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultIndicatorSize != 0) {
                    // Defaults give a 72 dp ring around a 56 dp button with a 4 dp stroke, which
                    // leaves an 8 dp band between the button edge and the ring.
                    indicatorSize = LayoutValues.dp(72);
                }
                if (defaultButtonSize != 0) {
                    buttonSize = LayoutValues.dp(56);
                }
                if (defaultStrokeWidth != 0) {
                    strokeWidth = LayoutValues.dp(4);
                }
                if ((defaults & 0x40) != 0) {
                    // Theme colors are read during composition through MaterialTheme, so changing
                    // the theme reaches this default on the next run. That is why its dirty slot
                    // is reset rather than kept.
                    progressColor = PageValues.secondary(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable));
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // When iconRes is omitted, the default is the right-arrow drawable from the
                    // resource module.
                    iconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_right_arrow_24dp;
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    buttonColor = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable));
                    dirty = 0xf1ffffff & dirty;
                }
                if (defaultIconTint != 0) {
                    iconTint = ColorValues.white();
                }
                if ((defaults & 0x400) != 0) {
                    trackColor = ColorPalette.swatch001(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable));
                    dirty2 &= ~0xe;
                }
            }
            restarted.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-601598064, dirty, dirty2, "com.dornerio.ui_kit.components.CircularNextButtonWithProgressIndicator (ProgressBars.kt:85)");
            }
            // The Box wraps its content size and is centered within any larger incoming
            // constraints. The circle clip is applied before the click modifier is attached, so
            // the click area sits inside the circular clip in the chain.
            Modifier clipped = ClipKt.clip(SizeKt.wrapContentSize(resolvedModifier, Alignment.Companion.getCenter(), false), RoundedCornerShapeKt.getCircleShape());
            restarted.startReplaceableGroup(1157296644);
            boolean onClickChanged = restarted.changed(onClick);
            Object clickHandler = restarted.rememberedValue();
            // The wrapper lambda is rebuilt only on first composition or when onClick changed.
            // Otherwise the remembered instance is reused, so the click modifier receives the same
            // function object across recompositions.
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }
                };
                restarted.updateRememberedValue(clickHandler);
            }
            restarted.endReplaceableGroup();
            Modifier clickable = LayoutValues.clickable(clipped, enabled, (Function0) clickHandler);
            // Box layout node
            restarted.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Children are placed at top start unless they align themselves, and min constraints
            // are not passed down to them; the button below aligns itself to the center.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(clickable);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            // On first insertion a new layout node is created, and on later passes the existing
            // one is reused. The setNode calls that follow then refresh its measure policy and
            // composition locals.
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = restarted;
            LayoutValues.setNode(updater, measurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is remembered in the slot table and pushed to the node only
            // when inserting or when it differs from the stored value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the modifier chain to the node before its children are emitted.
            LayoutValues.materialize(materializer, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // progress is taken as a percentage, so 45 becomes 0.45 for the indicator. No clamping
            // happens here, so values outside 0 to 100 reach the indicator unchanged.
            MaterialValues.circularProgressIndicator(progress / 100.0F, LayoutValues.size(companion, indicatorSize), progressColor, strokeWidth, trackColor, 1, restarted, 0);
            // The button is centered in the Box at buttonSize, clipped to a circle, filled with
            // buttonColor and padded by 14 dp. With the default 56 dp size, that leaves a 28 dp
            // square for the icon.
            Modifier iconModifier = LayoutValues.padding(LayoutValues.background(ClipKt.clip(LayoutValues.size(boxScope.align(companion,
                    alignment.getCenter()), buttonSize), RoundedCornerShapeKt.getCircleShape()), buttonColor), LayoutValues.dp(14));
            // Shifting dirty right by 21 moves the iconRes slot from bits 22 to 24 down to bits 1
            // to 3, and masking with 0xe keeps just that slot. The result is passed as the
            // first-parameter change state of painterResource.
            MaterialValues.icon(PainterResources_androidKt.painterResource(iconRes, restarted, 0xe & dirty >> 21), "Next Button", iconModifier, iconTint, restarted, 0);
            restarted.endReplaceableGroup();
            // The node and groups are closed in reverse order of opening: first the content group,
            // then the node, then the two layout groups.
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // The resolved values, not the raw arguments, are captured, so a restart reproduces
            // the defaults chosen in this pass.
            final Modifier finalModifier = resolvedModifier;
            final boolean finalEnabled = enabled;
            final float finalIndicatorSize = indicatorSize;
            final float finalButtonSize = buttonSize;
            final float finalStrokeWidth = strokeWidth;
            final long finalProgressColor = progressColor;
            final int finalIconRes = iconRes;
            final long finalButtonColor = buttonColor;
            final long finalIconTint = iconTint;
            final long finalTrackColor = trackColor;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    ProgressBarsKt.CircularNextButtonWithProgressIndicator(finalModifier, progress, finalEnabled, finalIndicatorSize, finalButtonSize, finalStrokeWidth, finalProgressColor, finalIconRes, finalButtonColor, finalIconTint, finalTrackColor, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a circular indicator with an optional centered percentage label. Bits in defaults map
     * in order from modifier at bit 0 to trackColor at bit 8, and changed uses the same 3-bit
     * slots as the button function above, holding all nine parameters in one int.
     */
    public static final void CircularProgressIndicatorWithText(Modifier modifier, final int progress, float size, boolean showText, TextStyle textStyle, long textColor, float strokeWidth, long indicatorColor, long trackColor, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restarted = composer.startRestartGroup(944761077);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restarted.changed(progress) ? 32 : 16;
        }
        int defaultSize = defaults & 4;
        if (defaultSize != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restarted.changed(size) ? 256 : 128;
        }
        int defaultShowText = defaults & 8;
        if (defaultShowText != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restarted.changed(showText) ? 2048 : 1024;
        }
        int defaultTextStyle = defaults & 0x10;
        TextStyle resolvedTextStyle;
        if (defaultTextStyle != 0) {
            dirty |= 0x6000;
            resolvedTextStyle = textStyle;
        } else if ((changed & 0xe000) == 0) {
            resolvedTextStyle = textStyle;
            dirty |= restarted.changed(textStyle) ? 16384 : 8192;
        } else {
            resolvedTextStyle = textStyle;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= (defaults & 0x20) == 0 && restarted.changed(textColor) ? 131072 : 65536;
        }
        int defaultStrokeWidth = defaults & 0x40;
        if (defaultStrokeWidth != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restarted.changed(strokeWidth) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && restarted.changed(indicatorColor) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= (defaults & 0x100) == 0 && restarted.changed(trackColor) ? 67108864 : 33554432;
        }
        Modifier resolvedModifier;
        // Skip when no argument changed since the last composition
        if ((0xb6db6db & dirty) == 38347922 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            restarted.startDefaults();
            if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                restarted.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                resolvedModifier = modifier;
                // The trackColor slot is cleared, as the other theme-derived slots are, when that
                // default is in use.
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
            } else {
                if (defaultModifier != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (defaultSize != 0) {
                    size = LayoutValues.dp(40);
                }
                if (defaultShowText != 0) {
                    showText = true;
                }
                resolvedTextStyle = defaultTextStyle != 0 ? TypographyKt.getTitleSmall() : resolvedTextStyle;
                if ((defaults & 0x20) != 0) {
                    textColor = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable));
                    dirty &= ~0x70000;
                }
                if (defaultStrokeWidth != 0) {
                    strokeWidth = LayoutValues.dp(4);
                }
                if ((defaults & 0x80) != 0) {
                    dirty = 0xfe3fffff & dirty;
                    // indicatorColor defaults to the already resolved textColor, so the order of
                    // these steps matters. If the caller sets only textColor, the ring follows
                    // that color. If both are omitted, both take the theme's secondary variant.
                    indicatorColor = textColor;
                }
                if ((defaults & 0x100) != 0) {
                    // Defaults give a 40 dp indicator with a 4 dp stroke, with the track color
                    // taken from the theme palette.
                    trackColor = ColorPalette.progressTrack(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable));
                    dirty = 0xf1ffffff & dirty;
                }
            }
            restarted.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(944761077, dirty, -1, "com.dornerio.ui_kit.components.CircularProgressIndicatorWithText (ProgressBars.kt:53)");
            }
            // No click modifier is added here, so the Box only wraps and centers its content.
            Modifier wrapped = SizeKt.wrapContentSize(resolvedModifier, Alignment.Companion.getCenter(), false);
            // Box layout node
            restarted.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(wrapped);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = restarted;
            LayoutValues.setNode(updater, measurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier indicatorModifier = LayoutValues.size(companion, size);
            int strokeCap = 1;
            int shiftedDirty = dirty >> 9;
            // The same percent-to-fraction mapping applies here: a progress of 100 gives a full
            // ring of 1.0.
            MaterialValues.circularProgressIndicator(progress / 100.0F, indicatorModifier, indicatorColor, strokeWidth, trackColor, strokeCap, restarted, 0);
            restarted.startReplaceableGroup(-452972190);
            // The label sits in its own replaceable group, so switching showText inserts or
            // removes only the text without disturbing the slots around it.
            if (showText) {
                // The integer is printed as is followed by a percent sign, so 7 shows as "7%". The
                // label is centered over the ring through the Box scope.
                MaterialValues.text(progress + "%", boxScope.align(companion, alignment.getCenter()), textColor, resolvedTextStyle, restarted, 0);
            }
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Only resolved values are captured for the restart lambda. progress needs no copy because
        // it is already final.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            final float finalSize = size;
            final boolean finalShowText = showText;
            final TextStyle finalTextStyle = resolvedTextStyle;
            final long finalTextColor = textColor;
            final float finalStrokeWidth = strokeWidth;
            final long finalIndicatorColor = indicatorColor;
            final long finalTrackColor = trackColor;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    ProgressBarsKt.CircularProgressIndicatorWithText(finalModifier, progress, finalSize, finalShowText, finalTextStyle, finalTextColor, finalStrokeWidth, finalIndicatorColor, finalTrackColor, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows a linear indicator driven by a float state remembered in this call's slot. It has no
     * parameters, so only the force bit in changed matters.
     */
    public static final void LinearProgressBar(Composer composer, final int changed) {
        Composer restarted = composer.startRestartGroup(-1431777507);
        // Skips only when no flag at all is set and the composer allows skipping. A forced restart
        // carries bit 0 and therefore always runs the body.
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1431777507, changed, -1, "com.dornerio.ui_kit.components.LinearProgressBar (ProgressBars.kt:42)");
            }
            restarted.startReplaceableGroup(-492369756);
            Object remembered = restarted.rememberedValue();
            // The state is created with 0.1 and structural equality on first composition only.
            // Later passes read the same object back from the slot table.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(0.1F, SnapshotStateKt.structuralEqualityPolicy());
                restarted.updateRememberedValue(remembered);
            }
            restarted.endReplaceableGroup();
            MutableState progressState = (MutableState) remembered;
            long trackColor = ColorValues.white();
            // Reading the value through progressValue during composition subscribes this scope, so
            // writing a different value to the state recomposes this function. A track color of
            // white and a palette swatch are passed as the bar colors.
            PostPurchaseValues.linearProgressIndicator(progressValue(progressState), Modifier.Companion, ColorPalette.getSwatch190(), trackColor, restarted, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    ProgressBarsKt.LinearProgressBar(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Unwraps the state's boxed value as a Number to give a primitive float. This read is what
     * ties the caller's recomposition to changes in the state.
     */
    public static final float progressValue(MutableState<Float> state) {
        return ((Number) state.getValue()).floatValue();
    }
}
