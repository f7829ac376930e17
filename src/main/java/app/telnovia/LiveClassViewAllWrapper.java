/*
 * Wraps the "view all live classes" callback as a no-argument function so the dashboard can
 * remember one instance for the live-class section title.
 */
package app.telnovia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveClassViewAllWrapper extends Lambda implements Function0 {
    public final Function0<Unit> $viewAllLiveClassClicked;

    public LiveClassViewAllWrapper(Function0<Unit> viewAllLiveClassClicked) {
        super(0);
        this.$viewAllLiveClassClicked = viewAllLiveClassClicked;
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
        this.$viewAllLiveClassClicked.invoke();
    }
}
