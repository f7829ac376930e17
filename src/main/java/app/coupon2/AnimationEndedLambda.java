package app.coupon2;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/* compiled from: CouponAppliedDialogFragment.kt */
public final class AnimationEndedLambda extends s_2 implements a_2 {
    public final a_2<Unit> $onAnimationEnded;

    public AnimationEndedLambda(a_2<Unit> onAnimationEnded) {
        super(0);
        this.$onAnimationEnded = onAnimationEnded;
    }

    @Override // lz0.a_2
    public Object invoke() {
        notifyAnimationEnded();
        return Unit.INSTANCE;
    }

    public final void notifyAnimationEnded() {
        this.$onAnimationEnded.invoke();
    }
}
