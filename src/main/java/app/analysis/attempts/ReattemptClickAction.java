/*
 * Adapts a ReattemptClickListener into the no-argument function that Compose's Button takes as
 * onClick. Each invoke forwards exactly one onReattempt call and returns Unit.
 */
package app.analysis.attempts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReattemptClickAction extends Lambda implements Function0 {
    public final ReattemptClickListener $clickListener;

    public ReattemptClickAction(ReattemptClickListener reattemptClickListener) {
        super(0);
        this.$clickListener = reattemptClickListener;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.$clickListener.onReattempt();
    }
}
