/*
 * Read-only State view over a snapshot MutableState created with structural equality, so writing
 * an equal value does not count as a change; getValue reads and casts the stored value.
 */
package animation.compose;

import composeui.LayoutValues;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class MutableStateHolder<T> implements State<T> {
    public final MutableState state;

    public MutableStateHolder(T value) {
        MutableState state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.state = state;
    }

    @Override
    public T getValue() {
        return (T) this.state.getValue();
    }
}
