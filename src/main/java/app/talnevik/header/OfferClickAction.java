package app.talnevik.header;

import ignore.a0_2;

import mz0.s_2;

/**
 * Forwards the "Know More" click; remembered per callback so the click modifier keeps the same
 * lambda.
 */
public final class OfferClickAction extends s_2 implements lz0.a_2 {
    public final lz0.a_2<a0_2> onOfferKnowMoreClick;

    public OfferClickAction(lz0.a_2<a0_2> onOfferKnowMoreClick) {
        super(0);
        this.onOfferKnowMoreClick = onOfferKnowMoreClick;
    }

    @Override
    public Object invoke() {
        forwardClick();
        return a0_2.a;
    }

    public final void forwardClick() {
        onOfferKnowMoreClick.invoke();
    }
}
