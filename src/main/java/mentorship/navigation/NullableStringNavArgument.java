/*
 * Configures a navigation argument as a nullable string. The single INSTANCE is passed where a
 * navArgument builder block is expected, and its untyped invoke casts its argument to
 * NavArgumentBuilder and delegates to the typed overload.
 */
package mentorship.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: MentorshipNavGraph.kt */
public final class NullableStringNavArgument extends Lambda implements Function1 {
    public static final NullableStringNavArgument INSTANCE = new NullableStringNavArgument();

    public final void invoke(NavArgumentBuilder $this$navArgument) {
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        $this$navArgument.setType(NavType.StringType);
        // With nullable set, this string argument accepts null.
        $this$navArgument.setNullable(true);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((NavArgumentBuilder)p1);
        return Unit.INSTANCE;
    }

    public NullableStringNavArgument() {
        super(1);
    }
}
