package app.talnevik.header;

import kotlin.Unit;

import mz0.s_2;

/**
 * Forwards the "Know More" click; remembered per callback so the click modifier keeps the same
 * lambda.
 */
public final class OfferClickAction extends s_2 implements lz0.a_2 {
    public final lz0.a_2<Unit> onOfferKnowMoreClick;

    public OfferClickAction(lz0.a_2<Unit> onOfferKnowMoreClick) {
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
