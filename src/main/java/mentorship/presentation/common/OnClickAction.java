/*
 * Wraps a Unit-returning callback as a zero-argument Lambda, so a remembered click handler can be
 * invoked, forwarding each call to onClick.
 */
package mentorship.presentation.common;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OnClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    @Override
    public Object invoke() {
        callOnClick();
        return Unit.INSTANCE;
    }

    public final void callOnClick() {
        onClick.invoke();
    }

    public OnClickAction(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }
}
