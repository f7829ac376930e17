/*
 * Wraps a plan click as a no-argument callback. When invoked, it passes the captured plan's id to
 * the captured onClick function and returns Unit, so a plan card can fire it without holding the
 * plan itself.
 */
package app.welrira.components;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlanClickLambda extends Lambda implements Function0 {
    public final Function1<String, Unit> $onClick;
    public final AlnoLia $currentSubscriptionPlan;

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        // The id is read when the click fires, not when the wrapper is built.
        this.$onClick.invoke(this.$currentSubscriptionPlan.getId());
    }

    public PlanClickLambda(Function1<? super String, Unit> function1, AlnoLia $currentSubscriptionPlan) {
        super(0);
        this.$onClick = (Function1<String, Unit>) function1;
        this.$currentSubscriptionPlan = $currentSubscriptionPlan;
    }
}
