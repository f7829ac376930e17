/*
 * Writes the "+N" chip's root position into the shared offset state that positions the tooltip.
 * The boxed IntOffset is unboxed to its packed long here and boxed again by setSizeState when it
 * is stored.
 */
package obredex.coursepage;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntOffset;

import composeui.CourseOverviewValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetUpdater extends Lambda implements Function1 {
    public final MutableState<IntOffset> offsetState;

    public OffsetUpdater(MutableState<IntOffset> offsetState) {
        super(1);
        this.offsetState = offsetState;
    }

    public final void invoke(long offset) {
        CourseOverviewKt.accessSetSizeState(offsetState, offset);
    }

    @Override
    public Object invoke(Object offset) {
        invoke(CourseOverviewValues.unboxIntOffset((IntOffset) offset));
        return Unit.INSTANCE;
    }
}
