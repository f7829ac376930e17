/*
 * Configures a navigation argument as a string that accepts no null, because only the type is set.
 * The subject route uses the shared INSTANCE for its subjectId argument.
 */
package mentorship.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SubjectIdArgumentBuilder extends Lambda implements Function1 {
    /**
     * One shared instance is enough, since invoke holds no state and only sets the type on the
     * builder it receives.
     */
    public static final SubjectIdArgumentBuilder INSTANCE = new SubjectIdArgumentBuilder();

    @Override
    public Object invoke(Object o) {
        invoke((NavArgumentBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(NavArgumentBuilder $this$navArgument) {
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        $this$navArgument.setType(NavType.StringType);
    }

    public SubjectIdArgumentBuilder() {
        super(1);
    }
}
