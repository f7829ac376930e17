/*
 * Sets the shared tooltip visibility state to the Boolean it receives. The "+N" chip's click
 * always passes true through ClickCallback, so on that path it only opens the tooltip.
 */
package obredex.coursepage;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewMoreToggle extends Lambda implements Function1 {
    public final MutableState<Boolean> visibleState;

    @Override
    public Object invoke(Object value) {
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean visible) {
        CourseOverviewKt.accessSetBooleanState(visibleState, visible);
    }

    public ViewMoreToggle(MutableState<Boolean> visibleState) {
        super(1);
        this.visibleState = visibleState;
    }
}
