/*
 * A shared callback with no arguments that does nothing. invoke runs the empty invoke_2 and
 * returns Unit, and the static initializer creates INSTANCE once.
 */
package analysis.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE;

    @Override
    public Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }

    public final void invoke_2() {
    }

    static {
        INSTANCE = new EmptyAction();
    }
}
