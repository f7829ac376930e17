/*
 * Adapts the onBack callback into a Function0 returning Unit, so the home screen can remember it
 * as one object and pass it to its back handler.
 */
package mentorship.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeBackLambda extends Lambda implements Function0 {
    public final Function0<Unit> onBack;

    public HomeBackLambda(Function0<Unit> onBack) {
        super(0);
        this.onBack = onBack;
    }

    @Override
    public Object invoke() {
        handleBack();
        return Unit.INSTANCE;
    }

    public final void handleBack() {
        this.onBack.invoke();
    }
}
