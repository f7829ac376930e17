/*
 * Wraps a no-argument callback so that invoking this function runs the callback and returns Unit.
 * CouponContentLambda remembers one instance per callback and hands it to ConfettiAnimation as
 * that composable's end handler.
 */
package app.coupon2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/* compiled from: CouponAppliedDialogFragment.kt */
public final class AnimationEndedLambda extends Lambda implements Function0 {
    public final Function0<Unit> $onAnimationEnded;

    public AnimationEndedLambda(Function0<Unit> onAnimationEnded) {
        super(0);
        this.$onAnimationEnded = onAnimationEnded;
    }

    @Override // Function0
    public Object invoke() {
        notifyAnimationEnded();
        return Unit.INSTANCE;
    }

    public final void notifyAnimationEnded() {
        this.$onAnimationEnded.invoke();
    }
}
