package app.ui.constraints;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Visibility;

import kotlin.jvm.functions.Function1;

import mz0.r_2;
import mz0.s_2;

/**
 * Shared instance that only sets visibility and leaves all position links untouched.
 */
public final class WrapContentConstraints extends s_2 implements Function1 {

    public static final WrapContentConstraints INSTANCE = new WrapContentConstraints();

    public WrapContentConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        r_2.j(scope, "$this$constrain");
        scope.setVisibility(Visibility.Companion.getGone());
    }
}
