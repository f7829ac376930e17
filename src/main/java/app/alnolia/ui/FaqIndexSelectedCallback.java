/*
 * Bridges an item selection to the shared index state and the outer listener: the boxed argument
 * is unboxed to int and written into $index, then read back and passed on, so the listener
 * receives the value the state holds after the write.
 */
package app.alnolia.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FaqIndexSelectedCallback extends Lambda implements Function1 {
    public final Function1<Integer, Unit> $onIndexSelected;
    public final MutableState<Integer> $index;

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i11) {
        SuperFaqContainerKt.setIndex(this.$index, i11);
        this.$onIndexSelected.invoke(Integer.valueOf(SuperFaqContainerKt.getIndex(this.$index)));
    }

    public FaqIndexSelectedCallback(Function1<? super Integer, Unit> function1, MutableState<Integer> index) {
        super(1);
        this.$onIndexSelected = (Function1<Integer, Unit>) function1;
        this.$index = index;
    }
}
