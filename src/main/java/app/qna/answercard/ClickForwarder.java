/*
 * Wraps a no-argument callback as a Kotlin Function0: each invoke runs the wrapped callback once
 * and returns Unit, discarding whatever the callback returns.
 */
package app.qna.answercard;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ClickForwarder extends Lambda implements Function0 {
    public final Function0 $onClick;

    public ClickForwarder(Function0 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        this.$onClick.invoke();
    }
}
