/*
 * Draws one dot of the indicator row for a given item index: a Spacer clipped to a circle and
 * filled with a colour. When the index equals the stored selected index, it is sized activeWidth
 * by activeHeight in activeColor; otherwise it is an inactiveSize square in inactiveColor. The six
 * fields are fixed when the row content builds this object, so a new selection or size reaches the
 * items only through a new instance.
 */
package ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import composeui.LayoutValues;

public final class DotItemContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final int $selectedIndex;
    public final float $activeWidth;
    public final float $activeHeight;
    public final long $activeColor;
    public final float $inactiveSize;
    public final long $inactiveColor;

    public DotItemContent(int selectedIndex, float activeWidth, float activeHeight, long activeColor, float inactiveSize, long inactiveColor) {
        super(4);
        this.$selectedIndex = selectedIndex;
        this.$activeWidth = activeWidth;
        this.$activeHeight = activeHeight;
        this.$activeColor = activeColor;
        this.$inactiveSize = inactiveSize;
        this.$inactiveColor = inactiveColor;
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer, Integer num2) {
        invoke(lazyItemScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    /**
     * (changed & 112) is the index slot; when the caller left it uncertain, the index is compared
     * here, 32 for different and 16 for same. The item is skipped only when the masked flags equal
     * 144, which needs the index to read same, and the composer is skipping.
     */
    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        if ((((changed & 112) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-610033555, changed, -1, "com.dornerio.ui_kit.components.HorizontalDotsIndicator.<anonymous>.<anonymous>.<anonymous> (DotIndicators.kt:32)");
        }
        // The selected dot is drawn with the active size and color, the others with the inactive ones
        if (index == this.$selectedIndex) {
            // The two branches use different group keys, so a dot that gains or loses the
            // selection is replaced rather than updated in place. A circle clip on a 20 by 4dp box
            // gives a pill, and with selectedIndex outside 0 to count-1 every dot takes the else
            // branch.
            composer.startReplaceableGroup(-514659851);
            SpacerKt.Spacer(LayoutValues.background(ClipKt.clip(LayoutValues.size(Modifier.Companion, this.$activeWidth, this.$activeHeight), RoundedCornerShapeKt.getCircleShape()), this.$activeColor), composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-514659561);
            // A single size gives a square, so a 4dp size becomes a 4dp circle after the clip.
            SpacerKt.Spacer(LayoutValues.background(ClipKt.clip(LayoutValues.size(Modifier.Companion, this.$inactiveSize), RoundedCornerShapeKt.getCircleShape()), this.$inactiveColor), composer, 0);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
