package animation.compose;

import z0.c2_2;
import z0.i2_2;
import z0.u0_2;

/**
 * Read-only view over a mutable state created from the initial value.
 */
public final class MutableStateHolder<T> implements i2_2<T> {
    public final u0_2 state;

    public MutableStateHolder(T value) {
        // The null and 2 let the state factory use its default for the second argument.
        u0_2 state = c2_2.j(value, null, 2, null);
        this.state = state;
    }

    @Override
    public T getValue_2() {
        return (T) this.state.getValue_2();
    }
}
