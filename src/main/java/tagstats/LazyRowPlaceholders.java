package tagstats;

import kotlin.Unit;

import com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$ViewAllPagesLoadingUIKt;

import g0.w_2;
import g0.x_2;

import lz0.l_2;

import mz0.s_2;

// Content of the placeholder row: three placeholder items.
public final class LazyRowPlaceholders extends s_2 implements l_2 {
    /**
     * There is a single shared instance; it holds no state, so reusing it is harmless.
     */
    public static final LazyRowPlaceholders INSTANCE = new LazyRowPlaceholders();

    public LazyRowPlaceholders() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((x_2) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(x_2 LazyRow) {
        // The item count is fixed at 3; every item uses the same lambda9 content.
        w_2.b(LazyRow, 3, null, null, ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda9$tb_super_release(), 6, null);
    }
}
