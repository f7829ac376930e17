/*
 * Draws a row of dots in which the dot at selectedIndex gets its own width, height and colour, and
 * every other dot shares one size and colour. horizontalDotsIndicator resolves omitted arguments
 * and remembers a LazyRow content lambda keyed on the seven values the dots depend on. It passes
 * that lambda, with the spacing arrangement and a centred wrap-content modifier, to LazyRow, and
 * each item is drawn by DotItemContent from values copied into it. A restart lambda reruns the
 * method with the resolved values.
 */
package ui.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import composeui.ColorValues;
import composeui.LayoutValues;

public final class DotIndicators {

    /**
     * Bits of defaults follow parameter order: 1 modifier, 2 count, 4 activeColor, 8
     * inactiveColor, 16 selectedIndex, 32 spacing, 64 inactiveSize, 128 activeWidth, 256
     * activeHeight. Omitted values give index 0, 3dp spacing, 4dp inactive dots and a 20 by 4dp
     * active dot. Example: count 5 with nothing else given draws dot 0 at 20 by 4dp and dots 1-4
     * at 4dp.
     */
    public static final void horizontalDotsIndicator(Modifier modifier, final int count, final long activeColor, final long inactiveColor, int selectedIndex, float spacing, float inactiveSize, float activeWidth, float activeHeight, Composer composer, int changed, int defaults) {
        int $dirty;
        Modifier modifier2;
        int $dirty2 = changed;
        Composer $composer = composer.startRestartGroup(-801468222);
        // All three branches set modifier2 to the argument and differ only in the flag;
        // Modifier.Companion is substituted later when bit 1 of defaults is set.
        if ((defaults & 1) != 0) {
            $dirty = $dirty2 | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            $dirty = $dirty2 | ($composer.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            $dirty = $dirty2;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.changed(count) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.changed(activeColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer.changed(inactiveColor) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            $dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            $dirty |= $composer.changed(selectedIndex) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            $dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            $dirty |= $composer.changed(spacing) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            $dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            $dirty |= $composer.changed(inactiveSize) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            $dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            $dirty |= $composer.changed(activeWidth) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            $dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            $dirty |= $composer.changed(activeHeight) ? 67108864 : 33554432;
        }
        // Skip only when no parameter is known to have changed and the composer allows skipping
        if ((191739611 & $dirty) != 38347922 || !$composer.getSkipping()) {
            // There is no stored defaults group here. Defaults are derived again on every run from
            // the mask, so a restart that passes the same mask gets the same values.
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            int selectedIndex2 = (defaults & 16) != 0 ? 0 : selectedIndex;
            float spacing2 = (defaults & 32) != 0 ? LayoutValues.dp(3) : spacing;
            float inactiveSize2 = (defaults & 64) != 0 ? LayoutValues.dp(4) : inactiveSize;
            float activeWidth2 = (defaults & 128) != 0 ? LayoutValues.dp(20) : activeWidth;
            float activeHeight2 = (defaults & 256) != 0 ? LayoutValues.dp(4) : activeHeight;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-801468222, changed, -1, "com.dornerio.ui_kit.components.HorizontalDotsIndicator (DotIndicators.kt:17)");
            }
            // spacing reaches only the arrangement and the modifier only LazyRow, so neither is a
            // key of the remembered lambda below.
            Arrangement.HorizontalOrVertical horizontal = LayoutValues.spacedBy(spacing2);
            Modifier wrappedModifier = SizeKt.wrapContentSize(modifier2, Alignment.Companion.getCenter(), false);
            // These are the seven values the item drawing captures; the dp and colour values are
            // boxed so each can be compared as an Object.
            Object[] keys = {count, selectedIndex2, LayoutValues.boxDp(activeWidth2), LayoutValues.boxDp(activeHeight2), ColorValues.box(activeColor), LayoutValues.boxDp(inactiveSize2), ColorValues.box(inactiveColor)};
            $composer.startReplaceableGroup(-568225417);
            boolean invalid = false;
            // |= rather than || so changed runs on every key. Each call also stores its key, and
            // stopping early would leave old keys behind and change how many slots this group
            // reads.
            for (int index = 0; index < 7; index++) {
                invalid |= $composer.changed(keys[index]);
            }
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                // LazyRow content lambda, rebuilt only when a key changed or on first composition.
                final class DotRowContent extends Lambda implements Function1 {

                    DotRowContent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object lazyListScope) {
                        invoke((LazyListScope) lazyListScope);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyListScope $this$LazyRow) {
                        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                        // Declares count items with no keys, so items are matched by position, and
                        // with a null content type for each; count 0 gives an empty row. Each run
                        // makes a new DotItemContent holding the current selection, sizes and
                        // colours.
                        $this$LazyRow.items(count, null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-610033555, true, new DotItemContent(selectedIndex2, activeWidth2, activeHeight2, activeColor, inactiveSize2, inactiveColor)));
                    }
                }
                rememberedValue = new DotRowContent();
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.endReplaceableGroup();
            // Defaults mask 238 (binary 11101110) marks LazyRow positions 1-3 and 5-7 as omitted,
            // so only the modifier, arrangement and content given here are taken. Changed 0 leaves
            // every slot uncertain.
            LazyDslKt.LazyRow(wrappedModifier, null, null, false, horizontal, null, null, false, (Function1) rememberedValue, $composer, 0, 238);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Resolved values are written back so the restart lambda captures them. On the skip
            // path the arguments stay as passed, and the defaults mask resolves them again on
            // rerun.
            selectedIndex = selectedIndex2;
            spacing = spacing2;
            inactiveSize = inactiveSize2;
            activeWidth = activeWidth2;
            activeHeight = activeHeight2;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final int restartSelectedIndex = selectedIndex;
            final float restartSpacing = spacing;
            final float restartInactiveSize = inactiveSize;
            final float restartActiveWidth = activeWidth;
            final float restartActiveHeight = activeHeight;
            final class DotsRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                DotsRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int innerChanged) {
                    // Reruns with the force bit set and the same defaults mask; count and both
                    // colours are captured straight from the parameters.
                    DotIndicators.horizontalDotsIndicator(modifier3, count, activeColor, inactiveColor, restartSelectedIndex, restartSpacing, restartInactiveSize, restartActiveWidth, restartActiveHeight, $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new DotsRestart());
        }
    }
}
