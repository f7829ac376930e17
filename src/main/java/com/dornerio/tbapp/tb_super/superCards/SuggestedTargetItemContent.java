/*
 * Renders one LazyRow item by looking up the target at the item index in the captured list and
 * drawing it with SuggestedTargetComponent. It passes down the click callback and that callback's
 * changed state from the enclosing call, and holds no other state.
 */
package com.dornerio.tbapp.tb_super.superCards;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.base_tb_super.targets.TargetUIModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuggestedTargetItemContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    /**
     * This is the same list instance the item count came from, so each index passed in stays in
     * range as long as the list is not modified.
     */
    public final List $suggestedTargets;
    public final Function1 $onTargetClicked;
    /**
     * Holds the changed flags of the enclosing SuggestedTargetComposeUI call; they are used only
     * to forward the click callback's slot.
     */
    public final int $$dirty;

    public SuggestedTargetItemContent(List list, Function1 function1, int i) {
        super(4);
        this.$suggestedTargets = list;
        this.$onTargetClicked = function1;
        this.$$dirty = i;
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer, Integer num2) {
        invoke(lazyItemScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    /**
     * it is the item index; the boxed invoke above unboxes it along with the flags.
     */
    public final void invoke(LazyItemScope $this$items, int it, Composer $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Unless the caller already supplied them, the item-scope slot gets 4 or 2 and the index
        // slot gets 32 or 16.
        if (($changed & 14) == 0) {
            $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(it) ? 32 : 16;
        }
        // The body is skipped when the masked flags equal 146 and the composer can skip.
        if (($dirty & 731) != 146 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // Shifting the outer flags right by 3 and masking with 112 moves the click callback's
            // bits from its outer slot into the callee's second slot. For example, 128 becomes 16
            // and 256 becomes 32.
            SuggestedTargetComposeUIKt.SuggestedTargetComponent((TargetUIModel) this.$suggestedTargets.get(it), this.$onTargetClicked, $composer, (($dirty & 14) >> 3) & 14 | TargetUIModel.$stable | ((this.$$dirty >> 3) & 112));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
