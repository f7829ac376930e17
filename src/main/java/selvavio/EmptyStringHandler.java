package selvavio;

import kotlin.Unit;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * No-op string callback. Its only check is the non-null assertion on its argument.
 */
public final class EmptyStringHandler extends s_2 implements l_2 {
    public static final EmptyStringHandler INSTANCE = new EmptyStringHandler();

    public EmptyStringHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        r_2.j(it, "it");
    }
}
