/*
 * Turns a taps callback that takes a String into a no-argument action. Each invoke passes the
 * fixed label "View Plans" and returns Unit.
 */
package app.payin3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewPlansClickAction extends Lambda implements Function0 {
    public final Function1<String, Unit> onButtonClick;

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        onButtonClick.invoke("View Plans");
    }

    public ViewPlansClickAction(Function1<? super String, Unit> onButtonClick) {
        super(0);
        this.onButtonClick = (Function1<String, Unit>) onButtonClick;
    }
}
