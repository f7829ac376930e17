/*
 * Wraps a no-argument callback so that invoking this Function0 runs it and returns Unit. The
 * bottom bar remembers one instance per onCTAClick and hands it to the primary button.
 */
package emi.postsuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CtaClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        onClick.invoke();
    }

    public CtaClickAction(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }
}
