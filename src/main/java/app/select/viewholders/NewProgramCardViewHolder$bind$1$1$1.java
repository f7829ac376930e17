/*
 * Supplies the click callback for the program card composable as one shared no-argument function
 * that returns Unit.
 */
package app.select.viewholders;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class NewProgramCardViewHolder$bind$1$1$1 extends Lambda implements Function0 {
    /**
     * A single shared instance is enough because the callback holds no state.
     */
    public static final NewProgramCardViewHolder$bind$1$1$1 INSTANCE = new NewProgramCardViewHolder$bind$1$1$1();

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public NewProgramCardViewHolder$bind$1$1$1() {
        super(0);
    }

    // The card click needs no action here
    public final void onClick() {}
}
