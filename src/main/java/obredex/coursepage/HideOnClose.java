/*
 * Close callback for the tooltip: each invoke() writes false to the shared visibility state
 * through CourseOverviewKt, which starts AnimatedVisibility's fade-out.
 */
package obredex.coursepage;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideOnClose extends Lambda implements Function0 {
    public final MutableState<Boolean> visibleState;

    @Override
    public Object invoke() {
        hide();
        return Unit.INSTANCE;
    }

    public final void hide() {
        CourseOverviewKt.accessSetBooleanState(visibleState, false);
    }

    public HideOnClose(MutableState<Boolean> visibleState) {
        super(0);
        this.visibleState = visibleState;
    }
}
