/*
 * Constraint block that adds no constraints and only rejects a null scope. SubscriptionCard uses
 * it for the card, so the card is sized and placed by its own modifier alone.
 */
package app.alnolia.ui;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoConstraints extends Lambda implements Function1 {
    public static final NoConstraints INSTANCE = new NoConstraints();

    public NoConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
    }
}
