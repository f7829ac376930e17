package payment.postgoal;

import kotlin.Unit;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Callback that takes a string and does nothing. It still rejects null.
 */
public final class IgnoreStringAction extends s_2 implements l_2 {
    public static final IgnoreStringAction INSTANCE = new IgnoreStringAction();

    public IgnoreStringAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        r_2.j(it, "it");
    }
}
