/*
 * Wraps the "view all assignments" callback as a no-argument function so the dashboard can
 * remember one instance and pass it to the assignments section title.
 */
package app.telnovia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssignmentViewAllWrapper extends Lambda implements Function0 {
    public final Function0<Unit> $viewAllAssignmentClicked;

    public AssignmentViewAllWrapper(Function0<Unit> viewAllAssignmentClicked) {
        super(0);
        this.$viewAllAssignmentClicked = viewAllAssignmentClicked;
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
        this.$viewAllAssignmentClicked.invoke();
    }
}
