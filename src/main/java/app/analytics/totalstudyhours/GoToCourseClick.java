/*
 * Adapts an optional ActionCallbacks into a no-argument Kotlin function, so a click handler can
 * call onConfirm without checking for null itself.
 */
package app.analytics.totalstudyhours;

import app.obredex.contracts.ActionCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoToCourseClick extends Lambda implements Function0 {
    public final ActionCallbacks $callbacks;

    /**
     * A null callbacks object makes the click a no-op instead of throwing.
     */
    public final void invokeCallback() {
        ActionCallbacks actionCallbacks = this.$callbacks;
        if (actionCallbacks != null) {
            actionCallbacks.onConfirm();
        }
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public GoToCourseClick(ActionCallbacks actionCallbacks) {
        super(0);
        this.$callbacks = actionCallbacks;
    }
}
