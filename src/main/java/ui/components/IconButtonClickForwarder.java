/*
 * Adapts a Function0 callback to a Kotlin Function0 that calls it and returns Unit;
 * textFieldFilledIconOrButton remembers one per click handler for its error-state button.
 */
package ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconButtonClickForwarder extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onClick;

    public final void invoke_2() {
        this.$onClick.invoke();
    }

    public IconButtonClickForwarder(Function0<Unit> function0) {
        super(0);
        this.$onClick = function0;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
