/*
 * Hides an item by setting it gone, without adding any links or sizes. It is stateless and shared
 * through INSTANCE.
 */
package app.ui.constraints;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Visibility;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WrapContentConstraints extends Lambda implements Function1 {

    /**
     * Shared instance. The class has no fields.
     */
    public static final WrapContentConstraints INSTANCE = new WrapContentConstraints();

    public WrapContentConstraints() {
        super(1);
    }

    /**
     * Casts the argument to ConstrainScope, delegates, and returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        // Gone removes the item from layout entirely, so it takes no space at all.
        scope.setVisibility(Visibility.Companion.getGone());
    }
}
