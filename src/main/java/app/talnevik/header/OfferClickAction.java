/*
 * Zero-argument click handler that forwards to the wrapped callback; the offer strip remembers one
 * per callback instance and attaches it to the Know More link.
 */
package app.talnevik.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OfferClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onOfferKnowMoreClick;

    public OfferClickAction(Function0<Unit> onOfferKnowMoreClick) {
        super(0);
        this.onOfferKnowMoreClick = onOfferKnowMoreClick;
    }

    @Override
    public Object invoke() {
        forwardClick();
        return Unit.INSTANCE;
    }

    public final void forwardClick() {
        onOfferKnowMoreClick.invoke();
    }
}
