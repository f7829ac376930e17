/*
 * Draws a horizontal row of tappable star icons that shows a rating and reports a new one when a
 * star is tapped. RatingBar first folds each parameter's change state into the dirty bits and
 * fills in defaults for parameters flagged in defaultFlags. It skips all work when nothing
 * changed. Otherwise it builds a Row layout node by hand and emits maxStars icons, tinted by
 * filledStars. Each icon carries a composed click modifier whose StarClickAction passes the star's
 * 1-based position to onRatingChanged. A restart lambda lets the composer rerun it with the
 * resolved values.
 */
package ui.components;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ColorPalette;

import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RatingBarKt {
    /**
     * Bits 0 to 9 of defaultFlags line up with the ten value parameters in order, from modifier
     * (1) to onRatingChanged (0x200). A set bit means the caller left that argument at its
     * default. changed holds one three-bit slot per parameter, starting at bit 1.
     */
    public static final void RatingBar(Modifier modifier, int filledStars, int maxStars, int starIcon, float padding,
            float starSize, float starPadding, long activeColor, long inactiveColor,
            Function1<? super Integer, Unit> onRatingChanged, Composer composer, int changed, int defaultFlags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onRatingChanged, "onRatingChanged");
        Composer composer2 = composer.startRestartGroup(-730027220);
        // Track which parameters changed or use their default values
        int modifierDefault = defaultFlags & 1;
        if (modifierDefault != 0) {
            // An omitted argument gets both low bits of its slot set, here 6. That is the same
            // pattern used for every other defaulted slot, and the composer is not asked to
            // compare the value.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // A zero slot means the caller could not tell whether the argument changed, so the
            // composer compares it with its stored copy: 4 means changed and 2 means unchanged.
            // Each later parameter repeats this three bits higher, for example 32 and 16 for
            // filledStars.
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(filledStars) ? 32 : 16;
        }
        int maxStarsDefault = defaultFlags & 4;
        if (maxStarsDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(maxStars) ? 256 : 128;
        }
        // starIcon never gets the both-bits marker. A defaulted or unchanged id records 1024, the
        // unchanged value, and only a real change records 2048. The slot is cleared again once the
        // default has been applied.
        if ((changed & 0x1c00) == 0) {
            int starIconFlag;
            if ((defaultFlags & 8) == 0 && composer2.changed(starIcon)) {
                starIconFlag = 2048;
            } else {
                starIconFlag = 1024;
            }
            dirty |= starIconFlag;
        }
        int paddingDefault = defaultFlags & 0x10;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer2.changed(padding) ? 16384 : 8192;
        }
        int starSizeDefault = defaultFlags & 0x20;
        if (starSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer2.changed(starSize) ? 131072 : 65536;
        }
        int starPaddingDefault = defaultFlags & 0x40;
        if (starPaddingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer2.changed(starPadding) ? 1048576 : 524288;
        }
        int activeColorDefault = defaultFlags & 0x80;
        if (activeColorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer2.changed(activeColor) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            // inactiveColor is handled like starIcon. A defaulted value is recorded as unchanged
            // here, and its slot is cleared after the default colour has been chosen below.
            dirty |= (defaultFlags & 0x100) == 0 && composer2.changed(inactiveColor) ? 67108864 : 33554432;
        }
        int callbackFlag;
        if ((defaultFlags & 0x200) != 0) {
            callbackFlag = 805306368;
            dirty |= callbackFlag;
        } else if ((0x70000000 & changed) == 0) {
            // Callbacks are compared by instance, not by equality, so a lambda created anew on
            // every call marks this slot as changed each time.
            callbackFlag = composer2.changedInstance(onRatingChanged) ? 536870912 : 268435456;
            dirty |= callbackFlag;
        }
        Modifier currentModifier;
        // The mask keeps, in each slot, the unchanged bit and the third bit. 306783378 is 2 + 16 +
        // 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432 + 268435456, the ten unchanged
        // values, so every slot must hold 2 or 6 with its third bit clear. A slot reading changed
        // (4) or left at zero fails the test, and then the body runs.
        if ((0x5b6db6db & dirty) == 306783378 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            composer2.startDefaults();
            // The restart lambda below sets the low bit of changed and passes back values whose
            // defaults were already resolved. In that case, unless the composer reports the
            // defaults invalid, those values are kept as they are, and only the starIcon and
            // inactiveColor slots are cleared again.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultFlags & 0x100) != 0) {
                    // 0xf1ffffff clears bits 25 to 27, the inactiveColor slot, in the same way
                    // that ~0x1c00 clears the starIcon slot. After a substitution, neither slot
                    // claims to know whether its value changed.
                    dirty &= 0xf1ffffff;
                }
                currentModifier = modifier;
            } else {
                // Fresh defaults: the plain Modifier, five stars, the ic_star_svg drawable, then
                // padding 4, star size 24 and star padding 1 through LayoutValues.dp, followed by
                // the palette colours.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                } else {
                    currentModifier = modifier;
                }
                if (maxStarsDefault != 0) {
                    maxStars = 5;
                }
                if ((defaultFlags & 8) != 0) {
                    starIcon = com.dornerio.tbapp.resource_module.R.drawable.ic_star_svg;
                    dirty &= ~0x1c00;
                }
                if (paddingDefault != 0) {
                    padding = LayoutValues.dp(4);
                }
                if (starSizeDefault != 0) {
                    starSize = LayoutValues.dp(24);
                }
                if (starPaddingDefault != 0) {
                    starPadding = LayoutValues.dp(1);
                }
                if (activeColorDefault != 0) {
                    activeColor = ColorPalette.swatch172;
                }
                if ((defaultFlags & 0x100) != 0) {
                    // The inactive default depends on the dark-mode check, which needs the
                    // composer. It is therefore picked here during composition rather than being a
                    // constant.
                    if (BackgroundsKt.isDarkMode(composer2, 0)) {
                        inactiveColor = ColorPalette.swatch085;
                    } else {
                        inactiveColor = ColorPalette.swatch134;
                    }
                    dirty &= 0xf1ffffff;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-730027220, dirty, -1,
                        "com.dornerio.ui_kit.components.RatingBar (RatingBar.kt:25)");
            }
            // The row wraps its content height. Spacing between stars comes from padding through
            // the arrangement, and the stars start at the row's start.
            Modifier rowModifier = SizeKt.wrapContentHeight(currentModifier, Alignment.Companion.getCenterVertically(), false);
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Companion alignment = Alignment.Companion;
            Arrangement.Horizontal horizontalArrangement = LayoutValues.spacedBy(padding, alignment.getStart());
            composer2.startReplaceableGroup(693286680);
            // The policy measures children as a Row with top vertical alignment and the spaced
            // arrangement. It is attached to the node below.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            // Emitting a layout node needs an applier behind the composer; without one, the call
            // fails through invalidApplier.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // On first composition a node is created from the factory. On later passes the
            // existing node is reused, and only its properties are updated.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Composer updater = composer2;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered copy. This avoids a node update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            // The materializer turns rowModifier into the node's modifier chain, using the
            // composer for any composed parts.
            LayoutValues.materialize(materializer, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer2.startReplaceableGroup(272277122);
            // One clickable star per position; stars up to filledStars use the active color
            if (1 <= maxStars) {
                // star runs from 1 to maxStars inclusive, and a maxStars of 0 or less draws
                // nothing. Example: with filledStars 3 and maxStars 5, stars 1 to 3 get
                // activeColor and stars 4 and 5 get inactiveColor. With filledStars 7, all five
                // are active.
                int star = 1;
                while (true) {
                    // dirty >> 9 & 0xe moves the starIcon slot (bits 10 to 12) into bits 1 to 3,
                    // the first-parameter slot of painterResource. It can then tell whether the
                    // resource id changed.
                    Painter painter = PainterResources_androidKt.painterResource(starIcon, composer2, dirty >> 9 & 0xe);
                    long tint = star <= filledStars ? activeColor : inactiveColor;
                    // star is reassigned every pass, so the local class below captures this copy
                    // instead. Each star's handler keeps its own position.
                    int starIndex = star;
                    // The click modifier is built through composed, so each star remembers its own
                    // MutableInteractionSource at its own place in the composition.
                    final class NoRippleClickable extends Lambda implements Function3 {
                        public final Modifier invoke(Modifier $this$composed, Composer composer3, int changed2) {
                            Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                            composer3.startReplaceableGroup(-1745605152);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1745605152, changed2, -1,
                                        "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                            }
                            composer3.startReplaceableGroup(-492369756);
                            Object interactionSource = composer3.rememberedValue();
                            // The interaction source is created once per star on first composition
                            // and reused afterwards, so interaction state survives recomposition.
                            if (interactionSource == Composer.Companion.getEmpty()) {
                                interactionSource = InteractionSourceKt.MutableInteractionSource();
                                composer3.updateRememberedValue(interactionSource);
                            }
                            composer3.endReplaceableGroup();
                            // A fresh StarClickAction is built each time this modifier composes.
                            // It carries the shared onRatingChanged and this star's position, so
                            // tapping star 4 reports 4.
                            Modifier clickableModifier = LayoutValues.clickable($this$composed, (MutableInteractionSource) interactionSource, null,
                                    new StarClickAction(onRatingChanged, starIndex));
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            composer3.endReplaceableGroup();
                            return clickableModifier;
                        }

                        public NoRippleClickable() {
                            super(3);
                        }

                        @Override
                        public Object invoke(Object o, Object o1, Object o2) {
                            return invoke((Modifier) o, (Composer) o1, ((Number) o2).intValue());
                        }
                    }
                    MaterialValues.icon(painter, "Star Icon",
                            ComposedModifierKt.composed(LayoutValues.padding(LayoutValues.size(Modifier.Companion,
                            starSize), starPadding), InspectableValueKt.getNoInspectorInfo(), new NoRippleClickable()), tint, composer2, 56);
                    // The test comes before the increment, so the loop stops right after star
                    // maxStars is drawn, and star never steps past maxStars even when maxStars is
                    // Integer.MAX_VALUE.
                    if (star == maxStars) {
                        break;
                    }
                    star++;
                }
            }
            // Groups close in reverse order of opening: the loop group, the row content group, the
            // node, then the two layout groups. Any mismatch would break the composer's group
            // structure.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the scope is
        // given a lambda that reruns RatingBar.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The parameters that the defaults step may reassign cannot be captured by the local
            // class directly. These copies hold the resolved values instead.
            Modifier finalModifier = currentModifier;
            int finalMaxStars = maxStars;
            int finalStarIcon = starIcon;
            float finalPadding = padding;
            float finalStarSize = starSize;
            float finalStarPadding = starPadding;
            long finalActiveColor = activeColor;
            long finalInactiveColor = inactiveColor;
            final class RatingBarRestart extends Lambda implements Function2 {
                public RatingBarRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed2) {
                    // changed | 1 makes the rerun take the kept-defaults branch above, so these
                    // resolved values are not replaced. defaultFlags is passed on unchanged.
                    RatingBarKt.RatingBar(finalModifier, filledStars, finalMaxStars, finalStarIcon, finalPadding, finalStarSize,
                            finalStarPadding, finalActiveColor, finalInactiveColor, onRatingChanged, composer3,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }
            }
            scope.updateScope(new RatingBarRestart());
        }
    }
}
