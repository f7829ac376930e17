/*
 * Wraps a Boolean callback as a no-argument function: each invoke() calls onClick with true and
 * returns Unit. EducatorDetails uses it as the "+N" chip's click action.
 */
package obredex.coursepage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickCallback extends Lambda implements Function0 {
    public final Function1 onClick;

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }

    public final void click() {
        onClick.invoke(Boolean.TRUE);
    }

    public ClickCallback(Function1 onClick) {
        super(0);
        this.onClick = onClick;
    }
}
