/*
 * Click action for a subscription card that reports the subscription's id to the supplied
 * callback. The id is read when the click happens, so the callback gets whatever getId returns at
 * that moment.
 */
package app.alnolia.ui;

import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubscriptionCardClick extends Lambda implements Function0 {
    public final Function1<String, Unit> $onClick;
    public final AlnoLia $subscription;

    public SubscriptionCardClick(Function1<? super String, Unit> onClick, AlnoLia alnoLia) {
        super(0);
        this.$onClick = (Function1<String, Unit>) onClick;
        this.$subscription = alnoLia;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$onClick.invoke(this.$subscription.getId());
    }
}
