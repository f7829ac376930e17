/*
 * Configures a navigation argument as a string without touching nullability, so the builder's
 * default applies. The single INSTANCE serves as the builder block, and its untyped invoke casts
 * its argument to NavArgumentBuilder before delegating.
 */
package mentorship.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringNavArgument extends Lambda implements Function1 {
    public static final StringNavArgument INSTANCE = new StringNavArgument();

    public final void invoke(NavArgumentBuilder $this$navArgument) {
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        $this$navArgument.setType(NavType.StringType);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((NavArgumentBuilder)p1);
        return Unit.INSTANCE;
    }

    public StringNavArgument() {
        super(1);
    }
}
