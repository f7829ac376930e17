/*
 * Stateless constraint block for ConstraintLayout's constrainAs. It only checks that its receiver
 * is non-null and adds no constraints.
 */
package tagstats;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoopConstraintBlock extends Lambda implements Function1 {

    /**
     * One shared instance is enough because the block holds no state.
     */
    public static final NoopConstraintBlock INSTANCE = new NoopConstraintBlock();

    public NoopConstraintBlock() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$constrainAs");
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
