/*
 * A stateless singleton semantics block. Given a SemanticsPropertyReceiver, it throws if the
 * receiver is null, then passes the receiver and the value from h_2.b.a() to l2.s_2.b0. The boxed
 * invoke casts its argument and returns Unit.
 */
package app.educator.bio;

import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsLambda extends Lambda implements Function1 {
    public static final SemanticsLambda INSTANCE = new SemanticsLambda();

    @Override
    public Object invoke(Object receiver) {
        invoke((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        h_2 role = h_2.b.a();
        l2.s_2.b0($this$semantics, role);
    }

    public SemanticsLambda() {
        super(1);
    }
}
