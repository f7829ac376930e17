/*
 * Wraps the callback that the QAB click runs. The dashboard builds this wrapper from the
 * view-all-assignments callback and remembers it keyed on that callback.
 */
package app.telnovia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QabOnClickWrapper extends Lambda implements Function0 {
    public final Function0<Unit> $viewAllAssignmentAction;

    public QabOnClickWrapper(Function0<Unit> viewAllAssignmentAction) {
        super(0);
        this.$viewAllAssignmentAction = viewAllAssignmentAction;
    }

    /**
     * Runs the action, then returns Unit, because a Kotlin function type has to return a value.
     */
    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.$viewAllAssignmentAction.invoke();
    }
}
